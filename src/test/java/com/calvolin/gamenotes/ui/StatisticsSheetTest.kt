/*
 * Robolectric Compose test that gives StatisticsSheet four records, checks its summary rows, then
 * switches the spending currency. row matches a node carrying both a label and a value text, so
 * each check ties one figure to its label.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PlayStatus
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class StatisticsSheetTest {
    @get:Rule(order = 0) val activity = ComponentActivityRegistration()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    private fun row(label: String, value: String) = compose.onNode(hasText(label) and hasText(value))

    @Test
    fun figuresFollowTheVisibleRecordsAndTheChosenCurrency() {
        val games = listOf(
            GameRecord(id = "a", name = "甲", completionPlatform = "Switch", hours = 10.5, playStatuses = setOf(PlayStatus.COMPLETED),
                purchasesJson = """[{"platform":"Switch","amount":"10.50","currency":"USD"}]"""),
            GameRecord(id = "b", name = "乙", completionPlatform = "PS5", releasePlatforms = "Switch", hours = 4.0,
                purchasesJson = """[{"platform":"PS5","amount":"4.50","currency":"USD"},{"platform":"PS5","amount":"3000","currency":"JPY"}]"""),
            // Hidden and pending records count nowhere.
            GameRecord(id = "c", completionPlatform = "PC", hours = 100.0, hiddenAt = "2026-01-01T00:00:00Z",
                purchasesJson = """[{"platform":"PC","amount":"99","currency":"USD"}]"""),
            GameRecord(id = "d", completionPlatform = "PC", hours = 50.0, pendingReview = true),
        )
        // The hidden and pending records are passed in too, so the sheet itself has to leave them
        // out.
        compose.setContent { StatisticsSheet(games, AppTheme.FROSTED, "我的游戏笔记", "", {}) }

        row("游戏总数", "2 款").assertExists()
        // 10.5 + 4.0 = 14.5; the 100 and 50 hours of the hidden and pending records add nothing.
        row("总游玩时长", "14.5 小时").assertExists()
        row("已通关", "1 款").assertExists()
        // Switch counts 2 because 乙 lists it in releasePlatforms besides its PS5 completion
        // platform.
        row("Nintendo Switch", "2 款").assertExists()
        row("PlayStation 5", "1 款").assertExists()
        row("PC", "1 款").assertDoesNotExist()
        // The first recorded currency is shown until another is chosen.
        row("已记录花费", "3000 JPY").assertExists()
        compose.onNodeWithText("币种").performClick()
        compose.onNodeWithText("USD").performClick()
        // 10.50 + 4.50 = 15; the hidden record's 99 USD is left out and 乙's 3000 JPY is not
        // counted in the USD total.
        row("已记录花费", "15 USD").assertExists()
        // Per-platform spending: 甲's 10.50 on Switch.
        row("Switch", "10.5").assertExists()
    }
}
