/*
 * Runs a cover sync off the main thread and publishes its outcome to shared UI state: a status
 * message built from the replaced count or from the error, then a cleared busy flag.
 */
package app.ui

import app.common.AppHelpers
import app.input.StringFormat
import app.util.AppUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CoverReplaceScanJob(
    private val repository: GameArtRepository,
    private val statusText: MutableState<String?>,
    private val busyState: MutableState<Boolean>,
    private val replacedCount: Counter
) {
    suspend fun run() {
        val result = runCatching {
            withContext(Dispatchers.IO, SteamGridCoverSync(repository, null))
        }
        result.onSuccess { replaceCount ->
            statusText.value = if (replaceCount == 0) {
                "未发现需要替换的封面"
            } else {
                // For a count of 3, the status shows 3 wrapped between the two text fragments.
                StringFormat.surround(replaceCount, "已准备 ", " 款高清封面")
            }
        }
        result.exceptionOrNull()?.let {
            // Cancellation must propagate, so the busy flag is cleared here and the counter is
            // never advanced.
            if (it is CancellationException) {
                AppUtils.setBooleanState(busyState, false)
                throw it
            }
            statusText.value = AppHelpers.errorMessage(it)
        }
        // Runs after both success and failure, so the busy flag clears and the counter advances
        // either way.
        AppUtils.setBooleanState(busyState, false)
        replacedCount.count += 1
    }
}
