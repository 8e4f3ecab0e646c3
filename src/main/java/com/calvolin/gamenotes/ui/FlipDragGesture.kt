/*
 * Runs one card-flip drag: once the touch slop is passed in the allowed direction, finger travel
 * drives a 0..1 progress, and on release the card settles to one face. fingerProgress tracks the
 * finger, while progress animates after it, or only jumps at release under reduceMotion. motionJob
 * holds the one running animation and is cancelled before each new launch. settling blocks new
 * drags from release until the final animation ends.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker

import com.calvolin.gamenotes.countdown.compactFlipTarget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal suspend fun AwaitPointerEventScope.flipDragGesture(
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
    val down = awaitFirstDown(requireUnconsumed = false)
    var dragStarted = false
    val postSlopChange = awaitHorizontalTouchSlopOrCancellation(down.id) { change, overSlop ->
        if (!settling.value && (currentFlippedState.value && overSlop > 0 || !currentFlippedState.value && overSlop < 0)) {
            change.consume()
            dragStarted = true
            isFlippingChanged.value = true
            settling.value = false
            motionJob.value?.cancel()
            velocityTracker.resetTracking()
            velocityTracker.addPosition(change.uptimeMillis, change.position)
            // One full flip spans 65% of maxDragPx: with maxDragPx 400 and overSlop -26 from
            // progress 0, the result is 0 + 26/260 = 0.1. The 1f floor avoids dividing by zero.
            val initial = progress.value - overSlop / (maxDragPx.coerceAtLeast(1f) * 0.65f)
            fingerProgress.floatValue = initial.coerceIn(0f, 1f)
            if (!reduceMotion) {
                motionJob.value = scope.launch { progress.animateTo(fingerProgress.floatValue) }
            }
        }
    }
    if (dragStarted && postSlopChange != null) {
        val completed = horizontalDrag(postSlopChange.id) { change ->
            val delta = change.positionChange().x
            change.consume()
            velocityTracker.addPosition(change.uptimeMillis, change.position)
            // Uses the same scale as the slop step, so a leftward delta raises progress and a
            // rightward one lowers it, clamped to 0..1.
            fingerProgress.floatValue = (fingerProgress.floatValue - delta / (maxDragPx.coerceAtLeast(1f) * 0.65f)).coerceIn(0f, 1f)
            if (!reduceMotion) {
                motionJob.value?.cancel()
                motionJob.value = scope.launch { progress.animateTo(fingerProgress.floatValue) }
            }
        }
        isFlippingChanged.value = false
        // completed is false when the drag is cancelled, so the card returns to its current face
        // instead of consulting compactFlipTarget.
        val target = if (completed) compactFlipTarget(fingerProgress.floatValue, velocityTracker.calculateVelocity().x, maxDragPx) else currentFlippedState.value
        settling.value = true
        currentOnFlippedChangeState.value.invoke(target)
        motionJob.value?.cancel()
        motionJob.value = scope.launch {
            if (reduceMotion) {
                progress.snapTo(if (target) 1f else 0f)
            } else {
                progress.animateTo(if (target) 1f else 0f)
            }
            settling.value = false
        }
    }
}
