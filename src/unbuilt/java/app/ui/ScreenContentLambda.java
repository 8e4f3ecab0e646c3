/*
 * Renders one of four composable bodies, picked by kind at construction, around one shared Action.
 * Kind 0 is a full-width rounded button, and kind 1 is a card with an icon heading, a note and a
 * button. Kinds 2 and 3 are scrollable dialog pages, a tutorial and a donation page, each under a
 * title bar. Each body builds layout nodes by hand on the composer. Every startReusableNode is
 * paired with a later composer.end(true), and nested rows are closed before their parent column.
 */
package app.ui;

import functions.Action;
import functions.Function3;
import intrinsics.Intrinsics;
import ui.Alignment;
import ui.ComposeHelper;
import ui.VerticalAlignment;
import ui.Modifier2;
import ui.Modifier3;
import res.Button;
import material.AppSettings;
import material.AppSettingsKey;
import material.ButtonCompose;
import material.ColorScheme;
import material.ColorSchemeLocal;
import material.Icon;
import material.Text;
import unit.Unit;
import app.util2.AppUtils;
import text.TextStyleData;
import font.Shape;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.CompositionLocalKey;
import runtime.Updater;
import app.persistent.ComposableLambda;
import foundation.AccountSectionScope;
import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.ColumnMeasure;
import foundation.ComposeLayout;
import foundation.MeasurePolicy;
import foundation.SpacerKt;
import node.ComposeNodeKeys;
import node.ComposeSetter;
import node.NodeFactory;
import app.collect.ComposeNodeHelper;
import app.meltebex.SaveableHolder;
import app.keys.GameListUtils;
import app.common.AppHelpers;
import app.deals.util.GameRecordUiKt;
import shape.Brush;
import shape.BrushHolder;
import scale.ScaleMode;

public final class ScreenContentLambda implements Function3 {
    /**
     * In kinds 0 and 1 this action is the button's click handler. In kinds 2 and 3 it is handed to
     * the title bar.
     */
    public final Action content;
    public final int kind;

    public ScreenContentLambda(int kind, Action content) {
        this.kind = kind;
        this.content = content;
    }

