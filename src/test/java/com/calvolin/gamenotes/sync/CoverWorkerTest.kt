package com.calvolin.gamenotes.sync

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.stubs.PlatformStandIn
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoverWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val platforms = PlatformStandIn().also { System.setProperty("gamenotes.platform.base", it.base) }

    @After
    fun tearDown() {
        System.clearProperty("gamenotes.platform.base")
        platforms.close()
    }

    @Test
    fun cachesACoverAndParksOneThePlatformLacks() = runBlocking {
        // Registers one Steam account whose only game is app 400. Nothing is registered for app
        // 999.
        platforms.steam["76561197960287930"] = "key" to listOf(PlatformStandIn.Game("400", "Portal", 90))
        val games = GameDatabase.get(context).games()
        games.upsert(GameRecord(id = "cover-portal", name = "Portal", cover = "https://cdn.cloudflare.steamstatic.com/steam/apps/400/header.jpg", provider = AccountProvider.STEAM, remoteGameId = "400"))
        games.upsert(GameRecord(id = "cover-gone", name = "Gone", cover = "https://cdn.cloudflare.steamstatic.com/steam/apps/999/header.jpg", provider = AccountProvider.STEAM, remoteGameId = "999"))

        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder<CoverWorker>(context).build().doWork())
        val cached = games.find("cover-portal")!!
        // The cached URL is the library_600x900_2x image of the same app, not the header.jpg
        // stored in cover.
        assertEquals("https://cdn.cloudflare.steamstatic.com/steam/apps/400/library_600x900_2x.jpg", cached.cachedCoverUrl)
        assertEquals("image:/cdn.cloudflare.steamstatic.com/steam/apps/400/library_600x900_2x.jpg", File(cached.localCoverPath).readText())
        // An empty localCoverPath marks the game whose cover could not be fetched.
        assertEquals("", games.find("cover-gone")!!.localCoverPath)
    }
}
