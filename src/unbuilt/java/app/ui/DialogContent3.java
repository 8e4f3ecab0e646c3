/*
 * Draws the body of one of three full-screen dialogs through a single Function3, chosen by the
 * variant fixed at construction: a profile screen (0), a game filter sheet (1) and a SteamGridDB
 * cover setup screen (2). Each constructor packs its arguments into the same ten Object slots, so
 * a slot's name says little about what it holds, and each case in invoke casts the slots back to
 * its own types. invoke first checks the change mask and the composer's skip test, then either
 * skips or builds the chosen column. Click handlers and derived lists are stored with composer.f0
 * and read back through composer.L on later passes, and they are rebuilt only when their checked
 * inputs report a change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.account.AccountModel;
import app.lansavel.LansaVelActionLambda;
import app.lansavel.ComposeLambda;
import app.lansavel.SetValueAction;
import app.collect.ComposeNodeHelper;
import app.deals.util.GameRecordUiKt;
import app.input.StringFormat;
import app.keys.GameListUtils;
import app.meltebex.SaveableHolder;
import app.screen.ImageCompose;
import app.sync.ActionTask;
import app.sync.FilePickerLauncher;
import app.sync.Filters;
import app.sync2.GameRecord;
import app.sync2.LibraryUtils;
import app.sync2.Platform;
import app.sync3.GameArtRepository;
import app.sync3.SteamGridDbStatus;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 so one instance can be passed as dialog content and called with the dialog
 * scope, a composer and an int mask.
 */
public final class DialogContent3 implements Function3 {
    /**
     * Picks the layout in invoke. Each constructor sets it to a fixed value: 0, 1 or 2. Being
     * final, it never changes after construction.
     */
    public final int variant;
    public final Function0 onClose;
    /**
     * This and the nine slots below hold different types in each variant. Each constructor fills
     * all ten slots. The casts in the matching invoke case must agree with that constructor's
     * mapping, or a ClassCastException is thrown while the dialog is drawn.
     */
    public final Object data;
    public final Object state;
    public final Object extra;
    public final Object callbacks;
    public final Object textState;
    public final Object loadingState;
    public final Object listState;
    public final Object selectionState;
    public final Object gameListState;
    public final Object flagList;

    /**
     * Builds variant 2. In the default case, data is the Context and state the status. extra is
     * the account model and callbacks the repository. textState is the message holder shown under
     * the status. listState is the busy flag that disables the buttons, and selectionState is the
     * counter given to the runners. loadingState goes to the settings card, and gameListState and
     * flagList go to ActionRunner.
     */
    public DialogContent3(Function0 onClose, Context context, SteamGridDbStatus status, AccountModel accountModel,
                          GameArtRepository repository, L.c0_2 message, L.c0_2 inputState, L.c0_2 busyState,
                          L.g0_2 countState, L.c0_2 resultState, L.c0_2 detailState) {
        this.variant = 2;
        this.onClose = onClose;
        this.data = context;
        this.state = status;
        this.extra = accountModel;
        this.callbacks = repository;
        this.textState = message;
        this.loadingState = inputState;
        this.listState = busyState;
        this.selectionState = countState;
        this.gameListState = resultState;
        this.flagList = detailState;
    }

    /**
     * Builds variant 0. data is the avatar URL and callbacks the picker launcher. state and extra
     * are the two text field values, and selectionState and flagList are their change callbacks.
     * The four holders do not follow their slot names: textState goes to SetValueAction,
     * loadingState and gameListState go to the two ResetStateAction buttons, and listState is
     * shared by the platform cards.
     */
    public DialogContent3(Function0 dismiss, String avatarUrl, c.i_2 pickAvatar, String name,
                          Function1 onNameChange, String email, Function1 onEmailChange,
                          L.c0_2 loading, L.c0_2 message, L.c0_2 error,
                          L.c0_2 success) {
        this.variant = 0;
        this.onClose = dismiss;
        this.data = avatarUrl;
        this.callbacks = pickAvatar;
        this.state = name;
        this.selectionState = onNameChange;
        this.extra = email;
        this.flagList = onEmailChange;
        this.textState = loading;
        this.loadingState = message;
        this.listState = error;
        this.gameListState = success;
    }

