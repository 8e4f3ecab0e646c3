/*
 * Runs block with the given scope as its receiver and passes it the stored downstream collector.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * 在给定作用域里把下游收集器交给 block 执行。
 */
internal class SingleFlowCollector<T>(
    private val block: suspend CoroutineScope.(FlowCollector<T>) -> Unit,
    private val collector: FlowCollector<T>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.block(collector)
    }
}
