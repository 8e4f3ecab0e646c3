/*
 * Runs a record deletion with progress feedback. It raises the status flag, sets the status text,
 * runs remoteFetchJob on the IO dispatcher and then calls the success callback.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.countdown.CountdownGame
import app.countdown.CountdownRepository
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteRecordJob(
    action: () -> Unit,
    statusState: MutableState<Boolean>,
    errorState: MutableState<String>,
    messageState: MutableState<String?>,
    client: CountdownRepository,
    request: CountdownGame
) {
    AppUtils.setFlag(statusState, true)
    errorState.value = "删除中"
    try {
        withContext(Dispatchers.IO) { remoteFetchJob(client, request) }
        // action runs only when the transaction returns without throwing.
        action()
    } catch (ce: Exception) {
        // Failures are reported through messageState instead of being thrown, so the flag reset
        // below still runs. A null message is stored as it is.
        messageState.value = ce.message
    }
    AppUtils.setFlag(statusState, false)
}
