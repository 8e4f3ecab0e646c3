/*
 * After a 180 ms pause, copies source's current value into destination.
 */
package app.ui

import kotlinx.coroutines.delay
import L.c0_2

internal suspend fun DelayedStateCopy(source: c0_2<String>, destination: c0_2<String>) {
    delay(180L)
    destination.value = source.value
}
