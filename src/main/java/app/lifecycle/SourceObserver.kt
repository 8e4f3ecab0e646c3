package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * Collects [flow] into [state] while [lifecycle] is at least in [minActiveState].
 */
suspend fun SourceObserver(state: ProduceStateScope<Any?>, lifecycle: Lifecycle, minActiveState: Lifecycle.State, dispatcher: CoroutineContext, flow: Flow<Any?>) {
    // Cancels collection below the given state, restarts it on return, and suspends until the
    // lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(minActiveState) {
        SourceSyncJob(dispatcher, flow, state)
    }
}
