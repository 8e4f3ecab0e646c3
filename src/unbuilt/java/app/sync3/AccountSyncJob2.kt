/*
 * Runs at most one account sync at a time. When tryLock fails it returns a busy message at once.
 * Otherwise it sets the repository's progress flag, job handle and start time, and runs the
 * platform sync inside accountSync with 600_000L. A stop or a failure sets a status message before
 * the error is rethrown, and finally resets all of that shared state and unlocks the mutex.
 */
package app.sync3

import android.os.SystemClock
import app.common.AppHelpers
import app.sync2.Platform
import app.timeout.accountSync
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import java.util.concurrent.CancellationException

internal suspend fun SyncAllAccounts(
    platform: Platform,
    repository: GameRepository,
    forceRefreshExisting: Boolean
): List<String> {
    // Returning before try keeps finally from unlocking a mutex that this call does not hold.
    if (!repository.syncMutex.tryLock()) return listOf("正在同步，请稍候")
    repository.loginInProgress.value = true
    repository.syncScope = currentCoroutineContext()[Job]
    repository.lastSyncTime.value = SystemClock.elapsedRealtime()
    try {
        return accountSync(600_000L, "本次账号同步") {
            repository.syncPlatform(
                platform = platform,
                forceRefreshExisting = forceRefreshExisting
            )
        }
    } catch (error: CancellationException) {
        if (error is SyncStoppedException) {
            repository.statusMessage.value = "已停止本次同步，已成功读取的记录保留。"
        }
        throw error
    } catch (error: Exception) {
        repository.statusMessage.value = "同步失败：${AppHelpers.formatErrorMessage(error)}"
        throw error
    } finally {
        repository.syncProgress.value = ""
        repository.loginInProgress.value = false
        repository.syncScope = null
        repository.lastSyncTime.value = 0L
        repository.lastError.value = ""
        repository.syncMutex.unlock()
        // A cancelled coroutine is no longer active, so a stopped sync skips finishSync.
        if (currentCoroutineContext().isActive) {
            repository.syncEngine.finishSync(forceRefreshExisting)
        }
    }
}
