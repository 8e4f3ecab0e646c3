/*
 * Builds a LansaVelSnapshot from game records, account sources and Nintendo daily play for one
 * given day. Records that are deleted, hidden or pending review are dropped before library totals
 * are computed. Daily entries are limited to the window from last week's Monday through today and
 * passed through the eligibility filter. A local helper then turns each of three weekly views into
 * a LansaVelPeriod.
 */
package com.calvolin.gamenotes.lansavel

import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.NintendoDailyPlay
import com.calvolin.gamenotes.data.WeeklyPlay
import com.calvolin.gamenotes.data.eligibleDaily
import com.calvolin.gamenotes.data.previousWeekPlay
import com.calvolin.gamenotes.data.projectGames
import com.calvolin.gamenotes.data.projectSamePlatformAccounts
import com.calvolin.gamenotes.data.sevenDayPlay
import com.calvolin.gamenotes.data.summaryStats
import com.calvolin.gamenotes.data.weeklyPlay
import com.calvolin.gamenotes.data.withCoverage
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * Passing today explicitly fixes every date window; the default reads the system clock.
 */
internal fun buildLansaVelSnapshot(records: List<GameRecord>, sources: List<GameSource>, daily: List<NintendoDailyPlay>, today: LocalDate = LocalDate.now(), mergeSamePlatform: Boolean = true): LansaVelSnapshot {
    val activeRecords = records.filter { it.deletedAt == null && it.hiddenAt == null && !it.pendingReview }
    // Projects active records into games, optionally merges accounts on the same platform, then
    // takes count, hours and completions.
    val stats = summaryStats(projectSamePlatformAccounts(projectGames(activeRecords, sources), sources, mergeSamePlatform))
    // These ids drive coverage; with no Nintendo source, no period is marked incomplete.
    val nintendoAccountIds = sources.filter { it.provider == AccountProvider.NINTENDO }.map { it.accountId }.toSet()
    // Daily entries from the Monday of last week up to today
    val daily = eligibleDaily(daily.filter { it.date >= today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1).toString() && it.date <= today.toString() }, records, nintendoAccountIds, sources)
    fun period(play: WeeklyPlay) = play.withCoverage(daily, nintendoAccountIds, today).let { displayed ->
        // Future days and days without known play data stay null
        val dayMinutes = displayed.dates.mapIndexed { index, date ->
            displayed.days[index].takeIf {
                // A past day with 0 minutes stays 0 only when knownDays marks it; a missing flag
                // counts as false, so the day becomes null.
                !date.isAfter(today) && (it > 0L || displayed.knownDays.getOrElse(index) { false })
            }
        }
        // Empty date lists give empty start and end strings; incomplete means any day up to today
        // ended null.
        LansaVelPeriod(
            startDate = displayed.dates.firstOrNull()?.toString().orEmpty(),
            endDate = displayed.dates.lastOrNull()?.toString().orEmpty(),
            knownMinutes = displayed.minutes,
            days = dayMinutes,
            topGames = displayed.games.map { LansaVelGame(title = it.name, minutes = it.minutes, coverPath = it.record?.localCoverPath.orEmpty()) },
            incomplete = nintendoAccountIds.isNotEmpty() && displayed.dates.indices.any { !displayed.dates[it].isAfter(today) && dayMinutes[it] == null }
        )
    }
    return LansaVelSnapshot(
        capturedDate = today.toString(),
        gameCount = stats.count,
        totalHours = stats.hours,
        completedCount = stats.completed,
        sevenDays = period(sevenDayPlay(daily, records, today, sources)),
        previousWeek = period(previousWeekPlay(daily, records, today, sources)),
        currentWeek = period(weeklyPlay(daily, records, today, sources))
    )
}
