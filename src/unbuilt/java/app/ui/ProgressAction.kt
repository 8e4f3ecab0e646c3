/*
 * A pointer-input block that watches horizontal drags and writes source into progressState once
 * the drag total since the drag started exceeds speed.
 */
package app.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.sync2.SummaryChoice
import kotlin.math.abs

/**
 * 横向拖动手势 Action：拖动距离超过阈值时更新状态。
 */
internal class ProgressAction(
    private val speed: Float,
    private val source: SummaryChoice,
    private val progressState: MutableState<Any?>,
) : suspend PointerInputScope.() -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        var dragOffset = 0f
        scope.detectHorizontalDragGestures(
            onDragStart = { dragOffset = 0f },
        ) { _, dragAmount ->
            dragOffset += dragAmount
            // abs makes both directions count; with speed 40, moves of -25 and -20 total -45 and
            // trigger.
            if (abs(dragOffset) > speed) {
                progressState.value = source
            }
        }
    }
}
