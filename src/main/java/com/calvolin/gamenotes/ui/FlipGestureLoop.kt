/*
 * Restarts flipDragGesture for each new gesture on the pointer input scope. It passes the caller's
 * shared state through unchanged, so each drag sees the animation, settling flag and job left
 * behind by the previous one.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Handles every gesture on the card with [flipDragGesture].
 */
internal suspend fun PointerInputScope.flipGestureLoop(
    velocityTracker: VelocityTracker,
    maxDragPx: Float,
    scope: CoroutineScope,
    progress: Animatable<Float, AnimationVector1D>,
    reduceMotion: Boolean,
    settling: MutableState<Boolean>,
    currentFlippedState: State<Boolean>,
    isFlippingChanged: MutableState<Boolean>,
    motionJob: MutableState<Job?>,
    fingerProgress: MutableFloatState,
    currentOnFlippedChangeState: State<(Boolean) -> Unit>
) {
    // awaitEachGesture waits for all pointers to lift before it runs the block again, so a gesture
    // that flipDragGesture ignored still ends before the next one begins.
    awaitEachGesture {
        // Returns as soon as the release animation has been launched, not when that animation
        // finishes.
        flipDragGesture(
            velocityTracker = velocityTracker,
            maxDragPx = maxDragPx,
            scope = scope,
            progress = progress,
            reduceMotion = reduceMotion,
            settling = settling,
            currentFlippedState = currentFlippedState,
            isFlippingChanged = isFlippingChanged,
            motionJob = motionJob,
            fingerProgress = fingerProgress,
            currentOnFlippedChangeState = currentOnFlippedChangeState
        )
    }
}
