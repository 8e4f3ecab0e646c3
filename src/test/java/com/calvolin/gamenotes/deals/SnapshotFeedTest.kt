/*
 * Checks that DealsRepository and UpcomingRepository fall back to the bundled snapshot while the
 * served folder holds no file, and that a later load switches to a newer file once one appears.
 * The feed's origin reaches the app only through the "gamenotes.snapshots" system property. That
 * property is cleared after each test, so no later test reads from a server that has already been
 * closed.
 */
package com.calvolin.gamenotes.deals

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.stubs.SnapshotFeedServer
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnapshotFeedTest {
    @get:Rule val folder = TemporaryFolder()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun clearFeed() { System.clearProperty("gamenotes.snapshots") }

    @Test
    fun failingFeedFallsBackToTheStoredSnapshotAndANewerOneReplacesIt() = runBlocking {
        SnapshotFeedServer(folder.root).use { feed ->
            System.setProperty("gamenotes.snapshots", feed.origin)
            val deals = DealsRepository(context)
            // The temporary folder is still empty here, so nothing can come from the feed. The
            // expected result is the bundled snapshot with three games, the "随包快照" origin and the
            // offline warning.
            val offline = deals.load(DealsStore.NINTENDO, DealsRegion.HK)
            assertEquals("随包快照", offline.origin)
            assertEquals("离线或读取失败，正在显示上次有效数据。", offline.warning)
            assertEquals(3, offline.snapshot?.games?.size)
            // Upcoming reads the same empty feed and falls back the same way. Its warning ends in
            // "记录" rather than "数据".
            val upcoming = UpcomingRepository(context).load(UpcomingStore.NINTENDO, DealsRegion.HK)
            assertEquals("随包快照", upcoming.origin)
            assertEquals("离线或读取失败，正在显示上次有效记录。", upcoming.warning)

            val seed = context.assets.open("deals/hk.json").bufferedReader().use { it.readText() }
            // Copies the bundled hk.json into the served folder with its timestamp moved forward
            // from 2025-06-01T08:00 to 2025-06-02T08:00. The served copy is then newer than the
            // stored one, and the same repository instance has to take it on the next load.
            File(folder.root, "hk.json").writeText(seed.replace("2025-06-01T08:00", "2025-06-02T08:00"))
            val online = deals.load(DealsStore.NINTENDO, DealsRegion.HK)
            assertEquals("在线", online.origin)
            assertEquals("2025-06-02T08:00:00+08:00", online.snapshot?.updatedAt)
        }
    }
}
