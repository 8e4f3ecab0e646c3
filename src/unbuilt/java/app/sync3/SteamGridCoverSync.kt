/*
 * Under the shared sync mutex, replaces covers with SteamGridDB grid images, sending one HTTP
 * request per game that resolves to a Steam app id and passes GameUtils.isValidGridImage. Prefs
 * keep each game's pre-sync cover and last managed URL. A run saves its time and update count, or
 * saves the error message and rethrows.
 */
package app.sync3

import app.common.AppHelpers
import app.steam.SteamAppResolver
import app.ui.GameUtils
import com.calvolin.gamenotes.sync.CoverWorker
import kotlinx.coroutines.sync.withLock
import okhttp3.Request

suspend fun GameArtRepository.syncSteamGridCovers(): Int = syncMutex.withLock {
    // A missing key throws before the try block, so no error message is saved to prefs.
    val apiKey = secureStore.getString("steamgriddb.apiKey")
        ?: error("请先填写 SteamGridDB API Key")
    try {
        val games = dataSource.loadGameItems().associateBy { it.id }
        val sources = dataSource.dao.getAllSources().groupBy { it.gameId }
        var updated = 0

        sources.forEach { (gameId, gameSources) ->
            val game = games[gameId] ?: return@forEach
            val appId = SteamAppResolver.findSteamAppId(game, gameSources) ?: return@forEach
            val originalKey = "original.$gameId"
            val managedKey = "managed.$gameId"
            // A game counts as managed only if an original was saved and its cover still equals
            // the last written grid URL, so a cover changed by the user is no longer managed.
            val managed = prefs.contains(originalKey) && prefs.getString(managedKey, null) == game.cover
            if (!GameUtils.isValidGridImage(game, appId, managed)) return@forEach

            val request = Request.Builder()
                .url("https://www.steamgriddb.com/api/v2/grids/steam/$appId?dimensions=1024x1024&types=static&nsfw=false")
                .header("Authorization", "Bearer $apiKey")
                .header("Accept", "application/json")
                .build()
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // A failing response aborts the whole loop, and the flag is true only for 429
                    // and 5xx codes.
                    throw SyncException("SteamGridDB 封面", response.code == 429 || response.code >= 500, "SteamGridDB HTTP ${response.code}")
                }
                val gridUrl = GameUtils.extractGridUrl(response.body?.string().orEmpty())
                if (GameUtils.isSteamGridUrl(gridUrl) && gridUrl != game.cover) {
                    // Only the first replacement stores the original cover, so later syncs keep
                    // the user's own cover rather than an earlier grid URL.
                    if (!managed) prefs.edit().putString(originalKey, game.cover).apply()
                    prefs.edit().putString(managedKey, gridUrl).apply()
                    // 更新失败时撤回托管记录。
                    if (dataSource.updateCover(game, appId, gridUrl)) {
                        updated += 1
                    } else if (!managed) {
                        prefs.edit().remove(originalKey).remove(managedKey).apply()
                    } else {
                        prefs.edit().putString(managedKey, game.cover).apply()
                    }
                }
            }
        }

        prefs.edit().putLong("lastSync", System.currentTimeMillis()).putInt("updated", updated).remove("error").apply()
        CoverWorker.refresh(context)
        updated
    } catch (error: Exception) {
        prefs.edit().putString("error", AppHelpers.formatErrorMessage(error)).apply()
        throw error
    }
}
