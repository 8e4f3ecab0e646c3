/*
 * Swaps game covers for SteamGridDB grid images on games linked to a numeric Steam app id, and can
 * put back the covers it replaced. refresh fetches one static 1024x1024 grid per eligible game,
 * writes its URL into the record and keeps the prior cover under "original.<id>" and the new one
 * under "managed.<id>" in a private preferences file. Those paired keys let later runs tell
 * whether a cover is still the one set here; restoreOriginals rolls such covers back and drops the
 * keys. Both operations run on the IO dispatcher and then schedule CoverWorker.
 */
package com.calvolin.gamenotes.sync

import android.content.Context
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameRepository
import com.calvolin.gamenotes.data.isDefaultSteamCover
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull

/** A cover this manager set, a missing cover or Steam's own stock art for the app may be replaced. */
private fun steamGridEligible(record: GameRecord, appId: String, managed: Boolean): Boolean =
    managed || record.cover.isBlank() || isDefaultSteamCover(record.cover) && "/$appId/" in record.cover

/** The first grid URL of a successful SteamGridDB answer, or "" when there is none. */
private fun steamGridImageUrl(body: String): String {
    // Malformed JSON or a non-object root gives "" instead of throwing, so refresh skips that game
    // rather than failing.
    val root = runCatching { Json.parseToJsonElement(body) as? JsonObject }.getOrNull() ?: return ""
    if ((root["success"] as? JsonPrimitive)?.booleanOrNull != true) return ""
    // An empty or missing data array also gives "".
    val first = (root["data"] as? JsonArray)?.firstOrNull() as? JsonObject ?: return ""
    return (first["url"] as? JsonPrimitive)?.contentOrNull.orEmpty()
}

class SteamGridDbManager(private val context: Context) {
    private val credentials = CredentialStore(context)
    private val prefs = context.getSharedPreferences("steamgriddb", Context.MODE_PRIVATE)
    private val repository = GameRepository(context)
    /**
     * The 45-second call timeout caps the whole exchange, while the 20- and 30-second limits apply
     * to connecting and to each read.
     */
    private val client = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).callTimeout(45, TimeUnit.SECONDS).build()

    fun status(): SteamGridDbStatus {
        // Connected only means a non-blank key is stored; it is not checked against the service.
        val connected = !credentials.service("steamgriddb.apiKey").isNullOrBlank()
        // The original count is the number of covers restoreOriginals could currently roll back.
        return SteamGridDbStatus(connected, prefs.getLong("lastSync", 0L), prefs.getInt("updated", 0), prefs.all.keys.count { it.startsWith("original.") }, prefs.getString("error", "").orEmpty())
    }

    fun saveKey(raw: String) {
        val value = raw.trim()
        // Trimming comes first, so a pasted key with outer spaces passes if 16 to 512 characters
        // remain; a key with inner whitespace throws IllegalArgumentException.
        require(value.length in 16..512 && !Regex("\\s").containsMatchIn(value)) { "SteamGridDB API Key 格式无效" }
        credentials.putService("steamgriddb.apiKey", value)
        prefs.edit().remove("error").apply()
    }

    fun disconnect() {
        credentials.clearService("steamgriddb.apiKey")
        // The original./managed. entries stay, so covers can still be restored without a key.
        prefs.edit().remove("error").apply()
    }

    suspend fun refresh(): Int = withContext(Dispatchers.IO) {
        // A missing key throws before the try, so no error is recorded in prefs.
        val key = credentials.service("steamgriddb.apiKey") ?: throw IllegalStateException("请先填写 SteamGridDB API Key")
        try {
            val records = repository.activeRecords().associateBy { it.id }
            // distinctBy keeps the first Steam link per game, so each game is queried at most
            // once.
            val links = repository.allSourceRecords().filter { it.provider == AccountProvider.STEAM && it.remoteGameId.matches(Regex("""\d+""")) }.distinctBy { it.gameId }
            var updated = 0
            links.forEach { link ->
                val record = records[link.gameId] ?: return@forEach
                val originalKey = "original.${record.id}"; val managedKey = "managed.${record.id}"
                // The cover is still the one this manager set, so the saved original stays valid.
                val managed = prefs.contains(originalKey) && prefs.getString(managedKey, null) == record.cover; val current = record.cover
                // A hand-picked cover that is neither blank, managed nor this app's stock Steam
                // art is never fetched for.
                if (!steamGridEligible(record, link.remoteGameId, managed)) return@forEach
                val url = "https://www.steamgriddb.com/api/v2/grids/steam/${link.remoteGameId}?dimensions=1024x1024&types=static&nsfw=false"
                val request = Request.Builder().url(platformUrl(url)).header("Authorization", "Bearer $key").header("Accept", "application/json").build()
                val remote = client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw SyncRequestException("SteamGridDB 封面", response.code == 429 || response.code >= 500, "SteamGridDB HTTP ${response.code}")
                    response.body?.string().orEmpty()
                }
                val newCover = steamGridImageUrl(remote)
                if (newCover.isBlank() || newCover == current) return@forEach
                // When managed, originalKey already holds the pre-manager cover, so it is written
                // only the first time.
                if (!managed) prefs.edit().putString(originalKey, current).apply()
                prefs.edit().putString(managedKey, newCover).apply()
                // Clearing the cached fields lets CoverWorker download the new image.
                repository.updateCachedCover(record.copy(cover = newCover, localCoverPath = "", cachedCoverUrl = "")); updated++
            }
            // Sync time and count are written only when every link was processed.
            prefs.edit().putLong("lastSync", System.currentTimeMillis()).putInt("updated", updated).remove("error").apply()
            CoverWorker.schedule(context); updated
        } catch (error: Exception) { prefs.edit().putString("error", safeSyncError(error)).apply(); throw error }
    }

    suspend fun restoreOriginals(): Int = withContext(Dispatchers.IO) {
        // A non-string stored value becomes "", which would restore a blank cover.
        val snapshot = prefs.all.filterKeys { it.startsWith("original.") }.mapValues { it.value as? String ?: "" }
        val records = repository.activeRecords().associateBy { it.id }
        var restored = 0
        snapshot.forEach { (key, original) ->
            val id = key.removePrefix("original."); val record = records[id] ?: return@forEach; val managedKey = "managed.$id"
            // localCoverPath is only the downloaded copy of the cover (CoverWorker fills it), so it
            // does not count as the user's own cover.
            val local = record.coverX != 50 || record.coverY != 50 || record.coverScale != 100
            // Restore only if the cover is still the one this manager set and has no crop/zoom
            // change; otherwise the user's cover is kept.
            if (prefs.getString(managedKey, null) == record.cover && !local) { repository.updateCachedCover(record.copy(cover = original, localCoverPath = "", cachedCoverUrl = "")); restored++ }
            // Keys are dropped even when the cover was kept, so that cover is no longer treated as
            // managed by later refreshes.
            prefs.edit().remove(key).remove(managedKey).apply()
        }
        CoverWorker.schedule(context); restored
    }
}
