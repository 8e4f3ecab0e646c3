/*
 * Serves release JSON from UpdateFeedServer through the "gamenotes.updates" property and checks
 * checkAppUpdate and AppUpdateSheet on the same feed. A version code one above the build's is
 * reported and shown with its notes. An equal code counts as dismissed, and the sheet says there
 * is no update. With nothing published, the sheet says no release has been posted.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.BuildConfig
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.AppUpdateReminderStore
import com.calvolin.gamenotes.data.UpdateFeedState
import com.calvolin.gamenotes.data.checkAppUpdate
import com.calvolin.gamenotes.stubs.UpdateFeedServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class AppUpdateSheetTest {
    /**
     * Order 0 registers ComponentActivity before the compose rule at order 1 starts it.
     */
    @get:Rule(order = 0) val activity = ComponentActivityRegistration()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    @After fun clearFeed() { System.clearProperty("gamenotes.updates") }

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Only versionCode decides newness. The name appears in the sheet's title text, and the notes
     * appear as body text.
     */
    private fun release(code: Int, name: String) =
        """{"versionCode":$code,"versionName":"$name","downloadUrl":"https://updates.example/android/$name.apk","notes":"修复若干问题"}"""

    @Test
    fun aNewerReleaseIsReportedAndTheInstalledOneStaysQuiet() {
        UpdateFeedServer().use { feed ->
            System.setProperty("gamenotes.updates", feed.origin)
            val store = AppUpdateReminderStore(ApplicationProvider.getApplicationContext())
            feed.published = release(BuildConfig.VERSION_CODE + 1, "2.1.19")
            val newer = (runBlocking { checkAppUpdate() } as UpdateFeedState.Published).update
            // isDismissed takes the update and the installed code, and a newer code is not
            // dismissed.
            assertFalse(store.isDismissed(newer, BuildConfig.VERSION_CODE))
            // The sheet runs its own check once composed. The waits allow up to 10 seconds for it.
            compose.setContent { AppUpdateSheet(AppTheme.FROSTED, false, {}, {}) }
            compose.waitUntil(10_000) { shown("发现新版本 v2.1.19") }
            compose.onNodeWithText("修复若干问题").assertExists()

            feed.published = release(BuildConfig.VERSION_CODE, "2.1.18")
            // "重新检查" makes the sheet fetch the feed again. The runBlocking call below checks the
            // same feed separately.
            compose.onNodeWithText("重新检查").performClick()
            val same = (runBlocking { checkAppUpdate() } as UpdateFeedState.Published).update
            // An update whose code equals the installed one counts as dismissed, though no one
            // dismissed it.
            assertTrue(store.isDismissed(same, BuildConfig.VERSION_CODE))
            compose.waitUntil(10_000) { shown("暂无更新") }
            compose.onNodeWithText("发现新版本", substring = true).assertDoesNotExist()

            // Nothing published: the sheet says so instead of claiming the app is current.
            feed.published = null
            compose.onNodeWithText("重新检查").performClick()
            compose.waitUntil(10_000) { shown("暂未发布线上版本信息") }
        }
    }
}
