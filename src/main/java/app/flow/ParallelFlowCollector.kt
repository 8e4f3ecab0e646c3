/*
 * Combines several flows into one latest-value snapshot. Each value goes into a shared channel
 * tagged with its flow's index. A loop drains the channel in rounds, taking only what is already
 * buffered without suspending. After each round, once every slot is filled, the snapshot goes to
 * the collector lambda with downstream as its receiver.
 */
package app.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ParallelFlowCollector<T, R>(
    private val flows: Array<Flow<T>>,
    private val snapshotProvider: () -> Array<T>?,
    private val collector: suspend FlowCollector<R>.(Array<T>) -> Unit,
    private val downstream: FlowCollector<R>
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun collectAll(scope: CoroutineScope) {
        val flowCount = flows.size
        if (flowCount == 0) return

        val snapshot = arrayOfNulls<Any?>(flowCount)
        snapshot.fill(UNSET)

        val channel = Channel<IndexedValue<T>>(flowCount)

        val remaining = AtomicInteger(flowCount)

        // 每条上游流各起一个协程，把 (下标, 值) 送进同一通道；全部结束后关闭通道
        for (i in 0 until flowCount) {
            scope.launch {
                try {
                    flows[i].collect { value -> channel.send(IndexedValue(i, value)) }
                } finally {
                    // This runs on completion, failure or cancellation. The last flow to finish
                    // closes the channel, which makes receiveCatching below return null and ends
                    // collectAll.
                    if (remaining.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }

        var received = 0
        val seenRound = ByteArray(flowCount)
        // This Byte is compared for equality with seenRound to tell which slots already took a
        // value in the current round.
        var round: Byte = 0

        while (true) {
            ++round
            var indexedValue = channel.receiveCatching().getOrNull() ?: return
            // 每轮每条流最多吸收一个值；同一条流在本轮再次到达就结束本轮
            while (true) {
                val index = indexedValue.index
                val previous = snapshot[index]
                // A second value from the same flow in one round still overwrites its slot before
                // the break, so only the newer value reaches downstream.
                snapshot[index] = indexedValue.value
                // For example, with two flows, a1 then b1 buffered in round one bring received to
                // 2, and [a1, b1] is emitted.
                if (previous === UNSET) received++
                if (seenRound[index] == round) break
                seenRound[index] = round
                indexedValue = channel.tryReceive().getOrNull() ?: break
            }
            // 所有流都至少发过一次值后才把快照交给下游
            if (received == flowCount) {
                val results = snapshotProvider()
                if (results == null) {
                    // Without a provider, the internal array itself is passed on, and later rounds
                    // keep writing into it.
                    downstream.collector(snapshot as Array<T>)
                } else {
                    (snapshot as Array<T>).copyInto(results)
                    downstream.collector(results)
                }
            }
        }
    }

    companion object {
        /**
         * 「尚未填入表」的占位哨兵——比 null 更好，因合法数值允许 null 业务逻辑会被当成"没给"。
         */
        private val UNSET = java.lang.Object()
    }
}
