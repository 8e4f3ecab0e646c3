/*
 * Tests PsLoginWebViewClient, which watches a sign-in WebView, takes the npsso value from the
 * credential page, and writes errors into a PsLoginPageState. The WebView loads nothing here, so
 * finishCredentialPage replays a page load by hand. It fetches PS_NPSSO from PlatformStandIn with
 * the cookie and starts the login state at that URL. It reports an HTTP error when the status is
 * 400 or more, calls onPageFinished, then feeds the page body to the last JavaScript callback. The
 * client hands a found value to the lambda held in a state, which stores it in taken.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.stubs.PlatformStandIn
import com.calvolin.gamenotes.sync.PS_NPSSO
import com.calvolin.gamenotes.sync.PsLoginPageState
import com.calvolin.gamenotes.sync.platformUrl
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayStationWebLoginTest {
    private val npsso = "AbCdEfGhIjKlMnOpQrStUvWxYz0123456789abcdefghijklmnopqrstuvwxyzAB"
    private val web = WebView(ApplicationProvider.getApplicationContext<Context>())
    private val webState = mutableStateOf<WebView?>(web)
    private val loginState = mutableStateOf(PsLoginPageState())
    private val taken = mutableStateOf<String?>(null)
    /**
     * The lambda inside the state is the client's handover for a found value, and it stores that
     * value in taken for the assertions.
     */
    private val client = PsLoginWebViewClient(
        Ref.BooleanRef(), Ref.BooleanRef(), web, webState, loginState, mutableStateOf(false), mutableStateOf(false),
        mutableStateOf({ value: String -> taken.value = value }), mutableStateOf(true)
    )

    /**
     * Each test sets the base property, and clearing it afterwards keeps later tests off a closed
     * server.
     */
    @After fun clearBase() { System.clearProperty("gamenotes.platform.base") }

    // The WebView does not load pages under Robolectric: the test fetches the stand-in's page with the
    // session cookie and hands its text to the client's script callback, as the page would.
    private fun finishCredentialPage(cookie: String) {
        val page = URL(platformUrl(PS_NPSSO)).openConnection() as HttpURLConnection
        page.setRequestProperty("Cookie", "npsso=$cookie")
        // Responses with a status of 400 or more are read from errorStream and others from
        // inputStream.
        val body = (if (page.responseCode < 400) page.inputStream else page.errorStream).bufferedReader().readText()
        web.loadUrl(PS_NPSSO)
        // Starting the state first gives the callbacks below an attempt at PS_NPSSO to act on.
        loginState.value = loginState.value.start(PS_NPSSO)
        if (page.responseCode >= 400) client.onReceivedHttpError(web, mainFrame(PS_NPSSO), WebResourceResponse("application/json", "utf-8", page.responseCode, "Unauthorized", emptyMap(), null))
        client.onPageFinished(web, PS_NPSSO)
        // This is the callback of the script that onPageFinished asked the WebView to run.
        // JSONObject.quote wraps the body as a JSON string literal, the form in which
        // evaluateJavascript delivers results.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(body))
    }

    /**
     * A main-frame, non-redirect GET request, the shape the client's callbacks receive for a
     * top-level navigation.
     */
    private fun mainFrame(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun theSignedInCredentialPageHandsOverTheNpsso() {
        PlatformStandIn().use { standIn ->
            standIn.playStation[npsso] = Triple("acc-1", "Player", emptyList())
            System.setProperty("gamenotes.platform.base", standIn.base)
            finishCredentialPage(npsso)
            assertEquals(npsso, taken.value)
        }
    }

    @Test
    fun aSignedOutPageOrALeaveFromSonyFailsTheAttempt() {
        PlatformStandIn().use { standIn ->
            System.setProperty("gamenotes.platform.base", standIn.base)
            // An unregistered cookie is expected to bring an error status, which takes the
            // onReceivedHttpError path. No value is handed over, and the error text is set.
            finishCredentialPage("unknown")
            assertNull(taken.value)
            assertTrue(loginState.value.error.startsWith("Sony 未识别到有效的网页登录状态"))
        }
        // A new attempt starts on an account page. Navigating to an unrelated host must return
        // true, which keeps the WebView from loading it, and must set the browser-fallback
        // message.
        loginState.value = loginState.value.start("https://www.playstation.com/acct/management")
        assertTrue(client.shouldOverrideUrlLoading(web, mainFrame("https://example.org/login")))
        assertEquals("此跳转无法在应用内完成，请使用浏览器备用登录。", loginState.value.error)
    }
}
