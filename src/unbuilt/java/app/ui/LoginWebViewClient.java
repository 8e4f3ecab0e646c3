/*
 * Drives a login WebView and mirrors its progress into shared state holders: loginPageState,
 * canGoBack, busy and dialogWebView. onPageStarted admits only Sony hosts and restarts the page
 * state for the new URL. onPageFinished then completes that same URL and, for SSO cookie URLs,
 * reads the body text through JsResultCallback. Error callbacks turn failures into messages
 * through StoreUtils.updatePageTitle or withErrorIfAttempt, and onRenderProcessGone tears the
 * WebView down. Several callbacks first require StoreUtils.isCurrentWebView for the captured
 * scopes, webView and dialogWebView, so events from a replaced WebView are dropped.
 */
package app.ui;

import W2.Intrinsics;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.archive.StoreUtils;
import app.sync3.PsLoginPageState;
import app.sync3.SonyLogin;

/**
 * WebView client that monitors Sony login navigation and errors.
 */
public final class LoginWebViewClient extends WebViewClient {
    public final W2.r_2 sessionScope;
    public final W2.r_2 loginScope;
    public final WebView webView;
    public final L.c0_2 dialogWebView;
    public final L.c0_2 loginPageState;
    public final L.c0_2 pageClosed;
    public final L.c0_2 canGoBack;
    public final L.c0_2 sessionState;
    public final L.c0_2 busy;

    public LoginWebViewClient(W2.r_2 sessionScope, W2.r_2 loginScope, WebView webView, L.c0_2 dialogWebView, L.c0_2 loginPageState, L.c0_2 pageClosed, L.c0_2 canGoBack, L.c0_2 sessionState, L.c0_2 busy) {
        super();
        this.sessionScope = sessionScope;
        this.loginScope = loginScope;
        this.webView = webView;
        this.dialogWebView = dialogWebView;
        this.loginPageState = loginPageState;
        this.pageClosed = pageClosed;
        this.canGoBack = canGoBack;
        this.sessionState = sessionState;
        this.busy = busy;
    }

