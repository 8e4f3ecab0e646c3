/*
 * Turns Nintendo daily play rows into seven-day summaries for the current week, a rolling window
 * or the previous week. Each entry point picks a start date and calls periodPlay, which normalizes
 * rows, keeps those on the seven dates, sums minutes per day and ranks up to three games by their
 * matched local owner. withCoverage can then be applied to mark days reported by every connected
 * account. durationParts splits minutes into hour and minute label pairs.
 */
package com.calvolin.gamenotes.data

import com.calvolin.gamenotes.sync.nintendoPlatformName
import java.io.File
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

data class WeeklyPlay(
    val days: List<Long> = List(7) { 0L },
    val games: List<WeeklyGame> = emptyList(),
    val dates: List<LocalDate> = emptyList(),
    val knownDays: List<Boolean> = List(7) { false },
    val incomplete: Boolean = false,
) {
    // Total across the seven daily sums.
    val minutes: Long get() = days.sum()
}

fun normalizeDailyPlay(records: List<NintendoDailyPlay>): List<NintendoDailyPlay> {
    val normalized = records.map { it.copy(platform = nintendoPlatformName(it.platform)) }
    // associateBy keeps the last row per account, game, platform and date; then, for each account,
    // game and date, generic "Nintendo" rows are dropped whenever a more specific platform row
    // exists, so one play session is not counted twice.
    return normalized.associateBy { listOf(it.accountId, it.remoteGameId, it.platform, it.date) }.values
        .groupBy { listOf(it.accountId, it.remoteGameId, it.date) }
        .flatMap { (_, values) ->
            if (values.any { it.platform != "Nintendo" }) values.filter { it.platform != "Nintendo" } else values
        }
}

fun weeklyPlay(
    records: List<NintendoDailyPlay>,
    games: List<GameRecord>,
    today: LocalDate = LocalDate.now(),
    sources: List<GameSource> = emptyList(),
): WeeklyPlay {
    val mondayDate = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    // String comparison works because ISO yyyy-MM-dd dates sort lexicographically; later days of
    // the current week keep 0 minutes.
    val completedRecords = records.filter { it.date <= today.toString() }
    return periodPlay(completedRecords, games, mondayDate, sources)
}

/** Returns the rolling seven-day window ending today. */
fun sevenDayPlay(
    records: List<NintendoDailyPlay>,
    games: List<GameRecord>,
    today: LocalDate = LocalDate.now(),
    sources: List<GameSource> = emptyList(),
): WeeklyPlay {
    // Minus six, not seven, so today is the seventh and last date.
    val start = today.minusDays(6)
    return periodPlay(records, games, start, sources)
}

/** Returns the complete Monday-Sunday week before the one containing today. */
fun previousWeekPlay(
    records: List<NintendoDailyPlay>,
    games: List<GameRecord>,
    today: LocalDate = LocalDate.now(),
    sources: List<GameSource> = emptyList(),
): WeeklyPlay {
    val currentMonday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    // periodPlay covers that Monday through the following Sunday.
    val previousMonday = currentMonday.minusWeeks(1)
    return periodPlay(records, games, previousMonday, sources)
}

private fun dailyOwner(
    record: NintendoDailyPlay,
    games: List<GameRecord>,
    sources: List<GameSource>,
): GameRecord? {
    // Without sources, ownership falls back to matching the remote game id alone.
    if (sources.isEmpty()) return nintendoGameOwner(games, record.remoteGameId)
    val source = sources.firstOrNull {
        it.provider == AccountProvider.NINTENDO &&
            it.accountId == record.accountId &&
            it.remoteGameId == record.remoteGameId &&
            canonicalGamePlatform(it.platform) == canonicalGamePlatform(record.platform)
    } ?: return null
    // A match must also be visible: not pending review, hidden or deleted.
    return games.firstOrNull { game ->
        game.id == source.gameId && !game.pendingReview && game.hiddenAt == null && game.deletedAt == null
    }
}

