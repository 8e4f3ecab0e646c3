/*
 * Loads records, filters them on a background dispatcher and publishes the outcome, with a loading
 * flag and a message around the work. The message is cleared first. An empty result sets a notice
 * and leaves the previous result list in place. The flag is reset in finally, including on
 * cancellation, which is rethrown.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync2.BatchEdit
import app.sync2.BatchFilter
import app.util2.setBooleanState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecordLoader(
    private val loadingFlag: MutableState<Boolean>,
    private val messageState: MutableState<String>,
    private val loader: suspend () -> List<Any?>,
    private val filter: BatchEdit,
    private val recordsState: MutableState<BatchFilter>,
    private val resultState: MutableState<List<Any?>>,
) {
    suspend fun run() {
        setBooleanState(loadingFlag, true)
        messageState.value = ""
        try {
            val filtered = withContext(Dispatchers.Default) {
                FilterRecordsTask(loader, filter, recordsState).run()
            }
            if (filtered.isEmpty()) {
                messageState.value = "没有符合条件且需要修改的记录"
            } else {
                resultState.value = filtered
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Falls back to a generic retry message when the exception carries none.
            messageState.value = error.message ?: "无法读取记录，请重试"
        } finally {
            setBooleanState(loadingFlag, false)
        }
    }
}
