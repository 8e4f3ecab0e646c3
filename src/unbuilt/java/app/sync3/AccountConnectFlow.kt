/*
 * Runs a suspend connect call while holding GameLibrarySync.syncMutex, publishing progress on
 * GameLibrarySync's shared values and capping the call at 240 seconds. Success, stop and failure
 * each set statusMessage. The finally block resets every value set at the start, releases the
 * mutex, then starts a follow-up sync unless the coroutine was cancelled.
 */
package app.sync3

import android.os.SystemClock
import app.common.AppHelpers
import app.util.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

private class AccountConnectFlow(
    private val connectCall: suspend () -> Any?,
    private val account: GameLibrarySync,
) {
    suspend fun run(): Any? {
        // tryLock fails at once with IllegalStateException instead of waiting. It sits outside
        // try, so a failed attempt never reaches the unlock in finally.
        check(GameLibrarySync.syncMutex.tryLock()) { "正在同步，请等待结束后重新连接" }
        try {
            GameLibrarySync.loginInProgress.value = true
            GameLibrarySync.syncScope = coroutineContext[Job]
            GameLibrarySync.lastSyncTime.value = SystemClock.elapsedRealtime()
            GameLibrarySync.psnStatus.value = "正在连接账号"
            val result = AppUtils.fetchReportWithTimeout(
                timeoutMillis = 240_000L,
                operation = "账号连接与首次同步",
                block = connectCall,
            )
            // Only an AccountReadResult gets a formatted summary; any other result is returned
            // without touching statusMessage.
            if (result is AccountReadResult) {
                GameLibrarySync.statusMessage.value = AppUtils.formatSyncResult(result)
            }
            return result
        } catch (error: CancellationException) {
            if (error is SyncStoppedException) {
                GameLibrarySync.statusMessage.value = "已停止本次同步，已成功读取的记录保留。"
            }
            throw error
        } catch (error: Exception) {
            GameLibrarySync.statusMessage.value = "同步失败：${AppHelpers.formatErrorMessage(error)}"
            throw error
        } finally {
            GameLibrarySync.psnStatus.value = ""
            GameLibrarySync.loginInProgress.value = false
            GameLibrarySync.syncScope = null
            GameLibrarySync.lastSyncTime.value = 0L
            GameLibrarySync.lastError.value = ""
            GameLibrarySync.syncMutex.unlock()
            // Runs after unlock, so the mutex is free when startSync is called; skipped once the
            // coroutine is cancelled.
            if (coroutineContext.isActive) {
                account.syncEngine.startSync(false)
            }
        }
    }
}
