/*
 * Applies one Xbox sync pass to each stored entry that matches the given xuid and title names. For
 * each entry it updates Xbox playtime, status and achievement state, then recalculates the owning
 * game's totals and summary. Entries are skipped when their game is missing or deleted, or when
 * they have no Xbox state. Cancellation and the isActive callback are checked before each entry
 * and once more at the end, so a stopped sync ends with an exception.
 */
package app.sync2

import app.ui.GameUtils
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlin.math.abs

internal suspend fun xboxSyncCoroutine(account: XboxAccountSummary?, repository: GameRepository, sourceXuid: String, platformNames: List<String>, isActive: () -> Boolean, durations: Map<String, Double>, allowFallback: Boolean, syncedAt: String, allowStale: Boolean, failureMessage: String?, statsAvailable: Boolean, recordAchievements: Boolean) {
    val platform = account?.platform
    // When achievement data is supplied, its platform must have the same xuid and exactly the same
    // ordered title list; otherwise the call fails before any entry changes.
    if (platform != null && (platform.xuid != sourceXuid || platformNames != platform.titles.toList())) throw IllegalArgumentException("Xbox 成就平台与账号或游戏不匹配")
    val dao = repository.dao
    for (seed in dao.getGamesByTitles(sourceXuid, platformNames)) {
        currentCoroutineContext().ensureActive()
        if (!isActive()) throw IllegalStateException("Xbox 同步已停止")

        val existing = dao.findGameById(seed.gameId)?.takeIf { it.deletedAt == null } ?: continue
        val xbox = seed.xbox ?: continue
        val duration = durations[seed.titleId]

        // Check timestamps and error text are stamped only when fallback or stale is allowed, and
        // stats time advances only when statsAvailable is set.
        val timeState = when {
            // A duration replaces playtime only if it is finite and non-negative and syncedAt is
            // not before the last playtime update; for example, 120.0 is later stored as 2.0
            // hours.
            allowFallback && duration != null && duration.isFinite() && duration >= 0 && syncedAt.instantCompareTo(xbox.playtimeUpdatedAt) >= 0 -> xbox.copy(playtime = duration, playtimeUpdatedAt = syncedAt, playtimeStatus = "available")
            // With neither flag set the state is kept as is; otherwise status becomes stale if a
            // playtime exists, or unavailable if not.
            !allowFallback && !allowStale -> xbox
            else -> xbox.copy(playtimeStatus = if (xbox.playtime == null) "unavailable" else "stale")
        }
            .let { state ->
                if (allowFallback || allowStale) state.copy(
                    playtimeCheckedAt = syncedAt,
                    statsSyncedAt = if (statsAvailable) syncedAt else state.statsSyncedAt,
                    playtimeError = if (allowStale) failureMessage ?: "Xbox 时长读取失败，请稍后重试。" else null,
                ) else state
            }
        val enriched = account?.let {
                // Supplied achievements are recorded and merged with the previous Xbox state,
                // keeping any display name. Without them, they are marked missing only when
                // recordAchievements is set.
                timeState.copy(achievements = it, achievementsSyncedAt = syncedAt, achievementsMissing = false, displayName = timeState.displayName ?: it.displayName).mergeWith(xbox)
            } ?: if (recordAchievements) timeState.copy(achievementsSyncedAt = syncedAt, achievementsMissing = true) else timeState

        val entries = dao.getEntriesForGame(existing.id)
        // Without a stored offset, derive one only when the entries no longer add up to the game's total.
        val extraHours = existing.extraHours ?: run {
            val tracked = entries.sumOf { it.hours }
            // Example: total 10.0 and tracked hours of 8.0, with overrides summing to 9.0, give an
            // offset of 1.0. A gap within 0.001 counts as none.
            if (abs(existing.totalHours - tracked) > 0.001) existing.totalHours - entries.sumOf { it.hoursOverride ?: it.hours } else null
        }
        val xboxState = enriched.copy(hasUntrackedTime = extraHours != null && abs(extraHours) > 0.001)
        // Playtime is divided by 60 to get hours; without a playtime the entry keeps its previous
        // hours.
        val updated = seed.copy(hours = xboxState.playtime?.let { it / 60 } ?: seed.hours, updatedAt = syncedAt, xbox = xboxState)
        dao.updateEntry(GameUtils.reconcileEntry(updated, seed))

        // Entries are reloaded so the game is recalculated against the updated entry, with the old
        // list passed alongside.
        val refreshed = dao.getEntriesForGame(existing.id)
        val withExtra = existing.copy(extraHours = extraHours, updatedAt = syncedAt)
        val recalculated = recalculateGame(existing, withExtra, entries, refreshed, true, syncedAt)
        // Only an Xbox entry with positive playtime, unlocked achievements or achievement text
        // clears the awaiting flag.
        val hasXboxData = refreshed.any { entry ->
            entry.source == GameSource.XBOX && (
                (entry.xbox?.playtime ?: 0.0) > 0.0 || (entry.xbox?.achievements?.unlockedCount ?: 0) > 0 || !entry.achievementText.isNullOrBlank()
            )
        }
        dao.updateGame(
            applyEntrySummary(
                recalculated.copy(
                    totalHours = GameUtils.totalHours(recalculated, refreshed),
                    awaitingXboxData = recalculated.awaitingXboxData && !hasXboxData,
                ),
                refreshed,
            )
        )
    }

    // A stop requested during the last entry still ends in an exception.
    currentCoroutineContext().ensureActive()
    if (!isActive()) throw IllegalStateException("Xbox 同步已停止")

}
