/*
 * Publishes today's date straight away, then again after each pause; only cancellation ends the
 * loop.
 */
package app.ui

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.delay
import java.time.LocalDate

/**
 * Refreshes the current date every 30 seconds.
 */
suspend fun DateTickerJob(dateState: ProduceStateScope<LocalDate>) {
    while (true) {
        dateState.value = LocalDate.now()
        delay(30000)
    }
}
