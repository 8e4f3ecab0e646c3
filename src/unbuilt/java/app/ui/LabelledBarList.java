/*
 * Composable content for a BoxWithConstraints that shows pairs of texts either side by side or
 * stacked, depending on the width they need. It derives the pairs from items and remembers them,
 * measures each pair's texts, and compares the summed widths plus gaps with the box's maximum
 * width. When they fit, it draws one row of weighted columns, each first element above its second.
 * Otherwise it draws a column of full-width rows with the two texts side by side. unit scales
 * every size, compact shrinks the stacked layout, and color goes to every first-element styledText
 * call.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.SizeKt;
import functions.Function3;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.Updater;
import text.TextMeasureContext;
import text.TextStyleData;
import app.keys.GameListUtils;
import unit.Density;
import unit.DpConverter;
import locals.CompositionLocals;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.VerticalAlignment;
import ui.Modifier;
import ui.Modifier2;
import ui.ComposeHelper;
import layout.BoxWithConstraintsScope;
import layout.ColumnScope;
import layout.ColumnKt;
import layout.ColumnMeasure;
import layout.ColumnMeasurePolicy;
import layout.RowMeasurePolicy;
import layout.Arrangement;
import layout.HorizontalArrangement;
import node.ComposeUi;
import node.NodeFactory;
import node.ComposeNodeKeys;
import node.ComposeSetter;
import app.collect.ComposeNodeHelper;
import font.Shape;
import intrinsics.Intrinsics;
import app.util2.AppUtils;
import app.util2.CollectionSizes;
import app.util2.CollectionUtils;
import core.Pair;
import core.Unit;
import app.input.StringFormat;
import material.Text;
import graphics.Color2;

public final class LabelledBarList implements Function3 {
    /**
     * Source entries; the pairs shown are built from them, not read directly.
     */
    public final List items;
    /**
     * Multiplier for every dp and text size below; the gap between entries is 12 × unit dp, for
     * example.
     */
    public final float unit;
    public final boolean compact;
    public final long color;

    public LabelledBarList(List list, float f, boolean z, long j) {
        this.items = list;
        this.unit = f;
        this.compact = z;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope rawInput = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int n = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rawInput, "$this$BoxWithConstraints");
        // Restart check: if the caller left the scope's change bits unset, they are filled from
        // composer.changed(rawInput). When the masked bits equal 18 and the composer allows
        // skipping, the whole body is skipped.
        if ((((n & 6) == 0 ? n | (composer.changed(rawInput) ? 4 : 2) : n) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1369359914);
            List verifiers = this.items;
            // The pair list is rebuilt only when items differs from the remembered key or nothing
            // is remembered yet; otherwise the cached list from the earlier composition is reused.
            boolean changed = composer.changed(verifiers);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerEmpty.EMPTY) {
                remembered = AppUtils.buildStatsItems(verifiers);
                composer.updateRememberedValue(remembered);
            }
            List stats = (List) remembered;
            composer.end(false);

            TextMeasureContext cache = GameListUtils.rememberTextContext(composer);
            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
            float unit = this.unit;
            // Gap between entries in dp, used both for the fit test and as row spacing.
            float f = 12 * unit;
            // Style for the second element of each pair, built from the packed sizes 11 and 14
            // scaled by unit, with zero letter spacing.
            long packedSize = GameUtils.packInt(11);
            GameUtils.checkSpecified(packedSize);
            long fontSize = ComposeNodeHelper.scaleTextUnit(unit, packedSize, packedSize & 0xff00000000L);
            long size = GameUtils.packInt(14);
            GameUtils.checkSpecified(size);
            long lineHeight = ComposeNodeHelper.scaleTextUnit(unit, size, size & 0xff00000000L);
            long letterSpacing = GameUtils.packInt(0);
            TextStyleData textStyle = new TextStyleData(0L, fontSize, null, null, letterSpacing, 0, lineHeight, 0, 16646013);
            long size2 = GameUtils.packInt(18);
            GameUtils.checkSpecified(size2);
            long fontSize1 = ComposeNodeHelper.scaleTextUnit(unit, size2, 0xff00000000L & size2);
            Shape fontWeight = Shape.BOLD;
            long letterSpacing1 = GameUtils.packInt(0);
            // Bold style at packed size 18 scaled by unit; it only measures the first element of
            // each pair and is not used for drawing.
            TextStyleData textStyle1 = new TextStyleData(0L, fontSize1, fontWeight, null, letterSpacing1, 0, 0L, 0, 16777081);

            int capacity = CollectionSizes.collectionSizeOrDefault(stats, 10);
            ArrayList widths = new ArrayList<>(capacity);
            for (Pair next : (List<Pair>) stats) {
                String label = (String) next.first;
                String value = (String) next.second;
                // Each width is the larger of the two measured text widths, taken from the upper
                // 32 bits of the packed size as an int, plus 2 px; a first element of 57 and a
                // second of 40 give 59.0.
                widths.add(Float.valueOf(Math.max((int) (TextMeasureContext.measure(cache, label, textStyle1, 0, 1012).size >> 32),
                        (int) (TextMeasureContext.measure(cache, value, textStyle, 0, 1012).size >> 32)) + 2.0F));
            }
            float totalWidth = CollectionUtils.sumOfFloats(widths);
            // Needed width in px is the gaps, one fewer than the entries, plus the summed widths.
            // For widths 60, 50 and 40 with a 24 px gap it is 48 + 150 = 198. With no entries the
            // gap count is −1, so the total is negative and the row branch runs with no children.
            float required = density.toPx(f) * (stats.size() - 1) + totalWidth;
            float available = DpConverter.maxWidth(rawInput.constraints);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            HorizontalAlignment alignment = Alignment.START;
            Modifier2 modifier2 = Modifier2.INSTANCE;
            // Strict comparison: a total exactly equal to the available width still uses the
            // single row.
            if (required > available) {
                composer.startReplaceGroup(500270881);
                HorizontalArrangement start = Arrangement.START;
                boolean compact = this.compact;
                // Stacked layout: rows are spaced 4 × unit dp when compact, else 8 × unit dp.
                ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy((compact ? 4 : 8) * unit), alignment, composer, 0);
                int i6 = composer.compoundKeyHash;
                CompositionContext compositionContext = composer.currentCompositionLocalMap();
                Modifier modifier = ComposeHelper.materializeModifier(composer, modifier2);
                ComposeUi.COMPANION.getClass();
                NodeFactory equality = ComposeNodeKeys.CONSTRUCTOR;
                // Node emission pattern repeated for every container below: reuse the existing
                // node on recomposition or create one while inserting, then set measure policy,
                // composition locals, key hash and modifier in that order, before any children.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(equality);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
                Updater.set(composer, ComposeNodeKeys.SET_LOCALS, compositionContext);
                ComposeSetter setter = ComposeNodeKeys.SET_KEY_HASH;
                // The key hash is written only on insertion or when the remembered value differs,
                // so an unchanged node is not updated.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i6))) {
                    ComposeNodeHelper.updateCompositeKeyHash(i6, composer, i6, setter);
                }
                Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier);
                composer.startReplaceGroup(796669862);
                for (Pair next : (List<Pair>) stats) {
                    String label = (String) next.first;
                    String value = (String) next.second;
                    // Each stacked row fills the width and centres its two texts vertically,
                    // spaced by the same 12 × unit gap.
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier2, 1.0F);
                    VerticalAlignment verticalAlignment = Alignment.CENTER_VERTICALLY;
                    RowMeasurePolicy rowMeasurePolicy = ColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(f), verticalAlignment, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext2 = composer.currentCompositionLocalMap();
                    Modifier rowNodeModifier = ComposeHelper.materializeModifier(composer, rowModifier);
                    ComposeUi.COMPANION.getClass();
                    NodeFactory rowFactory = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasurePolicy);
                    Updater.set(composer, ComposeNodeKeys.SET_LOCALS, compositionContext2);
                    ComposeSetter rowSetter = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeNodeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, rowSetter);
                    }
                    Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, rowNodeModifier);
                    // The second element comes first in the row at weight 0.42, drawn with the
                    // shared value style in the base color at 0.78 alpha.
                    Text.show(value, columnScope.weight(0.42F, modifier2, true), Color2.withAlpha(0.78F, Color2.BASE), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65528);
                    // The first element takes weight 0.58; its size is 20 × unit when compact,
                    // else 24 × unit, with 17 × unit as the next size argument.
                    Modifier modifier4 = columnScope.weight(0.58F, modifier2, true);
                    float fs = (compact ? 20.0F : 24.0F) * unit;
                    float lineHeightScaled = unit * 17.0F;
                    GameListUtils.styledText(label, modifier4, fs, lineHeightScaled, null, color, 6, true, false, 0.0F, composer, 12582912, 784);
                    // Closes this row's node before the next pair starts.
                    composer.end(true);
                }
                // Called once, after every row has closed its own node.
                StringFormat.endGroups(composer, false, true, false);
            } else {
                composer.startReplaceGroup(501032737);
                Modifier filled = SizeKt.fillMaxWidth(modifier2, 1.0F);
                // Single-row layout: the row fills the width, aligns its columns to the top and
                // keeps the same 12 × unit spacing that the fit test counted.
                RowMeasurePolicy rowMeasureBlock = ColumnMeasure.rowMeasurePolicy(Arrangement.spacedBy(f), Alignment.TOP, composer, 0);
                int h = composer.compoundKeyHash;
                CompositionContext compositionContext3 = composer.currentCompositionLocalMap();
                Modifier modifier3 = ComposeHelper.materializeModifier(composer, filled);
                ComposeUi.COMPANION.getClass();
                NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, rowMeasureBlock);
                Updater.set(composer, ComposeNodeKeys.SET_LOCALS, compositionContext3);
                ComposeSetter setter2 = ComposeNodeKeys.SET_KEY_HASH;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(h))) {
                    ComposeNodeHelper.updateCompositeKeyHash(h, composer, h, setter2);
                }
                Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier3);
                composer.startReplaceGroup(796694066);
                Iterator iterator = stats.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // index is negative only after int overflow past Integer.MAX_VALUE entries,
                    // and that case goes to throwIndexOverflow.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    Pair pair = (Pair) item;
                    String label = (String) pair.first;
                    String value = (String) pair.second;
                    // Each column's weight is its measured width from the first pass, so widths
                    // and stats must stay in the same order; weights 60 and 40 give the columns
                    // 60% and 40% of the space left after gaps.
                    Modifier filled2 = columnScope.weight(((Number) widths.get(index)).floatValue(), modifier2, true);
                    ColumnMeasurePolicy columnMeasureBlock = ColumnKt.columnMeasurePolicy(Arrangement.TOP, alignment, composer, 0);
                    int i = composer.compoundKeyHash;
                    CompositionContext compositionContext4 = composer.currentCompositionLocalMap();
                    Modifier filled3 = ComposeHelper.materializeModifier(composer, filled2);
                    ComposeUi.COMPANION.getClass();
                    NodeFactory factory2 = ComposeNodeKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory2);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnMeasureBlock);
                    Updater.set(composer, ComposeNodeKeys.SET_LOCALS, compositionContext4);
                    ComposeSetter setter3 = ComposeNodeKeys.SET_KEY_HASH;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        ComposeNodeHelper.updateCompositeKeyHash(i, composer, i, setter3);
                    }
                    Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, filled3);
                    // The first element sits on top at 24 × unit, with 18 × unit as the next size
                    // argument, filling the column width.
                    GameListUtils.styledText(label, SizeKt.fillMaxWidth(modifier2, 1.0F), unit * 24.0F, unit * 18.0F, null, color, 0,
                            true, false, 0.0F, composer, 12582960, 848);
                    // The second element sits below it in the shared value style and the
                    // 0.78-alpha base color.
                    Text.show(value, null, Color2.withAlpha(0.78F, Color2.BASE), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1,
                            0, null, textStyle, composer, 384, 3456, 53242);
                    composer.end(true);
                    // The index advances after the children, so the next widths lookup matches the
                    // next pair.
                    index = nextIndex;
                }
                StringFormat.endGroups(composer, false, true, false);
            }
        }
        return Unit.INSTANCE;
    }
}
