package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * Collects [collector] into [state] while [scope] is at least in [lifecycle].
 */
suspend fun SourceObserver(state: ProduceStateScope<Any?>, scope: Lifecycle, lifecycle: Lifecycle.State, dispatcher: CoroutineContext, collector: Flow<Any?>) {
    // Cancels collection below the given state, restarts it on return, and suspends until the
    // lifecycle is destroyed.
    scope.repeatOnLifecycle(lifecycle) {
        SourceSyncJob(dispatcher, collector, state)
    }
}
