/*
 * Handles the string result of a login-page check for one login attempt. It raises an error on the
 * shared PsLoginPageState only if the result is still current and no error is already set.
 */
package app.ui;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import app.sync3.PsLoginPageState;

public final class LoginPageCheckCallback implements ValueCallback {
    public final W2.r_2 state;
    public final WebView webView;
    public final int requestId;
    public final L.c0_2 currentWebView;
    public final L.c0_2 resultState;

    public LoginPageCheckCallback(W2.r_2 state, WebView webView, int requestId, L.c0_2 currentWebView, L.c0_2 resultState) {
        this.state = state;
        this.webView = webView;
        this.requestId = requestId;
        this.currentWebView = currentWebView;
        this.resultState = resultState;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object object) {
        String value = (String) object;
        // Runs before the checks, so it is set even for results that are out of date.
        this.state.d = true;
        // Checks that the web view is still the current one, that the attempt still matches
        // requestId, that the e3.l_2.j1 check on the existing error passes, and that the value
        // passes W2.k_2.b against "false". Any other result leaves resultState untouched.
        if ((WebView) this.currentWebView.getValue() == this.webView
                && ((PsLoginPageState) this.resultState.getValue()).attempt == this.requestId
                && e3.l_2.j1(((PsLoginPageState) this.resultState.getValue()).error)
                && W2.k_2.b(value, "false")) {
            // The message says the login page did not display properly, and suggests retrying,
            // using the browser fallback login, or updating Android System WebView.
            this.resultState.setValue(
                    ((PsLoginPageState) this.resultState.getValue())
                            .withErrorIfAttempt(
                                    "登录页面未正常显示。请重试，或使用浏览器备用登录；也可检查 Android System WebView 是否需要更新。",
                                    this.requestId));
        }
    }
}
