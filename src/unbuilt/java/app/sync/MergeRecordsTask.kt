/*
 * Runs the repository clear-all cleanup on the IO dispatcher. A failure other than cancellation
 * leaves a retry message in the view model's message log instead of propagating.
 */
package app.sync

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MergeRecordsTask(
    private val repository: EditorViewModel,
) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) {
                MergeCleanupTask(
                    repository,
                ).run()
            }
        } catch (cause: CancellationException) {
            throw cause
        } catch (cause: Exception) {
            repository.messageLog.value = "Xbox 多账号记录整理未完成，原记录已保留，请重试同步。"
        }
    }
}
