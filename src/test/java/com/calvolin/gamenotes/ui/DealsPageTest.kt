package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.stubs.SnapshotFeedServer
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
            compose.waitUntil(10_000) { shown("示例冒险") && shown("示例赛车") && shown("示例合集") }
            compose.onNodeWithText("搜索游戏名").performTextInput("赛车")
            compose.waitUntil(10_000) { shown("示例赛车") && !shown("示例冒险") }
            compose.onNodeWithText("示例合集").assertDoesNotExist()
        }
    }
}
