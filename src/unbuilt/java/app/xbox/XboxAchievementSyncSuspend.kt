/*
 * Syncs achievements for one Xbox game source. It re-reads the stored source row and skips the
 * game when the row is gone, its account or remote game changed, or it no longer needs a refresh.
 * Otherwise it runs a timed cleanup task and wraps either the summary or any non-cancellation
 * error in an AchievementSyncResult stamped with the sync time.
 */
package app.xbox

import android.os.CancellationSignal
import app.countdown.CleanupTask
import app.sync.ActionDispatcher
import app.sync2.GameDao
import app.sync2.GameQueryCallable
import app.sync2.GameSource
import app.sync2.LibraryUtils
import app.psn.PsnHelpers
import java.time.Instant
import java.util.concurrent.CancellationException
import t1.B_2
import t1.g_2

suspend fun xboxAchievementSync(
    repository: XboxSyncManager,
    source: GameSource,
    includeFailed: Boolean,
    cache: LinkedHashMap<String, Any?>
): AchievementSyncResult? {
    // An inactive session aborts through cancellation rather than returning null, so callers see
    // it like a cancelled coroutine.
    if (!XboxSyncManager.isSessionActive(cache, source)) {
        throw CancellationException()
    }

    // Reload the visible Xbox source row and drop it if its account or remote game changed
    val dao: GameDao = repository.gameStore.dao
    // The join limits the match to games that are neither deleted nor hidden, and to the XBOX
    // provider.
    val query =
        B_2.c(
            "SELECT game_sources.* FROM game_sources INNER JOIN games ON games.id = game_sources.gameId WHERE game_sources.id = ? AND game_sources.provider = 'XBOX' AND games.deletedAt IS NULL AND games.hiddenAt IS NULL LIMIT 1",
            1
        )
    query.v(source.id, 1)
    val candidate =
        (g_2.I(dao.db, CancellationSignal(), GameQueryCallable(dao, query, 8)) as GameSource?)
            ?.takeIf { it.accountId == source.accountId }
            ?.takeIf { it.remoteGameId == source.remoteGameId }
            ?: return null
    // This check uses the freshly loaded row, not the passed-in source, so state stored since
    // filtering counts.
    if (!PsnHelpers.needsRefresh(
            candidate,
            System.currentTimeMillis(),
            includeFailed
        )
    ) {
        return null
    }

    val sandbox = ActionDispatcher(26, candidate, cache)
    return try {
        val summary =
            LibraryUtils.awaitTimedRead(
                repository.config.timeout,
                "Xbox 单游戏成就",
                CleanupTask(repository, candidate, sandbox, null, 9)
            )
        repository.checkActive(sandbox)
        AchievementSyncResult(
            source = candidate,
            summary = summary,
            syncTime = Instant.ofEpochMilli(System.currentTimeMillis()).toString(),
            error = null
        )
    } catch (err: CancellationException) {
        // Cancellation is rethrown so that only ordinary failures become error results.
        throw err
    } catch (err: Exception) {
        AchievementSyncResult(
            source = candidate,
            summary = null,
            syncTime = Instant.ofEpochMilli(System.currentTimeMillis()).toString(),
            error = err
        )
    }
}
