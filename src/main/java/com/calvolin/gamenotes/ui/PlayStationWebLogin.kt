/*
 * Shows a PlayStation sign-in dialog whose only output is an npsso string handed to onNpsso,
 * reached either through an in-app WebView or through an external browser plus clipboard paste.
 * PlayStationWebLogin picks one of the two screens from a saved method and lets each switch to the
 * other. The in-app screen keeps its page state, WebView and flags in MutableState holders that
 * are shared with the WebView client, the retry and menu objects and the top-level load helpers,
 * so that callbacks running outside composition can update the UI. Raising a generation counter
 * rebuilds the WebView. A load waits for a cookie clear to finish, and each failure report is tied
 * to one attempt so that stale timers or views cannot overwrite a newer one.
 */
package com.calvolin.gamenotes.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.sync.PS_DEFAULT_LOGIN_METHOD
import com.calvolin.gamenotes.sync.PS_LOGIN_TIMEOUT_MS
import com.calvolin.gamenotes.sync.PS_NPSSO
import com.calvolin.gamenotes.sync.PsBrowserLoginProgress
import com.calvolin.gamenotes.sync.PsCredentialResult
import com.calvolin.gamenotes.sync.PsLoginMethod
import com.calvolin.gamenotes.sync.PsLoginPageState
import com.calvolin.gamenotes.sync.psCredentialResponse
import com.calvolin.gamenotes.sync.psLoginRetryUrl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * The method survives recreation through rememberSaveable. Switching it removes the other screen
 * from composition, so the in-app WebView's onDispose runs and its view is destroyed whenever the
 * browser path is chosen.
 */
@Composable
fun PlayStationWebLogin(
    theme: AppTheme,
    dismiss: () -> Unit,
    onNpsso: (String) -> Unit,
) {
    // 按所选方式显示浏览器登录或应用内网页登录，两者可互相切换。
    var method by rememberSaveable { mutableStateOf(PS_DEFAULT_LOGIN_METHOD) }
    if (method == PsLoginMethod.BROWSER) {
        PsBrowserLoginFallback(theme, dismiss, onNpsso) { method = PsLoginMethod.IN_APP }
    } else {
        InAppPsLogin(theme, dismiss, onNpsso) { method = PsLoginMethod.BROWSER }
    }
}

