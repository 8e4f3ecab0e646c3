/*
 * Moves a float Animatable toward 1 when the item is both visible and active and toward 0
 * otherwise, cancelling the stored animation job first and holding the loading flag up while the
 * animation runs.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.sync2.setBooleanState
import kotlinx.coroutines.Job

class AnimateToggleTask(
    private val visible: Boolean,
    private val active: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val useSpring: Boolean,
    private val busyFlag: MutableState<Boolean>,
    private val animationJob: MutableState<Job?>,
    private val loadingFlag: MutableState<Boolean>,
) {
    suspend fun run() {
        // While busy, nothing runs and any earlier animation job is left running.
        if (busyFlag.value) return
        animationJob.value?.cancel(null)
        // For example, visible but inactive gives 0f, so the value animates back down.
        val target = if (visible && active) 1f else 0f
        // Already at the target, so return before touching the loading flag.
        if (animatable.value == target) return
        setBooleanState(loadingFlag, true)
        try {
            // The spring uses damping ratio 0.9 and stiffness 400; otherwise a 180 ms tween is
            // used.
            val spec = if (useSpring) spring<Float>(0.9f, 400.0f) else tween<Float>(180)
            animatable.animateTo(target, spec)
        } finally {
            // This runs in finally, so the flag is cleared even when animateTo is interrupted and
            // throws.
            setBooleanState(loadingFlag, false)
        }
    }
}