    // The kind picks which composable body this instance renders.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            // Any kind outside 0 to 2 falls through to the donate body, not only kind 3.
            case 0:
                return itemContent((androidx.compose.foundation.lazy.a_2) p1, (Composer) p2, ((Number) p3).intValue());
            case 1:
                return countdownCardContent((AccountSectionScope) p1, (Composer) p2, ((Number) p3).intValue());
            case 2:
                return tutorialContent((AccountSectionScope) p1, (Composer) p2, ((Number) p3).intValue());
            default:
                return donateContent((AccountSectionScope) p1, (Composer) p2, ((Number) p3).intValue());
        }
    }

    public final Unit itemContent(androidx.compose.foundation.lazy.a_2 itemScope, Composer composer, int changed) {
        // The whole body is skipped only when the changed mask reads 16 under bits 17 (low bit
        // clear, bit 16 set) and the composer allows skipping; the earlier output is then reused
        // as is.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier3 buttonModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(Modifier2.EMPTY, 1.0f), 52, 0.0f, 2);
            // The corner radius is 18, and the label comes from a shared singleton lambda rather
            // than being built here.
            BrushHolder buttonShape = Brush.rounded(18);
            ComposableLambda buttonContent = ComposableSingletons7.itemButtonContent;
            ButtonCompose.show(this.content, buttonModifier, false, buttonShape, null, null, null, null, null, buttonContent, composer, 805306416, 500);
        }
        return Unit.INSTANCE;
    }

    public final Unit countdownCardContent(AccountSectionScope cardScope, Composer composer, int changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier2 modifier = Modifier2.EMPTY;
            // The same empty modifier serves as the base for the padded column (18) and, unpadded,
            // for the inner row.
            Modifier3 paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 18);
            ComposeLayout columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(10), Alignment.start, composer, 6);
            // Key hash, local map and materialized modifier are read before the node starts,
            // because they are written onto the node once it exists.
            int keyHash = composer.compositeKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier3 materializedModifier = ComposeHelper.materializeModifier(composer, paddedModifier);
            NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            // A fresh node is created only while inserting; on recomposition the existing node is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSetter setLocalMap = ComposeNodeKeys.setLocalMap;
            Updater.set(composer, setLocalMap, localMap);
            ComposeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered value,
            // so unchanged recompositions skip the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSetter setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composer, setModifier, materializedModifier);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            // The row repeats the column's node steps, nested inside it, with its children centred
            // vertically and packed from the start.
            MeasurePolicy rowPolicy = ColumnMeasure.rowMeasurePolicy(Arrangement.horizontalStart, centerVertically, composer, 48);
            int rowKeyHash = composer.compositeKeyHash;
            CompositionContext rowLocalMap = composer.currentCompositionLocalMap();
            Modifier3 rowModifier = ComposeHelper.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, setMeasurePolicy, rowPolicy);
            Updater.set(composer, setLocalMap, rowLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                ComposeNodeHelper.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, setModifier, rowModifier);
            // The icon tint is read from the accent colour in the settings composition local, so
            // it follows that setting.
            Icon.show(AppHelpers.getEventIcon(), null, null, ((AppSettings) composer.consume(AppSettingsKey.settingsLocal)).accentColor, composer, 48, 4);
            SpacerKt.show(composer, androidx.compose.foundation.layout.c_2.r(modifier, 9));
            TextStyleData titleStyle = ((ColorScheme) composer.consume(ColorSchemeLocal.schemeLocal)).titleStyle;
            Text.show("发售倒计时", null, 0L, 0L, null, Shape.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            // This closes the row. Without it, the note and the button below would land inside the
            // row instead of the column.
            composer.end(true);
            Text.show("最多收藏 24 款游戏，并手动选择至多 6 款显示在预览与桌面小组件。资料独立保存在本机。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            ComposableLambda buttonContent = DefaultStyles.defaultStyle;
            // No modifier is passed, so the button keeps its own defaults, unlike the full-width
            // button in itemContent.
            ButtonCompose.show(this.content, null, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 510);
            // Closes the outer column opened at the top of this body.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    public final Unit tutorialContent(AccountSectionScope dialogScope, Composer composer, int changed) {
        // If bits 6 carry no change state for the scope, it is computed here: 4 if the composer
        // saw a change, 2 if not. For example, 16 with an unchanged scope becomes 18, which passes
        // the skip test below; a changed scope gives 20, and 20 & 19 is 16, not 18, so the body
        // recomposes.
        if ((changed & 6) == 0) {
            changed = (composer.changed(dialogScope) ? 4 : 2) | changed;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The one remembered scroll state feeds both the close action and the scrollable
            // modifier, so the two stay tied to the same position.
            SaveableHolder scrollState = GameListUtils.rememberState(composer);
            Action closeAction = GameRecordUiKt.rememberCloseAction(scrollState, composer);
            FilterDialogKt.showTitleBar("使用教学", this.content, true, null, null, false, closeAction, composer, 390, 56);
            // The chain is applied in order: fill the dialog's remaining space, full width, scroll
            // by scrollState, then a_2.j with 20. The column therefore takes what the title bar
            // leaves and scrolls within it.
            Modifier3 columnModifier = androidx.compose.foundation.layout.a_2.j(GameListUtils.scrollable(androidx.compose.foundation.layout.c_2.e(AccountSectionScope.fillRemaining(dialogScope, Modifier2.EMPTY), 1.0f), scrollState), 20);
            // Sections are spaced 14 apart, against 10 in the countdown card and 16 on the donate
            // page.
            ComposeLayout columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(14), Alignment.start, composer, 6);
            int keyHash = composer.compositeKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier3 materializedModifier = ComposeHelper.materializeModifier(composer, columnModifier);
            NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            ComposeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeNodeKeys.setModifier, materializedModifier);
            // The colour scheme local is read afresh for each heading, and each heading is paired
            // with the body paragraph after it.
            CompositionLocalKey schemeLocal = ColorSchemeLocal.schemeLocal;
            TextStyleData titleStyle = ((ColorScheme) composer.consume(schemeLocal)).titleStyle;
            Shape emphasis = Shape.emphasis;
            // Headings use the emphasis shape with the title style, while body paragraphs pass
            // null for both and use default styling.
            Text.show("开始使用", null, 0L, 0L, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            Text.show("可以手动添加游戏、连接平台账号、恢复 JSON / ZIP 备份，或先浏览空游戏库。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            Text.show("游戏库", null, 0L, 0L, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(schemeLocal)).titleStyle, composer, 196614, 0, 65502);
            Text.show("最近记录可搜索和筛选；详细与简略模式可切换。简略卡片可翻面，编辑或隐藏不会自动改变同步来源。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            Text.show("个人记录", null, 0L, 0L, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(schemeLocal)).titleStyle, composer, 196614, 0, 65502);
            Text.show("点击封面查看大图，长按封面保存。编辑页可调整左右、上下位置和缩放；设置中的 MC 分数框只改变显示外观。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            Text.show("导出与备份", null, 0L, 0L, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(schemeLocal)).titleStyle, composer, 196614, 0, 65502);
            Text.show("底栏“导出”用于将图片保存到相册；JSON 备份与恢复在设置中。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            Text.show("实验功能", null, 0L, 0L, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(schemeLocal)).titleStyle, composer, 196614, 0, 65502);
            Text.show("开启后可进入小组件、折扣功能、待发售、NS精选四个标签。NS精选支持切换清单、搜索和筛选，离线也可查阅初始资料。待发售长按加入倒计时列表；在列表再次长按可选择或取消桌面预览。人民币价格只是参考。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            Text.show("账号连接", null, 0L, 0L, null, emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(schemeLocal)).titleStyle, composer, 196614, 0, 65502);
            Text.show("Nintendo、PlayStation、Steam 的分步说明在各自的连接页面。Steam 需注意公开游戏详情和网络环境；登录凭证不会进入备份。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // Closes the single column, with no nested row here, so one end call is enough.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }

    public final Unit donateContent(AccountSectionScope dialogScope, Composer composer, int changed) {
        // Same lazy change check on the dialog scope as in tutorialContent, with the same 18 skip
        // pattern below.
        if ((changed & 6) == 0) {
            changed = (composer.changed(dialogScope) ? 4 : 2) | changed;
        }
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SaveableHolder scrollState = GameListUtils.rememberState(composer);
            Action closeAction = GameRecordUiKt.rememberCloseAction(scrollState, composer);
            // Title bar, remembered scroll state and column setup repeat the tutorial layout; only
            // the spacing and content differ.
            FilterDialogKt.showTitleBar("打赏开发者", this.content, true, null, null, false, closeAction, composer, 390, 56);
            Modifier2 modifier = Modifier2.EMPTY;
            Modifier3 columnModifier = androidx.compose.foundation.layout.a_2.j(GameListUtils.scrollable(androidx.compose.foundation.layout.c_2.e(AccountSectionScope.fillRemaining(dialogScope, modifier), 1.0f), scrollState), 20);
            ComposeLayout columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(16), Alignment.start, composer, 6);
            int keyHash = composer.compositeKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier3 materializedModifier = ComposeHelper.materializeModifier(composer, columnModifier);
            NodeFactory nodeFactory = ComposeNodeKeys.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            ComposeSetter setKeyHash = ComposeNodeKeys.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updater.set(composer, ComposeNodeKeys.setModifier, materializedModifier);
            // Unlike the tutorial headings, this heading keeps emphasis but passes no title style,
            // so it draws in default text style.
            Text.show("感谢支持游戏笔记", null, 0L, 0L, null, Shape.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            Text.show("打赏完全自愿，不解锁功能，也不影响使用。请在支付宝确认收款方和金额后再付款；本应用不会自动发起或确认支付。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            // The payment image spans the full width, is sized by a_2.d with the given factor, and
            // is scaled with fit so it is not cropped. The label string goes into the content
            // slot.
            AppUtils.IconLabel(Button.loadPainter(2131034115, composer, 0), "开发者提供的支付宝收款码", androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.6671875f), null, ScaleMode.fit, 0.0f, null, composer, 25008, 104);
            // The closing hint uses the scheme's caption style rather than default body text.
            Text.show("可截图后在支付宝中选择扫一扫、从相册识别。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(ColorSchemeLocal.schemeLocal)).captionStyle, composer, 6, 0, 65534);
            // Closes the donate column and ends the node emission begun above.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
