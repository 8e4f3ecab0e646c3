/*
 * Runs the given suspend block and then refreshes the view model. Any non-cancellation failure in
 * either step is written to both message logs, using fallbackMessage when the exception has no
 * message.
 */
package app.sync

import kotlinx.coroutines.CancellationException

class RefreshWithErrorTask(
    private val inner: suspend () -> Unit,
    private val repository: EditorViewModel,
    private val fallbackMessage: String
) {
    suspend fun run() {
        try {
            inner()
            repository.refresh()
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            val message = cause.message ?: fallbackMessage
            repository.messageLog.value = message
            repository.lastMessageLog.value = message
        }
    }
}