    /**
     * Builds variant 1. data is the game list, state the current Filters and extra the account
     * list. callbacks is the clear action and selectionState the filter-change callback. flagList,
     * textState and loadingState are the three year lists, and listState and gameListState are the
     * play and release platform lists.
     */
    public DialogContent3(Function0 onClose, List games, Filters filters, List accounts, Function0 onClear,
                          Function1 onFiltersChange, List yearOptions, List yearGroups, List yearCounts,
                          List playPlatforms, List releasePlatforms) {
        this.variant = 1;
        this.onClose = onClose;
        this.data = games;
        this.state = filters;
        this.extra = accounts;
        this.callbacks = onClear;
        this.selectionState = onFiltersChange;
        this.flagList = yearOptions;
        this.textState = yearGroups;
        this.loadingState = yearCounts;
        this.listState = playPlatforms;
        this.gameListState = releasePlatforms;
    }

    /**
     * Draws the selected body or skips all work. Every slot is first copied into the locals obj4
     * to obj13, so each case can cast the same local to its own type; the comments on the
     * constructors give the mapping.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the dialog scope; each case derives its starting column modifier
        // from it through t.w_2.c.
        t.w_2 AccountSectionScope = (t.w_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // A null scope fails here with the Kotlin null-parameter exception, before anything is
        // drawn.
        Intrinsics.checkNotNullParameter(AccountSectionScope, "$this$IOSFullScreenDialog");
        // If neither of the bits in 6 is set, 4 or 2 is added depending on composer.f(scope); the
        // result masked with 19 is then compared to 18. Example: intValue 0 with f true gives 4,
        // and 4 & 19 = 4, so the body is drawn. With intValue 18, the value stays 18 and 18 & 19 =
        // 18, so the body is drawn only if composer.C() is false.
        if ((((intValue & 6) == 0 ? intValue | (composer.f(AccountSectionScope) ? 4 : 2) : intValue) & 19) != 18
                || !composer.C()) {
            // Marker value: when composer.L() returns it, nothing is stored in that slot yet, so a
            // new lambda or list is built and saved with composer.f0.
            L.W_2 composerEmpty = L.l_2.a;
            Object obj4 = this.data;
            Object obj5 = this.gameListState;
            Object obj6 = this.listState;
            Object obj7 = this.loadingState;
            Object obj8 = this.callbacks;
            Object obj9 = this.extra;
            Object obj10 = this.state;
            Object obj11 = this.selectionState;
            Object obj12 = this.textState;
            Object obj13 = this.flagList;
            X.n_2 Modifier2 = X.n_2.a;
            // Any value other than 0 or 1 falls to default, the SteamGridDB layout; the
            // constructors only ever set 0, 1 or 2.
            switch (this.variant) {
                case 0:
                    // Every case starts the same way. It creates a saved-state holder and a
                    // dismiss handler derived from it, then calls showConfirmDialog with a title,
                    // onClose and that handler. The same holder is passed to clickableNoIndication
                    // on the column modifier, so the dialog and the column share it.
                    SaveableHolder rememberSavedState = GameListUtils.rememberSavedState(composer);
                    Function0 rememberDismissHandler = GameRecordUiKt.rememberDismissHandler(rememberSavedState, composer);
                    FilterDialogKt.showConfirmDialog("个人设置", this.onClose, true, null, null, false, rememberDismissHandler, composer, 390, 56);
                    X.q_2 Modifier = androidx.compose.foundation.layout.a_2.j(GameListUtils.clickableNoIndication(androidx.compose.foundation.layout.c_2.e(t.w_2.c(AccountSectionScope, Modifier2), 1.0f), rememberSavedState), 20.0f);
                    t.v_2 columnMeasurePolicy = t.u_2.a(t.k_2.g(14.0f), X.b_2.p, composer, 6);
                    int i2 = composer.P;
                    L.n0_2 saveableState = composer.m();
                    X.q_2 materialize = X.a_2.d(composer, Modifier);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory = w0.j_2.b;
                    // Node emission: composer.O chooses between l(nodeFactory) and i0(). Then the
                    // measure policy, the state from m() and the materialized modifier are set
                    // through L.d_2.Z. The same sequence is repeated for each column further down,
                    // each with its own policy and modifier.
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, columnMeasurePolicy);
                    L.d_2.Z(composer, w0.j_2.e, saveableState);
                    w0.h_2 composeSetter = w0.j_2.g;
                    // The composite key is rewritten only when composer.O is set or the value from
                    // composer.L() differs from the P captured before the node began.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), i2)) {
                        ComposeNodeHelper.updateCompositeKey(i2, composer, i2, composeSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialize);
                    composer.V(1825155755);
                    // obj4 is the avatar URL here. The image and the second avatar button below
                    // are each drawn only when e3.l_2.j1 returns false for it.
                    String str = (String) obj4;
                    if (!e3.l_2.j1(str)) {
                        ImageCompose.image(str, "头像", AppUtils.withShape(androidx.compose.foundation.layout.c_2.n(Modifier2, 88.0f).e(new HorizontalAlignElement(X.b_2.q)), z.e_2.a), composer, 1572912);
                    }
                    composer.p(false);
                    composer.V(1825161734);
                    // The launcher from callbacks is wrapped in FilePickerLauncher. The wrapper is
                    // rebuilt only when composer.h reports a change in the launcher or the slot is
                    // empty.
                    c.i_2 launcher = (c.i_2) obj8;
                    boolean changed = composer.h(launcher);
                    Object rememberedValue = composer.L();
                    // The composer.V call above and the composer.p(false) after this block bracket
                    // the cached value. Every cached handler in this method follows the same
                    // pairing, including the branches that draw nothing.
                    if (changed || rememberedValue == composerEmpty) {
                        rememberedValue = new FilePickerLauncher(launcher, 5);
                        composer.f0(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.p(false);
                    I.x1_2.i(action, null, false, null, null, null, null, null, null, ComposableSingletons7.lambda25, composer, 805306368, 510);
                    composer.V(1825163867);
                    if (!e3.l_2.j1(str)) {
                        composer.V(1825165087);
                        boolean changed2 = composer.f(str);
                        Object rememberedValue2 = composer.L();
                        if (changed2 || rememberedValue2 == composerEmpty) {
                            // SetValueAction gets the URL and the textState holder. Only the URL
                            // is checked, so passing a different holder with the same URL keeps
                            // the earlier action.
                            rememberedValue2 = new SetValueAction(str, (L.c0_2) obj12, 3);
                            composer.f0(rememberedValue2);
                        }
                        Function0 action2 = (Function0) rememberedValue2;
                        composer.p(false);
                        I.x1_2.i(action2, null, false, null, null, null, null, null, null, ComposableSingletons7.lambda26, composer, 805306368, 510);
                    }
                    composer.p(false);
                    X.q_2 fillMaxWidth = androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f);
                    composer.V(1825168076);
                    // Name field: obj10 is its text and obj11 its callback. KeywordFilterCallback
                    // kind 0 is rebuilt when composer.f reports a change in either, so the field
                    // calls the latest callback.
                    String str2 = (String) obj10;
                    boolean changed3 = composer.f(str2);
                    Function1 function1 = (Function1) obj11;
                    boolean changed4 = changed3 | composer.f(function1);
                    Object rememberedValue3 = composer.L();
                    if (changed4 || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new KeywordFilterCallback(0, str2, function1);
                        composer.f0(rememberedValue3);
                    }
                    Function1 function12 = (Function1) rememberedValue3;
                    composer.p(false);
                    I.b1_2.a(str2, function12, fillMaxWidth, false, false, null, ComposableSingletons7.lambda27, null, null, null, null, null, T.f_2.b(-1129706339, new DealsDialogAction(17), composer), false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368);
                    X.q_2 fillMaxWidth2 = androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f);
                    composer.V(1825176584);
                    // The email field mirrors the name field, using extra as the text, flagList as
                    // the callback and KeywordFilterCallback kind 1.
                    String str3 = (String) obj9;
                    boolean changed5 = composer.f(str3);
                    Function1 function13 = (Function1) obj13;
                    boolean changed6 = changed5 | composer.f(function13);
                    Object rememberedValue4 = composer.L();
                    if (changed6 || rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new KeywordFilterCallback(1, str3, function13);
                        composer.f0(rememberedValue4);
                    }
                    Function1 function14 = (Function1) rememberedValue4;
                    composer.p(false);
                    I.b1_2.a(str3, function14, fillMaxWidth2, false, false, null, ComposableSingletons7.lambda28, null, null, null, null, null, T.f_2.b(1343859654, new DealsDialogAction(18), composer), false, null, null, null, true, 0, 0, null, null, null, composer, 1573248, 12583296, 0, 8253368);
                    composer.V(1825185206);
                    Object rememberedValue5 = composer.L();
                    // This action has no change check at all. It is built once around the
                    // loadingState holder and kept while the slot holds it, even if a later call
                    // passes a different holder.
                    if (rememberedValue5 == composerEmpty) {
                        rememberedValue5 = new ResetStateAction(27, (L.c0_2) obj7);
                        composer.f0(rememberedValue5);
                    }
                    Function0 action3 = (Function0) rememberedValue5;
                    composer.p(false);
                    X.q_2 fillMaxWidth3 = androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f);
                    float i3 = 56;
                    X.q_2 defaultMinSize$default = androidx.compose.foundation.layout.c_2.i(fillMaxWidth3, i3, 0.0f, 2);
                    z.d_2 cornerRadius = z.e_2.a(18.0f);
                    t.d0_2 textStyleCollection = I.q_2.a;
                    L.X0_2 shapeSettings = I.f0_2.a;
                    I.x1_2.h(action3, defaultMinSize$default, false, cornerRadius, I.q_2.c(e0.u_2.b(0.08f, ((I.d0_2) composer.k(shapeSettings)).a), composer), null, f.a_2.c(1.0f, e0.u_2.b(0.5f, ((I.d0_2) composer.k(shapeSettings)).a)), null, null, ComposableSingletons7.lambda29, composer, 805306422, 420);
                    X.q_2 padding = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    t.v_2 columnMeasurePolicy2 = t.u_2.a(t.k_2.g(7.0f), X.b_2.p, composer, 6);
                    int i4 = composer.P;
                    L.n0_2 saveableState2 = composer.m();
                    X.q_2 materialize2 = X.a_2.d(composer, padding);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, columnMeasurePolicy2);
                    L.d_2.Z(composer, w0.j_2.e, saveableState2);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), i4)) {
                        ComposeNodeHelper.updateCompositeKey(i4, composer, i4, composeSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialize2);
                    I.n2_2.b("平台账号", null, 0L, 0L, null, K0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).h, composer, 196614, 0, 65502);
                    composer.V(1324813792);
                    // One card is drawn per Platform entry, in enum order. Every card gets its
                    // platform plus the same listState holder, so all cards share one holder, and
                    // a new enum entry adds a card without changes here.
                    for (Platform platform : Platform.getEntries()) {
                        z.d_2 cornerRadius2 = z.e_2.a(18.0f);
                        long j = ((I.d0_2) composer.k(shapeSettings)).p;
                        X.q_2 fillMaxWidth4 = androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f);
                        L.c0_2 mutableState = (L.c0_2) obj6;
                        I.e2_2.a(fillMaxWidth4, cornerRadius2, j, 0L, 0.0f, 0.0f, null, T.f_2.b(1572882924, new ComposeLambda(6, platform, mutableState), composer), composer, 12582918, 120);
                    }
                    composer.p(false);
                    composer.p(true);
                    X.q_2 fillMaxWidth5 = androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f);
                    t.v_2 columnMeasurePolicy3 = t.u_2.a(t.k_2.g(6.0f), X.b_2.p, composer, 6);
                    int i5 = composer.P;
                    L.n0_2 saveableState3 = composer.m();
                    X.q_2 materialize3 = X.a_2.d(composer, fillMaxWidth5);
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, columnMeasurePolicy3);
                    L.d_2.Z(composer, w0.j_2.e, saveableState3);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), i5)) {
                        ComposeNodeHelper.updateCompositeKey(i5, composer, i5, composeSetter);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialize3);
                    X.q_2 fillMaxWidth6 = androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f);
                    I.n2_2.b("版本 2.1.59 · 凭证仅加密保存在本机", fillMaxWidth6, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 48, 0, 65532);
                    I.n2_2.b("@Nimbus 制作", new HorizontalAlignElement(X.b_2.r), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 384, 61436);
                    // StringFormat.rememberWithKey returns the stored slot value. As with the
                    // earlier reset action, the gameListState action is built only when that value
                    // is the empty marker, with no change check.
                    Object rememberWithKey = StringFormat.rememberWithKey(composer, true, 1825255388);
                    if (rememberWithKey == composerEmpty) {
                        rememberWithKey = new ResetStateAction(28, (L.c0_2) obj5);
                        composer.f0(rememberWithKey);
                    }
                    Function0 action4 = (Function0) rememberWithKey;
                    composer.p(false);
                    I.x1_2.h(action4, androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f), 56.0f, 0.0f, 2), false, z.e_2.a(18.0f), null, null, null, null, null, ComposableSingletons7.lambda31, composer, 805306422, 500);
                    composer.p(true);
                    break;
                // Filter sheet. Every section lambda gets the current Filters from state and the
                // same change callback from selectionState.
                case 1:
                    SaveableHolder rememberSavedState2 = GameListUtils.rememberSavedState(composer);
                    Function0 rememberDismissHandler2 = GameRecordUiKt.rememberDismissHandler(rememberSavedState2, composer);
                    FilterDialogKt.showConfirmDialog("筛选", this.onClose, true, null, null, false, rememberDismissHandler2, composer, 390, 56);
                    X.q_2 padding2 = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.l(GameListUtils.clickableNoIndication(androidx.compose.foundation.layout.c_2.e(t.w_2.c(AccountSectionScope, Modifier2), 1.0f), rememberSavedState2), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 36.0f, 7);
                    t.v_2 columnMeasurePolicy4 = t.u_2.a(t.k_2.g(22.0f), X.b_2.p, composer, 6);
                    int i6 = composer.P;
                    L.n0_2 saveableState4 = composer.m();
                    X.q_2 materialize4 = X.a_2.d(composer, padding2);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory2 = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory2);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, columnMeasurePolicy4);
                    L.d_2.Z(composer, w0.j_2.e, saveableState4);
                    w0.h_2 composeSetter2 = w0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), i6)) {
                        ComposeNodeHelper.updateCompositeKey(i6, composer, i6, composeSetter2);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialize4);
                    Function1 function15 = (Function1) obj11;
                    Filters filters = (Filters) obj10;
                    // Sections appear in a fixed order. The first eight are always drawn; the
                    // publisher and account sections below depend on their lists.
                    FilterDialogKt.showSection("记录显示", T.f_2.b(164298716, new SettingsSheetContent(function15, filters, 1), composer), composer, 54);
                    List list = (List) obj7;
                    List list2 = (List) obj13;
                    List list3 = (List) obj12;
                    // The year section is the only one needing all three year lists: flagList,
                    // textState and loadingState, plus the filters and the callback.
                    FilterDialogKt.showSection("年份", T.f_2.b(-1010763003, new GameListContent2(filters, list2, function15, list3, list), composer), composer, 54);
                    List list4 = (List) obj6;
                    FilterDialogKt.showSection("游玩平台", T.f_2.b(-1146790300, new FilterSheetContent(filters, list4, function15, 2), composer), composer, 54);
                    List list5 = (List) obj5;
                    FilterDialogKt.showSection("发售平台", T.f_2.b(-1282817597, new FilterSheetContent(filters, list5, function15, 3), composer), composer, 54);
                    FilterDialogKt.showSection("游玩状态", T.f_2.b(-1418844894, new SettingsSheetContent(filters, function15, 2), composer), composer, 54);
                    FilterDialogKt.showSection("游戏版本", T.f_2.b(-1554872191, new SettingsSheetContent(filters, function15, 3), composer), composer, 54);
                    List list6 = (List) obj4;
                    // The category and developer sections both take the full, unfiltered game list
                    // from data, using FilterSheetContent kinds 4 and 5.
                    FilterDialogKt.showSection("游戏分类", T.f_2.b(-1690899488, new FilterSheetContent(list6, filters, function15, 4), composer), composer, 54);
                    FilterDialogKt.showSection("开发商", T.f_2.b(-1826926785, new FilterSheetContent(list6, filters, function15, 5), composer), composer, 54);
                    composer.V(669732362);
                    // The publisher list is derived from the games and stored. It is recomputed
                    // only when composer.f reports a change in the list object, not on every draw.
                    boolean changed7 = composer.f(list6);
                    Object rememberedValue6 = composer.L();
                    if (changed7 || rememberedValue6 == composerEmpty) {
                        // Publishers of the remaining games, deduplicated by their normalized key
                        ArrayList arrayList = new ArrayList();
                        for (Object obj14 : list6) {
                            GameRecord gameRecord = (GameRecord) obj14;
                            // Only records whose deletedAt is null and whose needsReview() is
                            // false contribute publishers.
                            if (gameRecord.deletedAt == null && !gameRecord.needsReview()) {
                                arrayList.add(obj14);
                            }
                        }
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            // Each kept record's publisher goes through J2.p_2.u0, and the result
                            // is added to arrayList2 by J2.u_2.j1, in record order.
                            J2.u_2.j1(arrayList2, J2.p_2.u0(((GameRecord) it.next()).publisher));
                        }
                        HashSet hashSet = new HashSet();
                        ArrayList arrayList3 = new ArrayList();
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            // HashSet.add returns false for a key already seen, so the first entry
                            // with a given normalizeKey result keeps its place and later ones are
                            // dropped. For example, if the third and fifth entries normalize to
                            // the same key, only the third stays.
                            if (hashSet.add(LibraryUtils.normalizeKey((String) next))) {
                                arrayList3.add(next);
                            }
                        }
                        // The deduplicated list goes through J2.o_2.N1 before it is stored. Later
                        // draws read back that stored result, not the ArrayList.
                        Object immutableList = J2.o_2.N1(arrayList3);
                        composer.f0(immutableList);
                        rememberedValue6 = immutableList;
                    }
                    List<String> list7 = (List) rememberedValue6;
                    composer.p(false);
                    composer.V(669739739);
                    // The section is drawn if any kept game has a publisher or the filter already
                    // holds publishers. A publisher choice therefore stays visible even when no
                    // kept game carries it.
                    if (!list7.isEmpty() || !((Collection) filters.publishers).isEmpty()) {
                        FilterDialogKt.showSection("发行商", T.f_2.b(-907403935, new FilterSheetContent(filters, list7, function15, 6), composer), composer, 54);
                    }
                    composer.p(false);
                    composer.V(669750941);
                    List list8 = (List) obj9;
                    // The account section is drawn only when the account list in extra is
                    // non-empty.
                    if (!list8.isEmpty()) {
                        FilterDialogKt.showSection("账号显示", T.f_2.b(-124859574, new FilterSheetContent(filters, list8, function15, 1), composer), composer, 54);
                    }
                    composer.p(false);
                    I.n2_2.b("排序可在设置 → 首页显示中调整。", null, FilterDialogKt.currentColors(composer).secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 0, 65530);
                    composer.V(669805534);
                    // The clear action from callbacks is wrapped in ThunkAdapter kind 1, which is
                    // rebuilt when composer.f reports a new action. The label receives the
                    // wrapper, not the raw action.
                    Function0 action5 = (Function0) obj8;
                    boolean changed8 = composer.f(action5);
                    Object rememberedValue7 = composer.L();
                    if (changed8 || rememberedValue7 == composerEmpty) {
                        rememberedValue7 = new ThunkAdapter(1, action5);
                        composer.f0(rememberedValue7);
                    }
                    composer.p(false);
                    FilterDialogKt.showClickableLabel("清除筛选", (Function0) rememberedValue7, composer, 6);
                    composer.p(true);
                    break;
                default:
                    SaveableHolder rememberSavedState3 = GameListUtils.rememberSavedState(composer);
                    Function0 rememberDismissHandler3 = GameRecordUiKt.rememberDismissHandler(rememberSavedState3, composer);
                    // SteamGridDB layout: a tutorial, one button, the settings card, the status
                    // lines and then the action buttons. Below the status there is one button when
                    // status.connected is false and three when it is true.
                    FilterDialogKt.showConfirmDialog("SteamGridDB 高清封面", this.onClose, true, null, null, false, rememberDismissHandler3, composer, 390, 56);
                    X.q_2 padding3 = androidx.compose.foundation.layout.a_2.j(GameListUtils.clickableNoIndication(androidx.compose.foundation.layout.c_2.e(t.w_2.c(AccountSectionScope, Modifier2), 1.0f), rememberSavedState3), 20.0f);
                    t.v_2 columnMeasurePolicy5 = t.u_2.a(t.k_2.g(16.0f), X.b_2.p, composer, 6);
                    int i7 = composer.P;
                    L.n0_2 saveableState5 = composer.m();
                    X.q_2 materialize5 = X.a_2.d(composer, padding3);
                    w0.k_2.c.getClass();
                    w0.i_2 nodeFactory3 = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(nodeFactory3);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, w0.j_2.f, columnMeasurePolicy5);
                    L.d_2.Z(composer, w0.j_2.e, saveableState5);
                    w0.h_2 composeSetter3 = w0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), i7)) {
                        ComposeNodeHelper.updateCompositeKey(i7, composer, i7, composeSetter3);
                    }
                    L.d_2.Z(composer, w0.j_2.d, materialize5);
                    F0.L_2 textStyleData3 = ((I.s2_2) composer.k(I.t2_2.a)).h;
                    K0.k_2 shape = K0.k_2.i;
                    I.n2_2.b("绑定教程", null, 0L, 0L, null, shape, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleData3, composer, 196614, 0, 65502);
                    I.n2_2.b("1. 登录 SteamGridDB 官网，在 API 设置页生成密钥。\n2. 将密钥粘贴到下方，点击“保存并准备封面”。\n3. 仅处理具有数字 Steam AppID 的游戏，只使用 1024×1024、静态且非 NSFW 的方形封面。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.V(981960525);
                    // The Context from data and the message holder from textState go into
                    // LansaVelActionLambda, which is rebuilt only when composer.h reports a new
                    // Context. The holder is cast before the check because the same holder is
                    // later shown as text and passed to every runner below.
                    Context context = (Context) obj4;
                    boolean changed9 = composer.h(context);
                    Object rememberedValue8 = composer.L();
                    L.c0_2 mutableState2 = (L.c0_2) obj12;
                    if (changed9 || rememberedValue8 == composerEmpty) {
                        rememberedValue8 = new LansaVelActionLambda(context, mutableState2, 2);
                        composer.f0(rememberedValue8);
                    }
                    Function0 action6 = (Function0) rememberedValue8;
                    composer.p(false);
                    I.x1_2.h(action6, androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f), false, null, null, null, null, null, null, ComposableSingletons3.composableLambda1, composer, 805306416, 508);
                    z.d_2 cornerRadius3 = z.e_2.a(18.0f);
                    long j2 = ((I.d0_2) composer.k(I.f0_2.a)).r;
                    // The settings card gets the loadingState and listState holders, the message
                    // holder, the counter from selectionState, the account model and the
                    // repository.
                    I.e2_2.a(androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f), cornerRadius3, e0.u_2.b(0.4f, j2), 0L, 0.0f, 0.0f, null, T.f_2.b(807362111, new SettingsApiKeyContent((L.c0_2) obj7, (L.c0_2) obj6, mutableState2, (L.g0_2) obj11, (AccountModel) obj9, (GameArtRepository) obj8), composer), composer, 12582918, 120);
                    I.n2_2.b("处理状态", null, 0L, 0L, null, shape, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).h, composer, 196614, 0, 65502);
                    composer.V(982008670);
                    // While the busy flag in listState is true, an extra full-width element from
                    // I.s1_2.d is drawn before the status text.
                    if (AppUtils.getBooleanValue((L.c0_2) obj6)) {
                        I.s1_2.d(androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    }
                    composer.p(false);
                    L.c0_2 mutableState3 = (L.c0_2) obj6;
                    // The status text has three outcomes. If busy, it shows the reading-covers
                    // text whatever the connection state. Otherwise, if connected, it shows the
                    // bound text with status.updated added through appendWithSuffix. Otherwise it
                    // shows the not-bound text.
                    boolean booleanValue2 = ((Boolean) mutableState3.getValue()).booleanValue();
                    SteamGridDbStatus steamGridDbStatus2 = (SteamGridDbStatus) obj10;
                    String string2;
                    if (booleanValue2) {
                        string2 = "正在读取方形封面…";
                    } else {
                        string2 = steamGridDbStatus2.connected ? StringFormat.appendWithSuffix(new StringBuilder("已绑定；上次准备 "), steamGridDbStatus2.updated, " 款") : "尚未绑定";
                    }
                    I.n2_2.b(string2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    composer.V(982016510);
                    // status.error is drawn only when e3.l_2.j1 returns false for it, in the color
                    // from field w of the theme object. The message holder text below follows the
                    // same rule.
                    if (!e3.l_2.j1(steamGridDbStatus2.error)) {
                        I.n2_2.b(steamGridDbStatus2.error, null, ((I.d0_2) composer.k(I.f0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    }
                    composer.p(false);
                    composer.V(982019755);
                    if (!e3.l_2.j1((String) mutableState2.getValue())) {
                        I.n2_2.b((String) mutableState2.getValue(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    composer.V(982021537);
                    // ActionRunner2 exists only when connected. It gets the account model, busy
                    // flag, repository, message holder and counter. It is rebuilt only when the
                    // account model or repository changes, so swapping only a holder keeps the
                    // earlier runner.
                    if (steamGridDbStatus2.connected) {
                        boolean booleanValue = !((Boolean) mutableState3.getValue()).booleanValue();
                        X.q_2 fillMaxWidth7 = androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f);
                        AccountModel accountModel = (AccountModel) obj9;
                        composer.V(982023153);
                        GameArtRepository gameArtRepository = (GameArtRepository) obj8;
                        boolean changed10 = composer.h(accountModel) | composer.h(gameArtRepository);
                        Object rememberedValue9 = composer.L();
                        if (changed10 || rememberedValue9 == composerEmpty) {
                            L.g0_2 counter = (L.g0_2) obj11;
                            rememberedValue9 = new ActionRunner2(accountModel, mutableState3, gameArtRepository, mutableState2, counter);
                            composer.f0(rememberedValue9);
                        }
                        composer.p(false);
                        I.x1_2.h((Function0) rememberedValue9, fillMaxWidth7, booleanValue, null, null, null, null, null, null, ComposableSingletons3.composableLambda4, composer, 805306416, 504);
                    }
                    composer.p(false);
                    // This button appears whether or not the account is connected, and it is
                    // disabled while the busy flag is true. ActionRunner also receives the
                    // gameListState and flagList holders, and it has the same rebuild rule as
                    // ActionRunner2.
                    boolean booleanValue3 = !((Boolean) mutableState3.getValue()).booleanValue();
                    X.q_2 fillMaxWidth8 = androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f);
                    composer.V(982027760);
                    AccountModel accountModel2 = (AccountModel) obj9;
                    GameArtRepository gameArtRepository2 = (GameArtRepository) obj8;
                    boolean changed11 = composer.h(accountModel2) | composer.h(gameArtRepository2);
                    Object rememberedValue10 = composer.L();
                    if (changed11 || rememberedValue10 == composerEmpty) {
                        L.c0_2 mutableState5 = (L.c0_2) obj5;
                        L.c0_2 mutableState6 = (L.c0_2) obj13;
                        rememberedValue10 = new ActionRunner(accountModel2, mutableState3, gameArtRepository2, mutableState5, mutableState6, mutableState2);
                        composer.f0(rememberedValue10);
                    }
                    composer.p(false);
                    I.x1_2.h((Function0) rememberedValue10, fillMaxWidth8, booleanValue3, null, null, null, null, null, null, ComposableSingletons3.composableLambda5, composer, 805306416, 504);
                    composer.V(982045299);
                    if (steamGridDbStatus2.connected) {
                        composer.V(982046762);
                        boolean changed12 = composer.h(gameArtRepository2);
                        Object rememberedValue11 = composer.L();
                        if (changed12 || rememberedValue11 == composerEmpty) {
                            // ActionTask kind 26 is rebuilt only on a repository change. It uses
                            // the counter and the message holder, and its button appears only when
                            // connected.
                            rememberedValue11 = new ActionTask(gameArtRepository2, (L.g0_2) obj11, mutableState2, 26);
                            composer.f0(rememberedValue11);
                        }
                        Function0 action7 = (Function0) rememberedValue11;
                        composer.p(false);
                        // Enabled is the negation of the busy flag read here, the same as the two
                        // buttons above, so all three are disabled together while busy.
                        I.x1_2.i(action7, androidx.compose.foundation.layout.c_2.e(Modifier2, 1.0f), !((Boolean) mutableState3.getValue()).booleanValue(), null, null, null, null, null, null, ComposableSingletons3.composableLambda6, composer, 805306416, 504);
                    }
                    composer.p(false);
                    I.n2_2.b("已手动选择封面、修改网址或调整过裁切的游戏会自动跳过。高清封面下载仍使用现有本地封面缓存，普通账号同步不会重复下载。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.s2_2) composer.k(I.t2_2.a)).l, composer, 6, 0, 65534);
                    composer.p(true);
                    break;
            }
        } else {
            // Reached only when the masked value is 18 and composer.C() is true; nothing is drawn
            // and composer.P() runs instead.
            composer.P();
        }
        // Both paths return Unit.INSTANCE as the Function3 result.
        return Unit.INSTANCE;
    }
}
