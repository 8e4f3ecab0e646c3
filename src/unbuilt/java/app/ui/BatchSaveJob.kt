/*
 * Runs one batch save through the injected saver, raising a saving flag while it runs and
 * reporting any failure through the message and error states.
 */
package app.ui

import app.state.StateHelpers
import app.sync2.BatchEdit
import app.sync2.BatchFilter
import kotlinx.coroutines.CancellationException

internal class BatchSaveJob(
    private val saver: suspend (BatchFilter, BatchEdit, List<Any?>) -> Unit,
    private val request: BatchEdit,
    private val items: List<Any?>,
    private val savingState: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    private val formState: MutableState<Any?>,
    private val errorState: MutableState<Any?>
) {
    suspend fun run() {
        StateHelpers.setFlag(savingState, true)
        // Cleared before saving so a message from an earlier attempt does not linger during this
        // one.
        messageState.value = ""
        try {
            saver(formState.value as BatchFilter, request, items)
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a save
            // failure.
            throw e
        } catch (e: Exception) {
            errorState.value = null
            messageState.value = e.message ?: "批量保存失败，请重新预览"
        } finally {
            StateHelpers.setFlag(savingState, false)
        }
    }
}
