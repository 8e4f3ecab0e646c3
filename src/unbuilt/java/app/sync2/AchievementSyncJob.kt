/*
 * Runs one of three sync tasks chosen by an integer kind: loading a game together with its merged
 * child records, storing Nintendo daily play rows, or reading achievements for one Xbox game
 * source. The service and input are untyped and are cast to match the kind. The Nintendo task
 * rewrites stored rows for the dates it receives. The Xbox task writes a log entry under the
 * shared SyncCounters mutex on both success and failure.
 */
package app.sync2

import app.xbox.XboxAccountSignedInCheck
import app.xbox.XboxClient
import app.xbox.XboxSyncManager
import app.sync3.SyncCounters
import kotlinx.coroutines.sync.withLock
import java.time.Instant
import java.util.concurrent.CancellationException

class AchievementSyncJob(
    private val kind: Int,
    private val service: Any,
    private val input: Any,
) {
    /**
     * Kind 0 needs a GameRepository and a String, kind 1 needs a GameRepository and a list, and
     * any other kind needs an XboxSyncManager and a GameSource; a mismatch makes the cast throw.
     */
    suspend fun run(): Any? = when (kind) {
        0 -> loadGameWithSources(service as GameRepository, input as String)
        1 -> syncNintendoDailyPlays(service as GameRepository, input as List<NintendoDailyPlay>)
        else -> syncSingleGameAchievements(service as XboxSyncManager, input as GameSource)
    }

    private suspend fun loadGameWithSources(repo: GameRepository, gameId: String): Any {
        // A missing game or one with isReviewHidden set yields an empty list, not null.
        val game = repo.dao.getGameById(gameId) ?: return emptyList<Any>()
        if (game.isReviewHidden != null) return emptyList<Any>()
        if (game.mergedRecordIds.isEmpty()) return listOf(game)
        // Merged ids whose record no longer exists are dropped without error.
        val children = game.mergedRecordIds.mapNotNull { repo.dao.getGameById(it) }
        val sources = repo.dao.getGameSourcesByGame(gameId)
        return repo.mergeGameGroup(game, children, repo.matchSourcesToGames(game, children, sources))
    }

    private suspend fun syncNintendoDailyPlays(repo: GameRepository, plays: List<NintendoDailyPlay>): Unit {
        val deletedSourceKeys = repo.deletedKeySet()
        // Plays whose source key is in the deleted set are skipped entirely.
        val visiblePlays = plays.filterNot {
            buildRecordKey(Platform.NINTENDO, it.accountId, it.remoteGameId, it.platform) in deletedSourceKeys
        }
        val incomingDates = visiblePlays
            .map { it.accountId to it.date }
            .toSet()
        // Stored rows for the same (account, date) pairs are merged with the incoming ones so the
        // rewrite keeps them, e.g. with 1200 distinct dates the deletes run as batches of 500, 500
        // and 200.
        val recentRecords = repo.dao.getNintendoDailyPlays()
            .filter { (it.accountId to it.date) in incomingDates }
        val mergePreviewRecords = mergeDuplicateRecords(recentRecords + visiblePlays)
        // Clear the affected dates per account, in batches of 500, before writing the merged rows
        for ((accountId, accountPlays) in visiblePlays.groupBy { it.accountId }) {
            for (dates in accountPlays.map { it.date }.distinct().chunked(500)) {
                repo.dao.deleteNintendoDailyPlays(dates, accountId)
            }
        }
        repo.dao.replaceNintendoDailyPlays(mergePreviewRecords)
    }

    private suspend fun syncSingleGameAchievements(manager: XboxSyncManager, source: GameSource): Unit {
        // Any running achievement read is stopped before this one starts, and earlier flow text
        // for this source is cleared.
        manager.stopAchievementRead()
        val snapshot = SyncCounters.snapshot(Platform.XBOX, source.accountId)
        val active = XboxAccountSignedInCheck(snapshot, manager, source)
        manager.gameFlowTextBySourceId.value = manager.gameFlowTextBySourceId.value - source.id

        try {
            val session = manager.getOrCreateSession(source.accountId)
            val client = XboxClient(session, active)
            // A missing or ambiguous source ends the read as a cancellation
            val latestSource = manager.gameStore.getXboxSources(source.accountId)
                .singleOrNull { it.id == source.id }
                ?: throw CancellationException()
            val achievements = withLabeledTimeout(manager.config.timeout, "Xbox 单游戏成就") {
                loadXboxAchievements(client, source, latestSource)
            }

            SyncCounters.mutex.withLock {
                // Activity is checked again inside the lock, so the upsert only runs while this
                // read is still current.
                manager.checkActive(active)
                val storedAchievements = achievements
                val loggedAt = Instant.ofEpochMilli(System.currentTimeMillis()).toString()
                val logEntry = AchievementLogEntry(latestSource, storedAchievements, loggedAt, null)
                manager.gameStore.upsertXboxAchievementSummariesUseCase(listOf(logEntry), active)
            }
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (error: Exception) {
            SyncCounters.mutex.withLock {
                manager.checkActive(active)
                val loggedAt = Instant.ofEpochMilli(System.currentTimeMillis()).toString()
                // The failure entry uses the original source and has no achievements.
                val logEntry = AchievementLogEntry(source, null, loggedAt, error)
                manager.gameStore.upsertXboxAchievementSummariesUseCase(listOf(logEntry), active)
            }
            manager.gameFlowTextBySourceId.value =
                manager.gameFlowTextBySourceId.value + (source.id to (error.message ?: "成就读取未完成"))
        }
    }
}

/**
 * Builds the set of keys of deleted sources, so duplicate keys collapse.
 */
suspend fun GameRepository.deletedKeySet(): Set<String> = dao.getDeletedSources().map { it.key }.toSet()
