/*
 * Runs an Xbox item block for one game while holding the shared sync mutex and publishes progress
 * through the status fields of GameLibrarySync. If another sync holds the mutex, the job returns
 * at once instead of waiting.
 */
package app.sync3

import android.os.SystemClock
import app.sync2.GameSource
import app.tasks.XboxItemBlock
import app.xbox.ScopedBlockRunner
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class XboxBackfillJob(
    private val owner: GameLibrarySync,
    private val item: GameSource,
) {
    suspend operator fun invoke() {
        if (!GameLibrarySync.syncMutex.tryLock(null)) return
        try {
            GameLibrarySync.loginInProgress.value = true
            GameLibrarySync.syncScope = coroutineContext[Job]
            GameLibrarySync.lastSyncTime.value = SystemClock.elapsedRealtime()
            GameLibrarySync.psnStatus.value = "Xbox · 单独补读时长"
            val engine = owner.syncEngine
            coroutineScope(ScopedBlockRunner(engine, XboxItemBlock(engine, item, null, 9), null))
        } finally {
            GameLibrarySync.psnStatus.value = ""
            GameLibrarySync.loginInProgress.value = false
            GameLibrarySync.syncScope = null
            GameLibrarySync.lastSyncTime.value = 0L
            GameLibrarySync.lastError.value = ""
            GameLibrarySync.syncMutex.unlock(null)
            // Runs only after the mutex is released and only when this coroutine was not
            // cancelled, and then starts a full sync via startSync(false).
            if (coroutineContext.isActive) {
                owner.syncEngine.startSync(false)
            }
        }
    }
}
