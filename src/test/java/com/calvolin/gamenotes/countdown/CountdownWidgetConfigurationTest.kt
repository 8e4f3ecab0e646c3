/*
 * Launches the widget configuration activity for widget id 42 and taps a game. It then checks that
 * the choice is stored for that id and that the activity finishes with RESULT_OK, carrying the
 * same id back. Both games are put in the preview before launch, and the tap waits until the list
 * shows them.
 */
package com.calvolin.gamenotes.countdown

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownWidgetConfigurationTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theChosenGameIsSavedForTheWidgetAndTheWidgetIdReturned() {
        val store = CountdownStore(context)
        val today = LocalDate.now()
        store.save(CountdownGame(id = "soon", name = "Soon", platform = "Switch", releaseDate = today.plusDays(3).toString()))
        store.save(CountdownGame(id = "later", name = "Later", platform = "Switch", releaseDate = today.plusDays(40).toString()))
        store.read().forEach { store.togglePreview(it.id) }
        // launchActivityForResult keeps the finish result available on the scenario for the checks
        // at the end.
        val scenario = ActivityScenario.launchActivityForResult<CountdownWidgetConfiguration>(
            Intent(context, CountdownWidgetConfiguration::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 42)
        )
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Later").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Later").performClick()
        lateinit var activity: Activity
        // onActivity hands over the live instance, so the wait below can read isFinishing.
        scenario.onActivity { activity = it }
        // The save resumes on the main looper, which the compose rule does not always idle.
        compose.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); activity.isFinishing }
        // selection(42) maps the widget id to the tapped game's id.
        assertEquals("later", store.selection(42))
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        // -1 is only the default returned if the extra is missing.
        assertEquals(42, scenario.result.resultData.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }
}
