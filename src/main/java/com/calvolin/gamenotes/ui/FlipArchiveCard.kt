/*
 * Renders an archive card that turns around its vertical axis to reveal a back face holding edit,
 * hide and restore buttons. One Animatable progress, from 0 (front) to 1 (back), drives both
 * faces' alpha and horizontal scale. A LaunchedEffect animates it toward the flipped prop, while
 * horizontal drags move it directly and then let it settle. The dragging and settling flags and
 * the settle job are shared by the effect and the gesture handler, so they never animate at once
 * and taps are ignored while the card moves. A drag that ends on the other side reports the new
 * side through setFlipped only after its settle animation finishes normally.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.GameRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun FlipArchiveCard(
    game: GameRecord,
    neon: Boolean,
    accent: Color,
    enabled: Boolean,
    flipped: Boolean,
    setFlipped: (Boolean) -> Unit,
    edit: () -> Unit,
    hide: () -> Unit,
    restore: () -> Unit,
    click: () -> Unit
) {
    val reducedMotion = LocalReducedMotion.current
    // Keyed on game.id, so another record gets a fresh animatable that starts on its current side;
    // after that, only the effect and the drags move it.
    val progress = remember(game.id) { Animatable(if (flipped) 1f else 0f) }
    val scope = rememberCoroutineScope()
    val dragging = remember { mutableStateOf(false) }
    val settling = remember { mutableStateOf(false) }
    val settleJob = remember { mutableStateOf<Job?>(null) }
    val flipVelocity = remember { VelocityTracker() }
    val dragBaseProgress = remember { mutableFloatStateOf(0f) }
    // These let the long-lived gesture callbacks read the latest flipped and setFlipped without
    // restarting pointerInput.
    val currentFlipped = rememberUpdatedState(flipped)
    val currentSetFlipped = rememberUpdatedState(setFlipped)

    // A disabled card always returns to the front, because the target is 1 only when flipped and
    // enabled are both true.
    LaunchedEffect(flipped, enabled) {
        // While a drag owns progress the effect stays out, and the drag's own settle reports the
        // result instead.
        if (dragging.value) return@LaunchedEffect
        settleJob.value?.cancel()
        val target = if (flipped && enabled) 1f else 0f
        if (progress.value == target) return@LaunchedEffect
        settling.value = true
        try {
            // With reduced motion a short tween replaces the spring.
            progress.animateTo(target, if (reducedMotion) tween(180) else spring(dampingRatio = 0.9f, stiffness = 400f))
        } finally {
            // The finally block clears settling even when a new flipped or enabled key cancels
            // this run.
            settling.value = false
        }
    }

    // The clip radius matches the back Surface shape, so both faces share one outline.
    BoxWithConstraints(Modifier.fillMaxWidth().clip(RoundedCornerShape(if (neon) 4.dp else 16.dp))) {
        val density = LocalDensity.current
        // The width in pixels turns drag distance into progress, and a drag across 80% of the
        // width gives a full turn.
        val widthPx = with(density) { maxWidth.toPx() }
        val gestureModifier = if (enabled) {
            // These keys restart the detector when the card, width, enabled flag or motion setting
            // changes.
            Modifier.pointerInput(game.id, widthPx, enabled, reducedMotion) {
                detectHorizontalFlipGestures(flipVelocity, widthPx, scope, progress, reducedMotion, settling, currentFlipped, dragging, settleJob, dragBaseProgress, currentSetFlipped)
            }
        } else {
            Modifier
        }
        // The custom action flips the card without a drag, and its label depends on the current
        // side.
        val semanticsModifier = gestureModifier.semantics(mergeDescendants = false) {
            if (enabled) {
                customActions = listOf(
                    CustomAccessibilityAction(if (flipped) "返回卡片正面" else "显示编辑与隐藏操作") {
                        setFlipped(!flipped); true
                    }
                )
            }
        }

        // Any motion, whether a drag, a settle or a running animation, blocks taps on both faces.
        val busy = dragging.value || settling.value || progress.isRunning
        val backVisible = progress.value >= 0.5f
        // Without reduced motion the faces swap abruptly at 0.5, where the scale hides the switch;
        // with reduced motion they crossfade instead, so at progress 0.75 the front is at 0.25 and
        // the back at 0.75.
        val frontAlpha = if (reducedMotion) 1f - progress.value else if (backVisible) 0f else 1f
        val backAlpha = if (reducedMotion) progress.value else if (backVisible) 1f else 0f
        Box(semanticsModifier) {
            Box(
                Modifier.graphicsLayer {
                    alpha = frontAlpha
                    // At p=0 the scale is |1-0|=1, at p=0.5 it is 0 (clamped to 0.001) and at p=1
                    // it is 1, so the card is edge-on halfway through the turn.
                    scaleX = if (reducedMotion) 1f else abs(1f - progress.value * 2f).coerceAtLeast(0.001f)
                }.then(if (backVisible) Modifier.clearAndSetSemantics {} else Modifier)
            ) {
                // The front opens the record only when the card is idle and showing its front.
                CompactArchiveCard(
                    game,
                    neon,
                    accent
                ) { if (!busy && !flipped) click() }
            }
            if (backVisible) {
                // matchParentSize gives the back face exactly the front card's size.
                Surface(
                    modifier = Modifier.matchParentSize().graphicsLayer {
                        alpha = backAlpha
                        scaleX = if (reducedMotion) 1f else abs(1f - progress.value * 2f).coerceAtLeast(0.001f)
                    }.then(if (!backVisible) Modifier.clearAndSetSemantics {} else Modifier).clickable(
                        enabled = enabled && backVisible && !busy,
                        onClick = { setFlipped(false) }
                    ),
                    shape = RoundedCornerShape(if (neon) 4.dp else 16.dp),
                    color = if (neon) Color(0xFF10151D) else Color(0xFFF9FCFF),
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = BorderStroke(0.7.dp, accent.copy(alpha = if (neon) 0.28f else 0.15f))
                ) {
                    FlipArchiveCardButtons(enabled, backVisible, busy, accent, edit, game, hide, restore)
                }
            }
        }
    }
}

// Horizontal drags turn the card; on release it settles by fling direction or the nearer side.
private suspend fun androidx.compose.ui.input.pointer.PointerInputScope.detectHorizontalFlipGestures(
    velocityTracker: VelocityTracker,
    widthPx: Float,
    scope: CoroutineScope,
    progress: Animatable<Float, *>,
    reducedMotion: Boolean,
    settling: MutableState<Boolean>,
    currentFlipped: androidx.compose.runtime.State<Boolean>,
    dragging: MutableState<Boolean>,
    settleJob: MutableState<Job?>,
    dragBaseProgress: MutableFloatState,
    currentSetFlipped: androidx.compose.runtime.State<(Boolean) -> Unit>
) {
    // onDragStart does nothing while an animation runs or reduced motion is on; the per-drag
    // callback makes the same checks.
    detectHorizontalDragGestures(
        onDragStart = { _ ->
            if (reducedMotion || progress.isRunning || settling.value) return@detectHorizontalDragGestures
            dragging.value = true
            settleJob.value?.cancel()
            settleJob.value = null
            velocityTracker.resetTracking()
            dragBaseProgress.floatValue = progress.value
        },
        onDragEnd = {
            if (reducedMotion || !dragging.value) return@detectHorizontalDragGestures
            val velocityPxPerSecond = velocityTracker.calculateVelocity().x
            velocityTracker.resetTracking()
            val target = if (velocityPxPerSecond < -650f) 1f else if (velocityPxPerSecond > 650f) 0f else if (progress.value > .5f) 1f else 0f
            val shouldPersist = target != if (currentFlipped.value) 1f else 0f
            val job = scope.launch {
                // The settling flag stays true for the whole settle, so no new drag can start
                // during it.
                settling.value = true
                try {
                    // A fling faster than 650 px/s picks the side: -800 px/s (leftward) aims for
                    // 1. Slower releases go to the nearer side, so progress 0.6 aims for 1. The
                    // px/s velocity is turned into progress per second with its sign flipped: with
                    // a width of 1000, -800 becomes 800/800 = 1.
                    progress.animateTo(
                        target,
                        spring(dampingRatio = 0.9f, stiffness = 360f),
                        initialVelocity = -velocityPxPerSecond / (widthPx * .8f)
                    )
                } finally {
                    settling.value = false
                }
            }
            settleJob.value = job
            job.invokeOnCompletion {
                // dragging is cleared only after the settle, so until then the flipped effect
                // cannot interrupt it.
                dragging.value = false
                settleJob.value = null
                // it is null only on normal completion, so a cancelled settle reports nothing;
                // shouldPersist is true only when the target differs from the current flipped
                // side.
                if (shouldPersist && it == null) currentSetFlipped.value(target == 1f)
            }
        },
        onDragCancel = {
            if (reducedMotion || !dragging.value) return@detectHorizontalDragGestures
            velocityTracker.resetTracking()
            val job = scope.launch {
                settling.value = true
                try {
                    // A cancelled drag springs back to the side that flipped reports and calls
                    // nothing.
                    progress.animateTo(if (currentFlipped.value) 1f else 0f, spring(dampingRatio = 0.9f, stiffness = 360f))
                } finally {
                    settling.value = false
                }
            }
            settleJob.value = job
            job.invokeOnCompletion {
                dragging.value = false
                settleJob.value = null
            }
        }
    ) { change, dragAmount ->
        if (reducedMotion || progress.isRunning || settling.value) return@detectHorizontalDragGestures
        // If onDragStart skipped this drag because an animation was running, tracking starts here
        // once the animation has finished.
        if (!dragging.value) {
            velocityTracker.resetTracking()
            dragBaseProgress.floatValue = progress.value
        }
        dragging.value = true
        change.consume()
        velocityTracker.addPosition(change.uptimeMillis, change.position)
        // Leftward movement raises progress: with a width of 1000, a drag of -80 px adds 80/800 =
        // 0.1, clamped to 0..1.
        val nextProgress = (dragBaseProgress.floatValue + -dragAmount / (widthPx * .8f)).coerceIn(0f, 1f)
        // The running value is kept in dragBaseProgress, so each event builds on it without
        // waiting for the launched snapTo.
        dragBaseProgress.floatValue = nextProgress
        // snapTo suspends, so it runs on the composition scope.
        scope.launch { progress.snapTo(nextProgress) }
    }
}
