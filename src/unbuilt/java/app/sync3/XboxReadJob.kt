/*
 * Reads Xbox data for one game by passing an XboxItemBlock to fetchReportWithTimeout with a
 * 240_000 ms limit, while holding the shared sync mutex. It does nothing when the mutex is busy.
 */
package app.sync3

import android.os.SystemClock
import app.sync2.GameSource
import app.tasks.XboxItemBlock
import app.util.AppUtils
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

class XboxReadJob(
    private val owner: GameLibrarySync,
    private val item: GameSource,
) {
    suspend operator fun invoke() {
        if (!GameLibrarySync.syncMutex.tryLock(null)) return
        try {
            GameLibrarySync.loginInProgress.value = true
            GameLibrarySync.syncScope = coroutineContext[Job]
            GameLibrarySync.lastSyncTime.value = SystemClock.elapsedRealtime()
            GameLibrarySync.psnStatus.value = "Xbox · 单独读取成就"
            AppUtils.fetchReportWithTimeout(240_000L, "Xbox 成就", XboxItemBlock(owner, item, null, 8))
        } finally {
            // Resets the status fields and unlocks even on failure or cancellation, so the sync is
            // not left shown as running; unlike the backfill job, it starts no follow-up sync.
            GameLibrarySync.psnStatus.value = ""
            GameLibrarySync.loginInProgress.value = false
            GameLibrarySync.syncScope = null
            GameLibrarySync.lastSyncTime.value = 0L
            GameLibrarySync.lastError.value = ""
            GameLibrarySync.syncMutex.unlock(null)
        }
    }
}
