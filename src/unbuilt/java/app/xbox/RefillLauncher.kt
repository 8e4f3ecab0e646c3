/*
 * Starts a refill job under the mutex, but only if the generation is current, the caller is active
 * and no job is running. A job that is no longer active is joined before the new one is launched.
 */
package app.xbox

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal suspend fun <T> CacheRefiller.RefillLauncher(
    generation: Long,
    isActive: () -> Boolean,
    readBatch: suspend () -> List<T>,
    countBatch: suspend () -> Int,
    onRefill: suspend (T) -> Unit,
    onProgress: suspend (Int, Int) -> Unit,
    onPaused: suspend (Exception) -> Unit,
) {
    mutex.withLock {
        if (generationCounter.get() != generation || !isActive()) return
        if (job?.isActive == true) return
        // This job is not active, but it may still be finishing, for example while cancelling.
        // Joining it waits until it completes.
        job?.join()
        // The join suspends, so stop may have bumped the generation in the meantime. Both
        // conditions are checked again here.
        if (generationCounter.get() == generation && isActive()) {
            // The run stays valid only while its generation is current and the caller still wants it
            val task = { generationCounter.get() == generation && isActive() }
            job = scope.launch {
                RefillJob(
                    readBatch = readBatch,
                    task = task,
                    countBatch = countBatch,
                    onRefill = onRefill,
                    onProgress = onProgress,
                    onPaused = onPaused,
                    generation = generation,
                )
            }
        }
    }
}
