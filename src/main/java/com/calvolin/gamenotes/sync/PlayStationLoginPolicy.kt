/*
 * Decides which web addresses the PlayStation sign-in flow may open, and turns the credential
 * page's response into a PsCredentialResult. isPsLoginNavigation checks any navigation, and
 * isPsNpssoPage matches only the credential endpoint. psLoginRetryUrl combines the two checks to
 * choose where a retry starts. psCredentialResponse classifies a body and an optional HTTP status,
 * and uses psLoginHttpError for non-2xx codes.
 */
package com.calvolin.gamenotes.sync

import java.net.URI
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject

const val PS_ACCOUNT_LOGIN = "https://www.playstation.com/acct/management"
const val PS_CN_HOME = "https://www.playstation.com/zh-hans-cn/"
const val PS_HK_HOME = "https://www.playstation.com/zh-hant-hk/"
const val PS_NPSSO = "https://ca.account.sony.com/api/v1/ssocookie"
const val PS_LOGIN_TIMEOUT_HELP =
    "网页加载超时。请重试，或使用浏览器备用登录；已导入的游戏不会受到影响。"
const val PS_LOGIN_BLANK_HELP =
    "登录页面未正常显示。请重试，或使用浏览器备用登录；也可检查 Android System WebView 是否需要更新。"

const val PS_LOGIN_BROWSER_HELP =
    "请在同一个浏览器中登录与 Online ID 对应的本人 PSN 账号，再打开凭证页。浏览器与应用内网页的登录状态不互通，不能混用。不要使用无痕模式或 PS App，不要分享 NPSSO、密码或验证码。"

const val PS_LOGIN_TIMEOUT_MS = 30_000L

const val PS_LOGIN_CREDENTIAL_HELP =
    "凭证页出现 npsso 表示已取得登录凭证，不是报错。复制该页的整段文字，返回本 App 点击“粘贴凭证”，再点击“安全填入同步页”。外部浏览器不会自动回填或自动返回。"

val PS_DEFAULT_LOGIN_METHOD = PsLoginMethod.BROWSER

const val PS_ONLINE_ID_HELP =
    "Online ID 是你的 PSN 公开昵称（在线 ID），不是登录邮箱、密码或游戏笔记里的名称。打开 PlayStation App，点击自己的头像进入个人资料，查看当前在线 ID。获取凭证时登录的是哪个 PSN 账号，就填写那个账号的 Online ID，不需要改名。"

const val PS_LOGIN_INVALID_CREDENTIAL_HELP =
    "未取得有效凭证。请复制凭证页的完整 JSON 或 npsso 值，不要复制网址、错误提示或账号密码。"

/**
 * Accepts only https URLs with no user info, on the default port or 443, whose host equals a
 * listed domain or ends with a dot plus that domain. A host that merely ends with the same letters
 * without the dot is rejected. A malformed URL throws inside runCatching and yields false.
 */
fun isPsLoginNavigation(url: String): Boolean {
    return runCatching {
        val uri = URI(url)
        // A URI with no host, such as a relative path, returns false from the lambda.
        val host = uri.host?.lowercase() ?: return false
        uri.scheme.equals("https", ignoreCase = true) &&
            uri.rawUserInfo == null &&
            uri.port in listOf(-1, 443) &&
            listOf(
                "playstation.com",
                "sony.com",
                "sonyentertainmentnetwork.com"
            ).any { trusted -> host == trusted || host.endsWith(".$trusted") }
    }.getOrDefault(false)
}

/**
 * Null returns false before parsing. A different host, port or path, or any query, fragment or
 * user info, also gives false.
 */
fun isPsNpssoPage(url: String?): Boolean {
    return runCatching {
        val uri = URI(url ?: return false)
        uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("ca.account.sony.com", ignoreCase = true) &&
            uri.rawUserInfo == null &&
            uri.port in listOf(-1, 443) &&
            uri.rawPath == "/api/v1/ssocookie" &&
            uri.rawQuery == null &&
            uri.rawFragment == null
    }.getOrDefault(false)
}

/**
 * Any code not matched above, including a 2xx status, gets the generic failure text.
 */
fun psLoginHttpError(status: Int): String = when (status) {
    401 -> "Sony 网页登录已失效，请重新登录同一个 PSN 账号后再获取凭证。"
    403, 429 -> "Sony 暂时拒绝或限制网页访问。请稍后重试，或使用浏览器备用登录。"
    in 500..599 -> "Sony 登录服务暂时不可用（HTTP $status），请稍后重试。"
    else -> "网页登录请求失败（HTTP $status）。请重试，或使用浏览器备用登录。"
}

/**
 * Keeps the current page when it is an allowed sign-in page other than the credential endpoint.
 * Otherwise the flow restarts at the account page, so a retry never reloads the credential page.
 */
fun psLoginRetryUrl(url: String): String {
    return if (isPsLoginNavigation(url) && !isPsNpssoPage(url)) url else PS_ACCOUNT_LOGIN
}

fun psCredentialResponse(body: String, httpStatus: Int? = null): PsCredentialResult {
    // Bodies longer than 16 × 1024 characters are rejected before any JSON parsing.
    if (body.length > 16 * 1024) return PsCredentialResult.Failed(PS_LOGIN_INVALID_CREDENTIAL_HELP)
    // A body that is not a JSON object leaves rootError null, so it counts as having no login
    // error.
    val rootError = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()
    val isLoginError = rootError != null && (rootError.containsKey("error") || rootError.containsKey("error_code"))
    val errorCode = (rootError?.get("error_code") as? JsonPrimitive)?.intOrNull
    // Only consulted in the error branch. For example, error_code 20 with status 200 still
    // produces the re-login message.
    val isInvalidLogin = errorCode == 20 ||
        (rootError?.get("error") as? JsonPrimitive)?.contentOrNull == "invalid_grant" ||
        (rootError?.get("error_description") as? JsonPrimitive)?.contentOrNull.equals("Invalid login", ignoreCase = true)
    val nonSuccessStatus = httpStatus != null && httpStatus !in 200..299
    // With no error key and no failing status, the body goes to parseNpsso, and any exception
    // becomes the invalid-credential message.
    if (!isLoginError && !nonSuccessStatus) {
        return runCatching { PsCredentialResult.Ready(parseNpsso(body)) }
            .getOrElse { PsCredentialResult.Failed(PS_LOGIN_INVALID_CREDENTIAL_HELP) }
    }
    // An invalid-login signal or a 401 takes priority over the HTTP-status text. A JSON error with
    // a 2xx or missing status falls through to the invalid-credential text.
    val message = when {
        isInvalidLogin || httpStatus == 401 ->
            "Sony 未识别到有效的网页登录状态。请在同一个网页环境登录要同步的 PSN 账号，再打开 NPSSO 页面。应用内网页与浏览器不能混用；PS App 或主机登录不能代替网页登录。"
        nonSuccessStatus -> psLoginHttpError(httpStatus)
        else -> PS_LOGIN_INVALID_CREDENTIAL_HELP
    }
    return PsCredentialResult.Failed(message)
}
