/*
 * Animates a float to 1 when checked or 0 when not, using a 180 ms tween or a damped spring.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.sync2.LibraryUtils

suspend fun animateCheckedState(
    animatable: Animatable<Float, AnimationVector1D>,
    checked: Boolean,
    useTween: Boolean,
    checkedState: MutableState<Boolean>
) {
    try {
        val target = if (checked) 1f else 0f
        val spec = if (useTween) {
            tween<Float>(durationMillis = 180)
        } else {
            spring<Float>(dampingRatio = 0.9f, stiffness = 400f)
        }
        animatable.animateTo(target, spec)
    } finally {
        // Sits in finally, so false reaches LibraryUtils.setBooleanState for the checked state
        // even if the animation is cancelled or throws.
        LibraryUtils.setBooleanState(checkedState, false)
    }
}
