/*
 * Draws an in-app web login page, or the full-screen dialog that holds it, picked by mode. Mode 1
 * reads two Boolean holders, hands a callback to f.a_2.b and wraps a fresh mode-0 instance as the
 * content of t.d_2.a. Mode 0 lays out a scrolling column with a confirm-dialog call, two label
 * grids, an action button, a status text, an optional second button and a loading bar, then a box
 * with the embedded WebView and, when needed, an overlay panel. The mode-1 path passes its fields
 * to the mode-0 constructor in new positions, so field names fit only their mode-0 use.
 */
package app.ui;

import android.webkit.WebView;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

import app.cache.CaptureFunction;
import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import app.deals.util.GameRecordUiKt;
import app.sync.DualStateUpdater;
import app.sync3.PsLoginPageState;
import app.sync3.SonyLogin;

public final class LoginScreen implements V2.f_2 {
    /**
     * Mode 0 reads it as a String URL for isSsoCookieUrl; mode 1 reads it as a Boolean.
     */
    public final L.c0_2 state;

    public final int mode;

    /**
     * Mode 0 reads a Boolean here; the action button stays disabled while it is false.
     */
    public final L.c0_2 pageReady;

    public final L.c0_2 dialogVisible;

    /**
     * Its f() integer is joined with the WebView to key the embedded view.
     */
    public final L.g0_2 webViewKey;

    public final V2.a_2 onBack;

    public final V2.a_2 onClose;

    /**
     * Holds a PsLoginPageState whose loading, message and url drive the button, the text, the
     * loading bar and the overlay.
     */
    public final L.c0_2 pageState;

    public final L.c0_2 reloadRequest;

    /**
     * Mode 0 shows the second button only while this Boolean is true.
     */
    public final L.c0_2 showSheet;

    /**
     * Mode 0 reads a WebView, possibly null; mode 1 reads a Boolean.
     */
    public final L.c0_2 webViewState;

    /**
     * Builds the mode-0 page body; mode 1 calls it with its own fields in shifted positions.
     */
    public LoginScreen(V2.a_2 onBack, L.c0_2 state, L.c0_2 webViewState, L.g0_2 webViewKey, L.c0_2 pageState, L.c0_2 pageReady, L.c0_2 dialogVisible, V2.a_2 onClose, L.c0_2 reloadRequest, L.c0_2 showSheet) {
        this.mode = 0;
        this.onBack = onBack;
        this.state = state;
        this.webViewState = webViewState;
        this.webViewKey = webViewKey;
        this.pageState = pageState;
        this.pageReady = pageReady;
        this.dialogVisible = dialogVisible;
        this.onClose = onClose;
        this.reloadRequest = reloadRequest;
        this.showSheet = showSheet;
    }

    /**
     * Builds the mode-1 dialog content; its parameters come in a different order than the mode-0
     * constructor, so callers must match by position, not by type.
     */
    public LoginScreen(L.c0_2 state, L.c0_2 webViewState, L.c0_2 pageState, L.c0_2 pageReady, V2.a_2 onBack, L.c0_2 dialogVisible, L.g0_2 webViewKey, L.c0_2 reloadRequest, L.c0_2 showSheet, V2.a_2 onClose) {
        this.mode = 1;
        this.state = state;
        this.webViewState = webViewState;
        this.pageState = pageState;
        this.pageReady = pageReady;
        this.onBack = onBack;
        this.dialogVisible = dialogVisible;
        this.webViewKey = webViewKey;
        this.reloadRequest = reloadRequest;
        this.showSheet = showSheet;
        this.onClose = onClose;
    }

