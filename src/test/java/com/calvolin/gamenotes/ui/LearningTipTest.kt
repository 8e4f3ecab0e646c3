/*
 * Mounts ExperimentalFeaturesScreen with a LearningTipHost inside and checks the experimental-tabs
 * tip across one session and a second one. The tip appears, hides while a version notice is up,
 * returns after the notice, and stays hidden once dismissed. Each session is a LearningSession
 * over a LearningProgressStore built from the activity, so the dismissal must be persisted in the
 * store to hold in the next session. key(launch) throws away everything remembered inside it when
 * launch changes, which plays the part of a relaunch.
 */
package com.calvolin.gamenotes.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.calvolin.gamenotes.LearningTipHost
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class LearningTipTest {
    @get:Rule(order = 0) val activity = ComponentActivityRegistration()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    /**
     * The tip is found by the description of the "experimental-tabs" entry, and getValue throws if
     * that entry is absent.
     */
    private val tipText = learningContextHints.getValue("experimental-tabs").description
    private fun tipShown() = compose.onAllNodesWithText(tipText).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theExperimentalTabsTipShowsOnceAndStaysClosed() {
        // Each launch is a new learning session over the same store; the startup notices are done.
        var launch by mutableIntStateOf(0)
        // ready is passed in two argument positions and noticeUp in one. Every other holder starts
        // false, null or empty.
        val ready = mutableStateOf(true)
        val noticeUp = mutableStateOf(false)
        compose.setContent {
            key(launch) {
                // Inside key, remember builds a new session for each launch value, while the store
                // reads the same persisted progress each time.
                val session = remember { LearningSession(LearningProgressStore(compose.activity)) }
                ExperimentalFeaturesScreen(AppTheme.FROSTED, {}, {}, {
                    LearningTipHost(
                        session, ready, noticeUp, ready, mutableStateOf(false), mutableStateOf(false), mutableStateOf(false),
                        mutableStateOf(false), mutableStateOf<GameRecord?>(null), mutableStateOf<GameRecord?>(null), mutableStateOf<GameRecord?>(null),
                        mutableStateOf<List<GameRecord>?>(null), mutableStateOf(false), mutableStateOf(""),
                    )()
                })
            }
        }
        compose.waitUntil(5_000) { tipShown() }
        // A version notice over the screen hides it; it comes back once the notice is gone.
        noticeUp.value = true
        compose.waitUntil(5_000) { !tipShown() }
        noticeUp.value = false
        compose.waitUntil(5_000) { tipShown() }

        compose.onNodeWithText("知道了").performClick()
        compose.waitUntil(5_000) { !tipShown() }
        // Bumping launch rebuilds the keyed block as a second session, and the tip must not
        // reappear after "知道了".
        launch++
        compose.waitForIdle()
        assertFalse(tipShown())
    }
}
