package app.sync

import concurrency.CoroutineLauncher
import java.time.LocalDate
import state.StateCell

/** Refreshes the current date every thirty seconds. */
suspend fun dateRefreshJob(
    dateNow: StateCell<LocalDate>
) {
    while (true) {
        // Set before the first pause, so the date is current at once.
        LocalDate.now().also { dateNow.value = it }
        CoroutineLauncher.pause(30000L)
    }
}
