/*
 * Handles one horizontal swipe: waits for a press, checks touch slop, tracks the drag, then
 * reports to controller whether the offset crossed the left cutoff.
 */
package app.ui

import app.gestures.DragGestures
import app.gestures.TapGestures

internal class SwipeSettleJob(
    private val dragSession: GestureScope,
    private val threshold: Float,
    private val offsetState: MutableState<Boolean>,
    private val animatingState: MutableState<Boolean>,
    private val offsetValue: FloatProvider,
    private val controller: MutableState<(Boolean) -> Unit>
) {
    suspend fun run() {
        val down = TapGestures.awaitDown(dragSession, 2)
        val dragStarted = ExportState(0)
        val result = DragGestures.awaitHorizontalSlop(
            dragSession,
            down.id,
            TouchSlopHandler(dragStarted, threshold, offsetState, animatingState, offsetValue)
        )
        // Returns without settling if the slop handler never marked the drag as started or no
        // pointer passed slop.
        if (!dragStarted.done || result == null) {
            return
        }
        val goalProgress = DragGestures.horizontalDrag(dragSession, result.id, ScrollOffsetAdjuster(threshold, offsetValue))
        animatingState.value = false
        if (goalProgress) {
            // The cutoff is 40% of threshold to the left: with threshold 200, an offset below -80
            // passes true.
            controller.value(offsetValue.current() < -threshold * 0.4f)
        }
    }
}