private fun periodPlay(
    records: List<NintendoDailyPlay>,
    games: List<GameRecord>,
    start: LocalDate,
    sources: List<GameSource>,
): WeeklyPlay {
        // days holds ISO strings so they compare directly with record.date.
        val dates = (0L..6L).map { start.plusDays(it) }
        val days = dates.map { it.toString() }
        // Normalize before filtering so duplicate rows never inflate sums.
        val completedRecords = normalizeDailyPlay(records).filter { it.date in days }
        // The owner depends only on account, remote id and platform, so repeated keys overwrite
        // with the same result.
        val ownerBySource = completedRecords.associate { record ->
            sourceIdentityKey(
                AccountProvider.NINTENDO,
                record.accountId,
                record.remoteGameId,
                record.platform,
            ) to dailyOwner(record, games, sources)
        }
        // Negative minutes are clamped to zero before summing.
        val minutes = days.map { day ->
            completedRecords.filter { it.date == day }.sumOf { it.minutes.coerceAtLeast(0) }
        }
        val topGames = completedRecords.groupBy { record ->
            val owner = ownerBySource[
                sourceIdentityKey(
                    AccountProvider.NINTENDO,
                    record.accountId,
                    record.remoteGameId,
                    record.platform,
                )
            ]
            // Grouping by owner id merges accounts and platforms of one local game; unmatched rows
            // group by remote id without sources, else by full source key.
            owner?.id ?: if (sources.isEmpty()) record.remoteGameId else sourceIdentityKey(
                AccountProvider.NINTENDO,
                record.accountId,
                record.remoteGameId,
                record.platform,
            )
        }.map { (id, values) ->
            val owner = ownerBySource[sourceIdentityKey(
                AccountProvider.NINTENDO,
                values.first().accountId,
                values.first().remoteGameId,
                values.first().platform,
            )]
            // Cover prefers an existing local file, then the owner's non-blank cover, then the
            // row's cover.
            WeeklyGame(id, owner?.name ?: values.first().name, owner?.localCoverPath?.takeIf { it.isNotBlank() }
                ?.let(::File)?.takeIf(File::isFile) ?: owner?.cover?.takeIf { it.isNotBlank() }
                ?: values.first().cover, values.sumOf { it.minutes.coerceAtLeast(0) }, owner)
        }.filter { it.minutes > 0 }
            .sortedWith(compareByDescending<WeeklyGame> { it.minutes }.thenBy { it.id })
            .take(3)
        // A day counts as covered if any row exists, even with zero minutes.
        val coverage = days.map { day -> completedRecords.any { it.date == day } }
        return WeeklyPlay(minutes, topGames, dates, coverage)
    }

/** Returns daily rows from connected accounts that map to a visible local game. */
fun eligibleDaily(
    records: List<NintendoDailyPlay>,
    games: List<GameRecord>,
    connectedIds: Set<String>,
    sources: List<GameSource> = emptyList(),
): List<NintendoDailyPlay> = records.filter {
    // Keeps only rows from connected accounts that resolve to a visible owner.
    it.accountId in connectedIds && dailyOwner(it, games, sources) != null
}

/** Marks days reported by every connected account and flags past gaps when several accounts are connected. */
fun WeeklyPlay.withCoverage(
    records: List<NintendoDailyPlay>,
    accounts: Set<String>,
    today: LocalDate = LocalDate.now(),
): WeeklyPlay {
    // A date is known only when every account has a row for it; with no accounts every date is
    // false.
    val byDate = dates.map { date ->
        accounts.isNotEmpty() && accounts.all { id ->
            records.any { it.accountId == id && it.date == date.toString() }
        }
    }
    // Future dates are ignored; e.g. two accounts with a past day reported by only one give
    // incomplete = true.
    val hasPastGap = accounts.size > 1 && dates.indices.any {
        !dates[it].isAfter(today) && !byDate[it]
    }
    return copy(knownDays = byDate, incomplete = hasPastGap)
}

fun durationParts(minutes: Long, showZeroHours: Boolean = false): List<Pair<String, String>> {
    val safeMinutes = minutes.coerceAtLeast(0)
    return buildList {
        // Examples: 125 gives [2 小时, 5 分钟]; 120 gives [2 小时]; 0 with showZeroHours gives [0 小时].
        if (safeMinutes >= 60 || showZeroHours) add((safeMinutes / 60).toString() to "小时")
        val remaining = safeMinutes % 60
        // isEmpty guarantees at least one part, so 0 gives [0 分钟].
        if (remaining > 0 || isEmpty()) add(remaining.toString() to "分钟")
    }
}
