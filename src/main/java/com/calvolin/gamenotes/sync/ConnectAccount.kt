/*
 * Checks the credentials for one provider, stores them, then runs the first sync for the account
 * id that results. Steam takes first as the API key and second as a 17-digit SteamID64. Nintendo
 * is refused here. PlayStation parses first through parseNpsso and hands off to
 * connectPlayStation.
 */
package com.calvolin.gamenotes.sync

import com.calvolin.gamenotes.data.AccountProvider
import java.time.Instant
import kotlinx.coroutines.sync.withLock

suspend fun SyncManager.connectAccount(provider: AccountProvider, first: String, second: String, overwrite: Boolean): String {
    val started = Instant.now().toString()
    // The ticket is taken before any checks run. It is called later under the write lock, so a
    // login cancelled in between stores nothing.
    val ticket = AccountSession.ticket(provider)
    require(first.isNotBlank()) { "凭证不能为空" }
    prefs.edit().remove("pendingError.${provider.name}").apply()
    val id = when (provider) {
        AccountProvider.STEAM -> {
            val sid = second.trim()
            // The value is trimmed first, so spaces at either end pass. A 16-digit value, or one
            // with a letter in it, fails.
            require(sid.length == 17 && sid.all(Char::isDigit)) { "SteamID64 应为 17 位数字" }
            AccountSession.writes.withLock {
                check(ticket()) { "登录已取消" }
                credentials.put(provider, sid, mapOf("apiKey" to first.trim(), "steamId" to sid, "label" to sid))
                AccountSession.changed()
            }
            sid
        }
        AccountProvider.NINTENDO -> error("任天堂请使用浏览器登录")
        AccountProvider.PLAYSTATION -> connectPlayStation(parseNpsso(first), second.trim(), ticket)
    }
    return syncAccount(provider, id, started, overwrite)
}
