/*
 * Supplies the pointer-input block for the swipe control. It builds one SliderStateUpdater per
 * invocation and runs its trackGesture for every gesture, so all gestures share the same state
 * holders.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class StartSliderTask(
    private val config: VelocityTracker,
    private val scale: Float,
    private val scope: CoroutineScope,
    private val settings: Animatable<Float, AnimationVector1D>,
    private val dark: Boolean,
    private val enabledState: MutableState<Boolean>,
    private val busyState: MutableState<Boolean>,
    private val valueState: MutableState<Boolean>,
    private val flagState: MutableState<Job?>,
    private val sliderState: FloatState,
    private val resultState: MutableState<(Boolean) -> Unit>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(collector: PointerInputScope) {
        // Parameter names change across this call: enabledState becomes loadingState, busyState
        // becomes resultState, valueState becomes busyState, and resultState becomes actionSink.
        // Match the updater's names when editing either class.
        val updater = SliderStateUpdater(
            config = config,
            scale = scale,
            coroutineScope = scope,
            settings = settings,
            dark = dark,
            loadingState = enabledState,
            resultState = busyState,
            busyState = valueState,
            jobState = flagState,
            sliderState = sliderState,
            actionSink = resultState
        )

        // awaitEachGesture waits for all pointers to lift before starting the next trackGesture
        // call.
        collector.awaitEachGesture {
            with(updater) { trackGesture() }
        }
    }
}