    /**
     * Records WebView history and complete-page loading state.
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        String currentPageUrl;
        W2.r_2 scopeStore = this.sessionScope;
        W2.r_2 loginScope = this.loginScope;
        WebView webViewReference = this.webView;
        boolean isCurrentWebView = StoreUtils.isCurrentWebView(scopeStore, loginScope, webViewReference, this.dialogWebView);
        // Stops for a stale WebView, a closed page or a missing url before any state is touched.
        if (!isCurrentWebView || StoreUtils.getBooleanValue(this.pageClosed) || url == null) {
            return;
        }
        if (webView != null) {
            currentPageUrl = webView.getUrl();
        } else {
            currentPageUrl = null;
        }
        // Continues only when the WebView's own getUrl() and the reported url pass Intrinsics.b,
        // so a finish reported for another URL leaves the state unchanged.
        if (!Intrinsics.b(currentPageUrl, url)) {
            return;
        }
        boolean sameAsTarget;
        L.c0_2 stateProvider = this.loginPageState;
        PsLoginPageState value = (PsLoginPageState) stateProvider.getValue();
        // The copy with true is made only when the state's url is this url and e3.l_2.j1 accepts
        // its error; otherwise the same state object is written back.
        if (Intrinsics.b(value.url, url) && e3.l_2.j1(value.error)) {
            sameAsTarget = true;
        } else {
            sameAsTarget = false;
        }
        PsLoginPageState next = value;
        if (sameAsTarget) {
            next = PsLoginPageState.copy(value, true, null, null, 51);
        }
        stateProvider.setValue(next);
        Boolean backState = webView.canGoBack();
        this.canGoBack.setValue(backState);

        PsLoginPageState loginPageState = (PsLoginPageState) stateProvider.getValue();
        if (e3.l_2.j1(loginPageState.error) && SonyLogin.isSsoCookieUrl(url)) {
            // The script returns the page's innerText, or an empty string when there is no body.
            // The attempt number read here goes to JsResultCallback together with this client,
            // both WebView references and the shared states.
            int attempt = ((PsLoginPageState) stateProvider.getValue()).attempt;
            webView.evaluateJavascript("document.body ? document.body.innerText : ''", new JsResultCallback(
                    attempt,
                    webView,
                    this,
                    this.sessionScope,
                    this.loginScope,
                    this.webView,
                    this.dialogWebView,
                    this.pageClosed,
                    this.loginPageState,
                    this.sessionState
            ));
        }
    }

    /**
     * Applies the Sony host policy before any top-level URL is loaded in the WebView.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        W2.r_2 scopeStore = this.sessionScope;
        W2.r_2 loginScope = this.loginScope;
        WebView webViewReference = this.webView;
        boolean isCurrentWebView = StoreUtils.isCurrentWebView(scopeStore, loginScope, webViewReference, this.dialogWebView);
        // A stale WebView or a null url is ignored without stopping the load.
        if (!isCurrentWebView || url == null) {
            return;
        }
        if (StoreUtils.getBooleanValue(this.pageClosed)) {
            if (view != null) {
                view.stopLoading();
            }
            return;
        }
        L.c0_2 stateProvider = this.loginPageState;
        // Navigation is also stopped unless e3.l_2.j1 accepts the stored error, so no new page
        // replaces the state while that check fails.
        if (!e3.l_2.j1(((PsLoginPageState) stateProvider.getValue()).error)) {
            if (view != null) {
                view.stopLoading();
            }
            return;
        }
        // A non-Sony host is stopped and reported with a message asking the user to log in again
        // or use the browser fallback; the page state is not restarted.
        if (!SonyLogin.isSonyHost(url)) {
            if (view != null) {
                view.stopLoading();
            }
            StoreUtils.updatePageTitle(
                    this.sessionScope,
                    this.loginScope,
                    this.webView,
                    this.dialogWebView,
                    this.loginPageState,
                    "已停止非 Sony 安全登录页面，请重新登录或使用浏览器备用方式。"
            );
            return;
        }
        // restartWithUrl records this url, which onPageFinished, onReceivedError and
        // onReceivedHttpError later match before they act.
        stateProvider.setValue(((PsLoginPageState) stateProvider.getValue()).restartWithUrl(url));
        Boolean backState;
        if (view != null && view.canGoBack()) {
            backState = true;
        } else {
            backState = false;
        }
        this.canGoBack.setValue(backState);
    }

    /**
     * Reports main-frame load failures, only for the URL of the current page attempt.
     */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Ignores null requests, subframe requests, and any URL other than the state's url, so
        // failures reported for other URLs are dropped.
        if (request == null || !request.isForMainFrame() || !Intrinsics.b(request.getUrl().toString(), ((PsLoginPageState) this.loginPageState.getValue()).url)) {
            return;
        }
        Integer errorCode;
        String message;
        if (error != null) {
            errorCode = error.getErrorCode();
        } else {
            errorCode = null;
        }
        // -2 and -6 are WebViewClient.ERROR_HOST_LOOKUP and ERROR_CONNECT, which get the
        // connection message. -8 is ERROR_TIMEOUT, which gets the timeout message. -11 is
        // ERROR_FAILED_SSL_HANDSHAKE, which gets the secure-connection message saying certificate
        // checks are not skipped.
        if (errorCode != null && (errorCode == -2 || errorCode == -6)) {
            message = "无法连接 Sony 登录网页，请检查网络后重试，或使用浏览器备用登录。";
        } else if (errorCode != null && errorCode == -8) {
            message = "网页加载超时。请重试，或使用浏览器备用登录；已导入的游戏不会受到影响。";
        } else if (errorCode != null && errorCode == -11) {
            message = "无法建立安全登录连接。请检查网络、系统日期或网页组件；不会跳过证书验证。";
        } else {
            // Any other code, or a null error, gets the generic load-failure message.
            message = "网页登录加载失败。请重试，或使用浏览器备用登录。";
        }
        StoreUtils.updatePageTitle(this.sessionScope, this.loginScope, this.webView, this.dialogWebView, this.loginPageState, message);
    }

    /**
     * Turns main-frame HTTP errors for the current page into login page state.
     */
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        W2.r_2 scopeStore = this.sessionScope;
        W2.r_2 loginScope = this.loginScope;
        WebView webViewReference = this.webView;
        boolean isCurrentWebView = StoreUtils.isCurrentWebView(scopeStore, loginScope, webViewReference, this.dialogWebView);
        if (!isCurrentWebView || StoreUtils.getBooleanValue(this.pageClosed) || request == null || !request.isForMainFrame()) {
            return;
        }
        L.c0_2 stateProvider = this.loginPageState;
        PsLoginPageState value = (PsLoginPageState) stateProvider.getValue();
        String str = request.getUrl().toString();
        Intrinsics.e(str, "toString(...)");
        // statusCode stays 0 when no response is given, and 0 then goes to SonyLogin.statusMessage
        // like any other non-SSO status.
        int statusCode = 0;
        if (errorResponse != null) {
            statusCode = errorResponse.getStatusCode();
        }
        value.getClass();
        if (Intrinsics.b(value.url, str) && e3.l_2.j1(value.error)) {
            // An SSO cookie URL answering 400 or 401 stores the status code through copy instead
            // of an error message. For example, 500 on the same URL, or 401 on any other URL, goes
            // to withErrorIfAttempt with SonyLogin.statusMessage(status) and the current attempt.
            if (SonyLogin.isSsoCookieUrl(str) && J2.p_2.I0(new Integer[]{400, 401}).contains(statusCode)) {
                value = PsLoginPageState.copy(value, false, null, statusCode, 31);
            } else {
                int attempt = value.attempt;
                value = value.withErrorIfAttempt(SonyLogin.statusMessage(statusCode), attempt);
            }
        }
        // The state is written back on every path past the guard, whether it changed or not.
        stateProvider.setValue(value);
    }

    /**
     * Rejects all TLS failures instead of continuing.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // cancel() makes the WebView abandon the load, and the message tells the user that the
        // insecure connection was stopped.
        if (handler != null) {
            handler.cancel();
        }
        StoreUtils.updatePageTitle(this.sessionScope, this.loginScope, this.webView, this.dialogWebView, this.loginPageState, "网页登录证书验证失败，已停止不安全连接。请检查网络、系统日期或使用浏览器备用登录。");
    }

    /**
     * Reports a crashed renderer, then detaches and destroys the WebView.
     */
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        boolean isCurrentWebView;
        W2.r_2 scopeStore = this.sessionScope;
        W2.r_2 loginScope = this.loginScope;
        WebView webViewReference = this.webView;
        L.c0_2 dialogWebViewReference = this.dialogWebView;
        isCurrentWebView = StoreUtils.isCurrentWebView(scopeStore, loginScope, webViewReference, dialogWebViewReference);
        // Returns true even for a stale WebView, which tells the platform that the renderer loss
        // is handled so the app process is not killed; nothing else runs for that WebView.
        if (!isCurrentWebView) {
            return true;
        }
        L.c0_2 stateProvider = this.loginPageState;
        L.c0_2 mutableState2 = this.canGoBack;
        // Records the error for the current attempt, then clears back navigation, dialogWebView
        // and busy and sets loginScope.d, so the shared state no longer refers to the dead WebView
        // before it is destroyed.
        stateProvider.setValue(((PsLoginPageState) stateProvider.getValue()).withErrorIfAttempt("网页组件意外停止。请重试以重新打开，或使用浏览器备用登录。", ((PsLoginPageState) stateProvider.getValue()).attempt));
        mutableState2.setValue(Boolean.FALSE);
        dialogWebViewReference.setValue(null);
        this.busy.setValue(Boolean.FALSE);
        this.loginScope.d = true;
        ViewGroup viewGroup = null;
        ViewParent parent;
        // The WebView is removed from its ViewGroup parent, if it has one, before destroy(), so no
        // view hierarchy keeps a destroyed view.
        if (view != null) {
            parent = view.getParent();
        } else {
            parent = null;
        }
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        if (view != null) {
            view.destroy();
        }
        return true;
    }

    /**
     * Allows only Sony hosts to load inside the WebView.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Null and subframe requests return false, which lets the WebView load them without the
        // host check.
        if (request == null || !request.isForMainFrame()) {
            return false;
        }
        String str = request.getUrl().toString();
        Intrinsics.e(str, "toString(...)");
        // Sony hosts return false and load in place. Any other host returns true, which cancels
        // the load, and shows a message pointing to the browser fallback.
        if (SonyLogin.isSonyHost(str)) {
            return false;
        }
        StoreUtils.updatePageTitle(this.sessionScope, this.loginScope, this.webView, this.dialogWebView, this.loginPageState, "此跳转无法在应用内完成，请使用浏览器备用登录。");
        return true;
    }
}
