/*
 * Runs one platform sync under the shared GameRepository.syncMutex, with a 240-second limit
 * applied through AppUtils.fetchReportWithTimeout. It marks a login as in progress, records the
 * current Job and the start time, then writes a summary or an error message to statusMessage. The
 * finally block resets that shared state and releases the mutex.
 */
package app.sync3

import android.os.SystemClock
import app.common.AppHelpers
import app.countdown.MergeLoadoutAction
import app.sync2.Platform
import app.util.AppUtils
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

class SyncWithTimeout(
    private val key: String,
    private val name: String,
    private val source: Platform,
    private val owner: GameRepository,
    private val forced: Boolean,
) {
    suspend fun run(): String {
        // tryLock fails at once rather than waiting, so a concurrent sync throws instead of
        // queueing. The lock is taken before try, so the unlock in finally only runs once the lock
        // is held.
        if (!GameRepository.syncMutex.tryLock()) {
            throw IllegalStateException("正在同步，请稍候再试")
        }
        GameRepository.loginInProgress.value = true
        GameRepository.syncScope = coroutineContext[Job]
        GameRepository.lastSyncTime.value = SystemClock.elapsedRealtime()
        try {
            val result = AppUtils.fetchReportWithTimeout(
                240_000L,
                "${source.displayName}同步",
                MergeLoadoutAction(key, name, source, owner, forced),
            )
            GameRepository.statusMessage.value =
                AppUtils.summarizeResults(0, listOf(result)) + "\n" + result.detail
            return result.detail
        } catch (stopped: CancellationException) {
            if (stopped is SyncStoppedException) {
                GameRepository.statusMessage.value = "已停止本次同步，已成功读取的记录保留。"
            }
            throw stopped
        } catch (error: Exception) {
            GameRepository.statusMessage.value = "同步失败：${AppHelpers.formatErrorMessage(error)}"
            throw error
        } finally {
            GameRepository.psnStatus.value = ""
            GameRepository.loginInProgress.value = false
            GameRepository.syncScope = null
            GameRepository.lastSyncTime.value = 0L
            GameRepository.lastError.value = ""
            GameRepository.syncMutex.unlock()
            // The engine refresh runs only while the coroutine is still active, so it is skipped
            // after cancellation.
            if (coroutineContext.isActive) {
                owner.syncEngine.refresh(true)
            }
        }
    }
}
