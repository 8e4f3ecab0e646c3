/*
 * Renders one of three Compose panels, chosen by kind, from three state holders plus an untyped
 * view and callback fixed at construction. kind 0 draws a single button whose LaunchCoroutine
 * handler receives the account, the callback and all three states. kind 1 draws three option
 * sections (game type, version, Chinese support), and adds a reset button when the given filters
 * differ from the defaults. Any other kind draws a web-login status column showing either a
 * progress message or a failure message with a retry button. Handlers are cached in slots read by
 * L() and stored by f0, and are rebuilt only when their keys change or the slot holds L.l_2.a.
 */
package app.ui;

import android.webkit.WebView;

import I2.Unit;
import account.AccountModel;
import app.common.AppHelpers;
import java.util.List;
import app.sync3.PsLoginPageState;
import app.mirilio.MiriLioFilters;
import app.sync.ResetStateAction;
import util.AppUtils;
import app.work.WidgetActionTask;

/**
 * Composable body for three panels chosen by kind. view and callback are untyped and cast per
 * branch: kind 0 needs an AccountModel and a V2.Function1, kind 1 an MiriLioFilters and a state,
 * and other kinds a WebView (which may be null) and a V2.Function0. A mismatch throws
 * ClassCastException.
 */
public final class FilterAndLoginPanel implements V2.Function2 {
    /**
     * Selects the invoke branch; the five-argument constructor always sets 1, while the
     * six-argument one takes the value as given.
     */
    public final int kind;
    /**
     * Holds a Boolean in kind 0 (true disables the button), a String option key in kind 1 and a
     * PsLoginPageState in the login branch.
     */
    public final L.c0_2 typeState;
    /**
     * Read as the version key in kind 1; kind 0 and the login branch only pass it into the
     * handlers they build.
     */
    public final L.c0_2 versionState;
    public final L.c0_2 languageState;
    public final Object view;
    public final Object callback;

    /**
     * Always builds the catalog filter column (kind 1). miriLioFilters is the filter set the
     * reset check compares against, and mutableState4 is the filters state handed to the reset
     * action.
     */
    public FilterAndLoginPanel(L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, MiriLioFilters miriLioFilters, L.c0_2 mutableState4) {
        this.kind = 1;

        this.typeState = mutableState;
        this.versionState = mutableState2;
        this.languageState = mutableState3;
        this.view = miriLioFilters;
        this.callback = mutableState4;
    }

    /**
     * view and callback come first in this argument order; callback is declared I2.Function yet
     * invoke casts it to V2.Function1 or V2.Function0, and with kind 1 it would be cast to a state
     * holder.
     */
    public FilterAndLoginPanel(Object obj, I2.Function callbackFunction, L.c0_2 mutableState, L.c0_2 mutableState2, L.c0_2 mutableState3, int i) {
        this.kind = i;

        this.view = obj;

        this.callback = callbackFunction;
        this.typeState = mutableState;
        this.versionState = mutableState2;
        this.languageState = mutableState3;
    }

