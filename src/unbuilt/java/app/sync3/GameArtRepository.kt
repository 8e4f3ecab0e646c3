/*
 * Supplies game art data. resolveHeaderArt pairs each eligible stored game with a Steam app id and
 * a header URL, the fetch methods run task objects on Dispatchers.IO, and saveApiKey validates and
 * stores a SteamGridDB key. State is kept in the steamgriddb preferences (original.<id>,
 * managed.<id>, error) and in the secure store, and the companion mutex is shared by all
 * instances.
 */
package app.sync3

import android.content.Context
import app.security.AccountStore
import app.sync2.GameRecord
import app.sync2.GameRepository
import app.sync2.GameSource
import app.sync2.RecordMerger
import app.ui.GameUtils
import app.archive.StoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class GameArtRepository(val context: Context) {
    companion object {
        val mutex = Mutex()
    }

    val secureStore = AccountStore(context)
    val prefs = context.getSharedPreferences("steamgriddb", Context.MODE_PRIVATE)
    val dataSource = GameRepository(context)
    /**
     * Connect is capped at 20 s, each read at 30 s and the whole call at 45 s.
     */
    val httpClient =
        OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(45, TimeUnit.SECONDS)
            .build()

    suspend fun resolveHeaderArt(): List<Pair<GameRecord, OriginalGridCover>> {
        // Sources are grouped once, so each record finds its sources with a map lookup.
        val sourcesByGame = dataSource.dao.allSources().groupBy(GameSource::gameId)
        return dataSource.loadGameItems().mapNotNull { record ->
            var original = prefs.getString("original.${record.id}", null)
            // A stored original is kept only while managed.<id> still equals the current coverUrl.
            // For example, managed "a" with coverUrl "b" discards it, and the default header is
            // used instead.
            if (original != null && prefs.getString("managed.${record.id}", null) != record.coverUrl) {
                original = null
            }
            val sources = sourcesByGame[record.id].orEmpty()
            // Only games whose cover is untouched and shown with the default framing get a Steam header
            val appId =
                if (!record.coverLocked &&
                    !RecordMerger.isMerged(record) &&
                    record.customCoverPath == null &&
                    record.customCoverUri == null &&
                    !record.hasCustomCover() &&
                    record.coverOffsetX == 50 &&
                    record.coverOffsetY == 50 &&
                    record.coverScale == 100 &&
                    GameUtils.isDefaultCover(record.coverUrl)
                ) {
                    StoreUtils.findSteamAppId(record, sources)
                } else {
                    null
                }
            // Records without an app id are dropped by mapNotNull; app id 440 with no kept
            // original yields .../steam/apps/440/header.jpg.
            appId
                ?.let { OriginalGridCover(it, original ?: "https://cdn.cloudflare.steamstatic.com/steam/apps/$it/header.jpg") }
                ?.let { record to it }
        }
    }

    suspend fun fetchGames() =
        withContext(Dispatchers.IO, FetchGamesTask(this, null))

    suspend fun fetchArtFor(set: Set<String>) =
        withContext(Dispatchers.IO, FetchArtTask(this, set, null))

    fun saveApiKey(raw: String) {
        val key = raw.trim()
        // The trimmed key must be 16 to 512 characters with no whitespace, so a 15-character key
        // or one with an inner space is rejected before anything is written.
        require(key.length in 16..512 && !Regex("\\s").containsMatchIn(key)) { "SteamGridDB API Key 格式无效" }
        // The key goes to securePrefs, and only the plain prefs' error entry is cleared.
        secureStore.securePrefs.edit().putString("service.steamgriddb.apiKey", key).apply()
        prefs.edit().remove("error").apply()
    }
}
