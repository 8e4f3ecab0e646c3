/*
 * Drives IOSFilterSheet in Compose with two records and checks that choosing a year and
 * re-choosing the active sort reach a Filters value through the sheet's change callback. Filters
 * is a local var that the callback replaces wholesale, so each assertion reads the latest copy
 * after waitForIdle has let the clicks settle.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSort
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class FilterSheetTest {
    /**
     * The registration rule is ordered before the compose rule, which launches the
     * ComponentActivity.
     */
    @get:Rule(order = 0) val activity = ComponentActivityRegistration()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun yearAndSortChoicesReachTheFilters() {
        // The two completion dates fall in different years, so the year list has more than one
        // entry to pick from.
        val games = listOf(GameRecord(id = "a", name = "A", completionDate = "2023-05-01"), GameRecord(id = "b", name = "B", completionDate = "2021-01-01"))
        var filters = Filters()
        compose.setContent {
            // The sixth argument is the callback that receives each new Filters, and the remaining
            // lambdas do nothing here.
            IOSFilterSheet(games, emptyList(), filters, AppTheme.FROSTED, {}, { filters = it }, {}, {}, {}, {})
        }
        compose.onNodeWithText("年份").performClick()
        compose.onNodeWithText("2023 年").performClick()
        compose.waitForIdle()
        assertEquals(setOf("2023"), filters.years)
        // Picking the active sort again flips its direction.
        compose.onNodeWithText("最近游玩 · 从近到远 ↓").performClick()
        compose.onNodeWithText(GameSort.RECENT.label).performClick()
        compose.waitForIdle()
        assertEquals(GameSort.RECENT to true, filters.sort to filters.sortAscending)
    }
}
