/*
 * Watches an in-app WebView used for a Sony login flow and turns its events into updates of the
 * shared PsLoginPageState. Main-frame navigations that isPsLoginNavigation rejects are refused and
 * reported through fail. Page starts, finishes and HTTP errors are recorded on the login state. On
 * a page that isPsNpssoPage accepts, the body text is read by script and judged by
 * psCredentialResponse, yielding either a value for currentNpssoState or a failure message. Most
 * callbacks first check active with the disposed and destroyed flags, and a render-process crash
 * tears the view down.
 */
package com.calvolin.gamenotes.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.calvolin.gamenotes.sync.PsCredentialResult
import com.calvolin.gamenotes.sync.PsLoginPageState
import com.calvolin.gamenotes.sync.isPsLoginNavigation
import com.calvolin.gamenotes.sync.isPsNpssoPage
import com.calvolin.gamenotes.sync.psCredentialResponse

import kotlin.jvm.internal.Ref

import org.json.JSONTokener

internal class PsLoginWebViewClient(
    private val disposed: Ref.BooleanRef,
    private val destroyed: Ref.BooleanRef,
    private val webView: WebView,
    private val webHolder: MutableState<WebView?>,
    private val loginState: MutableState<PsLoginPageState>,
    private val browserFallbackState: MutableState<Boolean>,
    private val canGoBackState: MutableState<Boolean>,
    private val currentNpssoState: State<(String) -> Unit>,
    private val webReadyState: MutableState<Boolean>
) : WebViewClient() {
    /**
     * Only main-frame requests are checked; subframe navigations return false and load normally.
     * Returning true cancels the navigation, after fail has recorded why.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
        if (request?.isForMainFrame == true) {
            val url = request.url.toString()
            if (isPsLoginNavigation(url)) false else {
                fail(
                    disposed,
                    destroyed,
                    webView,
                    webHolder,
                    loginState,
                    "此跳转无法在应用内完成，请使用浏览器备用登录。"
                )
                true
            }
        } else false

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (!active(disposed, destroyed, webView, webHolder) || url == null) return
        // With browser fallback chosen, any page that still starts in the WebView is halted.
        if (browserFallbackState.value) {
            view?.stopLoading()
            return
        }
        // Once an error is recorded, new loads are stopped before start(url) can run.
        if (loginState.value.error.isNotBlank()) {
            view?.stopLoading()
            return
        }
        // The URL actually starting is checked again; the load is stopped before fail records the
        // message.
        if (!isPsLoginNavigation(url)) {
            view?.stopLoading()
            fail(
                disposed,
                destroyed,
                webView,
                webHolder,
                loginState,
                "已停止非 Sony 安全登录页面，请重新登录或使用浏览器备用方式。"
            )
            return
        }
        loginState.value = loginState.value.start(url)
        // A null view counts as having no back history.
        canGoBackState.value = view?.canGoBack() == true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // view.url != url skips a finish reported for a URL the view is no longer showing.
        if (!active(disposed, destroyed, webView, webHolder) ||
            browserFallbackState.value ||
            view == null ||
            url == null ||
            view.url != url
        ) return
        loginState.value = loginState.value.finish(url)
        canGoBackState.value = view.canGoBack()
        // The body is read only on a page isPsNpssoPage accepts and only while no error is
        // recorded.
        if (loginState.value.error.isNotBlank() || !isPsNpssoPage(url)) return
        // The asynchronous result is dropped if, before it arrives, the attempt number changed, an
        // error was recorded, fallback was chosen or the view left the page.
        val expectedAttempt = loginState.value.attempt
        // The script returns the body text, which evaluateJavascript delivers as a JSON string
        // literal that is decoded below.
        view.evaluateJavascript("document.body ? document.body.innerText : ''") { value ->
            if (!active(disposed, destroyed, webView, webHolder) ||
                browserFallbackState.value ||
                loginState.value.attempt != expectedAttempt ||
                loginState.value.error.isNotBlank() ||
                !isPsNpssoPage(view.url)
            ) return@evaluateJavascript
            // Anything that is not a JSON string becomes empty text; for example, a literal null
            // decodes to JSONObject.NULL, fails the String cast and yields an empty string.
            val text = runCatching { JSONTokener(value).nextValue() as? String }.getOrNull().orEmpty()
            // The text is judged together with credentialHttpStatus from the login state; Ready
            // goes to whichever callback currentNpssoState holds now.
            when (
                val result = psCredentialResponse(
                    text,
                    loginState.value.credentialHttpStatus
                )
            ) {
                is PsCredentialResult.Ready -> currentNpssoState.value(result.value)
                is PsCredentialResult.Failed -> fail(
                    disposed,
                    destroyed,
                    webView,
                    webHolder,
                    loginState,
                    result.message
                )
            }
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        issue: WebResourceError?
    ) {
        // Only a main-frame failure for the URL the login state is tracking is reported;
        // subresource errors and errors for a URL already replaced are ignored. Connect and
        // host-lookup errors share one message.
        if (request?.isForMainFrame == true && request.url.toString() == loginState.value.url) {
            val message = when (issue?.errorCode) {
                WebViewClient.ERROR_CONNECT, WebViewClient.ERROR_HOST_LOOKUP ->
                    "无法连接 Sony 登录网页，请检查网络后重试，或使用浏览器备用登录。"
                WebViewClient.ERROR_TIMEOUT ->
                    "网页加载超时。请重试，或使用浏览器备用登录；已导入的游戏不会受到影响。"
                WebViewClient.ERROR_FAILED_SSL_HANDSHAKE ->
                    "无法建立安全登录连接。请检查网络、系统日期或网页组件；不会跳过证书验证。"
                else -> "网页登录加载失败。请重试，或使用浏览器备用登录。"
            }
            fail(
                disposed,
                destroyed,
                webView,
                webHolder,
                loginState,
                message
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?
    ) {
        if (!active(disposed, destroyed, webView, webHolder) ||
            browserFallbackState.value ||
            request?.isForMainFrame != true
        ) return
        // A missing response is recorded with status 0.
        loginState.value = loginState.value.httpError(request.url.toString(), response?.statusCode ?: 0)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // A non-null handler is always cancelled, never allowed to proceed, and the failure is
        // reported whatever the error type.
        handler?.cancel()
        fail(
            disposed,
            destroyed,
            webView,
            webHolder,
            loginState,
            "网页登录证书验证失败，已停止不安全连接。请检查网络、系统日期或使用浏览器备用登录。"
        )
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        if (active(disposed, destroyed, webView, webHolder)) {
            // The failure is tied to the current attempt.
            loginState.value = loginState.value.fail(
                loginState.value.attempt,
                "网页组件意外停止。请重试以重新打开，或使用浏览器备用登录。"
            )
            canGoBackState.value = false
            webHolder.value = null
            webReadyState.value = false
            // Set so later active checks treat this view as gone; the dead view is then detached
            // from its parent and destroyed.
            destroyed.element = true
            (view?.parent as? ViewGroup)?.removeView(view)
            view?.destroy()
        }
        // Returning true tells WebView the crash was handled, which keeps the app process from
        // being killed; it is returned even when the client is no longer active.
        return true
    }
}
