/*
 * Renders one of four screen sections, chosen by the kind field set at construction: a sticky
 * header (kind 0), a full-screen dialog section (kind 1), a titled dialog with a list (kind 2) and
 * an account status section (any other kind). The three constructors store their arguments into
 * the same ten loosely typed fields, and invoke casts each field back according to kind, so one
 * field holds different types in different branches. Every branch takes a scope, a Composer and an
 * int flag word, and returns Unit.a. Each branch reuses a stored action object unless composer.f
 * or composer.h returns true for the inputs it captures, or composer.L() returns ComposerEmpty.a.
 */
package app.ui;

import I.AppSettings;
import I.AppSettingsKey;
import I.ButtonCompose;
import I.ColorScheme;
import I.ColorSchemeLocal;
import I.ContainerCompose;
import I.Text;
import I2.Unit;
import K0.Shape;
import L.Color2;
import L.Composer;
import L.ComposerEmpty;
import L.CompositionContext;
import L.LocalKey;
import L.MutableState;
import L.Updater;
import L.ValueState;
import V2.Action;
import V2.Function1;
import V2.Function2;
import V2.Function3;
import W2.Intrinsics;
import X.Alignment;
import X.ComposeHelper;
import X.Modifier2;
import X.Modifier3;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.lansavel.ComposeLambda;
import app.deals.util.GameDealUtils;
import app.deals.util.GameRecordUiKt;
import app.input.StringFormat;
import app.keys.GameListUtils;
import app.persistent.PersistentNodes;
import app.meltebex.SaveableHolder;
import app.sync.MainViewModel;
import app.sync2.GameRecord;
import app.sync2.Platform;
import app.sync3.AccountStatus;
import app.util2.AppUtils;
import app.work.WidgetActionTask;
import java.text.DateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import app.collect.ComposeNodeHelper;
import m3.AccountModel;
import regex.StringUtils;
import s.LazyListLayout;
import t.AccountSectionScope;
import t.Arrangement;
import t.ColumnKt;
import t.ColumnMeasure;
import t.FlowLayout;
import t.PaddingSpec;
import t.RowLayout;
import t.RowMeasure;
import t.SpacedArrangement;
import u.NavController;
import u.NavControllerFactory;
import w0.ComposeNodeKeys;
import w0.ComposeSetter;
import w0.ComposeUi;
import w0.NodeFactory;
import z.Brush;

public final class ScreenContent2 implements Function3 {
    /**
     * Selects the branch in invoke. The first constructor fixes it at 1 and the third at 2. The
     * second takes it as a parameter and serves kind 0 and the default branch, since those read
     * its fields with matching types.
     */
    public final int kind;
    /**
     * Holds an Action in kinds 0, 1 and 2, and an AccountStatus in the default branch. The default
     * branch reads it twice, once for display and once as a change key for the action objects.
     */
    public final Object subject;
    /**
     * Read through GameRecordUiKt.readFlagState or GameListUtils.readFlagState in kinds 1 and 2.
     * In the default branch it is cast straight to Boolean, so there it must hold a non-null
     * Boolean or the unboxing throws.
     */
    public final MutableState busyState;
    /**
     * Holds a Function1 in kinds 0, 1 and 2 and a Platform in the default branch. Kind 1 only
     * tests it for null, to decide whether its bottom button appears.
     */
    public final Object callback;
    /**
     * In kind 1 its value must be a List of GameRecord, because the loop casts it that way. The
     * default branch reads it only through GameDealUtils.getBooleanValue.
     */
    public final MutableState itemsState;
    /**
     * Holds a List in kinds 0 and 2, a GameRecord in kind 1 and a MainViewModel in the default
     * branch.
     */
    public final Object source;
    public final MutableState messageState;
    public final Object errorHolder;
    public final Object noticeHolder;
    /**
     * Holds a Function1 in kinds 0 and 2, a MutableState in kind 1 and an AccountModel in the
     * default branch.
     */
    public final Object handler;

