/*
 * Detects a login page that finished loading but shows nothing: after a 2 s settle delay it asks
 * the WebView whether the body has text or visible elements, waits 5 s more, and records an error
 * for that attempt if no true answer arrived.
 */
package app.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.sync3.PsLoginPageState
import kotlinx.coroutines.delay

internal suspend fun loginPageChecker(
    loginState: MutableState<PsLoginPageState>,
    loginPageRecovered: MutableState<Boolean>,
    loginWebViewState: MutableState<WebView?>,
) {
    val loginSnapshot = loginState.value
    if (!loginSnapshot.finished || loginSnapshot.error.isNotBlank() || loginPageRecovered.value) return
    val attempt = loginSnapshot.attempt
    val webView = loginWebViewState.value ?: return
    delay(2_000)
    // Gives up if the WebView was replaced, a new attempt started or an error appeared during the
    // wait.
    if (loginWebViewState.value !== webView || loginState.value.attempt != attempt || loginState.value.error.isNotBlank()) return
    var rendered = false
    webView.evaluateJavascript(
        "Boolean(document.body && (document.body.innerText.trim().length || document.querySelector('input, button, iframe, canvas, img, svg')))",
    ) { value ->
        if (value == "true") rendered = true
    }
    delay(5_000)
    if (
        !rendered &&
        loginWebViewState.value === webView &&
        loginState.value.attempt == attempt &&
        loginState.value.error.isBlank()
    ) {
        loginState.value = loginState.value.withErrorIfAttempt(
            "登录页面未正常显示。请重试，或使用浏览器备用登录；也可检查 Android System WebView 是否需要更新。",
            attempt,
        )
    }
}
