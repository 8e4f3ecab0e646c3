/*
 * Snaps flip straight to fingerProgress's current value and halts any running animation, so later
 * motion continues from exactly that value.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState

suspend fun flipStart(
    flip: Animatable<Float, AnimationVector1D>,
    fingerProgress: MutableFloatState,
) {
    flip.snapTo(fingerProgress.floatValue)
}
