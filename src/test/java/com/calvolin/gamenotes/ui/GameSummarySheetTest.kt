/*
 * Launches the full MainActivity, goes through export to the summary sheet, adds a custom entry,
 * and checks that SummaryStore saved it and the screen shows it. Before launching, it installs
 * AndroidKeyStoreStandIn, marks the welcome as finished and turns off automatic update checks, so
 * the activity opens to a screen with the export action. Steps use waitUntil because the first
 * frames, the entry dialog and the store write do not complete in step with the clicks.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.MainActivity
import com.calvolin.gamenotes.data.AppUpdateReminderStore
import com.calvolin.gamenotes.data.SummaryStore
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GameSummarySheetTest {
    /**
     * The empty rule hosts no activity of its own. Its finders reach the activity that Robolectric
     * builds in the test.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun addingACustomEntryAddsItsColumn() {
        AndroidKeyStoreStandIn.install()
        LearningProgressStore(context).finishWelcome()
        AppUpdateReminderStore(context).setAutoCheckEnabled(false)
        // The activity is started with the package's own launch intent, so it opens as it would
        // from the launcher.
        Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("导出").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("导出").performClick()
        compose.onNodeWithText("导出安利").performClick()
        compose.onNodeWithText("＋ 添加条目").performScrollTo().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("添加条目").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction() and hasText("自定义条目")).performTextReplacement("最期待的续作")
        compose.onNodeWithText("添加自定义条目").performClick()
        // Waits on the persisted store rather than the UI, so the entry has been saved before the
        // final check.
        compose.waitUntil(5_000) { SummaryStore(context).load().any { it.title == "最期待的续作" } }
        compose.onNodeWithText("最期待的续作").assertExists()
    }
}
