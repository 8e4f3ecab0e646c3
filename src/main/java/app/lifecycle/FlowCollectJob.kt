package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] and stores every emitted value in [state].
 */
suspend fun FlowCollectJob(flow: Flow<Any?>, state: ProduceStateScope<Any?>) {
    // Suspends until the flow completes; state keeps the last emitted value.
    flow.collect { state.value = it }
}
