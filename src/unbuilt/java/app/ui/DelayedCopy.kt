/*
 * After a 180 ms pause, copies the source state's current value into the target state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedCopy(
    private val sourceState: MutableState<String>,
    private val targetState: MutableState<String>,
) {
    suspend fun run() {
        delay(180L)
        val text = sourceState.value
        targetState.value = text
    }
}
