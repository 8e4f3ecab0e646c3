package com.calvolin.gamenotes

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.data.AppUpdateReminderStore
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import com.calvolin.gamenotes.stubs.UpdateFeedServer
import com.calvolin.gamenotes.ui.LearningProgressStore
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartupNoticesTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This holds the previous activity so the next launch can end it. It is null before the first
     * launch.
     */
    private var activity: ActivityController<MainActivity>? = null

    // A fresh install: no records, nothing decided yet.
    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // Room rejects clearAllTables on the main thread, so it runs on Dispatchers.IO.
        // Preferences are not cleared here.
        runBlocking { GameDatabase.get(context).let { withContext(Dispatchers.IO) { it.clearAllTables() } } }
    }

    /**
     * Clearing the property stops later tests from using a feed address whose server has already
     * closed.
     */
    @After fun tearDown() { System.clearProperty("gamenotes.updates") }

    private fun launch() {
        // The previous activity is paused, stopped and then destroyed, in lifecycle order, before
        // a new one is built.
        activity?.pause()?.stop()?.destroy()
        activity = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)!!).setup()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theWelcomeChoiceRunsItsActionAndTheWelcomeDoesNotReturn() {
        // With the automatic check off, the consent prompt cannot appear over the welcome.
        AppUpdateReminderStore(context).setAutoCheckEnabled(false)
        launch()
        compose.waitUntil(5_000) { shown("欢迎使用游戏笔记") }
        compose.onNodeWithText("手动添加第一款游戏").performClick()
        compose.waitUntil(5_000) { shown("新增记录") }
        assertFalse(shown("欢迎使用游戏笔记"))

        // This second start keeps the same preferences, so after the welcome has been answered
        // neither it nor the release cards should return.
        launch()
        compose.waitUntil(5_000) { shown("筛选") }
        // waitForIdle lets any late dialog appear before the absence checks. Without it, those
        // checks could pass too early.
        compose.waitForIdle()
        assertFalse(shown("欢迎使用游戏笔记") || shown("本次更新"))
    }

    // An archive that held records before the learning flow existed is a returning user's, even
    // while the home has not loaded them yet: this version's cards instead of the welcome.
    @Test
    fun anArchiveWithRecordsGetsTheReleaseCardsInsteadOfTheWelcome() {
        AppUpdateReminderStore(context).setAutoCheckEnabled(false)
        // The record is written before launch, so the startup decision sees an archive that holds
        // records.
        runBlocking { GameDatabase.get(context).games().upsert(GameRecord(id = "startup-zelda", name = "塞尔达传说")) }
        launch()
        compose.waitUntil(5_000) { shown("本次更新") }
        assertFalse(shown("欢迎使用游戏笔记"))
        // Taking the first match avoids a failure when more than one node carries 完成.
        compose.onAllNodesWithText("完成").onFirst().performClick()
        compose.waitUntil(5_000) { !shown("本次更新") }
        assertFalse(LearningProgressStore(context).needsWelcome())
    }

    @Test
    fun theConsentIsKeptAndTheDailyCheckRemindsOfANewerReleaseOnce() {
        val store = AppUpdateReminderStore(context)
        // The welcome is finished but the automatic check is left undecided, so the consent prompt
        // is the first dialog shown.
        LearningProgressStore(context).finishWelcome()
        UpdateFeedServer().use { feed ->
            System.setProperty("gamenotes.updates", feed.origin)
            // Online: the active network reaches the internet.
            val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
            // The shadow gives the active network internet capability, so the app treats the
            // device as online.
            shadowOf(connectivity).setNetworkCapabilities(
                connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) },
            )
            fun release(code: Int, name: String) =
                """{"versionCode":$code,"versionName":"$name","downloadUrl":"https://updates.example/android/$name.apk"}"""

            // The installed version on the feed: the check runs once consent is given, and stays quiet.
            feed.published = release(BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)
            launch()
            compose.waitUntil(5_000) { shown("允许每天检查新版本吗？") }
            compose.onNodeWithText("允许").performClick()
            // The check has run once shouldCheck turns false for today and the installed version
            // code. This wait is longer because the check goes through the feed server.
            compose.waitUntil(10_000) { !store.shouldCheck(LocalDate.now(), BuildConfig.VERSION_CODE) }
            compose.waitForIdle()
            assertTrue(store.autoCheckEnabled())
            assertFalse(shown("发现新版本"))

            // The next day a newer release is reminded of on the home, without asking again.
            feed.published = release(BuildConfig.VERSION_CODE + 1, "2.1.19")
            // Dating the last check to yesterday makes today's check due again without changing
            // the clock.
            store.markChecked(LocalDate.now().minusDays(1), BuildConfig.VERSION_CODE)
            launch()
            compose.waitUntil(10_000) { shown("发现新版本 v2.1.19") }
            assertFalse(shown("允许每天检查新版本吗？"))
            // The reminder is closed through its content description rather than through visible
            // text.
            compose.onNodeWithContentDescription("关闭新版本提醒").performClick()
            compose.waitUntil(5_000) { !shown("发现新版本") }

            // Dismissed, the same release is not reminded of again.
            store.markChecked(LocalDate.now().minusDays(1), BuildConfig.VERSION_CODE)
            launch()
            // The check is waited on first, so the absence of the reminder is asserted only after
            // the feed has been read.
            compose.waitUntil(10_000) { !store.shouldCheck(LocalDate.now(), BuildConfig.VERSION_CODE) }
            compose.waitForIdle()
            assertFalse(shown("发现新版本"))
        }
    }
}