/**
 * Builds one WebView per generation value, loads the requested URL after clearing storage and
 * cookies, and watches each attempt for a timeout or a blank page. The page itself is handled by
 * PsLoginWebViewClient, which receives the same state holders.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun InAppPsLogin(
    theme: AppTheme,
    dismiss: () -> Unit,
    onNpsso: (String) -> Unit,
    onBrowserLogin: () -> Unit,
) {
    val context = LocalContext.current
    // The states are held as objects too, so the WebView client and the menu can share them.
    val currentNpssoState = rememberUpdatedState(onNpsso)
    val loginState = remember { mutableStateOf(PsLoginPageState()) }
    var login by loginState
    val webState = remember { mutableStateOf<WebView?>(null) }
    var webView by webState
    val webReadyState = remember { mutableStateOf(false) }
    var webReady by webReadyState
    // This is a key of the DisposableEffect below, so each increment disposes the current WebView
    // and builds a new one.
    val generationState = remember { mutableIntStateOf(0) }
    val generation by generationState
    // entryUrl is a delegate of this holder, so reading it inside the cookie callback gives the
    // URL requested most recently, not the one current when the callback was created.
    val requestedUrlState = remember { mutableStateOf("https://www.playstation.com/acct/management") }
    val entryUrl by requestedUrlState
    val canGoBackState = remember { mutableStateOf(false) }
    val webCanBack by canGoBackState
    val otherEntriesState = remember { mutableStateOf(false) }
    var otherEntries by otherEntriesState
    val browserFallbackState = remember { mutableStateOf(false) }
    var browserFallback by browserFallbackState
    // The effect runs on first composition and again for a new context or generation. The previous
    // run's onDispose always finishes before the next body starts.
    DisposableEffect(context, generation) {
        webReady = false
        // Ref holders shared by the WebView callbacks and onDispose. disposed stops a disposed
        // view from writing state; destroyed marks a view whose render process is gone.
        val disposed = Ref.BooleanRef()
        val destroyed = Ref.BooleanRef()
        // WebView construction can throw when the system WebView provider is missing or disabled.
        // The error is swallowed and turned into a null.
        val web = runCatching {
            WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.allowFileAccess = false
                settings.allowContentAccess = false
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                settings.setSupportMultipleWindows(false)
                settings.javaScriptCanOpenWindowsAutomatically = true
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().setAcceptThirdPartyCookies((this), true)
            }
        }.getOrNull()

        // On this path webView stays null, so a later load() raises generation and tries
        // construction again instead of loading into a view.
        if (web == null) {
            login = login.fail(login.attempt, "应用内网页无法启动。请启用或更新 Android System WebView，或使用浏览器备用登录。")
        } else {
            webView = web
            // The client receives the holders themselves rather than their values, because it
            // writes login state, the back flag and readiness from WebView callbacks.
            web.webViewClient = PsLoginWebViewClient(
                disposed, destroyed, web, webState, loginState, browserFallbackState, canGoBackState, currentNpssoState, webReadyState
            )
            web.webChromeClient = WebChromeClient()
            // The attempt is started before the clear. A failure or timeout reported while the
            // clear is pending leaves loading false or an error set, and the check below then
            // skips the first load.
            login = login.start(entryUrl)
            // 清空旧的网页存储与 Cookie 后再加载登录页。
            WebStorage.getInstance().deleteAllData()
            // removeAllCookies finishes asynchronously. webReady becomes true only inside this
            // callback, so load() calls made earlier just record the URL and leave the actual load
            // to this callback.
            CookieManager.getInstance().removeAllCookies {
                if (active(disposed, destroyed, web, webState)) {
                    webReady = true
                    if (login.loading && login.error.isBlank()) web.loadUrl(entryUrl)
                }
            }
        }
        // disposed is set first so that any callback still queued for this view fails active().
        // The plain WebViewClient detaches the login client before destroy.
        onDispose {
            disposed.element = true
            webReady = false
            webView = null
            web?.stopLoading()
            web?.webViewClient = WebViewClient()
            web?.destroy()
        }
    }

    // 登录页 30 秒内未加载完成则判定超时。
    val loadingAttempt = login.attempt
    val loading = login.loading
    // The keys restart the timer whenever the attempt or the loading flag changes. Once loading
    // turns false, the restarted effect returns at once.
    LaunchedEffect(loadingAttempt, loading) {
        if (!login.loading) return@LaunchedEffect
        val attempt = login.attempt
        delay(PS_LOGIN_TIMEOUT_MS)
        // The attempt is compared after the delay, so a timer from an older attempt cannot fail a
        // newer one. For example, a timer started for attempt 3 does nothing if a retry has
        // already moved the state to 4.
        if (login.attempt == attempt && login.loading) {
            login = login.fail(
                attempt,
                "网页加载超时。请重试，或使用浏览器备用登录；已导入的游戏不会受到影响。"
            )
            webView?.stopLoading()
        }
    }

    // 页面加载完成后检查是否为空白页。
    val finishedAttempt = login.attempt
    val finished = login.finished
    val useBrowser = browserFallback
    // Runs only after a page finishes with no error and the browser fallback is off. Changes to
    // the attempt, the finished flag or the fallback cancel a pending check.
    LaunchedEffect(finishedAttempt, finished, useBrowser) {
        if (!login.finished || login.error.isNotBlank() || browserFallback) return@LaunchedEffect
        val attempt = login.attempt
        val view = webView ?: return@LaunchedEffect
        // 等待 2 秒再检查页面内容，只有脚本确认空白才判定失败。
        delay(2_000L)
        // The check is skipped if the view was replaced (identity, not equality), the attempt
        // changed, or an error was reported during the wait.
        if (webView !== view || login.attempt != attempt || login.error.isNotBlank()) return@LaunchedEffect
        // The callback sets this flag to show that the script answered at all, whatever value it
        // returned.
        val rendered = Ref.BooleanRef()
        // evaluateJavascript delivers its result JSON-encoded, so a false boolean arrives as the
        // string "false". Only that exact value counts as a blank page.
        view.evaluateJavascript(
            "Boolean(document.body && (document.body.innerText.trim().length || document.querySelector('input, button, iframe, canvas, img, svg')))"
        ) { content ->
            rendered.element = true
            if (webView === view && login.attempt == attempt && login.error.isBlank() && content == "false") {
                login = login.fail(
                    attempt,
                    "登录页面未正常显示。请重试，或使用浏览器备用登录；也可检查 Android System WebView 是否需要更新。"
                )
            }
        }
        // 5 秒内脚本没有回调也判定失败。
        delay(5_000L)
        // If the callback has still not run 5 seconds after the script was sent, the page is
        // treated as blank, as long as the view and attempt are unchanged.
        if (!rendered.element && webView === view && login.attempt == attempt && login.error.isBlank()) {
            login = login.fail(
                attempt,
                "登录页面未正常显示。请重试，或使用浏览器备用登录；也可检查 Android System WebView 是否需要更新。"
            )
        }
    }

    // Clearing loading and finished stops both watchdog effects. The fallback flag removes the
    // AndroidView, and onBrowserLogin makes the parent switch method, which disposes this screen.
    fun fallbackToBrowser() {
        webView?.stopLoading()
        login = login.copy(loading = false, finished = false)
        browserFallback = true
        onBrowserLogin()
    }

    IOSFullScreenDialog(theme, dismiss) {
        // 网页有历史记录时，返回键先回到上一页；否则交给外层弹窗处理。
        BackHandler(enabled = webCanBack && !browserFallback) {
            login = login.copy(loading = false, finished = false, error = "")
            webView?.goBack()
        }
        BoxWithConstraints(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                SheetTopBar("PS 账号登录", dismiss, true)
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxWidth()
                ) {
                    val currentWebView = webView
                    if (currentWebView != null && !browserFallback) {
                        // AndroidView calls its factory only once, so keying on the instance makes
                        // a rebuilt WebView get its own AndroidView instead of keeping the
                        // destroyed one.
                        key(currentWebView) {
                            AndroidView(factory = { currentWebView }, modifier = Modifier.fillMaxSize())
                        }
                    }
                    // The spinner shows only while loading with no error, so a failed attempt
                    // shows just the message and the retry button.
                    if (login.loading && login.error.isBlank()) {
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    }
                }
                if (login.error.isNotBlank()) {
                    Text(
                        login.error,
                        color = MaterialTheme.colorScheme.error,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp)
                    )
                    // The click object and label receive the same holders as load(), so a retry
                    // follows the same path through the ready flag and generation.
                    TextButton(
                        onClick = PsLoginRetryClick(requestedUrlState, webState, generationState, loginState, webReadyState),
                        modifier = Modifier.fillMaxWidth(),
                        content = PsLoginRetryLabel(requestedUrlState)
                    )
                }
                // The client takes the credential only from the credential page, so after
                // signing in the page is opened in the same view.
                TextButton(
                    onClick = { load(requestedUrlState, webState, generationState, loginState, webReadyState, PS_NPSSO) },
                    modifier = Modifier.fillMaxWidth()
                ) { Text("打开凭证页") }
                // The toggle button and the menu share a Box so the menu anchors under that
                // button.
                Box(Modifier.fillMaxWidth()) {
                    TextButton(
                        onClick = { otherEntries = !otherEntries },
                        modifier = Modifier.fillMaxWidth()
                    ) { Text("其他登录方式") }
                    DropdownMenu(
                        expanded = otherEntries,
                        onDismissRequest = { otherEntries = false },
                        content = PsLoginDropdownContent(otherEntriesState, requestedUrlState, webState, generationState, loginState, webReadyState)
                    )
                }
                // The browser option is shown only while the other-entries flag is set, so opening
                // the menu also reveals it.
                if (otherEntries) {
                    TextButton(
                        onClick = { fallbackToBrowser() },
                        modifier = Modifier.fillMaxWidth()
                    ) { Text("使用浏览器备用登录") }
                }
            }
        }
    }
}

/**
 * Opens sign-in and the credential page in a chosen external browser and then takes the credential
 * from a paste. Progress is saved by rememberSaveable, while the typed credential and error live
 * only in remember.
 */
