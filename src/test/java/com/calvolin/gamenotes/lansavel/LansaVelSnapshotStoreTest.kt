/*
 * Checks the LansaVelSnapshotStore round trip. A cover path survives write and read only if it
 * resolves inside the app's files directory, and unparseable stored JSON reads back as null.
 */
package com.calvolin.gamenotes.lansavel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LansaVelSnapshotStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun keepsOnlyCoversInsideTheAppFiles() {
        val inside = File(context.filesDir, "covers/zelda.png").apply { parentFile!!.mkdirs(); writeText("png") }
        val outside = File(context.cacheDir, "mario.png").apply { writeText("png") }
        val games = listOf(
            LansaVelGame("塞尔达", 65L, inside.path),
            LansaVelGame("马力欧", 30L, outside.path),
            LansaVelGame("逃出", 10L, "${context.filesDir.path}/../cache/mario.png"),
        )
        // One period fills all three period slots. Only currentWeek's covers are asserted.
        val period = LansaVelPeriod("2026-12-14", "2026-12-20", 105L, List(7) { null }, games, false)
        val store = LansaVelSnapshotStore(context)
        store.write(LansaVelSnapshot("2026-12-16", 3, 12.5, 1, period, period, period))

        // Rejected covers come back as empty strings, not dropped, so the list keeps all three
        // games in their order.
        assertEquals(listOf(inside.path, "", ""), store.read()!!.currentWeek.topGames.map { it.coverPath })
    }

    @Test
    fun unreadableSnapshotReadsAsNone() {
        // Writes a truncated "{" straight into the store's preference file under its key. commit
        // makes it visible before read runs.
        context.getSharedPreferences("archive_widget_public", Context.MODE_PRIVATE).edit().putString("snapshot", "{").commit()
        assertNull(LansaVelSnapshotStore(context).read())
    }
}
