/*
 * Runs a suspend check and records its outcome in Compose state. Success clears resultState,
 * failure stores an error message, and busyState is cleared either way.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.deals.util.assignBooleanState
import kotlinx.coroutines.CoroutineScope

internal class CheckAndReportTask(
    private val checker: suspend () -> Unit,
    private val resultState: MutableState<Boolean>,
    private val errorState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(signal: CoroutineScope) {
        try {
            checker()
            resultState.value = false
        } catch (t: Exception) {
            errorState.value = t.message ?: "解除失败"
        } finally {
            // This runs in finally, so the busy flag drops even after a failed check.
            assignBooleanState(busyState, false)
        }
    }
}
