/*
 * Validates a credential for one platform and returns the AccountReadResult of the first sync from
 * syncPlatformWithOptions. Xbox and Nintendo are rejected with IllegalStateException because they
 * sign in through other flows. Steam checks the ID, fetches the library, then saves the account
 * under SyncCounters.accountLock. PSN delegates sign-in to loginPlayStation. A check captured from
 * SyncCounters.snapshot before any network call is re-evaluated later, so a login that no longer
 * passes is aborted.
 */
package app.sync3

import app.common.AppHelpers
import app.sync2.Platform
import kotlinx.coroutines.sync.withLock
import java.time.Instant

private class AccountLoginFlow(
    private val accountType: Platform,
    private val kind: String,
    private val service: GameLibrarySync,
    private val login: String,
    private val saveAccount: Boolean,
) {
    suspend fun run(): AccountReadResult {
        val startedAt = Instant.now().toString()
        val activeCheck = SyncCounters.snapshot(accountType, "")
        // Blank credentials fail with IllegalArgumentException before the pending error key is
        // removed.
        require(!kind.isBlank()) { "凭证不能为空" }
        service.prefs.edit().remove("pendingError.${accountType.name}").apply()

        return when (accountType) {
            Platform.XBOX -> error("Xbox 请使用微软设备码授权")
            Platform.STEAM -> {
                val apiKey = kind.trim()
                val steamId = login.trim()
                // After trimming, exactly 17 digits are required; a 16-digit value or one
                // containing a letter fails here, before any network call.
                require(steamId.length == 17 && steamId.all(Char::isDigit)) { "SteamID64 应为 17 位数字" }
                // Fetched outside the lock so the network call does not hold accountLock; the
                // games are passed on as preloadedGames.
                val preloadedGames = service.fetchSteamLibrary(steamId, apiKey)
                SyncCounters.accountLock.withLock {
                    // If the check captured at the start no longer passes, this throws before the
                    // account is saved or the counter bumped.
                    check(activeCheck()) { "登录已取消" }
                    service.accountStore.saveAccount(accountType, steamId, mapOf(
                        "apiKey" to apiKey,
                        "steamId" to steamId,
                        "label" to steamId,
                    ))
                    SyncCounters.instance.bump()
                }
                service.syncPlatformWithOptions(
                    platform = accountType,
                    accountKey = steamId,
                    startedAt = startedAt,
                    hasMoreThanActiveCheck = saveAccount,
                    preloadedGames = preloadedGames,
                )
            }

            Platform.PSN -> {
                val npsso = AppHelpers.normalizeNpsso(kind)
                // The first element of the pair becomes accountKey and the second
                // initialMissingTitles; activeCheck is handed in for loginPlayStation to use.
                val (resolvedStartedAt, claimedAt) = service.loginPlayStation(npsso, activeCheck)
                service.syncPlatformWithOptions(
                    platform = accountType,
                    accountKey = resolvedStartedAt,
                    startedAt = startedAt,
                    hasMoreThanActiveCheck = saveAccount,
                    initialMissingTitles = claimedAt,
                )
            }

            Platform.NINTENDO -> error("任天堂请使用浏览器登录")
        }
    }
}
