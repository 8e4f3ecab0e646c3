/*
 * Draws one of eleven settings-screen composable bodies, chosen by the integer mode fixed at
 * construction; invoke receives the composer and a flags value and switches on that mode. The
 * three Object fields carry each mode's inputs, and what they hold depends on the mode: for
 * example, mode 8 takes a context, an enabled-state holder and a theme style, while the default
 * branch takes exchange state, a currency controller and an account model. Each branch first tests
 * the low two bits of the flags and skips its body when the composer allows it. Otherwise it emits
 * layout nodes and caches click lambdas in remembered slots keyed on the inputs they capture.
 * Every group or node started in a branch is closed in the same branch, so the composer's start
 * and end calls stay balanced.
 */
package app.sync;

import material.ButtonCompose;
import material.ColorScheme;
import material.ColorSchemeLocal;
import material.Palette;
import material.PaletteLocal;
import material.Text;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.MutableState;
import runtime.State;
import runtime.Updater;

import app.persistent.ComposableLambda;
import lambdas.ComposableLambdas;

import ui.Alignment;
import ui.ComposeHelper;
import ui.Modifier;
import ui.Modifier2;
import ui.VerticalAlignment;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ComposeLayout;
import layout.RowLayouts;
import layout.RowMeasure;
import layout.RowScope;
import layout.SpacedArrangement;

import node.ComposeNodeKeys;
import node.ComposeSetter;
import node.ComposeUiNode;
import node.NodeFactory;

import functions.Action;
import functions.Function1;
import functions.Function2;

import stdlib.FilterCallback;
import stdlib.Unit;

import jvm.FunctionReference;
import jvm.Intrinsics;

import app.input.FunctionAdapter;
import app.util2.CollectionUtils;
import collections.ListOps;
import enums.EnumList;
import app.common.AppHelpers;
import fonts.Shape;
import graphics.Colors;
import app.collect.ComposeNodeHelper;
import models.AccountModel;
import platform.GameEntry;
import rows.SettingsRows;
import app.keys.GameListUtils;
import app.deals.util.GameRecordUiKt;
import semantics.ToggleRole;
import styles.TextStyleData;
import widgets.ClickLambda;
import widgets.ScoreBox;

import android.content.Context;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

import app.export.ExportLambda;
import app.sync2.CurrencyOptions;
import app.sync2.GameRecord;
import app.sync2.PurchaseCurrencyController;
import app.sync2.PurchaseExchangeState;
import app.sync2.ReportBuilder;
import app.sync2.SummaryStats;
import app.sync2.ThemeStyle;
import app.ui.AboutSingletons;
import app.ui.ActionLambda;
import app.ui.ContextToggle;
import app.ui.IndexedLambda;
import app.ui.LabelStyle;
import app.ui.OptionPicker;
import app.ui.PickerSingletons;
import app.ui.RecordContent;
import app.ui.Sizes;
import app.ui.StateAction;
import app.ui.StateContent;
import app.ui.ThemedSurface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/** Composable content lambdas of the settings screens; {@link #mode} selects which one is drawn. */
public final class SettingsContent implements Function2 {

    /**
     * Selects the branch of invoke. The constructors fix it to 0, 6 or 8, or take it from the
     * caller, and any value outside 0 to 9 falls through to the default branch.
     */
    public final int mode;
    /**
     * Mode-dependent input, cast on use. It is a MutableState in modes 0, 2, 3, 8 and 9, a String
     * page title in mode 1, a Function1 producing label text in mode 5, a ThemeStyle in mode 4, an
     * Action in mode 7 and the exchange state in the default branch.
     */
    public final Object state;
    /**
     * Mode-dependent input: a GameRecord in modes 0, 2 and 6, a GameEntry in mode 1, a Function1
     * in mode 3, the page list in mode 4, a LabelStyle in mode 5, an Action in modes 7 and 9, a
     * ThemeStyle in mode 8 and an AccountModel in the default branch.
     */
    public final Object payload;
    /**
     * Mode-dependent input: the owning MutableState in mode 0, a Context in modes 1 and 8, an
     * Action in modes 2, 7 and 9, a nullable Float in mode 3, the export activity in mode 4, the
     * argument of the label function in mode 5, the list of other games in mode 6 and the currency
     * controller in the default branch.
     */
    public final Object owner;

    /**
     * Builds the mode-0 body, a primary button whose cached click lambda captures the record and
     * both state holders.
     */
    public SettingsContent(MutableState stateValue, MutableState ownerState, GameRecord record) {
        this.mode = 0;
        this.state = stateValue;
        this.payload = record;
        this.owner = ownerState;
    }