    /**
     * Builds the kind 1 dialog. The GameRecord goes into source and the last three states fill
     * errorHolder, noticeHolder and handler.
     */
    public ScreenContent2(Action action, MutableState mutableState, Function1 function1, MutableState mutableState2, GameRecord gameRecord, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 1;
        this.subject = action;
        this.busyState = mutableState;
        this.callback = function1;
        this.itemsState = mutableState2;
        this.source = gameRecord;
        this.messageState = mutableState3;
        this.errorHolder = mutableState4;
        this.noticeHolder = mutableState5;
        this.handler = mutableState6;
    }

    /**
     * Used for kind 0 and for the default branch. The four Object arguments land in subject,
     * source, callback and handler in that order, and each branch casts them differently.
     */
    public ScreenContent2(Object obj, Object obj2, Object obj3, Object obj4, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, int kind) {
        this.kind = kind;
        this.subject = obj;
        this.source = obj2;
        this.callback = obj3;
        this.handler = obj4;
        this.busyState = mutableState;
        this.itemsState = mutableState2;
        this.messageState = mutableState3;
        this.errorHolder = mutableState4;
        this.noticeHolder = mutableState5;
    }

    /**
     * Builds kind 2. The AccountModel goes into errorHolder and the Function2 into noticeHolder,
     * so kind 2 is the only branch that reads those two fields as non-state values.
     */
    public ScreenContent2(List list, Action action, Function1 function1, AccountModel accountModel, Function1 function12, MutableState mutableState, Function2 function2, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 2;
        this.source = list;
        this.subject = action;
        this.callback = function1;
        this.errorHolder = accountModel;
        this.handler = function12;
        this.busyState = mutableState;
        this.noticeHolder = function2;
        this.itemsState = mutableState2;
        this.messageState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch first checks the flag word and composer.C(). Only when both conditions hold
        // does it call composer.P() and emit nothing else. Otherwise it builds its full content.
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.f(lazyItemScope, "$this$stickyHeader");
                // The test needs bit 16 set and bit 1 clear. For example, 16 & 17 gives 16 and
                // passes the test, while 17 & 17 gives 17 and fails it.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.P();
                } else {
                    // Applies full width to the base modifier, then hands it, together with the
                    // subject Action, to withOptionalModifier before it reaches the container.
                    Modifier3 modifier3WithOptionalModifier = GameRecordUiKt.withOptionalModifier(androidx.compose.foundation.layout.c_2.e(Modifier2.a, 1.0f), (Action) this.subject, composer, 6);
                    long j = ((AppSettings) composer.k(AppSettingsKey.a)).n;
                    MutableState mutableState = this.messageState;
                    MutableState mutableState2 = (MutableState) this.errorHolder;
                    MutableState mutableState3 = (MutableState) this.noticeHolder;
                    List list = (List) this.source;
                    Function1 function1 = (Function1) this.callback;
                    Function1 function12 = (Function1) this.handler;
                    MutableState mutableState4 = this.busyState;
                    MutableState mutableState5 = this.itemsState;
                    // Eight of the fields go into a SaleDatePage lambda, wrapped by
                    // PersistentNodes.updateState under the fixed key 591841. The container draws
                    // it on the colour read from AppSettings field n.
                    ContainerCompose.a(modifier3WithOptionalModifier, null, j, 0L, 2, 0.0f, null, PersistentNodes.updateState(591841, new SaleDatePage(list, function1, function12, mutableState4, mutableState5, mutableState, mutableState2, mutableState3), composer), composer, 12607488, 106);
                }
                return Unit.a;
            }
            case 1: {
                AccountSectionScope accountSectionScope = (AccountSectionScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.f(accountSectionScope, "$this$IOSFullScreenDialog");
                // When bits 2 and 4 are both clear, bit 4 or bit 2 is first added, depending on
                // composer.f(scope). For example, flag word 16 with f false becomes 18, and 18 &
                // 19 equals 18, so the check then rests on composer.C(). Flag word 0 with f false
                // becomes 2 and never matches.
                if ((((intValue & 6) == 0 ? intValue | (composer2.f(accountSectionScope) ? 4 : 2) : intValue) & 19) == 18 && composer2.C()) {
                    composer2.P();
                } else {
                    // The same saved holder drives both the dismiss handler passed to the dialog
                    // and the clickable-without-indication column below, so they share one state.
                    SaveableHolder saveableHolderRememberSavedState2 = GameListUtils.rememberSavedState(composer2);
                    composer2.V(-598197339);
                    Action action = (Action) this.subject;
                    boolean zF = composer2.f(action);
                    Object objL = composer2.L();
                    Color2 color2 = ComposerEmpty.a;
                    MutableState busy = this.busyState;
                    // A new ActionCallback over the subject action and the busy state is built
                    // when composer.f(action) is true or composer.L() returns ComposerEmpty.a.
                    // Otherwise the stored object is cast back to Action.
                    if (zF || objL == color2) {
                        objL = new ActionCallback(action, busy, 11);
                        composer2.f0(objL);
                    }
                    Action action2 = (Action) objL;
                    composer2.p(false);
                    FilterDialogKt.showConfirmDialog("编辑合并来源", action2, true, null, null, false, GameRecordUiKt.rememberDismissHandler(saveableHolderRememberSavedState2, composer2), composer2, 390, 56);
                    Modifier2 modifier2 = Modifier2.a;
                    Modifier3 modifier3ClickableNoIndication = GameListUtils.clickableNoIndication(androidx.compose.foundation.layout.c_2.e(AccountSectionScope.c(accountSectionScope, modifier2), 1.0f), saveableHolderRememberSavedState2);
                    Modifier3 modifier3J = androidx.compose.foundation.layout.a_2.j(modifier3ClickableNoIndication, 20);
                    float spacing = 14;
                    // The 14-unit spacing is reused below as the card shape size passed to
                    // Brush.a, so changing it alters both.
                    ColumnMeasure columnMeasureA = ColumnKt.a(Arrangement.g(spacing), Alignment.p, composer2, 6);
                    int iH = composer2.P;
                    CompositionContext compositionContextM = composer2.m();
                    Modifier3 modifierD = ComposeHelper.d(composer2, modifier3J);
                    ComposeUi.c.getClass();
                    NodeFactory nodeFactory = ComposeNodeKeys.b;
                    // Emits the column node by hand. The layout measure, context, the
                    // compare-and-set on key iH and then the modifier are applied in this order.
                    // The node stays open until composer.p(true) at the end of the branch, so
                    // every child below must come before that call.
                    composer2.Z();
                    if (composer2.O) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.i0();
                    }
                    Updater.Z(composer2, ComposeNodeKeys.f, columnMeasureA);
                    Updater.Z(composer2, ComposeNodeKeys.e, compositionContextM);
                    ComposeSetter composeSetter = ComposeNodeKeys.g;
                    if (composer2.O || !Intrinsics.b(composer2.L(), iH)) {
                        ComposeNodeHelper.q(iH, composer2, iH, composeSetter);
                    }
                    Updater.Z(composer2, ComposeNodeKeys.d, modifierD);
                    Text.b("主卡片修改随外层保存；其他来源点击保存后立即生效，取消外层编辑不会撤销。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer2.k(ColorSchemeLocal.a)).k, composer2, 6, 0, 65534);
                    composer2.V(1085625153);
                    ValueState itemsValue = this.itemsState;
                    // Iterates over the list that itemsState holds at this composition. Each
                    // record gets its own composer.V(99187603) and composer.p(false) pair.
                    for (GameRecord gameRecord2 : (List<GameRecord>) itemsValue.getValue()) {
                        Modifier3 modifierE = androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f);
                        // Cards accept clicks only while readFlagState(busy) is false. Every card
                        // reads the same busy state.
                        boolean zReadFlagState = !GameRecordUiKt.readFlagState(busy);
                        composer2.V(99187603);
                        boolean zH = composer2.h(gameRecord2);
                        GameRecord gameRecord = (GameRecord) this.source;
                        boolean zH2 = zH | composer2.h(gameRecord);
                        Object objL2 = composer2.L();
                        // A WidgetActionTask over this record, the source record, itemsState and
                        // messageState is rebuilt only when composer.h reports either record or
                        // composer.L() returns ComposerEmpty.a.
                        if (zH2 || objL2 == color2) {
                            WidgetActionTask widgetActionTask = new WidgetActionTask(gameRecord2, gameRecord, itemsValue, this.messageState, 13);
                            composer2.f0(widgetActionTask);
                            objL2 = widgetActionTask;
                        }
                        Action action3 = (Action) objL2;
                        composer2.p(false);
                        ContainerCompose.a(androidx.compose.foundation.a_2.e(modifierE, zReadFlagState, null, action3, 6), Brush.a(spacing), 0L, 0L, 0.0f, 0.0f, null, PersistentNodes.updateState(-478274661, new ComposeLambda(12, gameRecord2, gameRecord), composer2), composer2, 12582912, 124);
                    }
                    composer2.p(false);
                    composer2.V(1085671928);
                    ValueState errorValue = (MutableState) this.errorHolder;
                    // The error and notice texts below appear only when StringUtils.j1 is false
                    // for their values. The error text uses AppSettings colour w and the notice
                    // text uses colour a.
                    if (!StringUtils.j1((String) errorValue.getValue())) {
                        Text.b((String) errorValue.getValue(), null, ((AppSettings) composer2.k(AppSettingsKey.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                    }
                    composer2.p(false);
                    composer2.V(1085674780);
                    ValueState noticeValue = (MutableState) this.noticeHolder;
                    if (!StringUtils.j1((String) noticeValue.getValue())) {
                        Text.b((String) noticeValue.getValue(), null, ((AppSettings) composer2.k(AppSettingsKey.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                    }
                    composer2.p(false);
                    composer2.V(1085677768);
                    // The button appears only when callback is non-null, though this branch never
                    // calls callback itself. Its SettingsToggleAction over handler has no change
                    // keys, so it is built once and then reused.
                    if (((Function1) this.callback) != null) {
                        composer2.V(1085678723);
                        Object objL3 = composer2.L();
                        if (objL3 == color2) {
                            objL3 = new SettingsToggleAction(6, (MutableState) this.handler);
                            composer2.f0(objL3);
                        }
                        Action action4 = (Action) objL3;
                        composer2.p(false);
                        ButtonCompose.i(action4, null, !GameRecordUiKt.readFlagState(busy), null, null, null, null, null, null, ComposableSingletons.buttonContent, composer2, 805306374, 506);
                    }
                    composer2.p(false);
                    // Closes the column node opened by composer2.Z() above.
                    composer2.p(true);
                }
                return Unit.a;
            }
            case 2: {
                AccountSectionScope accountSectionScope2 = (AccountSectionScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.f(accountSectionScope2, "<this>");
                if ((((intValue2 & 6) == 0 ? intValue2 | (composer3.f(accountSectionScope2) ? 4 : 2) : intValue2) & 19) == 18 && composer3.C()) {
                    composer3.P();
                } else {
                    NavController navControllerA = NavControllerFactory.a(composer3);
                    List list = (List) this.source;
                    // The title is built by StringFormat.g from the list size and two fixed
                    // fragments, so it changes whenever the list length changes.
                    String strG = StringFormat.g(list.size(), "同步待查看（", "）");
                    // Passed to showConfirmDialog only as the negation of the busy flag read
                    // through GameListUtils.readFlagState.
                    boolean zReadFlagState2 = !GameListUtils.readFlagState(this.busyState);
                    Action actionRememberCloseAction = GameRecordUiKt.rememberCloseAction(navControllerA, composer3);
                    FilterDialogKt.showConfirmDialog(strG, (Action) this.subject, true, null, null, zReadFlagState2, actionRememberCloseAction, composer3, 384, 24);
                    Modifier2 modifier2 = Modifier2.a;
                    Modifier3 modifier3E = androidx.compose.foundation.layout.c_2.e(modifier2, 1.0f);
                    float horizontalPadding = 12;
                    // The 12-unit horizontal padding is shared by the flow row, the message text
                    // and the list padding, which also adds 24 at the bottom.
                    Modifier3 modifier3L = androidx.compose.foundation.layout.a_2.l(modifier3E, horizontalPadding, 0.0f, 2);
                    float spacing = 8;
                    SpacedArrangement spacedArrangement = Arrangement.g(spacing);
                    AccountModel accountModel = (AccountModel) this.errorHolder;
                    MutableState mutableState4 = this.itemsState;
                    MutableState mutableState5 = this.messageState;
                    List list1 = (List) this.source;
                    Function2 function2 = (Function2) this.noticeHolder;
                    MutableState mutableState6 = this.busyState;
                    // The flow row gets its own ComposeSectionContent lambda, kind 3, under key
                    // -1818429111. It captures the list, account model, Function2 and three
                    // states.
                    FlowLayout.a(modifier3L, spacedArrangement, null, 0, 0, null, PersistentNodes.updateState(-1818429111, new ComposeSectionContent(list1, accountModel, function2, mutableState6, mutableState4, mutableState5, 3), composer3), composer3, 1572918, 60);
                    composer3.V(1218067337);
                    ValueState messageValue = this.messageState;
                    // The message is drawn between the flow row and the list only when
                    // StringUtils.j1 is false for its value.
                    if (!StringUtils.j1((String) messageValue.getValue())) {
                        String str = (String) messageValue.getValue();
                        long j2 = ((AppSettings) composer3.k(AppSettingsKey.a)).w;
                        Text.b(str, androidx.compose.foundation.layout.a_2.l(modifier2, horizontalPadding, 0.0f, 2), j2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 48, 0, 131064);
                    }
                    composer3.p(false);
                    Modifier3 modifier3E2 = androidx.compose.foundation.layout.c_2.e(AccountSectionScope.c(accountSectionScope2, modifier2), 1.0f);
                    PaddingSpec paddingSpec = androidx.compose.foundation.layout.a_2.c(horizontalPadding, horizontalPadding, 24, 2);
                    SpacedArrangement spacedArrangement2 = Arrangement.g(spacing);
                    composer3.V(1218079720);
                    // Uses composer.h for three inputs and composer.f for handler. A change in any
                    // of the four, or composer.L() returning ComposerEmpty.a, rebuilds the
                    // NoteListBuilder.
                    boolean changed = composer3.h((Function1) this.callback) | composer3.h(accountModel) | composer3.h(list) | composer3.f((Function1) this.handler);
                    Object objL4 = composer3.L();
                    if (changed || objL4 == ComposerEmpty.a) {
                        MutableState busy = this.busyState;
                        MutableState message = this.messageState;
                        List list2 = (List) this.source;
                        Function1 function1 = (Function1) this.callback;
                        MutableState items = this.itemsState;
                        Function1 function12 = (Function1) this.handler;
                        objL4 = new NoteListBuilder(list2, function1, accountModel, busy, message, items, function12);
                        composer3.f0(objL4);
                    }
                    Function1 listContent = (Function1) objL4;
                    composer3.p(false);
                    // The list shares the NavController from NavControllerFactory.a with the close
                    // action given to the dialog above.
                    LazyListLayout.a(modifier3E2, navControllerA, paddingSpec, false, spacedArrangement2, null, null, false, listContent, composer3, 24960);
                }
                return Unit.a;
            }
            default: {
                AccountSectionScope accountSectionScope3 = (AccountSectionScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.f(accountSectionScope3, "$this$AccountSection");
                if ((intValue3 & 17) == 16 && composer4.C()) {
                    composer4.P();
                } else {
                    AccountStatus accountStatus = (AccountStatus) this.subject;
                    Text.b(accountStatus.label, null, 0L, 0L, null, Shape.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 196608, 0, 131038);
                    MainViewModel mainViewModel = (MainViewModel) this.source;
                    Platform platform = (Platform) this.callback;
                    String str2 = accountStatus.accountId;
                    // The syncer builds its summary from the platform and the account id. When
                    // StringUtils.j1 is true for it, a fixed fallback line is shown instead.
                    String str3 = mainViewModel.syncer.statusSummary(platform, str2);
                    String summary = StringUtils.j1(str3) ? "尚未成功读取记录" : str3;
                    LocalKey localKey = ColorSchemeLocal.a;
                    Text.b(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer4.k(localKey)).k, composer4, 0, 0, 65534);
                    composer4.V(1362267289);
                    long j3 = accountStatus.lastAttempt;
                    // Timestamps of 0 or below are skipped. A positive value is formatted with
                    // DateFormat.getDateTimeInstance(3, 3), where 3 equals DateFormat.SHORT for
                    // both date and time, in the default locale.
                    if (j3 > 0) {
                        DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(3, 3);
                        Date date = new Date(j3);
                        String str4 = dateTimeInstance.format(date);
                        Intrinsics.e(str4, "format(...)");
                        Text.b("最近尝试：".concat(str4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer4.k(localKey)).l, composer4, 0, 0, 65534);
                    }
                    composer4.p(false);
                    composer4.V(1362271955);
                    long j4 = accountStatus.lastSync;
                    if (j4 > 0) {
                        DateFormat dateTimeInstance2 = DateFormat.getDateTimeInstance(3, 3);
                        Date date2 = new Date(j4);
                        String str5 = dateTimeInstance2.format(date2);
                        Intrinsics.e(str5, "format(...)");
                        Text.b("最近成功：".concat(str5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer4.k(localKey)).l, composer4, 0, 0, 65534);
                    }
                    composer4.p(false);
                    composer4.V(1362276753);
                    String str6 = accountStatus.error;
                    // The error block renders three things in order: the error with diagnostic
                    // text appended, a DiagnosticCard, and one advice line picked by the chain
                    // below.
                    if (!StringUtils.j1(str6)) {
                        Text.b(GameDealUtils.appendDiagnostic(platform, str6), null, ((AppSettings) composer4.k(AppSettingsKey.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer4.k(localKey)).l, composer4, 0, 0, 65530);
                        GameDealUtils.DiagnosticCard(platform, str6, composer4, 0);
                        String str7;
                        // The checks run in a fixed order and the first one that StringUtils.Y0
                        // accepts picks the advice. NS-DIAG-1 is tried first, then PS-DIAG-1 with
                        // INTERACTIVE, then PS-DIAG-1 with any of the three markers, then the
                        // 401-style terms, the 403-style terms, and finally the rate and service
                        // terms. For an error carrying PS-DIAG-1, |CALLBACK| and HTTP 401, the
                        // marker branch wins over the re-login advice.
                        if (StringUtils.Y0(str6, "NS-DIAG-1", false)) {
                            str7 = (StringUtils.Y0(str6, "接口正在维护", false) || StringUtils.Y0(str6, "请求过于频繁", false)) ? "请稍后重试，无需移除或重新登录账号；现有记录会保留。" : StringUtils.Y0(str6, "认证失效", false) ? "请重新完成账号登录；现有记录会保留。" : StringUtils.Y0(str6, "访问受限", false) ? "请检查账号访问权限；现有记录会保留。" : "若官方 App 能正常显示记录，请复制诊断信息反馈；现有记录会保留。";
                        } else if (StringUtils.Y0(str6, "PS-DIAG-1", false) && StringUtils.Y0(str6, "INTERACTIVE", false)) {
                            str7 = "请在原浏览器完成 Sony 网页确认后重新获取凭证，无需移除账号。";
                        } else {
                            boolean markerFound = false;
                            if (StringUtils.Y0(str6, "PS-DIAG-1", false)) {
                                // The loop stops at the first of the three markers that Y0
                                // accepts. Without PS-DIAG-1, markerFound stays false and the
                                // later checks run.
                                List markers = AppUtils.listOfArgs(new String[]{"|CALLBACK|", "|MISSING_CODE|", "|MALFORMED|"});
                                if (!markers.isEmpty()) {
                                    Iterator it = markers.iterator();
                                    while (it.hasNext()) {
                                        if (StringUtils.Y0(str6, (String) it.next(), false)) {
                                            markerFound = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (markerFound) {
                                str7 = "请复制脱敏诊断信息反馈，无需反复重新登录或移除账号；现有记录会保留。";
                            } else if (StringUtils.Y0(str6, "HTTP 401", false) || StringUtils.Y0(str6, "认证失效", false) || StringUtils.Y0(str6, "登录凭证已失效", false) || StringUtils.Y0(str6, "重新获取 NPSSO", false) || StringUtils.Y0(str6, "invalid_grant", false)) {
                                str7 = "请重新完成账号登录；现有记录会保留。";
                            } else if (!StringUtils.Y0(str6, "HTTP 403", false) && !StringUtils.Y0(str6, "访问受限", false)) {
                                if (StringUtils.Y0(str6, "请求过于频繁", false) || StringUtils.Y0(str6, "服务暂时不可用", false)) {
                                    str7 = "请稍后重试，无需先重新登录；现有记录会保留。";
                                } else {
                                    // When none of the fixed terms is matched, the account status
                                    // retryable flag alone picks between the two last messages.
                                    str7 = accountStatus.retryable ? "可以立即重试，现有记录会保留。" : "读取未完成，请更新到最新版本后重试；若仍失败，请反馈此错误。无需先移除账号，现有记录会保留。";
                                }
                            } else {
                                str7 = "请检查账号访问权限和资料公开范围；现有记录会保留。";
                            }
                        }
                        Text.b(str7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ColorScheme) composer4.k(ColorSchemeLocal.a)).l, composer4, 0, 0, 65534);
                    }
                    composer4.p(false);
                    Modifier3 modifier3E3 = androidx.compose.foundation.layout.c_2.e(Modifier2.a, 1.0f);
                    // Emits the row node with the same sequence as the column in kind 1. It is
                    // closed by composer4.p(true) after the two buttons.
                    RowMeasure rowMeasure = RowLayout.b(Arrangement.f, Alignment.m, composer4, 6);
                    int iH2 = composer4.P;
                    CompositionContext compositionContextM2 = composer4.m();
                    Modifier3 modifierD2 = ComposeHelper.d(composer4, modifier3E3);
                    ComposeUi.c.getClass();
                    NodeFactory nodeFactory2 = ComposeNodeKeys.b;
                    composer4.Z();
                    if (composer4.O) {
                        composer4.l(nodeFactory2);
                    } else {
                        composer4.i0();
                    }
                    Updater.Z(composer4, ComposeNodeKeys.f, rowMeasure);
                    Updater.Z(composer4, ComposeNodeKeys.e, compositionContextM2);
                    ComposeSetter composeSetter2 = ComposeNodeKeys.g;
                    if (composer4.O || !Intrinsics.b(composer4.L(), iH2)) {
                        ComposeNodeHelper.q(iH2, composer4, iH2, composeSetter2);
                    }
                    Updater.Z(composer4, ComposeNodeKeys.d, modifierD2);
                    // The first button is enabled only when the busy Boolean is false and
                    // getBooleanValue(itemsState) is false.
                    boolean z = !(Boolean) this.busyState.getValue() && !GameDealUtils.getBooleanValue(this.itemsState);
                    composer4.V(793711965);
                    AccountModel accountModel = (AccountModel) this.handler;
                    // The ActionRunner, kind 3, captures the account model, message, error state,
                    // view model, platform and status. It is rebuilt when composer.h or composer.f
                    // reports any of the four keys, or when composer.L() returns ComposerEmpty.a.
                    boolean zH2 = composer4.h(accountModel) | composer4.h(mainViewModel) | composer4.f(platform);
                    AccountStatus accountStatus2 = (AccountStatus) this.subject;
                    boolean zF2 = zH2 | composer4.f(accountStatus2);
                    Object objL6 = composer4.L();
                    Color2 color23 = ComposerEmpty.a;
                    if (zF2 || objL6 == color23) {
                        MutableState message = this.messageState;
                        MutableState error = (MutableState) this.errorHolder;
                        objL6 = new ActionRunner(accountModel, message, error, mainViewModel, platform, accountStatus2, 3);
                        composer4.f0(objL6);
                    }
                    Action action5 = (Action) objL6;
                    composer4.p(false);
                    ButtonCompose.i(action5, null, z, null, null, null, null, null, null, PersistentNodes.updateState(1162289589, new ComposeContentLambda2(6, accountStatus2), composer4), composer4, 805306368, 506);
                    composer4.V(793721977);
                    boolean zF3 = composer4.f(accountStatus2);
                    Object objL7 = composer4.L();
                    // The StateUpdateAction is keyed only on the account status, so a changed
                    // noticeHolder alone does not rebuild it.
                    if (zF3 || objL7 == color23) {
                        objL7 = new StateUpdateAction(accountStatus2, (MutableState) this.noticeHolder, 0);
                        composer4.f0(objL7);
                    }
                    Action action6 = (Action) objL7;
                    composer4.p(false);
                    ButtonCompose.i(action6, null, false, null, null, null, null, null, null, ThemeTokens.onSecondaryColor, composer4, 805306368, 510);
                    composer4.p(true);
                }
                return Unit.a;
            }
        }
    }
}
