/*
 * Feeds buildLansaVelSnapshot fixed records, one Nintendo source and daily play rows, with today
 * pinned to Wednesday 2026-12-16, and checks the figures each widget kind uses. It runs as a plain
 * JUnit test with no Android runtime. The second test checks that having no Nintendo data marks
 * days as unknown without flagging any period as incomplete.
 */
package com.calvolin.gamenotes.lansavel

import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.NintendoDailyPlay
import com.calvolin.gamenotes.data.PlayStatus
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LansaVelSnapshotTest {
    private val today = LocalDate.parse("2026-12-16") // a Wednesday
    /**
     * zelda is the only completed record. Its provider NINTENDO and remoteGameId "z1" match the
     * source and the play rows.
     */
    private val zelda = GameRecord(id = "zelda", name = "塞尔达", hours = 10.5, playStatuses = setOf(PlayStatus.COMPLETED), provider = AccountProvider.NINTENDO, remoteGameId = "z1")
    private val records = listOf(
        zelda,
        GameRecord(id = "mario", name = "马力欧", hours = 2.0),
        GameRecord(id = "hidden", name = "隐藏", hours = 100.0, hiddenAt = "2026-12-01T00:00:00Z"),
    )
    /**
     * Links record "zelda" to account "ns" and remote game "z1". play() uses the same account and
     * game, so every row is credited to zelda.
     */
    private val sources = listOf(GameSource("s1", "zelda", AccountProvider.NINTENDO, "ns", "NS", "z1", "塞尔达", "Nintendo Switch 2", 10.5))
    private fun play(date: String, minutes: Long) = NintendoDailyPlay("ns", "z1", "Nintendo Switch 2", date, minutes, "塞尔达", "")

    @Test
    fun eachKindGetsItsFigures() {
        // Row 12-08 falls only in the previous week. Row 12-11 falls in the previous week and the
        // seven days. Rows 12-15 and 12-16 fall in the seven days and the current week.
        val daily = listOf(play("2026-12-08", 30), play("2026-12-11", 90), play("2026-12-15", 45), play("2026-12-16", 20))
        val snapshot = buildLansaVelSnapshot(records, sources, daily, today)

        // Overview: hidden records are not counted.
        assertEquals(2, snapshot.gameCount)
        assertEquals(12.5, snapshot.totalHours, 0.001)
        assertEquals(1, snapshot.completedCount)
        // Seven days: 12-10 .. 12-16; days without a row are unknown, not zero.
        assertEquals("2026-12-10", snapshot.sevenDays.startDate)
        // Index 0 is 12-10, so 12-11 sits at index 1 (90), 12-15 at index 5 (45) and 12-16 at
        // index 6 (20). The known total is 90 + 45 + 20 = 155.
        assertEquals(listOf(null, 90L, null, null, null, 45L, 20L), snapshot.sevenDays.days)
        assertEquals(155L, snapshot.sevenDays.knownMinutes)
        // Previous week: Monday 12-07 .. Sunday 12-13.
        assertEquals("2026-12-07", snapshot.previousWeek.startDate)
        assertEquals("2026-12-13", snapshot.previousWeek.endDate)
        // 12-08 plus 12-11 gives 30 + 90 = 120.
        assertEquals(120L, snapshot.previousWeek.knownMinutes)
        // Most played this week: the record that owns the daily rows, by its local title.
        assertEquals(listOf(LansaVelGame("塞尔达", 65L, "")), snapshot.currentWeek.topGames)
        // Index 0 is Monday 12-14. The days after today, 12-17 to 12-20, are null like any day
        // without a row.
        assertEquals(listOf(null, 45L, 20L, null, null, null, null), snapshot.currentWeek.days)
    }

    @Test
    fun withoutNintendoAccountsNoPeriodIsIncomplete() {
        // With no sources and no rows, every day is null.
        val snapshot = buildLansaVelSnapshot(records, emptyList(), emptyList(), today)
        assertEquals(List(7) { null }, snapshot.sevenDays.days)
        assertFalse(snapshot.sevenDays.incomplete || snapshot.previousWeek.incomplete || snapshot.currentWeek.incomplete)
    }
}
