/*
 * While visible, sets the time state to now every 60 seconds until the coroutine is cancelled.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.time.OffsetDateTime
import kotlinx.coroutines.delay

private suspend fun ClockTicker(
    visible: Boolean,
    currentTime: MutableState<OffsetDateTime>
) {
    // When not visible, returns at once without touching the state.
    if (visible) {
        // Refresh the displayed time once a minute
        while (true) {
            currentTime.value = OffsetDateTime.now()
            delay(60000)
        }
    }
}
