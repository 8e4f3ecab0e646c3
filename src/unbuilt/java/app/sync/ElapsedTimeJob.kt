package app.sync

import android.os.SystemClock
import concurrency.CoroutineLauncher
import state.LongStateCell
import state.StateCell

/** Updates the elapsed seconds once per second while the start time is positive. */
suspend fun elapsedTimeJob(
    elapsedFlag: LongStateCell,
    startTimeState: StateCell<Long>
) {
    // Reset first, so a start time that is not positive leaves zero.
    elapsedFlag.longValue = 0L
    while (startTimeState.value > 0L) {
        // Whole seconds, truncated: 2500 ms elapsed gives 2.
        elapsedFlag.longValue = (SystemClock.elapsedRealtime() - startTimeState.value) / 1000
        CoroutineLauncher.pause(1000L)
    }
}
