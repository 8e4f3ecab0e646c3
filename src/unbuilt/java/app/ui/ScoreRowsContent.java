/*
 * Lays out a list of string pairs inside a BoxWithConstraints as either one horizontal row of
 * weighted cells or a vertical stack, depending on available width. The width test works in
 * pixels. It subtracts one separator gap per boundary between pairs from the box's maximum width,
 * then subtracts the summed fixedSizes minimums. If room remains, each pair becomes a cell sized
 * from weights, switching to minimums plus weighted shares if any cell would fall short, with
 * separators between cells. Otherwise each pair becomes its own captioned row. In both layouts,
 * first is the prominent value and second the muted caption.
 */
package app.ui;

import unit.Density;
import unit.Constraints;
import runtime.Composer;
import runtime.Updater;
import runtime.CompositionLocalMap;
import layout.BoxWithConstraintsScope;
import layout.RowScopeInstance;
import layout.Spacers;
import layout.BoxLayout;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import jvm.Intrinsics;
import functions.Function3;
import composeui.Alignment;
import composeui.HorizontalAlignment;
import composeui.VerticalAlignment;
import composeui.Modifier;
import composeui.ModifierCompanion;
import composeui.ComposeHelper;
import core.Pair;
import core.Unit;
import node.ComposeUiNode;
import node.NodeFactory;
import node.ComposeNodeKeys;
import node.ComposeSetter;
import app.collect.ComposeNodeHelper;
import graphics.Colors;
import graphics.Color2;
import font.FontWeight;
import material.Texts;
import app.keys.GameListUtils;
import app.input.StringFormat;
import app.util2.AppUtils;
import app.util2.CollectionUtils;
import app.util2.CollectionSizes;
import app.util2.IntIterator;
import ranges.IntRange;
import ranges.IntProgressionIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * rows holds the pairs, fixedSizes the per-cell minimum widths in pixels (they are subtracted from
 * a pixel width), weights the relative shares, and textColor the colour of the prominent text.
 */
public final class ScoreRowsContent implements Function3 {
    public final Density density;
    public final List rows;
    public final ArrayList fixedSizes;
    public final List weights;
    public final long textColor;