    /**
     * Replaces the page state with a copyState copy of the current value, then steps the held
     * WebView back; when the holder has no WebView only the state changes.
     */
    public static final void resetAndGoBack(L.c0_2 mutableState, L.c0_2 mutableState2) {
        mutableState.setValue(PsLoginPageState.copyState((PsLoginPageState) mutableState.getValue(), false, "", null, 35));
        android.webkit.WebView webView = (android.webkit.WebView) mutableState2.getValue();
        if (webView != null) {
            webView.goBack();
        }
    }
    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                t.t_2 BoxWithConstraints = (t.t_2) obj;
                L.p_2 composer = (L.p_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                W2.k_2.f(BoxWithConstraints, "$this$BoxWithConstraints");
                // ORs in 4 when composer.f returns true for the scope and 2 otherwise, but only if
                // neither of those bits came in set.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.f(BoxWithConstraints) ? 4 : 2;
                }
                // The body runs unless the masked flags equal 18 and C() is true; a flag of 18
                // with C() true goes to P() instead.
                if ((iIntValue & 19) != 18 || !composer.C()) {
                    // Bounds the scrolling column at 45 percent of BoxWithConstraints.a(), so 800
                    // gives 360, passed as the third argument of c_2.i below.
                    float fA = BoxWithConstraints.a() * 0.45f;
                    X.n_2 modifier = X.n_2.a;
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    t.e_2 arrangement = t.k_2.c;
                    X.g_2 alignment = X.b_2.p;
                    t.v_2 rowcolumnmeasurepolicy = t.u_2.a(arrangement, alignment, composer, 0);
                    int i = composer.P;
                    L.n0_2 compositionContextM = composer.m();
                    X.q_2 modifierD = X.a_2.d(composer, fillElement);
                    w0.i_2 composeNodeFactory = w0.j_2.b;
                    // When composer.O is true the factory w0.j_2.b goes to l, otherwise i0 is
                    // called; the two nested layouts below repeat this pattern.
                    composer.Z();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    w0.h_2 composeSetter1 = w0.j_2.f;
                    L.d_2.Z(composer, composeSetter1, rowcolumnmeasurepolicy);
                    w0.h_2 composeSetter12 = w0.j_2.e;
                    L.d_2.Z(composer, composeSetter12, compositionContextM);
                    w0.h_2 composeSetter13 = w0.j_2.g;
                    // The composite key i is set through setCompositeKeyHash only when O is true
                    // or L() differs from it.
                    if (composer.O || !W2.k_2.b(composer.L(), i)) {
                        ComposeNodeHelper.setCompositeKeyHash(i, composer, i, composeSetter13);
                    }
                    w0.h_2 composeSetter14 = w0.j_2.d;
                    L.d_2.Z(composer, composeSetter14, modifierD);
                    t.w_2 columnScope = t.w_2.a;
                    app.meltebex.G0_2 scrollState = o0.c_2.K(composer);
                    // The same scrollState goes both to the dismiss handler and to the T scroll
                    // modifier below.
                    V2.a_2 onDismiss = GameRecordUiKt.rememberDismissHandler(scrollState, composer);
                    FilterDialogKt.showConfirmDialog("PS \u7f51\u9875\u767b\u5f55", this.onBack, true, null, null, false, onDismiss, composer, 390, 56);
                    X.q_2 modifierK = androidx.compose.foundation.layout.a_2.k(o0.c_2.T(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, fA, 1), scrollState), 16, 4);
                    t.v_2 rowcolumnmeasurepolicy2 = t.u_2.a(t.k_2.g(6), alignment, composer, 6);
                    int i3 = composer.P;
                    L.n0_2 compositionContextM2 = composer.m();
                    X.q_2 modifierD3 = X.a_2.d(composer, modifierK);
                    composer.Z();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, composeSetter1, rowcolumnmeasurepolicy2);
                    L.d_2.Z(composer, composeSetter12, compositionContextM2);

                    if (composer.O || !W2.k_2.b(composer.L(), i3)) {
                        ComposeNodeHelper.setCompositeKeyHash(i3, composer, i3, composeSetter13);
                    }

                    L.d_2.Z(composer, composeSetter14, modifierD3);
                    // The same label list goes to GameGrid and into ItemCardContent, which also
                    // gets the page state holders.
                    java.util.List listOfArgs = J2.p_2.I0(new String[]{"\u8d26\u53f7\u767b\u5f55", "\u5176\u4ed6\u5165\u53e3"});
                    GameUtils.GameGrid(listOfArgs, null, T.f_2.b(-118857992, new ItemCardContent(this.state, this.webViewState, this.webViewKey, this.pageState, this.pageReady, listOfArgs, this.dialogVisible), composer), composer, 390, 2);
                    // The first label depends on whether the current state value is an SSO cookie
                    // URL; the second is fixed.
                    java.util.List listOfArgs2 = J2.p_2.I0(new String[]{SonyLogin.isSsoCookieUrl((java.lang.String) this.state.getValue()) ? "\u91cd\u65b0\u767b\u5f55" : "\u91cd\u8bd5\u9875\u9762", "\u6539\u7528\u6d4f\u89c8\u5668"});
                    GameUtils.GameGrid(listOfArgs2, null, T.f_2.b(-688070929, new ScaffoldContent(this.onClose, this.state, this.webViewState, this.webViewKey, this.pageState, this.pageReady, this.reloadRequest, listOfArgs2), composer), composer, 384, 2);
                    // The button is enabled only if pageReady is true, loading is false, j1 holds
                    // for the message and the url is not an SSO cookie URL; a page still loading
                    // gives false whatever the rest.
                    boolean zJ1 = (!((Boolean) this.pageReady.getValue()).booleanValue() || ((PsLoginPageState) this.pageState.getValue()).loading || !e3.l_2.j1(((PsLoginPageState) this.pageState.getValue()).message) || SonyLogin.isSsoCookieUrl(((PsLoginPageState) this.pageState.getValue()).url)) ? false : true;
                    X.q_2 modifierI = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 48, 0.0f, 2);
                    L.c0_2 scopeUpdateScope = this.state;
                    L.c0_2 scopeUpdateScope2 = this.webViewState;
                    L.g0_2 counter2 = this.webViewKey;
                    L.c0_2 scopeUpdateScope3 = this.pageState;
                    L.c0_2 scopeUpdateScope4 = this.pageReady;
                    composer.V(-107049965);
                    // OpenAccountPageAction is built only when L() returns L.l_2.a and is then
                    // handed to f0; any other value read back is used as the action.
                    Object objL = composer.L();
                    if (objL == L.l_2.a) {
                        objL = new OpenAccountPageAction(scopeUpdateScope, scopeUpdateScope2, counter2, scopeUpdateScope3, scopeUpdateScope4, 0);
                        composer.f0(objL);
                    }
                    V2.a_2 action = (V2.a_2) objL;
                    composer.p(false);
                    I.x1_2.b(action, modifierI, zJ1, null, null, null, null, null, null, ComposableLambdas.primaryButtonContent, composer, 805306422, 504);
                    // Shows the page message when j1 fails for it, otherwise a fixed help text in
                    // the same text style.
                    if (!e3.l_2.j1(((PsLoginPageState) this.pageState.getValue()).message)) {
                        composer.V(-107038777);
                        java.lang.String str2 = ((PsLoginPageState) this.pageState.getValue()).message;
                        long j = ((I.d0_2) composer.k(I.f0_2.a)).w;
                        F0.L_2 textStyle = ((I.s2_2) composer.k(I.t2_2.a)).l;
                        I.n2_2.b(str2, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        composer.p(false);
                    } else {
                        composer.V(-107034667);
                        F0.L_2 textStyle2 = ((I.s2_2) composer.k(I.t2_2.a)).l;
                        I.n2_2.b("\u8fd9\u662f\u53ef\u9009\u7684\u5e94\u7528\u5185\u7f51\u9875\u767b\u5f55\u3002\u8bf7\u5b8c\u6210\u8d26\u53f7\u4e0e\u9a8c\u8bc1\u7801\u767b\u5f55\u540e\u518d\u83b7\u53d6\u51ed\u8bc1\uff1b\u53ea\u6709\u6536\u5230\u6709\u6548\u51ed\u8bc1\u624d\u4f1a\u8fd4\u56de\u540c\u6b65\u9875\u3002\u82e5\u767b\u5f55\u72b6\u6001\u672a\u88ab\u8bc6\u522b\uff0c\u8bf7\u6539\u7528\u6d4f\u89c8\u5668\u3002", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 6, 0, 65534);
                        composer.p(false);
                    }
                    composer.V(-107030344);

                    // The secondary button appears only while showSheet is true; its
                    // DualStateUpdater over pageState and webViewState follows the same build-once
                    // pattern.
                    if (((java.lang.Boolean) this.showSheet.getValue()).booleanValue()) {
                        composer.V(-107029557);
                        java.lang.Object objL2 = composer.L();
                        if (objL2 == L.l_2.a) {
                            objL2 = new DualStateUpdater(this.pageState, this.webViewState, 15);
                            composer.f0(objL2);
                        }
                        V2.a_2 action2 = (V2.a_2) objL2;
                        composer.p(false);
                        I.x1_2.i(action2, null, false, null, null, null, null, null, null, ComposableLambdas.secondaryButtonContent, composer, 805306374, 510);
                    }
                    composer.p(false);
                    composer.p(true);
                    composer.V(246547717);
                    // A full-width bar from I.s1_2.d is drawn only while the page state reports
                    // loading.
                    if (((PsLoginPageState) this.pageState.getValue()).loading) {
                        I.s1_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6);
                    }
                    composer.p(false);
                    // Read once so the box, the view key and the overlay test all see the same
                    // WebView.
                    android.webkit.WebView webView = (android.webkit.WebView) this.webViewState.getValue();
                    X.q_2 modifierB = columnScope.b(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), true);
                    X.g_2 alignment2 = X.b_2.d;
                    u0.H_2 boxmeasurepolicy = t.p_2.e(alignment2, false);
                    int i6 = composer.P;
                    L.n0_2 compositionContextM3 = composer.m();
                    X.q_2 modifierD4 = X.a_2.d(composer, modifierB);
                    composer.Z();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.Z(composer, composeSetter1, boxmeasurepolicy);
                    L.d_2.Z(composer, composeSetter12, compositionContextM3);

                    if (composer.O || !W2.k_2.b(composer.L(), i6)) {
                        ComposeNodeHelper.setCompositeKeyHash(i6, composer, i6, composeSetter13);
                    }
                    L.d_2.Z(composer, composeSetter14, modifierD4);
                    composer.V(-107021745);
                    // The embedded view is added only when a WebView exists; otherwise the box
                    // stays empty and the overlay condition below is met.
                    if (webView != null) {
                        java.lang.Integer numF = this.webViewKey.f();
                        L.E0_2 slotReader = composer.F;
                        int slot = slotReader.g;
                        // The group key combines webViewKey.f() and the WebView; if J returns null
                        // a P_2 of the same two values is used, so a new counter value or a
                        // different WebView changes the key.
                        java.lang.Object joinedKey = L.d_2.J(slot < slotReader.h ? slotReader.j(slotReader.b, slot) : null, numF, webView);
                        composer.T(-107021187, joinedKey == null ? new L.P_2(numF, webView) : joinedKey);
                        composer.V(-107019799);
                        boolean zH = composer.h(webView);
                        java.lang.Object objL3 = composer.L();
                        // CaptureFunction(14, webView) is rebuilt when composer.h(webView) is true
                        // or L() returns L.l_2.a.
                        if (zH || objL3 == L.l_2.a) {
                            objL3 = new CaptureFunction(14, webView);
                            composer.f0(objL3);
                        }
                        V2.c_2 function1 = (V2.c_2) objL3;
                        composer.p(false);
                        androidx.compose.ui.viewinterop.a_2.a(function1, fillElement, null, composer, 48, 4);
                        composer.p(false);
                    }
                    composer.p(false);
                    composer.V(-107010797);
                    // The FilterAndLoginPanel overlay fills the area when the url is an SSO cookie
                    // URL, the message fails j1, or there is no WebView; it receives webView even
                    // when that is null.
                    if (SonyLogin.isSsoCookieUrl(((PsLoginPageState) this.pageState.getValue()).url) || !e3.l_2.j1(((PsLoginPageState) this.pageState.getValue()).message) || webView == null) {
                        I.e2_2.a(fillElement, null, 0L, 0L, 0.0f, 0.0f, null, T.f_2.b(1696924483, new FilterAndLoginPanel(webView, this.onClose, this.pageState, this.webViewState, this.reloadRequest, 2), composer), composer, 12582918, 126);
                    }
                    StringFormat.endGroups(composer, false, true, true);
                } else {
                    composer.P();
                }
                return I2.A_2.a;
            default:
                t.w_2 IOSFullScreenDialog = (t.w_2) obj;
                L.p_2 composer2 = (L.p_2) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                // Here the receiver is the dialog's column scope; the body is skipped when the
                // masked bits equal 16 and C() is true.
                W2.k_2.f(IOSFullScreenDialog, "$this$IOSFullScreenDialog");
                if ((iIntValue2 & 17) != 16 || !composer2.C()) {
                    boolean zIntValue = ((java.lang.Boolean) this.state.getValue()).booleanValue();
                    // z3 is true only when state is true and webViewState is false: true and false
                    // give true, true and true give false.
                    boolean z3 = zIntValue && !((java.lang.Boolean) this.webViewState.getValue()).booleanValue();
                    composer2.V(-674013938);
                    java.lang.Object objL4 = composer2.L();
                    if (objL4 == L.l_2.a) {
                        // The DualStateUpdater over pageState and pageReady is built once and
                        // passed with z3 to f.a_2.b.
                        objL4 = new DualStateUpdater(this.pageState, this.pageReady, 14);
                        composer2.f0(objL4);
                    }
                    V2.a_2 action3 = (V2.a_2) objL4;
                    composer2.p(false);
                    f.a_2.b(z3, action3, composer2, 48, 0);

                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    // Uses the mode-0 constructor, so roles shift: dialogVisible becomes the URL
                    // state, pageReady the WebView holder, reloadRequest the ready flag, showSheet
                    // the dialogVisible slot, webViewState the reload request and state the sheet
                    // flag.
                    LoginScreen loginScreen = new app.ui.LoginScreen(this.onBack, this.dialogVisible, this.pageReady, this.webViewKey, this.pageState, this.reloadRequest, this.showSheet, this.onClose, this.webViewState, this.state);
                    // The mode-0 instance becomes the content lambda of t.d_2.a with the fill
                    // modifier.
                    t.d_2.a(fillElement, null, false, T.f_2.b(1218087002, loginScreen, composer2), composer2, 3078, 6);
                } else {
                    composer2.P();
                }
                return I2.A_2.a;
        }
    }
}