@Composable
private fun PsBrowserLoginFallback(
    theme: AppTheme,
    dismiss: () -> Unit,
    onNpsso: (String) -> Unit,
    onInAppLogin: () -> Unit,
) {
    val context = LocalContext.current
    // Combines apps that declare the browser category with activities that handle the account URL
    // through a filter without data authorities, which leaves out apps bound to particular
    // domains. Entries are deduplicated by package, sorted by label, and any exception gives an
    // empty list.
    val browsers = remember(context) {
        // 只保留声明为浏览器的应用，以及未限定域名、能打开任意网页的浏览器。
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.playstation.com/acct/management"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        runCatching {
            val browserApp =
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_BROWSER)
            val browserActivities = context.packageManager.queryIntentActivities(browserApp, 0)
            val activities = context.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY or PackageManager.GET_RESOLVED_FILTER)
                .filter { resolve -> resolve.filter?.countDataAuthorities() == 0 }
            (browserActivities + activities)
                .map { info ->
                    info.activityInfo.packageName to info.loadLabel(context.packageManager).toString()
                }
                .distinctBy { info -> info.first }
                .sortedBy { info -> info.second }
        }.getOrDefault(emptyList())
    }
    // resolveActivity may return a chooser or an app outside the list, and the membership check
    // rejects such a package. With an empty list the result is "", which openBrowser reports as
    // having no browser.
    val defaultBrowser = remember(context, browsers) {
        // 优先系统默认浏览器，但它必须在可选浏览器列表中；否则取列表第一项。
        val default = runCatching {
            context.packageManager.resolveActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.playstation.com/acct/management"))
                    .addCategory(Intent.CATEGORY_BROWSABLE),
                PackageManager.MATCH_DEFAULT_ONLY
            )?.activityInfo?.packageName
        }.getOrNull()
        default?.takeIf { packageName -> browsers.any { it.first == packageName } }
            ?: browsers.firstOrNull()?.first.orEmpty()
    }
    // Values are stored and read back by position (package, login opened, credential page opened),
    // so save and restore must keep the same order.
    val browserSaver = listSaver<PsBrowserLoginProgress, Any>(
        save = { listOf(it.browserPackage, it.loginOpened, it.credentialPageOpened) },
        restore = { saved ->
            PsBrowserLoginProgress(
                browserPackage = saved[0] as String,
                loginOpened = saved[1] as Boolean,
                credentialPageOpened = saved[2] as Boolean,
            )
        }
    )
    // defaultBrowser is used only when no saved value exists. A later change to the default does
    // not replace a stored choice.
    var progress by rememberSaveable(stateSaver = browserSaver) {
        mutableStateOf(PsBrowserLoginProgress(defaultBrowser))
    }
    val browserPackage = progress.browserPackage
    var browserExpanded by remember { mutableStateOf(false) }
    var credential by remember { mutableStateOf("") }
    // 打开浏览器或解析凭证失败时显示的错误。
    var openError by remember { mutableStateOf("") }
    // setPackage sends the intent only to the chosen browser. Progress advances only if
    // startActivity does not throw; for example, if the app was removed, an error is shown and
    // progress stays as it was.
    fun openBrowser(url: String) {
        openError = ""
        if (browserPackage.isBlank()) {
            openError = "未找到可用浏览器，请先安装或启用浏览器。"
            return
        }
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addCategory(Intent.CATEGORY_BROWSABLE)
                    .setPackage(browserPackage)
            )
        }.onSuccess {
            progress = progress.opened(url)
        }.onFailure { openError = "无法打开浏览器，请先安装或启用浏览器。" }
    }
    IOSFullScreenDialog(theme, dismiss) {
        SheetTopBar("PS 账号登录", dismiss, true)
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .imePadding()
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text("推荐使用浏览器登录", style = MaterialTheme.typography.titleMedium)
            Text(
                "请用选定浏览器登录与 Online ID 一致的本人 PSN 账号。不要使用 PS App 或无痕模式。",
                style = MaterialTheme.typography.bodyMedium
            )
            Box(Modifier.fillMaxWidth()) {
                OutlinedButton(
                    onClick = { browserExpanded = true },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                    enabled = browsers.isNotEmpty()
                ) {
                    // The button shows the label of the selected package, or a prompt if that
                    // package is not in the list or is "".
                    Text(browsers.firstOrNull { it.first == browserPackage }?.second ?: "选择浏览器")
                }
                DropdownMenu(
                    expanded = browserExpanded,
                    onDismissRequest = { browserExpanded = false }
                ) {
                    browsers.forEach { (packageName, label) ->
                        DropdownMenuItem(
                            text = { Text(label) },
                            onClick = {
                                if (packageName != browserPackage) {
                                    progress = PsBrowserLoginProgress(packageName)
                                    credential = ""
                                    openError = ""
                                }
                                browserExpanded = false
                            }
                        )
                    }
                }
            }
            Button(
                onClick = { openBrowser("https://www.playstation.com/acct/management") },
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp)
            ) { Text("打开 PlayStation 账号页登录") }
            Text(
                "完成账号及验证码验证后返回。打开账号页不代表登录成功。",
                style = MaterialTheme.typography.bodySmall
            )
            // progress.canOpenCredentials decides whether the credential page can be opened. It is
            // derived from what openBrowser has recorded.
            OutlinedButton(
                onClick = { openBrowser("https://ca.account.sony.com/api/v1/ssocookie") },
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                enabled = progress.canOpenCredentials
            ) { Text("打开凭证页") }
            Text(
                if (progress.credentialPageOpened) {
                    "凭证页出现 npsso 表示已取得登录凭证，不是报错。复制该页的整段文字，返回本 App 点击“粘贴凭证”，再点击“安全填入同步页”。外部浏览器不会自动回填或自动返回。"
                } else {
                    "取得 npsso 后复制完整 JSON，返回此页粘贴；不会自动回填。"
                },
                color = if (progress.credentialPageOpened) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.onSurfaceVariant
                },
                style = MaterialTheme.typography.bodyMedium
            )
            if (progress.credentialPageOpened) {
                Text(
                    "若出现 Invalid login / error_code 20，请先在该浏览器重新登录，或切换浏览器从第 1 步开始。",
                    style = MaterialTheme.typography.bodySmall
                )
            }
            OutlinedButton(
                // 点击时才读取剪贴板。
                onClick = {
                    val raw = runCatching {
                        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)
                            ?.primaryClip
                            ?.takeIf { it.itemCount > 0 }
                            ?.getItemAt(0)
                            ?.text
                            ?.toString()
                    }.getOrNull()
                    if (raw.isNullOrBlank()) {
                        openError = "剪贴板没有可用文字。请先复制凭证页的完整 JSON，或在下方输入框长按粘贴。"
                    } else {
                        // The pasted text goes through psCredentialResponse. The field receives
                        // only the extracted value, never the raw clipboard text.
                        when (val result = psCredentialResponse(raw)) {
                            is PsCredentialResult.Ready -> {
                                credential = result.value
                                openError = ""
                            }
                            is PsCredentialResult.Failed -> {
                                credential = ""
                                openError = result.message
                            }
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
            ) { Text("粘贴凭证") }
            // The field is masked and editing it clears the error, so a message never stays next
            // to new input.
            OutlinedTextField(
                value = credential,
                onValueChange = {
                    credential = it
                    openError = ""
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("npsso 登录凭证") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, autoCorrectEnabled = false)
            )
            Text(
                "仅主动粘贴时读取剪贴板，凭证隐藏显示。请勿截图或分享凭证。",
                style = MaterialTheme.typography.bodySmall
            )
            if (openError.isNotBlank()) {
                Text(openError, color = MaterialTheme.colorScheme.error)
            }
            // The field is checked again on submit, so text typed or long-press pasted passes the
            // same parsing as the paste button. It is cleared before the value is handed on.
            Button(
                onClick = {
                    when (val result = psCredentialResponse(credential)) {
                        is PsCredentialResult.Ready -> {
                            credential = ""
                            onNpsso(result.value)
                        }
                        is PsCredentialResult.Failed -> openError = result.message
                    }
                },
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                enabled = credential.isNotBlank()
            ) { Text("安全填入同步页") }
            HorizontalDivider()
            Text(
                "浏览器与应用内网页的登录状态不互通。可选入口需独立完成登录。",
                style = MaterialTheme.typography.bodySmall
            )
            // The parent switches to the in-app screen, so this screen and its remembered
            // credential leave composition.
            TextButton(
                onClick = {
                    // 清空已填写的凭证再切换入口。
                    credential = ""
                    onInAppLogin()
                },
                modifier = Modifier.fillMaxWidth()
            ) { Text("改用应用内网页登录") }
        }
    }
}

