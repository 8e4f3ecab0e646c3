/*
 * Background job that downloads covers for active records through CoverCache, writes the file path
 * back to the record, and keeps per-cover retry state in the "cover-retries" preferences. The
 * retry keys are "next.<hash>" (earliest next try) and "attempt.<hash>" (failed tries), where the
 * hash comes from keyHash of id and cover, so a changed cover starts with no backoff. schedule
 * bumps a generation counter before it enqueues unique work with KEEP. doWork reads that counter
 * at its start and asks to be retried if it changed, so covers saved during a run are still
 * fetched.
 */
package com.calvolin.gamenotes.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.CoverCache
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.data.isDefaultSteamCover
import com.calvolin.gamenotes.data.keyHash
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/** Downloads game covers into the app's files so they show offline; failed covers back off. */
class CoverWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        val games = GameDatabase.get(context).games()
        val preferences = context.getSharedPreferences("cover-retries", Context.MODE_PRIVATE)
        // Read before any download, so a schedule call made during this run shows up as a changed
        // generation at the end.
        val generation = preferences.getLong("generation", 0)
        var hasPendingRetries = false
        // Cached Steam covers are fetched again unless they already are library or header images
        val coverItems = games.activeRecords()
            .filterNot { item -> item.cover.isBlank() }
            .filterNot { item ->
                val cachedPath = item.localCoverPath
                cachedPath.isNotBlank() && File(cachedPath).isFile &&
                    !(item.provider == AccountProvider.STEAM && isDefaultSteamCover(item.cover) &&
                        !(item.cachedCoverUrl.let { it.contains("library_") || it.endsWith("header.jpg") }))
            }
        val activeKeys = coverItems.mapTo(HashSet()) { item -> item.keyHash() }
        // Retry entries whose hash is no longer among the covers to fetch (downloaded, removed or
        // with a changed cover) are pruned; "generation" matches neither prefix and is kept.
        val staleKeys = preferences.all.keys.filter { key ->
            (key.startsWith("next.") || key.startsWith("attempt.")) && key.substringAfter('.') !in activeKeys
        }
        if (staleKeys.isNotEmpty()) {
            preferences.edit().apply { staleKeys.forEach { remove(it) }; apply() }
        }
        for (item in coverItems) {
            // Stops between covers once WorkManager cancels the run.
            coroutineContext.ensureActive()
            val key = item.keyHash()
            val now = System.currentTimeMillis()
            val next = preferences.getLong("next.$key", 0)
            // A key that is still waiting counts as pending only while it can be retried: not
            // parked at Long.MAX_VALUE and under 4 attempts.
            if (next > now) {
                if (next != Long.MAX_VALUE && preferences.getInt("attempt.$key", 0) < 4) hasPendingRetries = true
                continue
            }
            try {
                val withCover = CoverCache(context).ensure(item, forceNetwork = true)
                games.updateCachedCover(withCover.id, withCover.localCoverPath, withCover.cover, withCover.cachedCoverUrl, withCover.coverX, withCover.coverY, withCover.coverScale)
                // Success clears the key's backoff.
                preferences.edit().remove("next.$key").remove("attempt.$key").apply()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Exception) {
                val attempt = preferences.getInt("attempt.$key", 0) + 1
                // HTTP failures carry their own flag (429 and 5xx are retryable); other
                // IOExceptions are retryable, and anything else is not.
                val retryable = (error as? SyncRequestException)?.retryable ?: (error is IOException)
                val maxAttempt = 4
                // Worked numbers: the first failure waits 60 s, the second 120 s and the third 240
                // s (30 s × 2^attempt); from the fourth failure on, each wait is one day.
                val base = if (attempt >= maxAttempt) 24 * 60 * 60_000L else 30_000L * (1L shl attempt.coerceIn(0, maxAttempt - 1))
                // Non-retryable errors park the key at Long.MAX_VALUE, so it is never tried while
                // its id and cover stay the same.
                val delayMillis = if (retryable) base else Long.MAX_VALUE
                // The stored count is capped at 4, so every later failure reads attempt 5 and
                // waits a day again.
                preferences.edit()
                    .putInt("attempt.$key", attempt.coerceAtMost(maxAttempt))
                    .putLong("next.$key", if (delayMillis == Long.MAX_VALUE) Long.MAX_VALUE else now + delayMillis)
                    .apply()
                // A fourth failure stops counting as pending; that cover is only tried again by a
                // later run after its day has passed.
                hasPendingRetries = hasPendingRetries || retryable && attempt < maxAttempt
            }
        }
        // Result.retry hands the timing to WorkManager's 30 s exponential backoff set in schedule;
        // the per-key next times then decide which covers that run tries.
        return if (hasPendingRetries || generation != preferences.getLong("generation", 0)) Result.retry() else Result.success()
    }

    companion object {
        /** Bumps the generation, so a run already going picks up covers saved meanwhile. */
        fun schedule(context: Context) {
            val preferences = context.getSharedPreferences("cover-retries", Context.MODE_PRIVATE)
            preferences.edit().putLong("generation", preferences.getLong("generation", 0) + 1).apply()
            // The job waits for a connected network.
            val request = OneTimeWorkRequestBuilder<CoverWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                .build()
            // KEEP leaves a queued or running job in place; the bumped generation makes it run
            // once more.
            WorkManager.getInstance(context).enqueueUniqueWork("cover-cache", ExistingWorkPolicy.KEEP, request)
        }
    }
}
