/*
 * Keeps the shared refill state: one job slot guarded by a mutex, a generation counter that makes
 * older runs stale, and a state flow exposed read-only. stop bumps the generation and resets the
 * phase to idle without waiting. stopAndJoin also waits, under the mutex, for the job to end and
 * then clears the slot.
 */
package app.xbox

import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CacheRefiller {
    @Volatile
    internal var job: Job? = null
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    internal val mutex = Mutex()
    /**
     * Each stop increments it, so any run that captured an older value sees itself as stale.
     */
    internal val generationCounter = AtomicLong()

    internal val state = MutableStateFlow(ContentBuilder())
    val stateView: StateFlow<ContentBuilder> = state.asStateFlow()

    internal suspend fun <T> refillAll(
        titles: List<T>,
        task: () -> Boolean,
        onRefill: suspend (T) -> Unit,
        onProgress: suspend (Int, Int) -> Unit,
    ) = coroutineScope {
        // Progress is 1-based: the third of five titles reports (3, 5). When task returns false,
        // the later titles are skipped with no progress call.
        titles.forEachIndexed { index, title ->
            if (!task()) return@coroutineScope
            onRefill(title)
            onProgress(index + 1, titles.size)
        }
    }

    fun stop() {
        generationCounter.incrementAndGet()
        job?.cancel()
        state.value = state.value.copy(phase = "idle", message = "")
    }

    suspend fun stopAndJoin() {
        stop()
        // Taking the lock first means this waits for any launcher that is still holding the mutex.
        mutex.withLock {
            job?.cancelAndJoin()
            job = null
        }
    }
}
