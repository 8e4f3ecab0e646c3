/*
 * Drives the four archive widget providers through Robolectric's AppWidgetManager shadow. Each
 * provider is placed and updated, and the test checks the face it draws and the periodic refresh
 * it schedules. A tap must start MainActivity with the archive link, and the refresh worker is
 * also run directly against the database. The redraw happens off the main thread, so the helpers
 * poll with 25 ms sleeps up to 200 times, about five seconds.
 */
package com.calvolin.gamenotes.lansavel

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvolin.gamenotes.MainActivity
import com.calvolin.gamenotes.R
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.data.GameRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArchiveWidgetTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The shadow supplies createWidget, putWidgetInfo, getAppWidgetProviderFor and getViewFor,
     * which the helpers below depend on.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))

    @Before
    fun setUp() = WorkManagerTestInitHelper.initializeTestWorkManager(context)

    // Robolectric's createWidget leaves the widget's provider info empty; the launcher fills it in
    // before the update that the test then sends again. onUpdate runs the one-off refresh
    // (synchronous here), which redraws every widget.
    private fun place(provider: Class<out LansaVel>): Int {
        val id = widgets.createWidget(provider, R.layout.archive_widget)
        val receiver = widgets.getAppWidgetProviderFor(id)
        widgets.putWidgetInfo(id, AppWidgetProviderInfo().apply { this.provider = ComponentName(context, provider) })
        receiver.onUpdate(context, AppWidgetManager.getInstance(context), intArrayOf(id))
        return id
    }

    // The redraw runs off the main thread: wait until the widget has its views.
    private fun viewFor(id: Int): android.view.View {
        // Returns the first view that appears. If none turns up within 200 polls, the last
        // getViewFor result is returned without a check, and the caller's findViewById fails
        // there.
        repeat(200) { widgets.getViewFor(id)?.let { return it }; Thread.sleep(25) }
        return widgets.getViewFor(id)
    }

    @Test
    fun eachWidgetDrawsItsKindOnUpdateAndSchedulesRefresh() {
        // Pairs each provider class with the kind whose title its face must carry. The expected
        // content description is that title followed by the fixed "，点击打开游戏笔记" suffix.
        mapOf(
            ArchiveOverviewWidget::class.java to LansaVelKind.OVERVIEW,
            ArchiveSevenDayWidget::class.java to LansaVelKind.SEVEN_DAYS,
            ArchivePreviousWeekWidget::class.java to LansaVelKind.PREVIOUS_WEEK,
            ArchiveMostPlayedWidget::class.java to LansaVelKind.MOST_PLAYED,
        ).forEach { (provider, kind) ->
            val id = place(provider)
            // The worker and the redraw run off the main thread: wait for the face drawn from the
            // refreshed snapshot.
            var face = viewFor(id).findViewById<ImageView>(R.id.archive_widget_face)!!
            // The face is looked up again on each pass because a redraw can replace the view tree.
            // return@repeat only ends the current pass, but once the text matches every remaining
            // pass returns before sleeping, so the loop finishes at once.
            repeat(200) {
                if (face.contentDescription == kind.title + "，点击打开游戏笔记") return@repeat
                Thread.sleep(25)
                face = viewFor(id).findViewById<ImageView>(R.id.archive_widget_face)!!
            }
            assertEquals(kind.title + "，点击打开游戏笔记", face.contentDescription)
            assertNotNull(face.drawable)
        }
        // Four providers were placed, yet exactly one entry is expected under the unique name
        // "archive-widget-periodic". Repeated scheduling must not add work.
        val periodic = WorkManager.getInstance(context).getWorkInfosForUniqueWork("archive-widget-periodic").get()
        assertEquals(1, periodic.size)
    }

    @Test
    fun tapOpensTheArchiveLink() {
        val id = place(ArchiveMostPlayedWidget::class.java)
        viewFor(id).findViewById<android.view.View>(R.id.archive_widget_root)!!.performClick()
        val started = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // The link is built from the kind's enum name and the widget id, so widget 1 of the
        // most-played kind gives ".../MOST_PLAYED/1".
        assertEquals("gamenotes://archive-widget/MOST_PLAYED/$id", started.dataString)
        assertTrue(LansaVelRoute.isHomeLink(started.dataString))
    }

    @Test
    fun workerRefreshesTheSnapshotFromTheArchive() = runBlocking {
        // The database outlives each test in this process: start from an empty archive.
        GameDatabase.get(context).let { withContext(Dispatchers.IO) { it.clearAllTables() }; it.games().upsert(GameRecord(id = "zelda", name = "塞尔达", hours = 3.0)) }
        // doWork is called directly, without WorkManager, so the snapshot store can be read as
        // soon as the call returns.
        val result = TestListenableWorkerBuilder<LansaVelRefreshWorker>(context).build().doWork()
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(1, LansaVelSnapshotStore(context).read()?.gameCount)
    }
}
