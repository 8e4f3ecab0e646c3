/*
 * Wraps a game row in a card that slides left to reveal two action buttons behind it. The caller
 * owns the open state through opened and setOpened; during a drag the local dragOffset takes over,
 * and on release the result goes back through setOpened. A spring-animated offset moves the
 * foreground and decides whether the action row is composed. The content lambda receives a dismiss
 * check to call before handling a tap, so tapping an open card closes it instead of acting.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitHorizontalTouchSlopOrCancellation
import androidx.compose.foundation.gestures.horizontalDrag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.GameRecord
import kotlin.math.roundToInt

@Composable
fun SwipeArchiveActions(
    game: GameRecord,
    compact: Boolean,
    swipeable: Boolean,
    opened: Boolean,
    setOpened: (Boolean) -> Unit,
    edit: () -> Unit,
    hide: () -> Unit,
    restore: () -> Unit,
    content: @Composable (consumeDismiss: () -> Boolean) -> Unit
) {
    val density = LocalDensity.current
    // The revealed strip matches the two 66.dp buttons and is converted to pixels for comparison
    // with pointer deltas, e.g. 264 px at density 2.
    val actionWidthPx = with(density) { 132.dp.toPx() }
    var dragging by remember { mutableStateOf(false) }
    var dragOffset by remember { mutableFloatStateOf(0f) }
    // The pointer coroutine is keyed only on game.id and actionWidthPx, so it reads these
    // updated-state holders rather than captured parameters that would go stale.
    val currentOpened by rememberUpdatedState(opened)
    val currentSetOpened by rememberUpdatedState(setOpened)
    // Follows the finger while dragging, otherwise rests fully revealed or closed; non-swipeable
    // rows always stay at 0.
    val settledOffset = when {
        !swipeable -> 0f
        dragging -> dragOffset
        opened -> -actionWidthPx
        else -> 0f
    }
    // After a drag ends, the offset springs from the last finger position to the settled target
    // instead of jumping.
    val animatedOffset by animateFloatAsState(
        settledOffset,
        spring(0.9f, 600f),
        label = "detailed-swipe-actions"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(if (compact) 4.dp else 15.dp))
            .then(
                if (swipeable) {
                    Modifier.pointerInput(game.id, actionWidthPx) {
                        awaitEachGesture {
                            // requireUnconsumed = false lets the swipe start even when a clickable
                            // inside content already consumed the down event.
                            val down = awaitFirstDown(requireUnconsumed = false)
                            var claimed = false
                            val drag = awaitHorizontalTouchSlopOrCancellation(down.id) { change, overSlop ->
                                val initialTarget =
                                    if (currentOpened) -actionWidthPx else 0f
                                // Only claim the gesture when it moves toward opening (closed) or closing (opened)
                                val acceptedDirection = (!currentOpened && overSlop < 0f) ||
                                    (currentOpened && overSlop > 0f)
                                if (acceptedDirection) {
                                    change.consume()
                                    claimed = true
                                    dragging = true
                                    // Starts from the resting position plus the slop overshoot,
                                    // e.g. closed with overSlop -10 gives -10, clamped to
                                    // [-actionWidthPx, 0].
                                    dragOffset = (initialTarget + overSlop)
                                        .coerceIn(-actionWidthPx, 0f)
                                }
                            }
                            // Leaves all state untouched when the slop wait was cancelled or no
                            // accepted-direction move occurred.
                            if (!claimed || drag == null) return@awaitEachGesture
                            // completed is false if the pointer was cancelled rather than lifted;
                            // opened then stays unchanged and the card springs back.
                            val completed = horizontalDrag(drag.id) { change ->
                                val delta = change.positionChange().x
                                // Clamping keeps the card from moving right of closed or past the
                                // strip width.
                                dragOffset = (dragOffset + delta).coerceIn(-actionWidthPx, 0f)
                                change.consume()
                            }
                            // Clearing dragging lets settledOffset fall back to opened; with a 264
                            // px strip the cutoff is -105.6 px, so releasing at -120 opens and at
                            // -90 closes.
                            dragging = false
                            // Snap open once the drag passed 40% of the action width
                            if (completed) currentSetOpened(dragOffset < -actionWidthPx * 0.4f)
                        }
                    }
            } else Modifier
            )
            .semantics {
                if (!swipeable) return@semantics
                customActions = listOf(
                    CustomAccessibilityAction("编辑") { edit(); true },
                    CustomAccessibilityAction(if (game.hiddenAt == null) "隐藏" else "恢复") {
                        if (game.hiddenAt == null) hide() else restore()
                        true
                    }
                )
            }
    ) {
        // Composed only while the card sits more than a pixel left, so a closed card draws nothing
        // behind it.
        if (animatedOffset < -1f) {
            // Buttons stay disabled mid-drag and while the strip shows but opened is false, so
            // taps on a partly revealed strip do nothing.
            val actionRowEnabled = opened && !dragging
            Row(
                modifier = Modifier
                    .matchParentSize()
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(
                    onClick = edit,
                    enabled = actionRowEnabled,
                    modifier = Modifier.width(66.dp)
                ) { Text("编辑") }
                // A null hiddenAt offers hide in the error color; otherwise restore in primary.
                TextButton(
                    onClick = if (game.hiddenAt == null) hide else restore,
                    enabled = actionRowEnabled,
                    modifier = Modifier.width(66.dp),
                    colors = ButtonDefaults.textButtonColors(
                        contentColor =
                            if (game.hiddenAt == null) MaterialTheme.colorScheme.error
                            else MaterialTheme.colorScheme.primary
                    )
                ) { Text(if (game.hiddenAt == null) "隐藏" else "恢复") }
            }
        }
        Box(
            modifier = Modifier.offset {
                // Only the foreground moves; the offset is rounded because IntOffset takes whole
                // pixels.
                IntOffset(animatedOffset.roundToInt(), 0)
            }
        ) {
            // Returns true when the tap may proceed; otherwise closes the revealed actions instead
            content {
                // The animatedOffset check also catches a card still springing closed, so that tap
                // is swallowed too.
                if (opened || dragging || animatedOffset < -1f) {
                    setOpened(false)
                    false
                } else {
                    true
                }
            }
        }
    }
}
