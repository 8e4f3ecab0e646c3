/*
 * Follows one Steam record through SteamGridDbManager. With a grid key saved, refresh swaps its
 * cover for a SteamGridDB image, and CoverWorker then caches that image locally. restoreOriginals
 * still puts back the Steam header URL afterwards. PlatformStandIn serves both platforms, and its
 * base address goes through the system property that tearDown clears.
 */
package com.calvolin.gamenotes.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.TestListenableWorkerBuilder
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.stubs.AndroidKeyStoreStandIn
import com.calvolin.gamenotes.stubs.PlatformStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SteamGridDbTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val platforms = PlatformStandIn().also { System.setProperty("gamenotes.platform.base", it.base) }

    @After
    fun tearDown() {
        System.clearProperty("gamenotes.platform.base")
        platforms.close()
    }

    @Test
    fun aPreparedCoverIsRestoredAfterItWasDownloaded() = runBlocking {
        // Installed before saveKey below stores the grid key.
        AndroidKeyStoreStandIn.install()
        // Emptying the database first means refresh and restoreOriginals can only count this one
        // record.
        withContext(Dispatchers.IO) { GameDatabase.get(context).clearAllTables() }
        platforms.steam["76561197960287930"] = "key" to listOf(PlatformStandIn.Game("620", "Portal 2", 600))
        platforms.steamGridKeys += "grid-key-0123456789"
        val games = GameDatabase.get(context).games()
        val original = "https://cdn.cloudflare.steamstatic.com/steam/apps/620/header.jpg"
        games.upsert(GameRecord(id = "grid-portal", name = "Portal 2", cover = original, provider = AccountProvider.STEAM, remoteGameId = "620"))
        // A Steam source for app 620 is attached to the record, alongside its STEAM provider and
        // remoteGameId.
        games.upsertSource(GameSource("src-grid", "grid-portal", AccountProvider.STEAM, "acc", "acc", "620", "Portal 2", "PC", 10.0))
        val manager = SteamGridDbManager(context)
        manager.saveKey("grid-key-0123456789")
        // refresh returns how many covers it replaced: one record gives 1.
        assertEquals(1, manager.refresh())
        assertEquals("https://cdn2.steamgriddb.com/grid/620.png", games.find("grid-portal")!!.cover)

        // The cover worker downloads the new cover; restoring still puts the original back.
        TestListenableWorkerBuilder<CoverWorker>(context).build().doWork()
        // A non-blank localCoverPath shows the downloaded copy exists before the restore.
        assertTrue(games.find("grid-portal")!!.localCoverPath.isNotBlank())
        // Returns the number of records restored. The cover goes back to the header URL even
        // though a local copy of the grid image is on disk.
        assertEquals(1, manager.restoreOriginals())
        assertEquals(original, games.find("grid-portal")!!.cover)
    }
}
