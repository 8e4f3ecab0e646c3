/*
 * Runs one refill pass. It reads a batch; an empty batch yields finished or partial from the
 * remaining count, otherwise it marks running, refills each item and records the final phase.
 * Every state write after the read is gated on task, so a superseded run leaves the state alone.
 * Other exceptions go to onPaused and the paused phase, and the finally block turns a
 * current-generation run still left running into idle.
 */
package app.xbox

import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal suspend fun <T> CacheRefiller.RefillJob(
    readBatch: suspend () -> List<T>,
    task: () -> Boolean,
    countBatch: suspend () -> Int,
    onRefill: suspend (T) -> Unit,
    onProgress: suspend (Int, Int) -> Unit,
    onPaused: suspend (Exception) -> Unit,
    generation: Long,
) {
    try {
        val batch = readBatch()
        // The read may be slow, so cancellation is checked before any state is written.
        currentCoroutineContext().ensureActive()
        if (!task()) throw CancellationException()
        // For an empty batch, a remaining count of 0 gives a fresh finished builder. A count of 3
        // gives partial with unreadCount 3 and keeps any earlier nonzero timestamp.
        if (batch.isEmpty()) {
            val remaining = countBatch()
            if (task()) {
                state.value = if (remaining == 0) {
                    ContentBuilder(phase = "finished")
                } else {
                    state.value.copy(
                        phase = "partial",
                        message = "$remaining 款成就暂未读取，旧摘要已保留。",
                        // Keep an earlier timestamp when there is one
                        timestamp = state.value.timestamp.takeIf { it != 0L } ?: System.nanoTime(),
                        unreadCount = remaining,
                    )
                }
            }
        } else {
            val total = batch.size
            state.value = ContentBuilder(phase = "running", total = total, message = "正在后台补充成就")
            refillAll(batch, task, onRefill, onProgress)
            val processed = state.value.unreadCount
            val totalIncomplete = countBatch()
            // The larger of the two counts wins: unreadCount 2 and countBatch 5 report 5 unread.
            val overflow = maxOf(processed, totalIncomplete)
            if (task()) {
                state.value = state.value.copy(
                    phase = if (overflow > 0) "partial" else "finished",
                    message = if (overflow > 0) "$overflow 款成就暂未读取，旧摘要已保留。" else "成就补充完成",
                    timestamp = System.nanoTime(),
                    unreadCount = overflow,
                )
            }
        }
    } catch (e: CancellationException) {
        // This is rethrown so cancellation never becomes paused. It must come before the Exception
        // catch, which would otherwise catch it.
        throw e
    } catch (t: Exception) {
        if (task()) {
            onPaused(t)
            state.value = state.value.copy(
                phase = "paused",
                message = t.message ?: "成就补充未完成，稍后重试。",
                timestamp = generation + System.nanoTime(),
            )
        }
    } finally {
        // A run of the current generation must not stay marked as running
        if (generationCounter.get() == generation && state.value.phase == "running") {
            state.value = state.value.copy(
                phase = "idle",
                message = "本次成就补充已停止",
            )
        }
    }
}
