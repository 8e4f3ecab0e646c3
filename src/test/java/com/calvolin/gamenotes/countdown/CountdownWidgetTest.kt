/*
 * Exercises the two countdown widget providers through Robolectric's AppWidgetManager shadow with
 * a test WorkManager. Games are written to CountdownStore and selected with togglePreview. The
 * widgets then draw them as a single bitmap in an ImageView on a background scope, so each check
 * polls for a fresh bitmap. The tests cover ordering and size, a redraw after updateAsync, the pin
 * callback choosing a small widget's game, and the midnight refresh work.
 */
package com.calvolin.gamenotes.countdown

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvolin.gamenotes.R
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownWidgetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val widgets = shadowOf(AppWidgetManager.getInstance(context))
    private val store = CountdownStore(context)
    private val today = LocalDate.now()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
    }

    /**
     * Polls up to 200 times at 25 ms, about five seconds, and returns the first bitmap that is not
     * the very object passed as previous. A redraw is therefore told apart from the old picture by
     * identity.
     */
    private fun drawn(widgetId: Int, previous: Bitmap? = null): Bitmap {
        // The widget is redrawn on a background scope; wait for a new bitmap.
        repeat(200) {
            val bitmap = ((widgets.getViewFor(widgetId) as ImageView).drawable as? BitmapDrawable)?.bitmap
            if (bitmap != null && bitmap !== previous) return bitmap
            Thread.sleep(25)
        }
        throw AssertionError("widget $widgetId was not drawn")
    }

    /**
     * Each stored game is toggled once, and the tests call this only while none is selected yet.
     */
    private fun previewAll() = store.read().forEach { store.togglePreview(it.id) }

    @Test
    fun addedGamesAreOrderedByReleaseWithReleasedGamesLastAndDrawnOnTheWidget() {
        store.save(CountdownGame(id = "later", name = "Later", platform = "Switch", releaseDate = today.plusDays(40).toString()))
        store.save(CountdownGame(id = "released", name = "Released", platform = "PS5", releaseDate = today.minusDays(10).toString()))
        assertEquals(
            CountdownAddResult.ADDED,
            store.addFromUpcoming("eshop:soon", "Soon", "Switch", today.plusDays(3).toString(), null)
        )
        // The same upcoming key a second time is refused as DUPLICATE rather than stored again.
        assertEquals(
            CountdownAddResult.DUPLICATE,
            store.addFromUpcoming("eshop:soon", "Soon", "Switch", today.plusDays(3).toString(), null)
        )
        previewAll()
        // Soon is 3 days out and Later 40, so they come first in that order; Released, 10 days
        // past, follows.
        assertEquals(listOf("Soon", "Later", "Released"), store.selectedGames().map { it.name })

        val widgetId = widgets.createWidget(CountdownWidget::class.java, R.layout.widget_text_root)
        val bitmap = drawn(widgetId)
        // No reported size: the medium face is 338×158, drawn at twice the density.
        assertEquals(676, bitmap.width)
        assertEquals(316, bitmap.height)
        // A click listener is attached to the drawn view.
        assertTrue(widgets.getViewFor(widgetId).hasOnClickListeners())
    }

    @Test
    fun updateAsyncRedrawsAfterAChange() {
        val widgetId = widgets.createWidget(CountdownWidget::class.java, R.layout.widget_text_root)
        val empty = drawn(widgetId)
        store.save(CountdownGame(id = "soon", name = "Soon", platform = "Switch", releaseDate = today.plusDays(3).toString()))
        previewAll()
        CountdownWidget.updateAsync(context)
        // The check is on identity, not content: drawn waits for a bitmap object other than the
        // empty one.
        assertNotSame(empty, drawn(widgetId, empty))
    }

    @Test
    fun thePinCallbackSelectsTheCountdownForTheNewSmallWidget() {
        store.save(CountdownGame(id = "soon", name = "Soon", platform = "Switch", releaseDate = today.plusDays(3).toString()))
        store.save(CountdownGame(id = "later", name = "Later", platform = "Switch", releaseDate = today.plusDays(40).toString()))
        previewAll()
        val widgetId = widgets.createWidget(SmallCountdownWidget::class.java, R.layout.widget_text_root)
        // The launcher fills in the new widget's id when it sends the callback.
        SmallCountdownWidget.pinCallback(context, "later")
            .send(context, 0, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        // Idling the main looper runs what the sent PendingIntent posted before the selection is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("later", store.selection(widgetId))
    }

    @Test
    fun addingAWidgetSchedulesTheMidnightRefresh() {
        widgets.createWidget(CountdownWidget::class.java, R.layout.widget_text_root)
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("countdown-midnight").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        // The first run waits between 1 ms and 86,400,000 ms, which is one full day.
        assertTrue(work.single().initialDelayMillis in 1..86_400_000L)
    }
}
