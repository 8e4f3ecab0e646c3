/*
 * When the hint is enabled, sets timestampState to the current instant at once and then every
 * minute until the coroutine is cancelled.
 */
package app.ui

import java.time.Instant
import kotlinx.coroutines.delay
import L.c0_2

internal suspend fun TimestampTicker(
    shouldShowTimeDiffHint: Boolean,
    timestampState: c0_2<Instant>
) {
    if (!shouldShowTimeDiffHint) return
    while (true) {
        timestampState.value = Instant.now()
        delay(60_000L)
    }
}
