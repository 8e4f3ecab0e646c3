package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [collector] and stores every emitted value in [state].
 */
suspend fun FlowCollectJob(collector: Flow<Any?>, state: ProduceStateScope<Any?>) {
    // Suspends until the flow completes; state keeps the last emitted value.
    collector.collect { state.value = it }
}
