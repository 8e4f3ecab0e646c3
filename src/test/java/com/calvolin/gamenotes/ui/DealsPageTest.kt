/*
 * Renders DealsPage against SnapshotFeedServer, which serves files from a temporary folder. With
 * no file written, three sample games appear and the search field narrows them. In the second
 * test, a 41-game snapshot is paged forward and the page survives a simulated saved-state restore.
 * Rules run in order: folder, activity registration, then compose.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.stubs.SnapshotFeedServer
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class DealsPageTest {
    @get:Rule(order = 0) val folder = TemporaryFolder()

    @get:Rule(order = 1) val activity = ComponentActivityRegistration()
    @get:Rule(order = 2) val compose = createAndroidComposeRule<ComponentActivity>()

    @After fun clearFeed() { System.clearProperty("gamenotes.snapshots") }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun showsTheSnapshotsDealsAndTheSearchNarrowsThem() {
        SnapshotFeedServer(folder.root).use { feed ->
            System.setProperty("gamenotes.snapshots", feed.origin)
            compose.setContent { DealsPage(AppTheme.FROSTED) }
            // All three games must appear first, so the search is checked against the full list
            // and not a list still loading.
            compose.waitUntil(10_000) { shown("示例冒险") && shown("示例赛车") && shown("示例合集") }
            compose.onNodeWithText("搜索游戏名").performTextInput("赛车")
            // Both conditions are needed: the match present and a non-match gone. That proves the
            // filter has applied.
            compose.waitUntil(10_000) { shown("示例赛车") && !shown("示例冒险") }
            compose.onNodeWithText("示例合集").assertDoesNotExist()
        }
    }

    @Test
    fun theSecondPageSurvivesRecreation() {
        SnapshotFeedServer(folder.root).use { feed ->
            System.setProperty("gamenotes.snapshots", feed.origin)
            // 41 entries give two pages, as the "2 / 2" indicator checked below shows.
            val games = (1..41).joinToString(",") {
                """{ "id": "hk-$it", "title": "示例$it", "platform": "switch", "kind": "game", "price": 50.0, "originalPrice": 100.0, "currency": "HKD", "discountPercent": 50.0, "url": "https://ec.nintendo.com/HK/zh/titles/hk-$it" }"""
            }
            File(folder.root, "hk.json").writeText(
                """{ "schemaVersion": 1, "store": "nintendo", "region": "HK", "timezone": "Asia/Hong_Kong", "currency": "HKD", "updatedAt": "2025-06-02T08:00:00+08:00", "status": "success", "gameCount": 41, "saleCount": 41, "games": [$games] }""",
            )
            val restoration = StateRestorationTester(compose)
            restoration.setContent { DealsPage(AppTheme.FROSTED) }
            compose.waitUntil(10_000) { shown("示例1") }
            // "下一页" sits below the list, so the scrollable container is scrolled to it before the
            // click.
            compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("下一页"))
            compose.onNodeWithText("下一页").performClick()
            compose.waitUntil(10_000) { shown("2 / 2") }
            // Saves and restores the instance state as a recreation would. "2 / 2" must still
            // show, so the page index has to come from saved state.
            restoration.emulateSavedInstanceStateRestore()
            compose.waitUntil(10_000) { shown("2 / 2") }
        }
    }
}
