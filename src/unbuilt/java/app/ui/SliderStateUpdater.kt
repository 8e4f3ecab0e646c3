/*
 * Runs one pointer gesture of a horizontal swipe control. It waits for a press, lets
 * SliderUpdateTrigger handle the touch-slop phase, then hands drag events to SliderDragHandler.
 * Both helpers share the velocity tracker, animatable, slider value and job state with this class.
 * At the end it turns position and fling speed into a boolean, sets loadingState, reports the
 * boolean through actionSink and launches SliderSettleTask.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity
import app.sync2.LibraryUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SliderStateUpdater(
    private val config: VelocityTracker,
    private val scale: Float,
    private val coroutineScope: CoroutineScope,
    private val settings: Animatable<Float, AnimationVector1D>,
    private val dark: Boolean,
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val jobState: MutableState<Job?>,
    private val sliderState: FloatState,
    private val actionSink: MutableState<(Boolean) -> Unit>
) {
    suspend fun AwaitPointerEventScope.trackGesture() {
        // requireUnconsumed = false lets a press start tracking even if another handler already
        // consumed it.
        val down = awaitFirstDown(requireUnconsumed = false)
        // Set by the slop callback once the pointer has moved past the touch slop
        val holder = Ref.BooleanRef()

        val trigger = SliderUpdateTrigger(
            holder,
            config,
            settings,
            scale,
            dark,
            coroutineScope,
            loadingState,
            resultState,
            busyState,
            jobState,
            sliderState
        )

        val stateUpdate = awaitHorizontalTouchSlopOrCancellation(down.id, trigger)

        // Stops when the slop phase returned no change or the callback never set the flag; no
        // state is written in that case.
        if (!holder.element || stateUpdate == null) return

        val completed = horizontalDrag(
            stateUpdate.id,
            SliderDragHandler(config, scale, dark, coroutineScope, sliderState, jobState, settings)
        )

        busyState.value = false

        // A finished drag decides by position plus a clamped fling contribution
        val swipeResult = if (completed) {
            val value = sliderState.floatValue
            // Passing Float.MAX_VALUE as the maximum leaves the measured horizontal velocity
            // uncapped.
            val velocity = config.calculateVelocity(Velocity(Float.MAX_VALUE, Float.MAX_VALUE)).x
            val swipeDistance = (-velocity * 0.08f).coerceIn(-60f, 60f)
            val swipeNorm = swipeDistance / (scale.coerceAtLeast(1f) * 0.65f)
            // Example: scale 100, value 0 and velocity -500 give distance 40 and norm 40/65 ≈
            // 0.62, so the result is true. Velocity +500 with value 0.9 gives 0.9 - 0.62 = 0.28,
            // so false.
            swipeNorm + value > 0.4f
        } else {
            // A drag that did not complete keeps the previous result.
            resultState.value
        }

        LibraryUtils.setBooleanState(loadingState, true)
        actionSink.value(swipeResult)

        // Cancelling before reassigning keeps the settle animation from running alongside an
        // earlier job stored in jobState.
        jobState.value?.cancel()
        jobState.value = coroutineScope.launch(block = SliderSettleTask(settings, swipeResult, dark, loadingState))
    }
}