// A callback counts only while its view is the current one and was neither disposed nor
// destroyed.
internal fun active(
    disposed: Ref.BooleanRef,
    destroyed: Ref.BooleanRef,
    webView: WebView,
    webHolder: MutableState<WebView?>,
): Boolean = !disposed.element && !destroyed.element && webHolder.value === webView

/**
 * A failure is written only while its view is active, so callbacks from a disposed or replaced
 * WebView cannot mark the newer attempt as failed.
 */
internal fun fail(
    disposed: Ref.BooleanRef,
    destroyed: Ref.BooleanRef,
    webView: WebView,
    webHolder: MutableState<WebView?>,
    loginState: MutableState<PsLoginPageState>,
    message: String,
) {
    if (active(disposed, destroyed, webView, webHolder)) {
        loginState.value = loginState.value.fail(loginState.value.attempt, message)
    }
}

// With a live view the URL loads in place, but only once the cookie clear is done. Before that,
// the cookie callback reads the updated requested URL itself. Without a view, because WebView
// construction failed, bumping generation retries from scratch.
internal fun load(
    requestedUrlState: MutableState<String>,
    webState: MutableState<WebView?>,
    generationState: MutableIntState,
    loginState: MutableState<PsLoginPageState>,
    webReadyState: MutableState<Boolean>,
    url: String,
) {
    // The URL is recorded first, so a rebuilt WebView or a pending cookie callback picks it up
    // through entryUrl.
    requestedUrlState.value = url
    val currentWebView = webState.value
    if (currentWebView == null) {
        // A null view means construction failed. Incrementing generation reruns the
        // DisposableEffect, which builds a view and starts the recorded URL.
        generationState.intValue += 1
    } else {
        // A new attempt is started even before the view is ready, so the timeout watch covers the
        // wait for the cookie clear.
        loginState.value = loginState.value.start(url)
        if (webReadyState.value) currentWebView.loadUrl(url)
    }
}

// The retry reloads the page that was requested last; from the credential page it signs in again.
internal fun retryPsLogin(
    requestedUrlState: MutableState<String>,
    webState: MutableState<WebView?>,
    generationState: MutableIntState,
    loginState: MutableState<PsLoginPageState>,
    webReadyState: MutableState<Boolean>,
) = load(requestedUrlState, webState, generationState, loginState, webReadyState, psLoginRetryUrl(requestedUrlState.value))
