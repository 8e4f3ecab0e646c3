/*
 * Jumps the flip Animatable to fingerProgress's current value without animating, which stops any
 * animation already running on it.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

suspend fun flipComplete(
    flip: Animatable<Float, AnimationVector1D>,
    fingerProgress: MutableFloatState,
) {
    flip.snapTo(fingerProgress.floatValue)
}