    // kind 0: account action button, 1: catalog filter column, otherwise: web login status
    @Override
    public final Object invoke(Object composer, Object i) {
        Unit unit = Unit.INSTANCE;
        // With mask 3, only a result of 2 (for example changed = 2) leads to just P() when C() is
        // true; changed = 0, 1 or 3 runs the full body.
        int changed = ((Number) i).intValue();
        switch (kind) {
            case 0: {
                L.p_2 Composer2 = (L.p_2) composer;
                if ((changed & 3) == 2 && Composer2.C()) {
                    Composer2.P();
                } else {
                    Composer2.V(-598093404);
                    AccountModel accountModel = (AccountModel) view;
                    // Keyed on the account and callback only; the three states are captured at
                    // first build, so replacing a state object while those two keys stay the same
                    // keeps the old LaunchCoroutine.
                    boolean i_f2 = Composer2.h(accountModel) | Composer2.h((V2.Function1) callback);
                    Object remembered = Composer2.L();
                    if (i_f2 || remembered == L.l_2.a) {
                        L.c0_2 versionState = this.versionState;
                        L.c0_2 typeState = this.typeState;
                        V2.Function1 onResult = (V2.Function1) callback;
                        L.c0_2 languageState = this.languageState;
                        Object launchCoroutine = new LaunchCoroutine(accountModel, typeState, onResult, versionState, languageState);
                        Composer2.f0(launchCoroutine);
                        remembered = launchCoroutine;
                    }
                    V2.Function0 onClick = (V2.Function0) remembered;
                    Composer2.p(false);
                    // Enabled while typeState's Boolean is false; the label is the shared
                    // ComposableSingletons.CancelButtonLambda.
                    I.x1_2.i(onClick, null, !AppUtils.getBooleanValue(this.typeState), null, null, null, null, null, null, ComposableSingletons.CancelButtonLambda, Composer2, 805306368, 506);
                }
                return unit;
            }
            case 1: {
                L.p_2 Composer3 = (L.p_2) composer;
                if ((changed & 3) == 2 && Composer3.C()) {
                    Composer3.P();
                } else {
                    X.q_2 Modifier2 = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.e(X.n_2.a, 1.0f), 12);
                    t.v_2 RowLayout4 = t.u_2.a(t.k_2.g(10), X.b_2.p, Composer3, 6);
                    // Every branch follows the same node order: Z(), then l(pComposeNode) when O
                    // is true or i0() otherwise, then the layout, local-map and modifier writes;
                    // the compositeKeyHash write is added when O is true or L() returns a
                    // different hash.
                    int compositeKeyHash = Composer3.P;
                    L.n0_2 W = Composer3.m();
                    X.q_2 viewModifier = X.a_2.d(Composer3, Modifier2);
                    w0.k_2.c.getClass();
                    w0.i_2 pComposeNode = w0.j_2.b;
                    Composer3.Z();
                    if (Composer3.O) {
                        Composer3.l(pComposeNode);
                    } else {
                        Composer3.i0();
                    }
                    L.d_2.Z(Composer3, w0.j_2.f, RowLayout4);
                    L.d_2.Z(Composer3, w0.j_2.e, W);
                    w0.h_2 updateState2 = w0.j_2.g;
                    if (Composer3.O || !W2.Intrinsics.areEqual(Composer3.L(), compositeKeyHash)) {
                        k.s_2.q(compositeKeyHash, Composer3, compositeKeyHash, updateState2);
                    }
                    L.d_2.Z(Composer3, w0.j_2.d, viewModifier);
                    L.c0_2 typeState = this.typeState;
                    // Plain cast to String, so a non-String value in typeState throws
                    // ClassCastException here.
                    String typeValue = (String) typeState.getValue();
                    // Each option pairs the key stored in state with its label (all games,
                    // Nintendo console exclusive, cross-platform, has Switch-exclusive content);
                    // "all" comes first in every list and matches the default used by the reset
                    // check.
                    I2.Pair[] arg1 = new I2.Pair[4];
                    arg1[0] = new I2.Pair("all", "全部游戏");
                    arg1[1] = new I2.Pair("exclusive", "任天堂主机独占");
                    arg1[2] = new I2.Pair("multi", "跨平台游戏");
                    arg1[3] = new I2.Pair("special", "有 Switch 独占要素");
                    List typeOptions = J2.p_2.I0(arg1);
                    Composer3.V(-1311546029);
                    boolean typeChanged = Composer3.f(typeState);
                    Object typeRemembered = Composer3.L();
                    L.W_2 empty = L.l_2.a;
                    if (typeChanged || typeRemembered == empty) {
                        // Each section's handler is keyed on its own state only; the numbers 14,
                        // 15 and 16 are passed to StateSetter unchanged.
                        typeRemembered = new StateSetter(14, typeState);
                        Composer3.f0(typeRemembered);
                    }
                    V2.Function1 onTypeChange = (V2.Function1) typeRemembered;
                    Composer3.p(false);
                    AppHelpers.renderSection("类型", typeValue, typeOptions, onTypeChange, Composer3, 390);
                    L.c0_2 versionState = this.versionState;
                    String versionValue = (String) versionState.getValue();
                    // Eight version keys run from "all" to "has-switch2", and renderSection
                    // receives them in this order.
                    List versionOptions = J2.p_2.I0(new I2.Pair[]{new I2.Pair("all", "全部版本"), new I2.Pair("switch", "Switch 版本"), new I2.Pair("switch2", "Switch 2 版本"), new I2.Pair("edition", "NS2 Edition"), new I2.Pair("dual", "Switch / Switch 2 双版本"), new I2.Pair("enhanced", "Switch 专属强化"), new I2.Pair("unspecified", "版本标记待确认"), new I2.Pair("has-switch2", "有 Switch 2 版本或更新")});
                    Composer3.V(-1311536238);
                    boolean versionChanged = Composer3.f(versionState);
                    Object versionRemembered = Composer3.L();
                    if (versionChanged || versionRemembered == empty) {
                        versionRemembered = new StateSetter(15, versionState);
                        Composer3.f0(versionRemembered);
                    }
                    V2.Function1 onVersionChange = (V2.Function1) versionRemembered;
                    Composer3.p(false);
                    AppHelpers.renderSection("版本", versionValue, versionOptions, onVersionChange, Composer3, 390);
                    L.c0_2 languageState = this.languageState;
                    String languageValue = (String) languageState.getValue();
                    // Three keys: "all" (no limit), "confirmed" (Chinese confirmed) and
                    // "uncertain" (Chinese to be confirmed).
                    List languageOptions = J2.p_2.I0(new I2.Pair[]{new I2.Pair("all", "不限"), new I2.Pair("confirmed", "已确认中文"), new I2.Pair("uncertain", "中文待确认")});
                    Composer3.V(-1311531693);
                    boolean languageChanged = Composer3.f(languageState);
                    Object languageRemembered = Composer3.L();
                    if (languageChanged || languageRemembered == empty) {
                        languageRemembered = new StateSetter(16, languageState);
                        Composer3.f0(languageRemembered);
                    }
                    V2.Function1 onLanguageChange = (V2.Function1) languageRemembered;
                    Composer3.p(false);
                    AppHelpers.renderSection("中文", languageValue, languageOptions, onLanguageChange, Composer3, 390);
                    Composer3.V(-1311530294);
                    // The reset check compares the MiriLioFilters given at construction, not the
                    // three states read above, against an empty first field and "all" for the
                    // other three.
                    MiriLioFilters GameFilters = new MiriLioFilters("", "all", "all", "all");
                    if (!((MiriLioFilters) view).equals(GameFilters)) {
                        Composer3.V(-1311528915);
                        L.c0_2 filtersState = (L.c0_2) callback;
                        // Rebuilt when any of the four states it captures changes, so the reset
                        // action always holds the current state objects.
                        boolean i_f = Composer3.f(filtersState) | Composer3.f(typeState) | Composer3.f(versionState) | Composer3.f(languageState);
                        Object L2 = Composer3.L();
                        if (i_f || L2 == empty) {
                            Object ResetFiltersButton = new ResetStateAction(filtersState, typeState, versionState, languageState, 3);
                            Composer3.f0(ResetFiltersButton);
                            L2 = ResetFiltersButton;
                        }
                        V2.Function0 onReset = (V2.Function0) L2;
                        Composer3.p(false);
                        I.x1_2.i(onReset, null, false, null, null, null, null, null, null, ComposableCache.cachedLambda7, Composer3, 805306368, 510);
                    }
                    // Closes the V(-1311530294) group whether or not the reset button was drawn;
                    // p(true) then closes the column node.
                    Composer3.p(false);
                    Composer3.p(true);
                }
                return unit;
            }
            default: {
                L.p_2 Composer4 = (L.p_2) composer;
                if ((changed & 3) == 2 && Composer4.C()) {
                    Composer4.P();
                } else {
                    X.n_2 modifierCompanion = X.n_2.a;
                    X.q_2 Modifier4 = o0.c_2.T(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c, 20), o0.c_2.K(Composer4));
                    X.g_2 arrangement24 = X.b_2.q;
                    t.v_2 RowLayout2 = t.u_2.a(t.k_2.e, arrangement24, Composer4, 54);
                    int compositeKeyHash = Composer4.P;
                    L.n0_2 localMap = Composer4.m();
                    X.q_2 viewModifier2 = X.a_2.d(Composer4, Modifier4);
                    w0.k_2.c.getClass();
                    w0.i_2 pComposeNode2 = w0.j_2.b;
                    Composer4.Z();
                    if (Composer4.O) {
                        Composer4.l(pComposeNode2);
                    } else {
                        Composer4.i0();
                    }
                    L.d_2.Z(Composer4, w0.j_2.f, RowLayout2);
                    L.d_2.Z(Composer4, w0.j_2.e, localMap);
                    w0.h_2 updateState22 = w0.j_2.g;
                    if (Composer4.O || !W2.Intrinsics.areEqual(Composer4.L(), compositeKeyHash)) {
                        k.s_2.q(compositeKeyHash, Composer4, compositeKeyHash, updateState22);
                    }
                    L.d_2.Z(Composer4, w0.j_2.d, viewModifier2);
                    L.W0_2 typeState = this.typeState;
                    // Progress is shown only when e3.l_2.j1 returns true for the page state's
                    // error and a WebView was supplied; a null view always leads to the failure
                    // message and retry button.
                    if (e3.l_2.j1(((PsLoginPageState) typeState.getValue()).error) && (WebView) this.view != null) {
                        Composer4.V(63267989);
                        I.s1_2.b(null, 0L, 0.0f, 0L, 0, Composer4, 0, 31);
                        t.d_2.b(Composer4, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 12));
                        // The text reads "Verifying web login status…" beneath the progress
                        // indicator and a spacer of 12.
                        I.n2_2.b("正在验证网页登录状态…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer4, 6, 0, 131070);
                        Composer4.p(false);
                    } else {
                        Composer4.V(63477332);
                        // The text reads "The web page did not finish normally; please log in
                        // again as prompted above."
                        I.n2_2.b("网页未能正常完成，请按上方提示重新登录。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, Composer4, 6, 0, 131070);
                        Composer4.V(-1937611763);
                        V2.Function0 onRetry = (V2.Function0) callback;
                        // Keyed on onRetry only; the task also captures versionState, typeState,
                        // languageState and the value 15, and keeps the states from its first
                        // build while onRetry stays the same.
                        boolean i_f3 = Composer4.f(onRetry);
                        Object L3 = Composer4.L();
                        if (i_f3 || L3 == L.l_2.a) {
                            L.c0_2 languageState = this.languageState;
                            L.c0_2 versionState = this.versionState;
                            Object LAction = new WidgetActionTask(onRetry, versionState, typeState, languageState, 15);
                            Composer4.f0(LAction);
                            L3 = LAction;
                        }
                        V2.Function0 onClick = (V2.Function0) L3;
                        Composer4.p(false);
                        I.x1_2.i(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.composableLambda5, Composer4, 805306368, 510);
                        // Closes the outer V(63477332) group after the inner handler group has
                        // closed; both status paths then share the final p(true).
                        Composer4.p(false);
                    }
                    Composer4.p(true);
                }
                return unit;
            }
        }
    }
}