    public ScoreRowsContent(Density density, List rows, ArrayList fixedSizes, List weights, long textColor) {
        this.density = density;
        this.rows = rows;
        this.fixedSizes = fixedSizes;
        this.weights = weights;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller has not already reported whether the scope changed (bits masked by 6 are
        // clear), it is checked here and recorded as 4 (changed) or 2 (same). The body is skipped
        // only when the masked value equals 18 and the composer allows skipping. Example:
        // changed=16 with an unchanged scope gives 16|2=18, and 18&19=18, so the body is skipped.
        if ((((changed & 6) == 0 ? changed | (composer.changed(BoxWithConstraints) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxWidth = Constraints.maxWidth(BoxWithConstraints.constraints);
            List list = this.rows;
            // One gap per boundary between pairs: n pairs need n-1 separators.
            int size = list.size() - 1;
            Density density = this.density;
            // The 16.7 dp gap equals the 7, 0.7 and 9 passed for each separator below. Example:
            // maxWidth 400 px, density 2 and 3 pairs give 400 - 33.4*2 = 333.2.
            float available = maxWidth - (density.toPx((float) 16.7) * size);
            // Continuing the example, fixedSizes [90, 80, 80] leaves freeSpace 333.2 - 250 = 83.2.
            // A negative result means the minimums alone do not fit, which selects the stacked
            // branch.
            float freeSpace = available - CollectionUtils.sumOfFloats(this.fixedSizes);
            HorizontalAlignment horizontalAlignment = Alignment.start;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            VerticalAlignment verticalAlignment = Alignment.centerVertically;
            ModifierCompanion modifier = ModifierCompanion.instance;
            if (freeSpace >= 0.0f) {
                composer.startReplaceGroup(976403106);
                List list2 = this.weights;
                float weightSum = CollectionUtils.sumOfFloats(list2);
                // Proportional widths are weight*available/weightSum. With weights [1, 1, 2] and
                // available 333.2, these are 83.3, 83.3 and 166.6. The list is indexed by pair
                // position below, so weights needs an entry for every pair.
                ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(list2, 10));
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(Float.valueOf((((Number) it.next()).floatValue() * available) / weightSum));
                }
                ArrayList arrayList2 = this.fixedSizes;
                IntRange indices = AppUtils.indicesOf(arrayList2);
                // With no fixedSizes the check loop is skipped and the proportional widths stand.
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    Iterator it2 = indices.iterator();
                    while (((IntProgressionIterator) it2).hasNext) {
                        int index = ((IntIterator) it2).nextInt();
                        // Scanning stops at the first cell below its minimum. In the example, 83.3
                        // < 90 at index 0 triggers the fallback.
                        if (((Number) arrayList.get(index)).floatValue() >= ((Number) arrayList2.get(index)).floatValue()) {
                            continue;
                        }
                        // A column would fall below its minimum: give every column its minimum plus a weighted share of what is left.
                        ArrayList arrayList3 = new ArrayList(CollectionSizes.collectionSizeOrDefault(arrayList2, 10));
                        int i = 0;
                        for (Object next : arrayList2) {
                            int i2 = i + 1;
                            if (i < 0) {
                                AppUtils.throwIndexOverflow();
                                throw null;
                            }
                            float floatValue = ((Number) next).floatValue();
                            // Each cell gets its minimum plus weight*freeSpace/weightSum: 90+20.8,
                            // 80+20.8 and 80+41.6, giving 110.8, 100.8 and 121.6. These still
                            // total 333.2, and none is below its minimum.
                            arrayList3.add(Float.valueOf((((Number) list2.get(i)).floatValue() * freeSpace) / weightSum + floatValue));
                            i = i2;
                        }
                        arrayList = arrayList3;
                        // A single recomputation covers every cell, so later indices need no
                        // further checks.
                        break;
                    }
                }
                Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                // The cell row starts at the leading edge with its children centred vertically.
                RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.start, verticalAlignment, composer, 48);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeHelper.materializeModifier(composer, rowModifier);
                ComposeUiNode.companion.getClass();
                NodeFactory nodeFactory = ComposeNodeKeys.constructor;
                // A node is created on first composition and reused afterwards. The measure
                // policy, composition locals, key hash and modifier are then set on it in order.
                // The key hash is rewritten only when it differs from the remembered value. Each
                // nested node below repeats this sequence.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowMeasurePolicy);
                Updater.set(composer, ComposeNodeKeys.setCompositionLocals, localMap);
                ComposeSetter composeSetter = ComposeNodeKeys.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, composeSetter);
                }
                Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
                composer.startReplaceGroup(1306226288);
                Iterator it3 = list.iterator();
                int rowIndex = 0;
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    int i4 = rowIndex + 1;
                    if (rowIndex < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    Pair pair = (Pair) next2;
                    String str = (String) pair.first;
                    String str2 = (String) pair.second;
                    // A per-pair group wraps only the optional separator, so pairs with and
                    // without one keep separate group structure. It is closed before the cell node
                    // starts.
                    composer.startReplaceGroup(1306227722);
                    // The separator is drawn before every pair except the first, which matches the
                    // n-1 gaps subtracted from the width.
                    if (rowIndex > 0) {
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.r(modifier, 7));
                        BoxLayout.box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.r(modifier, (float) 0.7), 18), Colors.color(4294368216L), Colors.rectangleShape), composer, 6);
                        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.r(modifier, 9));
                    }
                    composer.end(false);
                    // Each cell takes the width computed for its index as its weight, in either
                    // the proportional or the minimum-based form.
                    Modifier cellModifier = rowScope.weight(((Number) arrayList.get(rowIndex)).floatValue(), modifier, true);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, horizontalAlignment, composer, 0);
                    int cellKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap cellLocalMap = composer.currentCompositionLocalMap();
                    Modifier cellMaterialized = ComposeHelper.materializeModifier(composer, cellModifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory nodeFactory2 = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnMeasurePolicy);
                    Updater.set(composer, ComposeNodeKeys.setCompositionLocals, cellLocalMap);
                    ComposeSetter composeSetter2 = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(cellKeyHash))) {
                        ComposeNodeHelper.updateCompositeKeyHash(cellKeyHash, composer, cellKeyHash, composeSetter2);
                    }
                    Updater.set(composer, ComposeNodeKeys.setModifier, cellMaterialized);
                    // first is drawn as the prominent value in textColor.
                    GameListUtils.styledText(str, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 20.0f, 13.0f, null, this.textColor, 0, true, false, 0.0f, composer, 12586416, 848);
                    // second is drawn smaller below it, in the muted colour and secondary weight.
                    GameListUtils.styledText(str2, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 9.0f, 7.0f, FontWeight.secondary, Color2.muted, 0, false, false, 0.0f, composer, 224688, 960);
                    // Closes the cell node opened for this pair.
                    composer.end(true);
                    rowIndex = i4;
                }
                StringFormat.endGroups(composer, false, true, false);
            } else {
                // Not enough room for one row: stack the label/value pairs vertically.
                composer.startReplaceGroup(1832651811);
                // The stack keeps a 4 dp spacing between pair rows.
                ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(4), horizontalAlignment, composer, 6);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ComposeHelper.materializeModifier(composer, modifier);
                ComposeUiNode.companion.getClass();
                NodeFactory nodeFactory = ComposeNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnMeasurePolicy);
                Updater.set(composer, ComposeNodeKeys.setCompositionLocals, localMap);
                ComposeSetter composeSetter = ComposeNodeKeys.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeNodeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, composeSetter);
                }
                Updater.set(composer, ComposeNodeKeys.setModifier, materialized);
                composer.startReplaceGroup(1306254699);
                // Each pair gets its own full-row node with 8 dp between caption and value. No
                // separators are drawn in this branch.
                for (Pair pair : (List<Pair>) list) {
                    String str = (String) pair.first;
                    String str2 = (String) pair.second;
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(8), verticalAlignment, composer, 54);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ComposeHelper.materializeModifier(composer, rowModifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory nodeFactory2 = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowMeasurePolicy);
                    Updater.set(composer, ComposeNodeKeys.setCompositionLocals, rowLocalMap);
                    ComposeSetter composeSetter2 = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, composeSetter2);
                    }
                    Updater.set(composer, ComposeNodeKeys.setModifier, rowMaterialized);
                    // Here the order is reversed: second is the muted caption at weight 0.38,
                    // placed before first, the value, at 0.62.
                    Texts.text(str2, rowScope.weight(0.38f, modifier, true), Color2.muted, GameUtils.sp(10), null, null, null, 0L, null, null, GameUtils.sp(13), 0, false, 0, 0, null, null, composer, 3456, 6, 130032);
                    GameListUtils.styledText(str, rowScope.weight(0.62f, modifier, true), 17.0f, 13.0f, null, this.textColor, 6, true, false, 0.0f, composer, 12586368, 784);
                    composer.end(true);
                }
                StringFormat.endGroups(composer, false, true, false);
            }
        }
        return Unit.INSTANCE;
    }
}
