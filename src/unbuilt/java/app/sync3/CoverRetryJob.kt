/*
 * Retries downloading game cover images and keeps a backoff schedule for each item in the
 * "cover-retries" shared preferences. The job loads game records and keeps those with a cover URL
 * that still need caching. It drops schedule entries for records outside that set, then fetches
 * each due cover and stores the result through the repository. A failure writes an attempt count
 * and a next-allowed time under keys built from keyHash. The job asks for another run while
 * retryable work remains or while the generation counter has moved.
 */
package app.sync3

import android.content.Context
import app.archive.CoverCache
import app.archive.StoreUtils
import app.sync2.CoverCacheJob
import app.sync2.CoverHttpException
import app.sync2.GameRecord
import app.sync2.GameRepository
import app.sync2.RecordMerger
import app.sync2.SwitchLambda
import app.util.CoverWorkRetry
import app.util.CoverWorkSuccess
import com.calvolin.gamenotes.sync.CoverWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.math.max

class CoverRetryJob(private val worker: CoverWorker) :
    suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val context = worker.applicationContext
        val repository = GameRepository(context)
        val coverCache = CoverCache(context)
        val preferences =
            context.getSharedPreferences("cover-retries", Context.MODE_PRIVATE)
        // Read once at the start, so a bump of "generation" by another writer during this run
        // makes the final check report a retry.
        val generation = preferences.getLong("generation", 0)
        var hasPendingRetries = false
        val localItems = repository.loadGameItems()
        val items = buildList {
            for (item in localItems) {
                add(item)
                if (RecordMerger.hasCoverFields(item)) add(RecordMerger.mergeImportedRecords(item, listOf(item)))
            }
        }
        // Cached Steam covers are fetched again unless they already are library or header images
        val coverItems = items
            .filterNot { item -> item.cover.isBlank() }
            .filterNot { item ->
                val cachedPath = item.localCoverPath
                cachedPath.isNotBlank() && File(cachedPath).isFile &&
                        !(StoreUtils.isSteamCoverRecord(item) &&
                                !(item.cachedCoverUrl.let {
                                    it.contains("library_") ||
                                            it.endsWith("header.jpg")
                                }))
            }
        val activeKeys = coverItems.mapTo(HashSet()) { item -> item.keyHash() }
        // Drops schedule entries whose hash matches no candidate record, since a changed id or
        // cover URL gives a new hash and the old state is discarded, including a permanent block;
        // "generation" matches neither prefix and is kept.
        val staleKeys =
            preferences.all.keys.filter { key ->
                (key.startsWith("next.") || key.startsWith("attempt.")) &&
                        key.substringAfter('.') !in activeKeys
            }
        if (staleKeys.isNotEmpty()) {
            preferences.edit().apply { staleKeys.forEach { remove(it) }; apply() }
        }
        for (item in coverItems) {
            // Checked for each item so that a cancelled worker stops between downloads.
            coroutineContext.ensureActive()
            val key = item.keyHash()
            val now = System.currentTimeMillis()
            val next = preferences.getLong("next.$key", 0)
            // An item that is not yet due still counts as pending, unless it is permanently
            // blocked (Long.MAX_VALUE) or has already reached the cap of 4 attempts.
            if (next > now) {
                if (next != Long.MAX_VALUE && preferences.getInt("attempt.$key", 0) < 4)
                    hasPendingRetries = true
                continue
            }
            try {
                val withCover = coverCache.fetchCover(item, forceNetwork = false)
                t1.z_2.f(repository.database, CoverCacheJob(repository, withCover, null, 2))
                preferences.edit().remove("next.$key").remove("attempt.$key").apply()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                val attempt = preferences.getInt("attempt.$key", 0) + 1
                val httpError = error as? CoverHttpException
                val retryable = httpError?.retryable ?: (error is IOException)
                val retryAfter = httpError?.retryAfter ?: 0L
                val maxAttempt = 4
                // The backoff doubles from 60 s: attempt 1 gives 60_000 ms, 2 gives 120_000, 3
                // gives 240_000, and 4 or more gives 24 hours.
                val base = if (attempt >= maxAttempt) 24 * 60 * 60_000L else
                    30_000L * (1L shl attempt.coerceIn(0, maxAttempt - 1))
                // A server retry-after value, clamped to 0..7 days, can only lengthen the delay;
                // for example, attempt 2 with retryAfter 300_000 waits 300_000 ms. Non-retryable
                // errors get Long.MAX_VALUE, which is stored unchanged below so that now plus
                // delay never overflows.
                val delayMillis = if (retryable)
                    max(base, retryAfter.coerceIn(0L, 7 * 24 * 60 * 60_000L)) else Long.MAX_VALUE
                preferences.edit()
                    .putInt("attempt.$key", attempt.coerceAtMost(maxAttempt))
                    .putLong(
                        "next.$key",
                        if (delayMillis == Long.MAX_VALUE) Long.MAX_VALUE else now + delayMillis
                    )
                    .apply()
                hasPendingRetries = hasPendingRetries || retryable && attempt < maxAttempt
            }
        }
        return if (hasPendingRetries || generation != preferences.getLong("generation", 0))
            CoverWorkRetry() else CoverWorkSuccess()
    }

    // SHA-256 of "id|cover", used as the key suffix in the retry preferences
    private fun GameRecord.keyHash(): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest("$id|$cover".toByteArray(Charsets.UTF_8))
        return digest.joinToString("", transform = SwitchLambda(19))
    }
}
