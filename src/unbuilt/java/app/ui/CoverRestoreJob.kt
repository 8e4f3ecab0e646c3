/*
 * Restores original art for the selected ids, writes a full or partial result into statusText, and
 * clears the progress flag in finally whether the restore succeeded or failed.
 */
package app.ui

import app.util.AppUtils
import kotlinx.coroutines.CancellationException

internal class CoverRestoreJob(
    private val repository: GameArtRepository,
    private val selectedIds: Set<String>,
    private val statusText: MutableState<String?>,
    private val busyState: MutableState<Boolean?>,
    private val restoredCount: Counter,
    private val progressState: MutableState<Boolean>
) {
    suspend fun run() {
        try {
            val restored = repository.fetchArtFor(selectedIds)
            // Partial case: with 5 ids selected and 3 restored, the message reports 3 restored and
            // 2 changed.
            statusText.value = if (restored == selectedIds.size) {
                "已恢复 $restored 款原始封面"
            } else {
                "已恢复 $restored 款，${selectedIds.size - restored} 款封面已变化"
            }
            busyState.value = null
            // Incremented only on the success path; the failure branch leaves the count unchanged.
            restoredCount.count += 1
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            statusText.value = "封面恢复中断，可重新检查并恢复剩余记录"
            busyState.value = null
        } finally {
            AppUtils.setBooleanState(progressState, false)
        }
    }
}
