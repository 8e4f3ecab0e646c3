/*
 * Collects the flow into the produce-state value, either directly in the caller's context or, for
 * a non-empty dispatcher, inside withContext through FlowCollectJob.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Collects [flow] into [state], switching to [dispatcher] unless it is empty.
 */
suspend fun SourceSyncJob(dispatcher: CoroutineContext, flow: Flow<Any?>, state: ProduceStateScope<Any?>) {
    // Comparing with EmptyCoroutineContext skips a needless withContext call when no dispatcher
    // was given.
    if (dispatcher == EmptyCoroutineContext) {
        flow.collect { state.value = it }
    } else {
        withContext(dispatcher) {
            FlowCollectJob(flow, state)
        }
    }
}
