/*
 * Animates flip to 1 when target is true or to 0 otherwise. It uses a fixed 180 ms tween when
 * reduced is set, and otherwise a spring with 0.9 damping, which settles with very little
 * overshoot.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

suspend fun flipSettle(
    flip: Animatable<Float, AnimationVector1D>,
    target: Boolean,
    reduced: Boolean,
    settling: MutableState<Boolean>,
) {
    // The finally block clears settling even when the animation is cancelled or interrupted, so
    // the flag does not stay true.
    try {
        flip.animateTo(
            targetValue = if (target) 1f else 0f,
            animationSpec = if (reduced) tween(180) else spring(
                dampingRatio = 0.9f,
                stiffness = Spring.StiffnessMediumLow,
            ),
        )
    } finally { settling.value = false }
}
