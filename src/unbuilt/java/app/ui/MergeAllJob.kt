/*
 * Runs a merge task over a list snapshot of the selected tokens. Failures are reported through
 * messageState, and busyState is cleared on every exit.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.util2.CollectionUtils
import kotlin.coroutines.cancellation.CancellationException

suspend fun mergeAllJob(
    task: suspend (List<String>) -> Unit,
    items: MutableState<Set<String>>,
    messageState: MutableState<String>,
    busyState: MutableState<Boolean>
) {
    try {
        val tokens = CollectionUtils.toList(items.value)
        task(tokens)
    } catch (ce: CancellationException) {
        throw ce
    } catch (ce: Exception) {
        messageState.value = ce.message ?: "合并失败，请重试"
    } finally {
        busyState.value = false
    }
}
