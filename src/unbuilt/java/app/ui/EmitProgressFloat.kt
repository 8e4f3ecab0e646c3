/*
 * Jumps the animatable straight to the source's current float with snapTo, stopping any running
 * animation instead of interpolating.
 */
package app.ui

import L.f0_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun emitProgressFloat(
    animatable: Animatable<Float, AnimationVector1D>,
    progressSource: f0_2
) {
    animatable.snapTo(progressSource.f())
}
