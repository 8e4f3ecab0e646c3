/*
 * Renders ArchiveBanner opened at its seven-days page with fixed per-day minutes, then checks the
 * page title, the formatted total and the bar labels.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.WeeklyPlay
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class ArchiveBannerTest {
    /**
     * Only the relative order matters: registration runs before the compose rule launches the
     * activity.
     */
    @get:Rule(order = 1) val activity = ComponentActivityRegistration()
    @get:Rule(order = 2) val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun theSevenDaysPageChartsThePlayOfEachDay() {
        // All seven days are known, with 90 minutes at index 1 and 60 at index 6, for 150 in all.
        val sevenDays = WeeklyPlay(days = listOf(0L, 90L, 0L, 0L, 0L, 0L, 60L), knownDays = List(7) { true })
        compose.setContent {
            // initialPage = 1 opens the seven-days page. One record and an empty WeeklyPlay fill
            // the other arguments.
            ArchiveBanner(listOf(GameRecord(name = "甲")), WeeklyPlay(), false, Color.Cyan, initialPage = 1, sevenDays = sevenDays)
        }
        compose.onNodeWithText("七日游玩").assertExists()
        // 150 minutes: "2 小时 30 分钟"; the bars read 1.5 and 1 hours.
        compose.onNodeWithText("2 小时 30 分钟", substring = true).assertExists()
        compose.onNodeWithText("1.5").assertExists()
        compose.onNodeWithText("周二").assertExists()
    }
}
