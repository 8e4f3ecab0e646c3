/*
 * Supplies the bodies of several composable content lambdas taking a receiver scope, a composer
 * and changed flags, chosen by variant, each reading one captured object whose type depends on the
 * variant. Most variants render a single text whose wording comes from that object through a
 * count, a flag, a null check or a blank check. Variant 5 emits a column with a section heading
 * and an optional note. Variant 8 lays out platform chips in one or two columns depending on
 * width, font scale and label widths. Every branch either composes its content or skips to the
 * group end, and returns Unit.
 */
package app.ui;

import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import app.keys.GameListUtils;
import app.mirilio.MiriLioSection;
import app.persistent.ComposableLambda;
import app.sync2.PurchaseExchangeState;
import app.sync3.AccountStatus;
import app.util2.CollectionUtils;
import regex.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeContentLambda2 implements functions.Function3 {
    // Selects which lambda body invoke runs.
    public final int variant;
    /**
     * Its type is set by the variant: a composable lambda, a counter, a text style, a recovery
     * object, a list, a section, an account status, an exchange state, a list of pairs, or any
     * object tested only for null.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    // Delegates to the captured composable lambda with 0 as its flags, so the
                    // receiver scope itself is not used.
                    androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    // The null check names the receiver, so a null scope fails with that parameter
                    // name before anything is composed.
                    jvm.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // Same skip rule in most branches: content is composed unless the flags masked
                    // with 17 equal 16 while the composer reports it may skip; flags 16 can skip,
                    // while 17 or 0 always compose.
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        ((ComposableLambda) captured).invoke(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 1:
                {
                    layout.ButtonScope buttonScope = (layout.ButtonScope) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(buttonScope, "$this$StoreFilterButton");
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        runtime.Counter counter = (runtime.Counter) captured;
                        // A zero counter shows the fixed all-discounts text; any other value is
                        // formatted with the threshold prefix and a percent sign.
                        material.Text.render((counter.getIntValue() != 0) ? StringFormat.concat(counter.getIntValue(), "至少 ", "%") : "全部折扣", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 2:
                {
                    layout.ButtonScope buttonScope = (layout.ButtonScope) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        // Only this branch passes the captured object as the text style; it shows
                        // a fixed edit label.
                        material.Text.render("编辑", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, (text.TextStyleData) captured, composer, 6, 3456, 53246);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        // The message embeds the number of games in the captured recovery object
                        // and takes its style from the color scheme read through the composition
                        // local.
                        material.Text.render(StringFormat.concat(((CoverRecovery) captured).games.size(), "有 ", " 款游戏的封面暂时无法读取。可重试，或仅本次使用占位封面继续导出。"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((material.ColorScheme) composer.consume(material.ColorSchemeLocal.local)).textStyle, composer, 0, 0, 65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 4:
                {
                    layout.ButtonScope buttonScope = (layout.ButtonScope) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        // Shows the size of the captured list, so an empty selection still shows a
                        // count of 0 rather than hiding the button text.
                        material.Text.render(StringFormat.concat(((ArrayList) captured).size(), "预览已选 ", " 款"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 5:
                {
                    androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // Builds a column node by hand: start a reusable node, create it while
                    // inserting or reuse the existing one, then set measure policy, composition
                    // locals, composite key and modifier before composing children.
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        ui.Modifier2 modifier = ui.Modifier2.INSTANCE;
                        ui.Modifier3 paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 8, 0.0f, 0.0f, 13);
                        layout.ArrangementSpacing spacing = layout.Arrangement.spacedBy(4);
                        layout.ComposeLayout measurePolicy = layout.ColumnKt.columnMeasurePolicy(spacing, ui.Alignment.columnAlignment, composer, 6);
                        int compoundKeyHash = composer.compoundKeyHash;
                        runtime.CompositionContext localMap = composer.getCurrentCompositionLocalMap();
                        ui.Modifier3 materialized = ui.ComposeHelper.materializeModifier(composer, paddedModifier);
                        node.NodeFactory nodeFactory = node.NodeProperties.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(composer, node.NodeProperties.measurePolicySetter, measurePolicy);
                        runtime.Updater.set(composer, node.NodeProperties.localMapSetter, localMap);
                        node.ComposeSetter composeSetter = node.NodeProperties.compositeKeySetter;
                        // The composite key is written only on insertion or when the remembered
                        // value differs from the current key hash, which avoids rewriting an
                        // unchanged key on recomposition.
                        if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            ComposeNodeHelper.applyCompositeKey(compoundKeyHash, composer, compoundKeyHash, composeSetter);
                        }
                        runtime.Updater.set(composer, node.NodeProperties.modifierSetter, materialized);
                        MiriLioSection section = (MiriLioSection) captured;
                        int i = section.games.size();
                        // The heading joins the section title and its game count, so a title of
                        // RPG with 3 games gives RPG · 3 款.
                        String str = section.title + " · " + i + " 款";
                        font.Shape shape = font.Shape.titleWeight;
                        composer.startReplaceGroup(-1311475537);
                        // The click handler is created once, on the first composition of this
                        // group while the slot is still empty, and reused afterwards so the
                        // clickable modifier keeps the same function instance.
                        Object remembered = composer.rememberedValue();
                        if (remembered == runtime.ComposerEmpty.INSTANCE) {
                            remembered = new UiLambda(16);
                            composer.updateRememberedValue(remembered);
                        }
                        // Closes the replace group opened for the remembered handler; end(false)
                        // pairs with startReplaceGroup throughout this class and end(true) with
                        // startReusableNode.
                        composer.end(false);
                        material.Text.render(str, semantics.Clickable.clickable(modifier, false, (functions.Function1) remembered), 0L, 0L, null, shape, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131036);
                        String note = section.note;
                        // The note check sits inside its own replace group, so the group is opened
                        // and closed whether or not a note is shown, keeping the slot structure
                        // the same across recompositions.
                        composer.startReplaceGroup(-1311472872);
                        // A null or blank note renders nothing; otherwise it is drawn with
                        // packInt(11) as its size and the secondary color from the app settings
                        // local.
                        if (note != null && !StringUtils.isBlank(note)) {
                            long sp = GameUtils.packInt(11);
                            material.Text.render(note, null, ((material.AppSettings) composer.consume(material.AppSettingsKey.local)).secondaryColor, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                        }
                        composer.end(false);
                        // Closes the column node after both children.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 6:
                {
                    layout.ButtonScope buttonScope = (layout.ButtonScope) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        // A blank error shows the refresh label; a non-blank error shows the
                        // retry-now label.
                        material.Text.render(StringUtils.isBlank(((AccountStatus) captured).error) ? "刷新" : "立即重试", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 7:
                {
                    layout.ButtonScope buttonScope = (layout.ButtonScope) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        // While the captured state is loading, the button reads as updating
                        // exchange rates; otherwise it offers the update.
                        material.Text.render(((PurchaseExchangeState) captured).loading ? "正在更新汇率…" : "更新汇率", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 8:
                {
                    layout.BoxWithConstraintsScope boxWithConstraintsScope = (layout.BoxWithConstraintsScope) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    // Here the scope bit is folded into the flags first: if bits 6 are clear, 4 is
                    // added when the scope changed and 2 otherwise, and skipping needs the result
                    // masked with 19 to equal 18. Flags 16 with an unchanged scope give 18 and can
                    // skip, while a changed scope gives 20 and composes.
                    if ((((intValue & 6) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue) & 19) != 18 || !composer.getSkipping()) {
                        unit.Density density = (unit.Density) composer.consume(platform.CompositionLocals.localDensity);
                        text.TextMeasureContext textMeasureContext = GameListUtils.rememberTextContext(composer);
                        float maxWidth = boxWithConstraintsScope.getMaxWidth();
                        float f = 10;
                        // Each label may use half the box width less the 10 spacing, minus 30
                        // more: a 300 wide box gives (300 - 10) / 2 - 30 = 115, converted to
                        // pixels with the current density.
                        float halfWidth = ((maxWidth - f) / 2) - 30;
                        float maxLabelWidth = density.toPx(halfWidth);
                        text.TextStyleData labelStyle = text.TextStyleData.copy((text.TextStyleData) composer.consume(material.Text.localStyle), 0L, GameUtils.packInt(18), font.Shape.labelWeight, null, GameUtils.packInt(0), null, 0, 0L, null, null, 0, 16777081);
                        float width = boxWithConstraintsScope.getMaxWidth();
                        float fontScale = density.getFontScale();
                        List list = (List) captured;
                        boolean allFit = true;
                        // An empty list leaves allFit true. Otherwise the loop stops at the first
                        // label (the second element of each pair) whose measured size, read from
                        // its high 32 bits, exceeds the pixel limit.
                        if (!list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String label = (String) ((core.Pair) it.next()).second;
                                if (!(((int) (text.TextMeasureContext.measure(textMeasureContext, label, labelStyle, 1, 996).size >> 32)) <= maxLabelWidth)) {
                                    allFit = false;
                                    break;
                                }
                            }
                        }
                        // Two columns only when the box is wide enough, the font scale is moderate and every label fits half the width.
                        int columns = !(width < 240.0f) && !(fontScale > 1.35f) && allFit ? 2 : 1;
                        // With width 320, font scale 1.0 and all labels fitting, columns is 2; a
                        // width of 200 or a scale of 1.5 drops it to 1. The same spacing of 10
                        // separates rows here and chips within a row below.
                        layout.ArrangementSpacing spacing = layout.Arrangement.spacedBy(f);
                        ui.Modifier2 modifier = ui.Modifier2.INSTANCE;
                        layout.ComposeLayout measurePolicy = layout.ColumnKt.columnMeasurePolicy(spacing, ui.Alignment.columnAlignment, composer, 6);
                        int compoundKeyHash = composer.compoundKeyHash;
                        runtime.CompositionContext localMap = composer.getCurrentCompositionLocalMap();
                        ui.Modifier3 materialized = ui.ComposeHelper.materializeModifier(composer, modifier);
                        node.NodeFactory nodeFactory = node.NodeProperties.factory;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.Updater.set(composer, node.NodeProperties.measurePolicySetter, measurePolicy);
                        runtime.Updater.set(composer, node.NodeProperties.localMapSetter, localMap);
                        node.ComposeSetter composeSetter = node.NodeProperties.compositeKeySetter;
                        if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            ComposeNodeHelper.applyCompositeKey(compoundKeyHash, composer, compoundKeyHash, composeSetter);
                        }
                        runtime.Updater.set(composer, node.NodeProperties.modifierSetter, materialized);
                        composer.startReplaceGroup(-905477829);
                        // Rows come from CollectionUtils.chunked(list, columns), and each row
                        // becomes its own node with its chips inside.
                        Iterator rows = CollectionUtils.chunked(list, columns).iterator();
                        while (rows.hasNext()) {
                            Iterable row = (List) rows.next();
                            // Each row node repeats the column's node-building steps with its own
                            // key hash, locals and materialized modifier.
                            ui.Modifier3 rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f);
                            layout.MeasurePolicy rowMeasurePolicy = layout.ColumnMeasure.measurePolicy(layout.Arrangement.spacedBy(f), ui.Alignment.rowAlignment, composer, 6);
                            int rowKeyHash = composer.compoundKeyHash;
                            runtime.CompositionContext rowLocalMap = composer.getCurrentCompositionLocalMap();
                            ui.Modifier3 rowMaterialized = ui.ComposeHelper.materializeModifier(composer, rowModifier);
                            node.NodeFactory rowNodeFactory = node.NodeProperties.factory;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(rowNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            runtime.Updater.set(composer, node.NodeProperties.measurePolicySetter, rowMeasurePolicy);
                            runtime.Updater.set(composer, node.NodeProperties.localMapSetter, rowLocalMap);
                            node.ComposeSetter rowComposeSetter = node.NodeProperties.compositeKeySetter;
                            if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                ComposeNodeHelper.applyCompositeKey(rowKeyHash, composer, rowKeyHash, rowComposeSetter);
                            }
                            runtime.Updater.set(composer, node.NodeProperties.modifierSetter, rowMaterialized);
                            layout.ColumnScope columnScope = layout.ColumnScope.INSTANCE;
                            composer.startReplaceGroup(-1852642552);
                            // Each pair becomes one PlatformChip, with its first element as the
                            // first argument and its second, the measured label, as the second;
                            // every chip gets weight 1, so the chips in a row share its width.
                            for (core.Pair pair : (Iterable<core.Pair>) row) {
                                GameUtils.PlatformChip((String) pair.first, (String) pair.second, columnScope.weight(1.0f, modifier, true), composer, 0);
                            }
                            composer.end(false);
                            // Closes the row node; the group end above closes the per-row replace
                            // group of chips.
                            composer.end(true);
                        }
                        // Closes the replace group around all rows, then the column node.
                        composer.end(false);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            case 9:
                {
                    layout.ButtonScope buttonScope = (layout.ButtonScope) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        // A null capture shows the choose-photo label, and any other value shows
                        // the change-photo label.
                        material.Text.render(captured == null ? "选择照片" : "更换照片", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
            default:
                {
                    layout.ButtonScope buttonScope = (layout.ButtonScope) p0;
                    runtime.Composer composer = (runtime.Composer) p1;
                    int intValue = ((Number) p2).intValue();
                    jvm.Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                    if ((intValue & 17) != 16 || !composer.getSkipping()) {
                        // A null capture shows the load-achievements label; any value switches it
                        // to the refresh label.
                        material.Text.render(captured == null ? "读取成就" : "刷新成就", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return core.Unit.INSTANCE;
                }
        }
    }

    /**
     * The object's type must match the variant, since invoke casts it without a check and a
     * mismatch raises ClassCastException there.
     */
    public ComposeContentLambda2(int i, Object obj) {
        this.variant = i;
        this.captured = obj;
    }
}
