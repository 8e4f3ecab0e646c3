/*
 * Turns pasted PSN credential input into a bare NPSSO token, and turns sync failures into
 * user-facing messages. parseNpsso takes either the raw token or a JSON object with an "npsso"
 * field, and rejects bad input with IllegalArgumentException. safeSyncError returns
 * PS_BROWSER_LOGIN_HELP unchanged, so that text reaches the user as it was thrown.
 */
package com.calvolin.gamenotes.sync

import java.io.InterruptedIOException
import java.net.UnknownHostException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

const val PS_BROWSER_LOGIN_HELP = "Sony 未识别到有效的网页登录状态。请在同一个网页环境登录要同步的 PSN 账号，再打开 NPSSO 页面。应用内网页与浏览器不能混用；PS App 或主机登录不能代替网页登录。"

fun parseNpsso(input: String): String {
    val value = input.trim()
    if (value.startsWith("http://", ignoreCase = true) || value.startsWith("https://", ignoreCase = true)) {
        throw IllegalArgumentException("NPSSO 格式无效，请不要粘贴网页地址")
    }
    val token = if (value.startsWith("{")) {
        val element = runCatching { Json.parseToJsonElement(value).jsonObject }.getOrElse {
            throw IllegalArgumentException("JSON 格式无效，请复制完整 JSON 或 npsso 值")
        }
        // JsonObject's get returns a JsonElement, so a key whose JSON value is null still counts
        // as present and triggers the help message.
        if (element["error_code"] != null || element["error"] != null) {
            throw IllegalArgumentException(PS_BROWSER_LOGIN_HELP)
        }
        // A missing or null "npsso" value becomes an empty string, which then fails the length
        // check below.
        element["npsso"]?.jsonPrimitive?.contentOrNull.orEmpty()
    } else {
        value
    }
    if (Regex("\\s").containsMatchIn(token)) throw IllegalArgumentException("NPSSO 格式无效，请不要填写账号密码或带空格的内容")
    // The length must be between 32 and 512, inclusive, so a 31-character token is rejected.
    // isLetterOrDigit is Unicode-aware, so non-ASCII letters also pass.
    if (token.length !in 32..512 || !token.all { it.isLetterOrDigit() || it in "-_.~+/=" }) {
        throw IllegalArgumentException("NPSSO 格式无效，请粘贴完整 JSON 或其中的 npsso 值")
    }
    return token
}

fun safeSyncError(error: Throwable): String {
    val message = error.message
    if (message == PS_BROWSER_LOGIN_HELP) return PS_BROWSER_LOGIN_HELP
    // The first matching branch wins. A SyncRequestException containing "HTTP 401" gets
    // stage-specific text, while any other exception with "HTTP 401" falls through to the generic
    // message further down.
    return when {
        error is SyncRiskException -> message.orEmpty()
        error.message == "SteamID64 应为 17 位数字" -> "SteamID64 应为 17 位数字，不是昵称、好友代码或自定义网址"
        error.message?.startsWith("账号认证完成，但平台没有返回可导入游戏") == true ->
            "账号认证完成，但平台没有返回可导入游戏。请检查账号身份、游戏库公开设置和平台是否提供记录；原有资料已保留"
        error.message == "网页登录账号与填写的 Online ID 不一致，请使用同一个 PSN 账号登录" -> error.message!!
        error.message == "无法确认登录账号本人，请重新获取 NPSSO" -> error.message!!
        error.message == "登录已取消" -> "登录已取消，请重新连接账号"
        error.message == "登录已取消，请重新连接" -> error.message!!
        error.message == "账号已退出，旧同步结果已丢弃" -> "账号已退出，旧同步结果已丢弃"
        error is UnknownHostException -> "无法连接平台，请检查网络后重试"
        error is InterruptedIOException -> "平台请求超时，请稍后重试"
        error is SyncRequestException && error.message?.contains("HTTP 401") == true -> "${error.stage}认证失效，请重新登录；已导入记录会保留"
        error is SyncRequestException && error.message?.contains("HTTP 403") == true -> "${error.stage}访问受限，请检查账号权限和资料公开范围；已导入记录会保留"
        error is SyncRequestException -> error.message ?: "${error.stage}失败，请稍后重试"
        error.message?.contains("HTTP 401") == true -> "平台认证失败或访问受限，请检查凭证及资料公开范围"
        error.message?.contains("HTTP 403") == true -> "平台认证失败或访问受限，请检查凭证及资料公开范围"
        // The parseNpsso format errors contain "NPSSO", so they reach this branch and are replaced
        // by this login hint.
        error.message?.contains("NPSSO") == true -> "NPSSO 登录未完成。请在应用内网页或同一个浏览器登录本人 PSN 账号后再获取凭证，不要混用登录状态"
        else -> "同步未完成，请检查网络、登录凭证和账号公开范围后重试"
    }
}
