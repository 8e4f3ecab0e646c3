/*
 * Runs upstreamEmitter over each item with at most two calls in flight, gathers their
 * QueryCallable results through a bounded channel, and passes them to batchSender in groups of up
 * to six. Each received result frees a slot and launches the next item, so results arrive in
 * completion order. Request and failure counts go into refiller.state. Work stops early on a
 * retryable or "limited" XboxApiException, or after three failures in a row, after flushing what
 * is pending.
 */
package app.xbox

import app.sync.PendingActionTask
import app.sync2.GameSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class BatchedRetryCollector(
    private val refiller: CacheRefiller,
    private val items: List<GameSource>,
    private val activeCheck: PendingActionTask,
    private val upstreamEmitter: suspend (GameSource) -> QueryCallable,
    private val batchSender: suspend (List<QueryCallable>, PendingActionTask) -> Unit,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val state = refiller.state
        // Capacity equals MAX_IN_FLIGHT, so every running worker has a buffer slot for its result.
        val results = Channel<SearchLambda>(MAX_IN_FLIGHT)
        val jobs = mutableListOf<Job>()
        val pending = mutableListOf<QueryCallable>()
        var index = 0

        try {
            var consecutiveFailures = 0
            var outstanding = 0

            fun ensureActive() {
                if (!activeCheck()) throw CancellationException()
            }

            // pending is cleared only after batchSender returns, so a throwing send leaves the
            // batch pending.
            suspend fun sendPendingBatch() {
                if (pending.isEmpty()) return
                ensureActive()
                val batch = pending.toList()
                batchSender(batch, activeCheck)
                pending.clear()
            }

            fun launchNext() {
                ensureActive()
                // Past the last item nothing is launched and outstanding stays lower, which lets
                // the loop drain and end.
                if (index >= items.size) return
                val item = items[index++]
                outstanding += 1
                jobs += scope.launch {
                    try {
                        results.send(SearchLambda(query = upstreamEmitter(item)))
                    } catch (e: CancellationException) {
                        // trySend does not suspend, so a worker that is already cancelled can
                        // still report before rethrowing.
                        results.trySend(SearchLambda(error = e))
                        throw e
                    } catch (e: Exception) {
                        results.send(SearchLambda(error = e))
                    }
                }
            }

            repeat(MAX_IN_FLIGHT) { launchNext() }
            while (outstanding > 0) {
                val result = results.receive()
                outstanding -= 1
                coroutineContext.ensureActive()
                ensureActive()
                result.query?.let { pending += it }
                // The error comes either from a thrown exception or from the query's own error
                // field.
                val error = result.error ?: result.query?.error
                // A cancelled worker reports its CancellationException through the
                // channel; rethrow it instead of counting it as a failure.
                if (error is CancellationException) throw error
                // With failures, success, failure, failure, failure, the counter runs 1, 0, 1, 2,
                // 3, and the stop condition is met at 3.
                consecutiveFailures = if (error == null) 0 else consecutiveFailures + 1
                state.value = state.value.copy(
                    requestCount = state.value.requestCount + 1,
                    failureCount = state.value.failureCount + if (error == null) 0 else 1
                )

                // Stop on a retryable or rate-limited API error, or after too many
                // failures in a row, flushing what was collected so far first.
                val xboxError = error as? XboxApiException
                if ((xboxError?.retryable == true || xboxError?.code == "limited") || consecutiveFailures >= MAX_FAILURES) {
                    sendPendingBatch()
                    // error is non-null here, because a success resets the counter to 0.
                    throw checkNotNull(error)
                }

                // Once six results are pending, they are sent before the next item is launched.
                if (pending.size >= MAX_BATCH_SIZE) sendPendingBatch()
                launchNext()
            }
            // Sends the remainder, which may be fewer than six.
            sendPendingBatch()
        } finally {
            // Cancelling and then joining ensures no worker outlives this call, even on an
            // exception.
            jobs.forEach { it.cancel() }
            jobs.joinAll()
            results.close()
        }
    }

    private companion object {
        const val MAX_FAILURES = 3
        const val MAX_BATCH_SIZE = 6
        const val MAX_IN_FLIGHT = 2
    }
}
