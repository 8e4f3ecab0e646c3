/*
 * Runs a confirmation callback over the pending records while a loading flag is raised. The record
 * set is cleared only when the callback returns normally; any other exception keeps the set for a
 * retry and shows an error message.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.keys.setBooleanState
import java.util.concurrent.CancellationException

class ConfirmRetryTask(
    private val validator: suspend (List<Any?>) -> Unit,
    private val loadingFlag: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    private val recordsState: MutableState<Set<Any?>>,
) {
    suspend fun run() {
        setBooleanState(loadingFlag, true)
        messageState.value = ""
        try {
            validator(recordsState.value.toList())
            recordsState.value = emptySet()
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being shown as an error.
            throw e
        } catch (e: Exception) {
            messageState.value = "确认失败，请重试"
        } finally {
            setBooleanState(loadingFlag, false)
        }
    }
}
