/*
 * Builds the body of a full-screen account sync dialog as a column inside the dialog scope. The
 * column shows a confirm-style header wired to onDismiss and a close action, then a heading and a
 * guide banner whose remembered action resets accountState. After that come one card with account
 * content, one card per status in rules, and fixed text blocks on sync rules, platform detection
 * and where credentials are kept. Most of the MutableStates and models stored by the constructor
 * are not read here; they are passed on to AccountContent and SyncCards, which share them across
 * the cards.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import account.AccountModel;
import app.batch.CardSection;
import app.collect.ComposeNodeHelper;
import app.deals.util.GameRecordUiKt;
import app.keys.GameListUtils;
import app.persistent.ComposableLambda;
import app.persistent.PersistentNodes;
import app.meltebex.SaveableHolder;
import app.sync3.AccountStatus;
import app.sync.MainViewModel;
import column.Arrangement;
import column.ColumnKt;
import column.ComposeLayout;
import column.IOSFullScreenDialogScope;
import core.Unit;
import functions.Action;
import functions.Function3;
import lang.Intrinsics;
import nodes.ComposeNodeKeys;
import nodes.ComposeSetter;
import nodes.ComposeUi;
import nodes.NodeFactory;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.Updater;
import style.Shape;
import text.TextStyleData;
import theme.AppSettings;
import theme.AppSettingsKey;
import theme.ColorScheme;
import theme.ColorSchemeLocal;
import theme.Text;
import widget.Alignment;
import widget.ComposeHelper;
import widget.ModifierBase;
import widget.UiModifier;

public final class XboxSyncDialogContent implements Function3 {
    public final Action onDismiss;
    /**
     * Read as a list of AccountStatus. Each entry yields one SyncCards card, in list order.
     */
    public final List rules;
    public final MutableState accountState;
    public final Context context;
    public final MutableState signInState;
    public final MainViewModel dataSource;
    /**
     * Passed to both AccountContent and SyncCards, so the account card and every status card see
     * the same setting.
     */
    public final boolean debugEnabled;
    public final MutableState syncEnabled;
    public final MutableState reportState;
    public final MutableState historyState;
    public final MutableState timeState;
    public final CardSection exporter;
    public final AccountModel importer;
    public final MutableState platformState;

    public XboxSyncDialogContent(Action action, List list, MutableState mutableState, Context context, MutableState mutableState2, MainViewModel mainViewModel, boolean z, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, CardSection cardSection, AccountModel accountModel, MutableState mutableState7) {
        this.onDismiss = action;
        this.rules = list;
        this.accountState = mutableState;
        this.context = context;
        this.signInState = mutableState2;
        this.dataSource = mainViewModel;
        this.debugEnabled = z;
        this.syncEnabled = mutableState3;
        this.reportState = mutableState4;
        this.historyState = mutableState5;
        this.timeState = mutableState6;
        this.exporter = cardSection;
        this.importer = accountModel;
        this.platformState = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        IOSFullScreenDialogScope IOSFullScreenDialog = (IOSFullScreenDialogScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(IOSFullScreenDialog, "$this$IOSFullScreenDialog");
        // Skip recomposition when the scope is unchanged and the composer allows skipping.
        if ((((changed & 6) == 0 ? changed | (composer.changed(IOSFullScreenDialog) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One holder instance is used twice: the close action is derived from it, and it is
            // also attached to the column's modifier below.
            SaveableHolder saveableHolder = GameListUtils.rememberHolder(composer);
            Action closeAction = GameRecordUiKt.holderAction(saveableHolder, composer);
            // The header is emitted before the column node starts, so it comes first in
            // composition order.
            FilterDialogKt.showConfirmDialog("Xbox 账号同步", this.onDismiss, true, null, null, false, closeAction, composer, 390, 56);
            // fillRemaining sizes the column within the dialog scope. c_2.e with 1.0f,
            // attachHolder and a_2.j with 20 are then applied to it in that order.
            UiModifier paddedModifier = androidx.compose.foundation.layout.a_2.j(GameListUtils.attachHolder(androidx.compose.foundation.layout.c_2.e(IOSFullScreenDialogScope.fillRemaining(IOSFullScreenDialog,
                    ModifierBase.INSTANCE), 1.0f), saveableHolder), 20);
            // The column policy spaces children 18 apart and aligns them horizontally.
            ComposeLayout columnLayout = ColumnKt.measurePolicy(Arrangement.spacedBy(18), Alignment.HORIZONTAL, composer, 6);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentLocalMap();
            UiModifier materializedModifier = ComposeHelper.materialize(composer, paddedModifier);
            ComposeUi.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeKeys.CONSTRUCTOR;
            // While inserting, a new node is created from the factory; otherwise the existing node
            // at this position is reused. In both cases the setters below apply to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, columnLayout);
            Updater.set(composer, ComposeNodeKeys.SET_LOCAL_MAP, localMap);
            ComposeSetter composeSetter = ComposeNodeKeys.SET_KEY_HASH;
            // The key hash is written only on first insertion or when the remembered value differs
            // from the current hash, so an unchanged hash causes no update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                ComposeNodeHelper.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, composeSetter);
            }
            Updater.set(composer, ComposeNodeKeys.SET_MODIFIER, materializedModifier);
            Text.show("实验性开发", null, 0L, 0L, null, Shape.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            // The replace group keeps the remembered action's slot stable. The StateResetAction is
            // created only while the slot is empty, so later recompositions reuse the same
            // instance bound to accountState.
            composer.startReplaceGroup(1072565358);
            Object object = composer.rememberedValue();
            if (object == ComposerEmpty.VALUE) {
                object = new StateResetAction(24, this.accountState);
                composer.updateRememberedValue(object);
            }
            Action action = (Action) object;
            composer.end(false);
            // Clicking the banner runs the remembered action.
            DetailComposables.showInfoBanner("登录与同步指南 ›", false, action, composer, 390, 2);
            // The account card content is wrapped in a keyed composable lambda that carries the
            // sign-in, data source, rules and toggle states.
            ComposableLambda accountLambda = PersistentNodes.lambda(-1447924581, new AccountContent(this.context, this.signInState, this.dataSource, this.rules, this.debugEnabled, this.syncEnabled, this.reportState, this.historyState, this.timeState), composer);
            CardSection section = this.exporter;
            DetailComposables.showHeaderBackground(section, accountLambda, composer);
            // A second call on the same section passes TextStyles.defaultStyle as its content.
            DetailComposables.showHeaderBackground(section, TextStyles.defaultStyle, composer);
            // Running the loop inside a replace group lets the number of cards follow the size of
            // rules between recompositions.
            composer.startReplaceGroup(1072671699);
            for (AccountStatus accountStatus : (List<AccountStatus>) this.rules) {
                DetailComposables.showHeaderBackground(section, PersistentNodes.lambda(1978319795, new SyncCards(accountStatus, this.dataSource, this.debugEnabled, this.importer, this.syncEnabled, this.platformState), composer), composer);
            }
            composer.end(false);
            Text.show("同步规则", null, 0L, 0L, null, Shape.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            // The body text takes its style from the current ColorScheme, read through
            // composer.consume.
            Text.show("每 6 小时检查历史和时长，自动尝试间隔至少 5 分钟。历史先保存，时长每批最多 20 款逐批保存；主同步限时结束，未完成会明确提示。成就随后独立补充，最多同时 2 款，每 6 款保存一次，首页无需等待全部成就。连续失败会暂停，可单独重试；停止读取保留已保存资料。未知时长不显示为 0，同意手动填写后只跳过对应来源的自动时长。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).bodyStyle, composer, 6, 0, 65534);
            Text.show("平台识别", null, 0L, 0L, null, Shape.EMPHASIS, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
            Text.show("官方返回的版本设备写入发售平台。游玩平台由玩家填写，新导入时留空；已有填写保留。成就、在线设备和兼容设备不能准确证明具体游玩主机，不再用于自动填写游玩平台。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).bodyStyle, composer, 6, 0, 65534);
            TextStyleData noteStyle = ((ColorScheme) composer.consume(ColorSchemeLocal.LOCAL)).noteStyle;
            // The note is coloured with the mutedColor from AppSettings and styled with the
            // scheme's noteStyle.
            Text.show("凭证仅加密保存在本机，不进入 JSON / ZIP 备份。Xbox 读取为实验性功能，真实账号与设备覆盖待验证。", null, ((AppSettings) composer.consume(AppSettingsKey.LOCAL)).mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 6, 0, 65530);
            // end(true) closes the node opened by startReusableNode, whereas the earlier
            // end(false) calls close replace groups.
            composer.end(true);
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
