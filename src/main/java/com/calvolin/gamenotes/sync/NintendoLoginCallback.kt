/*
 * Validates a Nintendo login redirect and returns its session token code. Parameters are read from
 * both the query and the fragment, and any mismatch fails with a message for the user.
 */
package com.calvolin.gamenotes.sync

import java.net.URI
import java.net.URLDecoder

fun nintendoCallbackCode(raw: String, expectedState: String?): String {
    val uri = runCatching { URI(raw) }.getOrElse { error("登录返回地址无法识别，请重新连接任天堂账号。") }
    require(uri.scheme == "" && uri.host == "auth") { "登录返回地址不匹配，请重新连接任天堂账号。" }
    val values = listOfNotNull(uri.rawQuery, uri.rawFragment)
        .flatMap { it.split(*charArrayOf()) }
        .filter { it.isNotBlank() }
        .map { parameter -> parameter.split(*charArrayOf(), limit = 2).let { URLDecoder.decode(it[0], "UTF-8") to URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") } }
        .groupBy({ it.first }, { it.second })
    // State must be expected, non-blank and present exactly once; a repeated state parameter
    // fails.
    require(expectedState?.isNotBlank() == true && values["state"]?.singleOrNull() == expectedState) { "本次登录已过期或不属于当前连接，请重新点击连接任天堂账号。" }
    // Any error parameter aborts, even one with an empty value.
    values["error"]?.takeIf { it.isNotEmpty() }?.let { throw IllegalArgumentException("任天堂授权未完成，请重新连接并完成授权。") }
    return values["session_token_code"]?.singleOrNull()?.takeIf { it.isNotBlank() }
        ?: error("未收到任天堂授权码，请重新连接并完成授权。")
}