    /**
     * Builds the mode-8 body, the score-box style toggle with its preview row; the context feeds
     * the toggle callback and the theme style decides how the sample boxes are drawn.
     */
    public SettingsContent(Context context, MutableState enabledState, ThemeStyle themeStyle) {
        this.mode = 8;
        this.owner = context;
        this.state = enabledState;
        this.payload = themeStyle;
    }

    /**
     * The callback is stored in payload and the state holder in state, and the mode comes from the
     * caller, so the chosen branch must cast payload to a type the callback actually has.
     */
    public SettingsContent(Object ownerValue, FilterCallback callback, MutableState stateValue, int i) {
        this.mode = i;
        this.owner = ownerValue;
        this.payload = callback;
        this.state = stateValue;
    }

    /**
     * General constructor: the caller picks the mode and must pass objects matching the casts of
     * that mode's branch, or invoke throws ClassCastException the first time it composes.
     */
    public SettingsContent(Object stateValue, Object ownerValue, Object payloadValue, int i) {
        this.mode = i;
        this.state = stateValue;
        this.owner = ownerValue;
        this.payload = payloadValue;
    }

    /**
     * Builds the mode-6 merge summary from the target record, the candidate records and a state
     * holding the set of selected record ids.
     */
    public SettingsContent(GameRecord target, List otherGames, MutableState selection) {
        this.mode = 6;
        this.payload = target;
        this.owner = otherGames;
        this.state = selection;
    }

