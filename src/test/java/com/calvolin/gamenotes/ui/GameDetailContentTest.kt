/*
 * Renders GameDetailContent for one record and checks that its fields appear in the scrolling body
 * and that its overflow menu items call the callbacks or set the states passed in. Two more tests
 * route the save-cover action to ExportRenderer.saveCover and read the Toast it ends with.
 * GameDetailContent returns a composable that the test invokes with (). Most of its arguments are
 * no-op lambdas or fresh false states, so only the callback or state each test watches matters.
 * The cover tests poll the main looper because saving finishes asynchronously.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollAction
import com.calvolin.gamenotes.data.EditionType
import com.calvolin.gamenotes.data.GamePurchase
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.PurchaseMedia
import com.calvolin.gamenotes.data.withCategories
import com.calvolin.gamenotes.data.withPurchases
import com.calvolin.gamenotes.stubs.PlatformStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class GameDetailContentTest {
    @get:Rule(order = 1) val activity = ComponentActivityRegistration()
    @get:Rule(order = 2) val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The developer has surrounding spaces but "任天堂" is expected, so trimming is covered. The 90.5
     * hours are expected as 90 hours 30 minutes, the price and currency as "299 CNY", and the
     * trophies as 12 of 40. hiddenAt is set, and the menu is expected to offer the restore item.
     */
    private val game = GameRecord(
        name = "塞尔达传说",
        developer = "  任天堂  ",
        releaseDate = "2023-05-12",
        completionPlatform = "Nintendo Switch",
        completionDate = "2024-01-02",
        playStatuses = setOf(PlayStatus.COMPLETED),
        hours = 90.5,
        hasRating = true,
        score = 9.5,
        review = "值得一玩",
        editionType = EditionType.FULL,
        trophiesTotal = 40,
        trophiesEarned = 12,
        hiddenAt = "2024-02-01T00:00:00Z",
    ).withCategories(listOf("冒险")).withPurchases(listOf(GamePurchase("", "Nintendo Switch", "299", "CNY", PurchaseMedia.UNSET)))

    @Test
    fun showsTheRecordsFieldsAndItsMenuActs() {
        // Counts calls to the last callback, which the restore menu item must invoke exactly once.
        var restored = 0
        // The delete menu item is expected to set this state to true.
        val confirmDelete = mutableStateOf(false)
        compose.setContent {
            GameDetailContent(
                WindowInsets(0), DialogScrollPadding(PaddingValues()), false, {}, mutableStateOf(false), game,
                mutableStateOf(false), {}, confirmDelete, {}, {}, {}, mutableStateOf(false), { restored++ },
            )()
        }
        // The detail body is the node with a scroll action. Each expected text is scrolled to
        // before the lookup, since content outside the viewport may not be in the tree yet.
        val list = compose.onNode(hasScrollAction())
        listOf("塞尔达传说", "90 小时 30 分钟", "9.5", "值得一玩", "通关", "Nintendo Switch", "2024-01-02",
            "任天堂", "冒险", "2023-05-12", "299 CNY", "已获得 12 / 40", "保存到相册").forEach { text ->
            list.performScrollToNode(hasText(text))
            // onAllNodes is used because a text can appear in more than one node, which
            // onNodeWithText would reject.
            assertTrue(text, compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty())
        }
        compose.onNodeWithContentDescription("更多操作").performClick()
        compose.onNodeWithText("恢复到首页").performClick()
        assertEquals(1, restored)
        // The menu closes after a choice, so it is opened again before the second item.
        compose.onNodeWithContentDescription("更多操作").performClick()
        compose.onNodeWithText("永久删除").performClick()
        assertTrue(confirmDelete.value)
    }

    @Test
    fun savingACoverThatCannotBeReadSaysSo() {
        // This record has no cover for saveCover to read, and the expected toast reports that the
        // cover cannot be read.
        val uncovered = GameRecord(name = "无封面")
        compose.setContent {
            GameDetailContent(
                WindowInsets(0), DialogScrollPadding(PaddingValues()), false, { ExportRenderer.saveCover(compose.activity, uncovered) }, mutableStateOf(false), uncovered,
                mutableStateOf(false), {}, mutableStateOf(false), {}, {}, {}, mutableStateOf(false), {},
            )()
        }
        compose.onNodeWithContentDescription("更多操作").performClick()
        compose.onNodeWithText("保存封面到相册").performClick()
        // Polls up to 100 times, 50 ms apart (about five seconds), idling the main looper each
        // round so a toast posted from background work gets shown. Once a toast exists, the
        // remaining rounds do nothing.
        repeat(100) { if (ShadowToast.getTextOfLatestToast() == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("封面无法读取，请重试保存", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savingACoverNotYetFetchedFetchesItFirst() {
        // The platform base property is pointed at the PlatformStandIn server, so the app's
        // platform URLs resolve against it.
        val platforms = PlatformStandIn().also { System.setProperty("gamenotes.platform.base", it.base) }
        // Registers a Steam entry whose game id 400 matches the id in the cover URL below.
        platforms.steam["76561197960287930"] = "key" to listOf(PlatformStandIn.Game("400", "Portal", 90))
        val portal = GameRecord(name = "Portal", cover = "https://cdn.cloudflare.steamstatic.com/steam/apps/400/header.jpg")
        compose.setContent {
            GameDetailContent(
                WindowInsets(0), DialogScrollPadding(PaddingValues()), false, { ExportRenderer.saveCover(compose.activity, portal) }, mutableStateOf(false), portal,
                mutableStateOf(false), {}, mutableStateOf(false), {}, {}, {}, mutableStateOf(false), {},
            )()
        }
        compose.onNodeWithContentDescription("更多操作").performClick()
        compose.onNodeWithText("保存封面到相册").performClick()
        // Waits until at least two toasts have been shown. The expected saved message is the
        // latest one, after an earlier toast.
        repeat(100) { if (ShadowToast.shownToastCount() < 2) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        // The property is cleared and the server closed before asserting, so a failed assertion
        // still leaves neither behind for later tests.
        System.clearProperty("gamenotes.platform.base")
        platforms.close()
        assertEquals("封面已保存到“相册/游戏笔记”", ShadowToast.getTextOfLatestToast())
    }
}
