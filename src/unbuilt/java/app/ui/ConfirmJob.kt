/*
 * Runs a confirm action behind a saving flag, emptying the result set on success and showing a
 * retry message on failure.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

private suspend fun ConfirmJob(
    repository: suspend () -> Unit,
    saving: MutableState<Boolean>,
    statusMessage: MutableState<String>,
    resultState: MutableState<Set<String>>
) {
    saving.value = true
    // Clearing first removes a stale failure message when a new attempt starts.
    statusMessage.value = ""
    try {
        repository()

        resultState.value = emptySet()

    } catch (e: CancellationException) {
        throw e

    } catch (e: Exception) {
        statusMessage.value = "确认失败，请重试"

    } finally {
        saving.value = false
    }
}
