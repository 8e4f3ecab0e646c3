/*
 * Cycles a shared index through the carousel art list every 160 ms until cancelled.
 */
package app.ui

import kotlinx.coroutines.delay

internal class CarouselTickJob(
    private val indexState: Counter
) {
    suspend fun run() {
            indexState.count = 0
            val carouselArt = CarouselDefaults.artList.value as List<*>
            val carouselSize = carouselArt.size
            delay(160L)
            while (true) {
                // Wraps around: with three items the index goes 1, 2, 0, 1 and so on.
                indexState.count = (indexState.count + 1) % carouselSize
                delay(160L)
            }
    }
}
