/*
 * Fails a page load that is still running after 30 s, setting a timeout message and stopping the
 * WebView.
 */
package app.ui

import android.webkit.WebView
import app.sync3.PsLoginPageState
import kotlinx.coroutines.delay
import L.c0_2

internal suspend fun WebLoadTimeout(pageState: c0_2<PsLoginPageState>, webViewState: c0_2<WebView?>) {
    if (!pageState.value.loading) return
    val searchAttempt = pageState.value.attempt
    delay(30_000L)
    // Matching attempt keeps a retry started during the wait from being failed by this timer.
    if (pageState.value.attempt == searchAttempt && pageState.value.loading) {
        pageState.value = pageState.value.withErrorIfAttempt(
            "网页加载超时。请重试，或使用浏览器备用登录；已导入的游戏不会受到影响。",
            searchAttempt
        )
        webViewState.value?.stopLoading()
    }
}
