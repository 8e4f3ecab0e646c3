/*
 * Attaches a double-tap handler, FilterSetter(24, stateHolder), to a pointer input scope; the call
 * suspends while detectTapGestures keeps listening.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal class ObserveStateTask(
    private val stateHolder: MutableState<Any?>
) {

    suspend operator fun invoke(runner: PointerInputScope) {
        runner.detectTapGestures(
            onDoubleTap = FilterSetter(24, stateHolder)
        )
    }
}
