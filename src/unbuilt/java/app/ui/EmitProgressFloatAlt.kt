/*
 * Sets the animatable at once to the float read from the progress source, cancelling any animation
 * in flight.
 */
package app.ui

import L.f0_2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

private suspend fun emitProgressFloatAlt(
    animatable: Animatable<Float, AnimationVector1D>,
    progressSource: f0_2
) {
    animatable.snapTo(progressSource.f())
}
