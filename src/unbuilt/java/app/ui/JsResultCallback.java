/*
 * Handles the result of a JavaScript evaluation in a login WebView. A result is acted on only if
 * several checks pass: this WebView is still the current one, stateB is false, the session's
 * attempt equals tabId, the session error passes e3.l_2.j1, and the page URL passes
 * isSsoCookieUrl. The result is decoded as JSON and turned into an outcome. A token is handed to
 * the function held in resultSink, and a failure message goes to the page title.
 */
package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONTokener;

import A2.v_2;
import I2.a_2;
import L.c0_2;
import V2.c_2;
import W2.r_2;
import app.archive.StoreUtils;
import app.sync3.AuthFailure;
import app.sync3.AuthOutcome;
import app.sync3.PsLoginPageState;
import app.sync3.SonyLogin;
import app.sync3.TokenCredential;

public final class JsResultCallback implements ValueCallback {
    public final c0_2 resultSink;
    public final c0_2 sessionState;
    public final c0_2 stateA;
    public final c0_2 stateB;
    public final int tabId;
    public final r_2 primaryRef;
    public final WebView webView;
    public final r_2 secondaryRef;
    public final WebView dialogWebView;

    public JsResultCallback(int tabId, WebView webView, LoginWebViewClient loginWebViewClient, r_2 primaryRef, r_2 secondaryRef, WebView dialogWebView, c0_2 stateA, c0_2 stateB, c0_2 sessionState, c0_2 resultSink) {
        this.tabId = tabId;
        this.webView = webView;
        this.primaryRef = primaryRef;
        this.secondaryRef = secondaryRef;
        this.dialogWebView = dialogWebView;
        this.stateA = stateA;
        this.stateB = stateB;
        this.sessionState = sessionState;
        this.resultSink = resultSink;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String str = (String) value;
        Object result;
        // If any check fails, the value is dropped without effect, so a callback from an older
        // attempt or another WebView changes nothing.
        if (!StoreUtils.isCurrentWebView(this.primaryRef, this.secondaryRef, this.dialogWebView, this.stateA) || StoreUtils.getBooleanValue(this.stateB) || ((PsLoginPageState) this.sessionState.getValue()).attempt != this.tabId || !e3.l_2.j1(((PsLoginPageState) this.sessionState.getValue()).error) || !SonyLogin.isSsoCookieUrl(this.webView.getUrl())) {
            return;
        }
        // The script result arrives JSON-encoded; only a string value is used
        try {
            Object parsed = new JSONTokener(str).nextValue();
            // For example, "\"abc\"" gives abc, while a number, object or JSON null gives null
            // here and later becomes an empty string.
            result = parsed instanceof String ? (String) parsed : null;
        } catch (Throwable error) {
            result = a_2.b(error);
        }
        // Any I2.l_2 result is treated as a missing string, and a missing string is passed on as
        // "".
        String jsonString = (String) (result instanceof I2.l_2 ? null : result);
        if (jsonString == null) {
            jsonString = "";
        }
        // The HTTP status for the credential request is read from the current session state, not
        // captured earlier.
        AuthOutcome loginError = SonyLogin.toLoginError(jsonString, ((PsLoginPageState) this.sessionState.getValue()).credentialHttpStatus);
        if (loginError instanceof TokenCredential) {
            ((c_2)
            this.resultSink.getValue()).m(((TokenCredential) loginError).token);
        } else if (loginError instanceof AuthFailure) {
            StoreUtils.updatePageTitle(this.primaryRef, this.secondaryRef, this.dialogWebView, this.stateA, this.sessionState, ((AuthFailure) loginError).message);
        } else {
            // Any outcome other than a token or a failure is rejected by throwing v_2.
            throw new v_2();
        }
    }
}
