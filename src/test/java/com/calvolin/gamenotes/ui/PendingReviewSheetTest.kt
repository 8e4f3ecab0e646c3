/*
 * Seeds GameDatabase with two records marked pendingReview and shows PendingReviewSheet fed from
 * MainViewModel.pendingGames, with ConfirmPendingReference as the confirm action. A confirmation
 * travels from the sheet to the view model and the database, then back through pendingGames into
 * the sheet. Each step therefore waits up to ten seconds for the header count to change. It then
 * checks that the confirmed row is gone and that the stored record's pendingReview is now false.
 */
package com.calvolin.gamenotes.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.ConfirmPendingReference
import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class PendingReviewSheetTest {
    @get:Rule(order = 0) val activity = ComponentActivityRegistration()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun confirmingAPendingRecordMovesItIntoTheArchive() {
        // The view model's SyncManager keeps its credentials under a key from the key store.
        AndroidKeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val database = GameDatabase.get(app)
        val games = database.games()
        runBlocking {
            // The database outlives each test in this process: start from an empty archive.
            withContext(Dispatchers.IO) { database.clearAllTables() }
            // Both rows are written inside runBlocking, so they exist before MainViewModel is
            // constructed.
            games.upsert(GameRecord(id = "pending-a", name = "待查看甲", pendingReview = true))
            games.upsert(GameRecord(id = "pending-b", name = "待查看乙", pendingReview = true))
        }
        val vm = MainViewModel(app)
        compose.setContent {
            // collectAsState recomposes the sheet on every pendingGames emission, which is how the
            // count updates after a confirmation.
            PendingReviewSheet(vm.pendingGames.collectAsState().value, AppTheme.FROSTED, ConfirmPendingReference(vm)) {}
        }
        compose.waitUntil(10_000) { shown("待查看 · 2 款") }
        compose.onNodeWithText("待查看甲").performClick()
        compose.onNodeWithText("加入首页 · 已选 1 款").performClick()
        compose.waitUntil(10_000) { shown("待查看 · 1 款") }
        compose.onNodeWithText("待查看甲").assertDoesNotExist()
        // find reads the database directly, so this checks the stored flag and not only the
        // screen.
        assertEquals(false, runBlocking { games.find("pending-a") }?.pendingReview)

        // With one record left, select-all picks just that one, so the button again shows 1
        // selected, and confirming empties the list.
        compose.onNodeWithText("全选").performClick()
        compose.onNodeWithText("加入首页 · 已选 1 款").performClick()
        compose.waitUntil(10_000) { shown("没有待查看的游戏") }
    }
}
