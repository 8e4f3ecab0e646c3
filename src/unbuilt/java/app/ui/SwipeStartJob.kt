/*
 * Collects in scope with a handler that runs a SwipeSettleJob on the gesture session it receives,
 * passing width as the swipe threshold.
 */
package app.ui

import app.util.AppUtils

internal class SwipeStartJob(
    private val scope: ApplicationScope,
    private val width: Float,
    private val selectedState: MutableState<Boolean>,
    private val statusText: MutableState<Boolean>,
    private val offsetValue: FloatProvider,
    private val runningState: MutableState<(Boolean) -> Unit>
) {
    suspend fun run() {
        // The Boolean statusText state is passed as the animating flag, which the settle job sets
        // to false once a drag ends.
        AppUtils.collectFlow(scope) { dragSession: GestureScope ->
            SwipeSettleJob(
                dragSession = dragSession,
                threshold = width,
                offsetState = selectedState,
                animatingState = statusText,
                offsetValue = offsetValue,
                controller = runningState
            ).run()
        }
    }
}
