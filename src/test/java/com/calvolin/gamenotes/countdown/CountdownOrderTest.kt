/*
 * Checks the pure countdown helpers against a fixed today of 2026-12-17, so the results never
 * depend on the clock. The game helper fills only an id and a date, and reuses the id as the name.
 */
package com.calvolin.gamenotes.countdown

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class CountdownOrderTest {
    private val today = LocalDate.of(2026, 12, 17)
    private fun game(id: String, date: String) = CountdownGame(id = id, name = id, platform = "Switch", releaseDate = date)

    @Test
    fun upcomingComeFirstBySoonestThenReleasedByNewestThenUndated() {
        val games = listOf(
            game("undated", ""),
            game("old", "2020-01-01"),
            game("later", "2027-03-01"),
            game("recent", "2026-12-01"),
            game("today", "2026-12-17"),
            game("soon", "2026-12-20")
        )
        // A game released today counts as upcoming and sorts first, and released games follow with
        // the newest first; the blank date goes last.
        assertEquals(
            listOf("today", "soon", "later", "recent", "old", "undated"),
            sortedCountdowns(games, today).map { it.id }
        )
    }

    @Test
    fun labelCountsDaysAndMarksTheReleaseDayAndReleasedGames() {
        // 2026-12-20 is three days after today, which gives the count 3.
        assertEquals(CountdownLabel("3", "天后发售"), countdownLabel(game("a", "2026-12-20"), today))
        assertEquals(CountdownLabel("今天", "发售"), countdownLabel(game("b", "2026-12-17"), today))
        assertEquals(CountdownLabel("已发售", ""), countdownLabel(game("c", "2026-12-01"), today))
        assertEquals(CountdownLabel("未公布", ""), countdownLabel(game("d", ""), today))
    }
}
