/*
 * Runs a suspending task; any non-cancellation exception writes the fallback text into the text
 * state, and in every outcome, cancellation included, the message state is cleared.
 */
package app.ui

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException

private suspend fun runWithFallbackText(
    task: suspend () -> Unit,
    text: String,
    textState: MutableState<String>,
    messageState: MutableState<String>
) {
    try {
        task()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        textState.value = text
    } finally {
        messageState.value = ""
    }
}