    /**
     * Every branch returns Unit.instance; the composer arrives as Object and is cast, and the
     * flags value must be a Number.
     */
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        switch (this.mode) {
            case 0:
                // When the low two bits of flags equal 2 and the composer reports that it may
                // skip, the body does not run and the composer jumps to the group end, leaving the
                // earlier output in place; every other branch opens with the same test.
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Replace group around the cached click lambda. The non-short-circuit | makes
                    // both changed and changedInstance run on every pass, so the composer's
                    // comparison slots are read in the same order each time.
                    composer.startReplaceGroup(1582407959);
                    MutableState mutableState = (MutableState) this.state;
                    boolean changed = composer.changed(mutableState);
                    GameRecord gameRecord = (GameRecord) this.payload;
                    boolean invalid = changed | composer.changedInstance(gameRecord);
                    Object cached = composer.rememberedValue();
                    // The lambda is rebuilt when either input changed or when the slot is still
                    // empty on first composition; otherwise the cached instance is reused, so the
                    // button gets the same callback object across recompositions.
                    if (invalid || cached == ComposerEmpty.empty) {
                        MutableState ownerState = (MutableState) this.owner;
                        cached = new FilterLambda(gameRecord, ownerState, mutableState, 5);
                        composer.updateRememberedValue(cached);
                    }
                    Action onClick = (Action) cached;
                    // The group is closed before the button is emitted, so the button itself lies
                    // outside the cached-lambda group.
                    composer.end(false);
                    ButtonCompose.primaryButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.actionContent, composer, 805306368, 510);
                }
                return Unit.instance;

            case 1:
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Column with a spacing of 16 between children. As in every layout node below,
                    // the node is created on insertion and reused on recomposition, and only its
                    // properties are updated.
                    SpacedArrangement spacing = Arrangement.spacedBy(16);
                    Modifier2 base = Modifier2.base;
                    ComposeLayout measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.start, composer, 6);
                    // The key hash and the local map are captured before the node starts, so the
                    // node records the context of its own position.
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeHelper.materialize(composer, base);
                    ComposeUiNode.companion.getClass();
                    NodeFactory constructor = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    Updater.set(composer, ComposeNodeKeys.setLocals, compositionLocalMap);
                    ComposeSetter composeSetter = ComposeNodeKeys.setCompositeKeyHash;
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so an unchanged node skips this setter.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ComposeNodeHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, composeSetter);
                    }
                    Updater.set(composer, ComposeNodeKeys.setModifier, modifier);
                    // The title style is read from the colour-scheme local during composition, so
                    // a change of that local recomposes this text.
                    TextStyleData titleStyle = ((ColorScheme) composer.consume(ColorSchemeLocal.local)).titleStyle;
                    Text.text("游戏笔记 · Android 版", null, 0L, 0L, null, Shape.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    // An exact match of the state string with the privacy-policy title draws the
                    // policy sections, and any other string draws the about-and-feedback page; a
                    // null string throws here before either branch starts.
                    if (((String) this.state).equals("隐私政策")) {
                        // The two branches use distinct replace-group keys, so switching the page
                        // string replaces the whole content rather than reusing slots from the
                        // other page.
                        composer.startReplaceGroup(902214034);
                        Text.text("更新日期：2026 年 11 月 11 日。本说明适用于游戏笔记 Android 版。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        // Sections are emitted in the order written; the unnumbered exchange-rate
                        // section sits between sections 5 and 6.
                        GameRecordUiKt.infoSection("1. 本机保存的资料", "游戏名称、游玩时长、评分、简评、状态、账号来源、每日活动，以及你选择的头像、封面和裁切参数保存在本机，用于展示、统计和编辑。", composer, 54);
                        GameRecordUiKt.infoSection("2. 平台连接与网络请求", "仅在你连接 Nintendo、Steam、PlayStation 或 Xbox 后读取该平台可提供的账号与游戏资料。Xbox 使用微软官方设备码授权，读取游玩历史、时长与成就，不扫描完整购买库。同步会向对应平台发送认证信息；只有在你另行绑定 SteamGridDB 后，才会向其接口请求 Steam 方形封面。封面下载会访问封面来源或你填写的网址，服务提供方可接收到 IP 地址及必要请求信息，其数据处理适用各自政策。已连接账号可能进行后台或前台过期刷新。", composer, 54);
                        GameRecordUiKt.infoSection("3. 登录凭证", "平台令牌、NPSSO、Steam API Key 等凭证仅用于连接与同步，保存在 Android Keystore 支持的本机加密存储中，不纳入本应用 JSON/ZIP 备份。请勿将凭证发送给开发者或放进反馈截图。", composer, 54);
                        GameRecordUiKt.infoSection("4. 图片与权限", "头像和封面通过系统选择器读取你选择的文件。导出图片会写入相册；旧版 Android 可能请求存储权限。拒绝相关权限会影响相应导出功能，不影响本地文字记录。", composer, 54);
                        GameRecordUiKt.infoSection("5. 备份与分享", "备份由你主动导出，可能包含游戏资料、账号来源名称、每日活动及封面。分享图片包含你选择导出的内容。保存或发送给第三方后，请自行管理这些副本。本应用已关闭 Android 系统自动备份。", composer, 54);
                        GameRecordUiKt.infoSection("金额折算", "启用后从 ExchangeRate-API 下载公开汇率并在本机计算。请求只获取公共汇率，购买金额与游戏记录保存在本机。", composer, 54);
                        GameRecordUiKt.infoSection("6. 删除与退出", "退出账号会删除对应本机连接和凭证，保留已导入游戏及编辑；不会删除平台真实账号。删除游戏会从有效列表与相关每日统计排除，并保留防止普通同步复活的删除标记。主动重连可重新导入平台当前提供的游戏，但不会找回已删的个人评分和简评。清除应用存储或卸载可移除本机应用数据；已导出文件需另行删除。", composer, 54);
                        GameRecordUiKt.infoSection("7. 联系与更新", "如需反馈隐私或数据问题，请查看应用内“联系开发者”。只有在你同意“每天自动检查”后，应用才会在联网时每天首次启动或返回前台后台访问开发者的 Cloudflare Pages，检查一次安卓版更新；你可以在“获取最新版本”中随时关闭。你主动打开该页面或点击“重新检查”时也会访问该站点。请求不上传游戏记录或登录凭证；站点服务提供方可能记录 IP 地址及必要请求信息。发现新版本时仅在首页显示可关闭的提醒，下载更新仍需你主动打开外部页面并确认安装。", composer, 54);
                        GameRecordUiKt.infoSection("8. 自愿打赏", "打赏入口仅展示开发者提供的收款码，不接入支付 SDK，不自动发起支付或读取交易结果。若你选择使用支付宝付款，收款方核对、金额确认及支付信息处理均在支付宝中完成，适用其相关政策。打赏不解锁应用功能。", composer, 54);
                        GameRecordUiKt.infoSection("9. NS游戏精选", "在实验功能中打开 NS精选时，应用会访问公开的 Cloudflare Pages 清单索引和所选清单，并在本机保存已验证的离线资料。请求不附带平台登录凭证或游戏库记录，不改动你的游戏库、账号同步、倒计时或愿望单；离开标签或进入后台时停止读取。站点服务提供方可能接收到 IP 地址及必要请求信息。", composer, 54);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(904003788);
                        Text.text("应用版本：2.1.59（105）", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        GameRecordUiKt.infoSection("反馈 Android 版问题", "请提供手机型号、Android 版本、问题发生步骤、预期结果与实际结果。同步问题请说明平台、账号地区和错误提示；布局问题请说明字体大小并附截图。", composer, 54);
                        GameRecordUiKt.infoSection("隐私提醒", "请遮挡邮箱、账号标识和个人资料。不要发送登录密码、访问令牌、NPSSO、Steam API Key 或包含私人资料的完整备份。", composer, 54);
                        GameRecordUiKt.infoSection("支持邮箱", "support@mail.example\n此页面不会自动上传资料或提交反馈。邮件主题建议注明“游戏笔记 Android 版”。", composer, 54);
                        // Two cached actions follow. The first captures the context and the entry,
                        // the second only the entry, so a new context instance rebuilds only the
                        // first.
                        composer.startReplaceGroup(1691744152);
                        Context context = (Context) this.owner;
                        boolean changedContext = composer.changedInstance(context);
                        GameEntry entry = (GameEntry) this.payload;
                        boolean invalid = changedContext | composer.changedInstance(entry);
                        Object cached = composer.rememberedValue();
                        // The same empty marker serves both cache checks in this page.
                        EmptyMarker empty = ComposerEmpty.empty;
                        if (invalid || cached == empty) {
                            cached = new ListUpdate(6, context, entry);
                            composer.updateRememberedValue(cached);
                        }
                        Action action = (Action) cached;
                        composer.end(false);
                        // The primary button runs the first action and the secondary button the
                        // second; both take the same modifier derived from base.
                        ButtonCompose.primaryButton(action, androidx.compose.foundation.layout.c_2.e(base, 1.0F), false, null, null, null,
                                null, null, null, AboutSingletons.primaryContent, composer, 805306416, 508);
                        composer.startReplaceGroup(1691767040);
                        boolean changedEntry = composer.changedInstance(entry);
                        Object cachedSecond = composer.rememberedValue();
                        if (changedEntry || cachedSecond == empty) {
                            cachedSecond = new ClickLambda(4, entry);
                            composer.updateRememberedValue(cachedSecond);
                        }
                        Action action2 = (Action) cachedSecond;
                        composer.end(false);
                        ButtonCompose.secondaryButton(action2, androidx.compose.foundation.layout.c_2.e(base, 1.0F), false, null, null, null,
                                null, null, null, AboutSingletons.secondaryContent, composer, 805306416, 508);
                        // The licence notice is always the last child of the about page, after
                        // both buttons.
                        GameRecordUiKt.infoSection("图标许可", "Xbox 与 PlayStation 品牌图形：Font Awesome Free 6.7.2，Copyright 2024 Fonticons, Inc.，采用 CC BY 4.0；已转换为 Android 矢量图。https://fontawesome.com/license/free 。Xbox 和 PlayStation 分别为 Microsoft 与 Sony Interactive Entertainment 商标，本应用与二者无隶属关系。", composer, 54);
                        // Closes the about-page replace group; the enclosing column node is closed
                        // next, after either branch.
                        composer.end(false);
                    }
                    // end(true) closes the reusable column node opened by startReusableNode above,
                    // whereas end(false) closes a plain replace group.
                    composer.end(true);
                }
                return Unit.instance;

            case 2:
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1243657698);
                    MutableState mutableState = (MutableState) this.state;
                    boolean changed = composer.changed(mutableState);
                    // Here owner is the completion action; the click lambda captures it together
                    // with the state holder.
                    Action onDone = (Action) this.owner;
                    // changed compares the action by equality, while changedInstance in other
                    // branches compares by identity; both sides of | always run.
                    boolean invalid = changed | composer.changed(onDone);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == ComposerEmpty.empty) {
                        cached = new ActionLambda(onDone, mutableState, 4);
                        composer.updateRememberedValue(cached);
                    }
                    Action onClick = (Action) cached;
                    composer.end(false);
                    // The record content is wrapped in a remembered composable lambda under a
                    // fixed key, so the same lambda object is reused across recompositions while
                    // its captured record is updated.
                    GameRecord gameRecord = (GameRecord) this.payload;
                    ButtonCompose.plainButton(onClick, null, false, null, null, null, null, null, null,
                            ComposableLambdas.remember(1054387, new RecordContent(gameRecord, 3), composer),
                            composer, 805306368, 510);
                }
                return Unit.instance;

            case 3:
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Owner is a nullable Float. The reset button is enabled only when a value is
                    // present, so a null value disables it while the button is still drawn.
                    Float value = (Float) this.owner;
                    boolean enabled = value != null;
                    composer.startReplaceGroup(1244703084);
                    boolean changedValue = composer.changed(value);
                    Function1 onChange = (Function1) this.payload;
                    boolean changedCallback = changedValue | composer.changed(onChange);
                    MutableState mutableState = (MutableState) this.state;
                    // All three inputs, the value, the callback and the state holder, feed the
                    // invalidation check, and a change in any of them rebuilds the click lambda.
                    boolean invalid = changedCallback | composer.changed(mutableState);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == ComposerEmpty.empty) {
                        cached = new FilterLambda(value, onChange, mutableState, 14);
                        composer.updateRememberedValue(cached);
                    }
                    Action onClick = (Action) cached;
                    composer.end(false);
                    ButtonCompose.plainButton(onClick, null, enabled, null, null, null, null, null, null, PickerSingletons.resetContent, composer, 805306368, 506);
                }
                return Unit.instance;

            case 4:
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The page list and the activity are captured in a remembered content lambda,
                    // which is drawn inside a surface themed by the ThemeStyle held in state.
                    ArrayList pages = (ArrayList) this.payload;
                    ExportPreviewActivity activity = (ExportPreviewActivity) this.owner;
                    ComposableLambda content = ComposableLambdas.remember(-269993290, new ExportLambda(8, activity, pages), composer);
                    ThemedSurface.themed((ThemeStyle) this.state, false, content, composer, 384, 2);
                }
                return Unit.instance;

            case 5:
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label text comes from calling the state function with owner on every
                    // composition, and its colour comes from the label style; if the function
                    // returns something other than a String, the cast throws.
                    Text.text((String) ((Function1) this.state).invoke(this.owner), null, ((LabelStyle) this.payload).color, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.instance;

            case 6:
                // This is the usual skip test inverted: the body runs unless the low bits are 2
                // and the composer is skipping.
                if ((((Number) flags).intValue() & 3) != 2 || !composer.isSkipping()) {
                    GameRecord target = (GameRecord) this.payload;
                    // The target always leads the list. Only those other records whose id is in
                    // the selected set follow, kept in the order of the owner list.
                    List targetList = CollectionUtils.listOfOne(target);
                    ArrayList selected = new ArrayList<>();
                    Iterator iterator = ((List) this.owner).iterator();
                    State selection;
                    // The selection holder is assigned inside the loop before the exit test, so it
                    // is set even when the owner list is empty and the loop breaks at once.
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        selection = (MutableState) this.state;
                        if (!hasNext) {
                            break;
                        }
                        Object item = iterator.next();
                        GameRecord gameRecord = (GameRecord) item;
                        // Membership is tested against the current id set; reading the state value
                        // during composition ties this text to later selection changes.
                        if (((Set) selection.getValue()).contains(gameRecord.id)) {
                            selected.add(item);
                        }
                    }
                    // The summary covers the target plus the matched records. For example, a
                    // target with two selected records gives a summary over three records.
                    SummaryStats summary = ReportBuilder.summarize(ListOps.concat(targetList, selected));
                    // The count in the message is the size of the id set, not of the matched list,
                    // so a selected id with no record in the owner list still counts.
                    int size = ((Set) selection.getValue()).size();
                    boolean hasEstimate = summary.hasEstimate;
                    // The total text is formatted from the summed playtime, the session count and
                    // whether any estimate went into the sum.
                    String total = CollectionUtils.formatTotal(summary.totalPlaytime, summary.sessionCount, hasEstimate);
                    // The message is built from the count prefix, the target title and the total;
                    // the text has a scroll modifier, so long content scrolls rather than being
                    // cut off.
                    Text.text(ComposeNodeHelper.countedBuilder(size, "将 ", " 款记录合并到「").append(target.title)
                            .append("」。\n合计：").append(total)
                            .append("。\n\n其他记录不再单独显示，其评分和简评不会覆盖当前记录。平台登录保持不变，可在编辑合并来源中解除手动合并。建议事先导出完整备份。")
                            .toString(), GameListUtils.scrollable(Modifier2.base, GameListUtils.rememberScroll(composer)), 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.instance;

            case 7:
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier2 base = Modifier2.base;
                    // Column with top arrangement and no spacing; the dividers between rows supply
                    // the separation.
                    ComposeLayout measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeHelper.materialize(composer, base);
                    ComposeUiNode.companion.getClass();
                    NodeFactory constructor = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    Updater.set(composer, ComposeNodeKeys.setLocals, compositionLocalMap);
                    ComposeSetter composeSetter = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ComposeNodeHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, composeSetter);
                    }
                    Updater.set(composer, ComposeNodeKeys.setModifier, modifier);
                    // The three rows run caller-supplied actions taken from state, owner and
                    // payload, in that order, so the constructor argument order decides which row
                    // triggers which action.
                    SettingsRows.row("导出 JSON 备份", "保存游戏资料；不包含账号登录凭证", (Action) this.state, composer, 54);
                    // The same inset of 18 is passed to both dividers.
                    float inset = 18;
                    ButtonCompose.divider(androidx.compose.foundation.layout.a_2.l(base, inset, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
                    SettingsRows.row("从备份恢复", "导入 JSON / ZIP；操作前确认合并或替换", (Action) this.owner, composer, 54);
                    ButtonCompose.divider(androidx.compose.foundation.layout.a_2.l(base, inset, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
                    SettingsRows.row("完整备份", "包含已缓存的封面", (Action) this.payload, composer, 54);
                    composer.end(true);
                }
                return Unit.instance;

            case 8:
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier2 base = Modifier2.base;
                    Modifier fullWidth = androidx.compose.foundation.layout.c_2.e(base, 1.0F);
                    State enabledState = (MutableState) this.state;
                    // The enabled flag is read here for the row, and again for the trailing
                    // element and for each sample score, all within one composition pass.
                    boolean checked = (Boolean) enabledState.getValue();
                    composer.startReplaceGroup(1063783841);
                    Context context = (Context) this.owner;
                    boolean changedContext = composer.changedInstance(context);
                    Object cached = composer.rememberedValue();
                    // The toggle callback depends only on the context, so it is rebuilt only when
                    // a different context instance is passed.
                    if (changedContext || cached == ComposerEmpty.empty) {
                        cached = new ContextToggle(context, 0);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onToggle = (Function1) cached;
                    composer.end(false);
                    Modifier toggleModifier = androidx.compose.foundation.selection.b_2.d(fullWidth, checked, null, onToggle, 6);
                    float inset = 18;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.k(toggleModifier, inset, 12);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    // Outer row with children centred vertically: a text column weighted to fill
                    // the free width, then a trailing element.
                    RowMeasure rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionContext rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelper.materialize(composer, paddedModifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory constructor = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeSetter setLocals = ComposeNodeKeys.setLocals;
                    Updater.set(composer, setLocals, rowLocals);
                    ComposeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeNodeHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeSetter setModifier = ComposeNodeKeys.setModifier;
                    Updater.set(composer, setModifier, rowModifier);
                    // A weight of 1 with fill set gives the text column all the row width not
                    // taken by the trailing element.
                    Modifier weighted = RowScope.instance.weight(1.0F, base, true);
                    ComposeLayout columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionContext columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelper.materialize(composer, weighted);
                    // The nested column reuses the node factory and setters already fetched for
                    // the row.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    Updater.set(composer, setLocals, columnLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeNodeHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, columnModifier);
                    Text.text("MC 风格分数框", null, 0L, 0L, null, Shape.emphasis, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
                    TextStyleData smallStyle = ((ColorScheme) composer.consume(ColorSchemeLocal.local)).smallStyle;
                    Text.text("仅改变个人评分外观；首页总览评分不变。",
                            null, ((Palette) composer.consume(PaletteLocal.local)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, smallStyle, composer, 6, 0, 65530);
                    // end(true) closes the text column; the element emitted next becomes the row's
                    // second child.
                    composer.end(true);
                    androidx.compose.material3.a_2.a((Boolean) enabledState.getValue(), null, null, null, false, null, null,
                            composer, 48, 124);
                    // Closes the outer row before the preview row starts, so the samples sit below
                    // the toggle row rather than inside it.
                    composer.end(true);
                    Modifier previewRowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.e(base,
                            1.0F), 16, 8);
                    // The preview row spaces its children by the same 18 used as horizontal inset
                    // above.
                    RowMeasure previewPolicy = RowLayouts.rowMeasurePolicy(Arrangement.spacedBy(inset), centerVertically, composer, 54);
                    int previewKeyHash = composer.compoundKeyHash;
                    CompositionContext previewLocals = composer.currentCompositionLocalMap();
                    Modifier previewModifier = ComposeHelper.materialize(composer, previewRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, previewPolicy);
                    Updater.set(composer, setLocals, previewLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), previewKeyHash)) {
                        ComposeNodeHelper.applyCompositeKeyHash(previewKeyHash, composer, previewKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, previewModifier);
                    // A replace group wraps the loop, so the child groups inside can change
                    // between the two forms when the toggle flips.
                    composer.startReplaceGroup(1990886565);
                    // Sample scores shown either as score boxes or as plain numbers
                    Iterator iterator = CollectionUtils.listOfArray(new Double[]{9.0, 7.0, 4.0}).iterator();
                    // Each of the three fixed samples, 9, 7 and 4, opens exactly one of two groups
                    // with distinct keys, chosen by the current flag.
                    while (iterator.hasNext()) {
                        double score = ((Number) iterator.next()).doubleValue();
                        // When enabled, a score box is drawn, with its neon argument true only
                        // when the payload style is NEON; otherwise the score is printed as plain
                        // text in the accent colour.
                        if ((Boolean) enabledState.getValue()) {
                            composer.startReplaceGroup(-818655334);
                            ThemeStyle neon = ThemeStyle.NEON;
                            ScoreBox.scoreBox(score, (ThemeStyle) this.payload == neon, null, Sizes.sp(15), 0.0F, composer, 3072, 20);
                            composer.end(false);
                            // continue skips the plain-text group, so each sample emits exactly
                            // one group.
                            continue;
                        }
                        composer.startReplaceGroup(-818652325);
                        // Locale.ROOT keeps a dot as the decimal separator whatever the device
                        // locale; for example, 7.0 prints as "7.0" and 4.0 as "4.0".
                        Text.text(String.format(Locale.ROOT, "%.1f",
                                Arrays.copyOf(new Object[]{Double.valueOf(score)}, 1)), null,
                                ((Palette) composer.consume(PaletteLocal.local)).accent, 0L, null, Shape.strong, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer, 196608, 0, 131034);
                        composer.end(false);
                    }
                    // Closes the loop group; the end(true) that follows closes the preview row
                    // node.
                    composer.end(false);
                    composer.end(true);
                }
                return Unit.instance;

            case 9:
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier2 base = Modifier2.base;
                    ComposeLayout measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    int compositeKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeHelper.materialize(composer, base);
                    ComposeUiNode.companion.getClass();
                    NodeFactory constructor = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    Updater.set(composer, ComposeNodeKeys.setLocals, compositionLocalMap);
                    ComposeSetter composeSetter = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ComposeNodeHelper.applyCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, composeSetter);
                    }
                    Updater.set(composer, ComposeNodeKeys.setModifier, modifier);
                    // The bulk-edit and bulk-hide rows run the owner and payload actions directly;
                    // only the third row's action is built in this branch.
                    SettingsRows.row("批量编辑", "选择多款游戏后统一修改一个字段", (Action) this.owner, composer, 54);
                    float inset = 18;
                    Modifier dividerModifier = androidx.compose.foundation.layout.a_2.l(base, inset, 0.0F, 2);
                    LocalKey paletteLocal = PaletteLocal.local;
                    // The divider colour is the palette outline at 0.65 alpha, read from the
                    // palette local on each composition.
                    ButtonCompose.divider(dividerModifier, 0.0F, Colors.withAlpha(0.65F, ((Palette) composer.consume(paletteLocal)).outline), composer, 6, 2);
                    SettingsRows.row("批量隐藏", "选择后从首页、统计和导出中隐藏", (Action) this.payload, composer, 54);
                    ButtonCompose.divider(androidx.compose.foundation.layout.a_2.l(base, inset, 0.0F, 2), 0.0F,
                            Colors.withAlpha(0.65F, ((Palette) composer.consume(paletteLocal)).outline), composer, 6, 2);
                    composer.startReplaceGroup(1990966522);
                    Object cached = composer.rememberedValue();
                    // The check looks only for an empty slot, so the hide-demos action is built
                    // once and keeps the state holder seen on first composition, even if state
                    // later refers to another holder.
                    if (cached == ComposerEmpty.empty) {
                        MutableState mutableState = (MutableState) this.state;
                        cached = new StateAction(3, mutableState);
                        composer.updateRememberedValue(cached);
                    }
                    Action hideDemos = (Action) cached;
                    composer.end(false);
                    SettingsRows.row("一键隐藏试玩版", "隐藏玩家标记及自动识别的试玩版，保留游戏资料", hideDemos, composer, 438);
                    composer.end(true);
                }
                return Unit.instance;

            default:
                if ((((Number) flags).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier2 base = Modifier2.base;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(base,
                            1.0F), 16);
                    ComposeLayout columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(8), Alignment.start, composer, 6);
                    int columnKeyHash = composer.compoundKeyHash;
                    CompositionContext columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ComposeHelper.materialize(composer, paddedModifier);
                    ComposeUiNode.companion.getClass();
                    NodeFactory constructor = ComposeNodeKeys.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
                    Updater.set(composer, setMeasurePolicy, columnPolicy);
                    ComposeSetter setLocals = ComposeNodeKeys.setLocals;
                    Updater.set(composer, setLocals, columnLocals);
                    ComposeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeNodeHelper.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeSetter setModifier = ComposeNodeKeys.setModifier;
                    Updater.set(composer, setModifier, columnModifier);
                    Modifier rowBase = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(base,
                            1.0F), 48, 0.0F, 2);
                    // The exchange state supplies the enabled flag, the selected currency, the
                    // rate date, the cached rates, and the failure and refreshing flags read
                    // below.
                    PurchaseExchangeState exchange = (PurchaseExchangeState) this.state;
                    boolean enabled = exchange.enabled;
                    ToggleRole role = new ToggleRole(2);
                    composer.startReplaceGroup(-1920859695);
                    PurchaseCurrencyController controller = (PurchaseCurrencyController) this.owner;
                    boolean changedController = composer.changedInstance(controller);
                    Object cached = composer.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.empty;
                    if (changedController || cached == empty) {
                        // Cached one-argument reference to the controller's boolean setEnabled
                        // method, rebuilt only when a different controller instance arrives.
                        cached = new FunctionAdapter(1, controller, PurchaseCurrencyController.class, "setEnabled", "setEnabled(Z)V", 0, 10);
                        composer.updateRememberedValue(cached);
                    }
                    FunctionReference setEnabled = (FunctionReference) cached;
                    composer.end(false);
                    Modifier toggleModifier = androidx.compose.foundation.selection.b_2.d(rowBase, enabled, role, (Function1) setEnabled, 2);
                    VerticalAlignment centerVertically = Alignment.centerVertically;
                    RowMeasure rowPolicy = RowLayouts.rowMeasurePolicy(Arrangement.start, centerVertically, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionContext rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowModifier = ComposeHelper.materialize(composer, toggleModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, setMeasurePolicy, rowPolicy);
                    Updater.set(composer, setLocals, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeNodeHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Updater.set(composer, setModifier, rowModifier);
                    // The label takes weight 1 with fill, so the trailing element is pushed to the
                    // end of the row.
                    Text.text("统一折算金额", RowScope.instance.weight(1.0F, base, true), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131068);
                    androidx.compose.material3.a_2.a(exchange.enabled, null, null, null, false, null, null, composer, 48, 124);
                    composer.end(true);
                    // The currency options exist only while conversion is enabled; wrapping them
                    // in a replace group keeps the slot order stable when the flag flips.
                    composer.startReplaceGroup(-1920852223);
                    if (exchange.enabled) {
                        String currencyLabel = exchange.currency.label;
                        EnumList currencies = CurrencyOptions.entries;
                        composer.startReplaceGroup(-1920849538);
                        Object cachedLabel = composer.rememberedValue();
                        if (cachedLabel == empty) {
                            // The label mapper captures nothing, so it is created on first
                            // composition and never rebuilt.
                            cachedLabel = new IndexedLambda(22);
                            composer.updateRememberedValue(cachedLabel);
                        }
                        Function1 labelOf = (Function1) cachedLabel;
                        composer.end(false);
                        composer.startReplaceGroup(-1920848526);
                        // The setCurrency reference is keyed on the controller alone, like
                        // setEnabled above.
                        boolean changedForCurrency = composer.changedInstance(controller);
                        Object cachedCurrency = composer.rememberedValue();
                        if (changedForCurrency || cachedCurrency == empty) {
                            cachedCurrency = new FunctionAdapter(1, controller, PurchaseCurrencyController.class, "setCurrency",
                                    "setCurrency(Lcom/calvolin/gamenotes/data/PurchaseDisplayCurrency;)V", 0, 11);
                            composer.updateRememberedValue(cachedCurrency);
                        }
                        FunctionReference setCurrency = (FunctionReference) cachedCurrency;
                        composer.end(false);
                        // The picker shows the current currency label, offers every entry of the
                        // currency enum, and hands the chosen entry to setCurrency.
                        OptionPicker.picker("折算为", currencyLabel, currencies, labelOf, (Function1) setCurrency, composer, 3078);
                        LocalKey styleLocal = ColorSchemeLocal.local;
                        Text.text("购买详情、统计和统计长图显示参考估算。游戏记录保留原币金额。",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ((ColorScheme) composer.consume(styleLocal)).smallStyle, composer, 6, 0, 65534);
                        // The rate-date line is drawn only when rateDate returns a non-null value;
                        // its replace group keeps slots aligned whether the line is drawn or not.
                        String rateDate = exchange.rateDate();
                        composer.startReplaceGroup(-1920843132);
                        if (rateDate != null) {
                            Text.text("汇率日期 ".concat(rateDate), null, 0L, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer.consume(styleLocal)).smallStyle, composer, 0, 0, 65534);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(-1920840290);
                        // On failure, the message depends on whether rates are cached: with no
                        // rates, amounts stay in their original currency; with rates, the cached
                        // ones remain in use.
                        if (exchange.failed) {
                            Text.text(exchange.rates == null
                                    ? "汇率更新失败，当前显示原币。"
                                    : "汇率更新失败，继续使用缓存。",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((ColorScheme) composer.consume(styleLocal)).smallStyle, composer, 0, 0, 65534);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(-1920833328);
                        AccountModel accountModel = (AccountModel) this.payload;
                        // The refresh action captures the account model and the controller; both
                        // changedInstance calls always run, and a new instance of either rebuilds
                        // the action.
                        boolean invalid = composer.changedInstance(accountModel) | composer.changedInstance(controller);
                        Object cachedRefresh = composer.rememberedValue();
                        if (invalid || cachedRefresh == empty) {
                            cachedRefresh = new ListUpdate(21, accountModel, controller);
                            composer.updateRememberedValue(cachedRefresh);
                        }
                        Action onRefresh = (Action) cachedRefresh;
                        composer.end(false);
                        // The refresh button is disabled while a refresh is in progress, so this
                        // button cannot start a second refresh before the first ends.
                        ButtonCompose.secondaryButton(onRefresh, null, !exchange.refreshing, null, null, null, null, null, null,
                                ComposableLambdas.remember(1687584809, new StateContent(7, exchange), composer), composer, 805306368, 506);
                        AppHelpers.trailingContent(0, composer);
                    }
                    // Closes the enabled-only group, then end(true) closes the outer column node
                    // opened at the start of the branch.
                    composer.end(false);
                    composer.end(true);
                }
                return Unit.instance;
        }
    }
}
