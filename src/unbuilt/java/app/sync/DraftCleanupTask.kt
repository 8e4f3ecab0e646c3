/*
 * Runs draft, backup, then database cleanup; each step has its own runCatching, so a failure in
 * one never blocks the next.
 */
package app.sync

import app.ui.BackupCleaner
import app.ui.DraftCleaner
import app.maintenance.SessionRegistry
import com.calvolin.gamenotes.GameNotesApp
import com.calvolin.gamenotes.data.GameDatabase
import java.io.File

private suspend fun GameNotesApp.DraftCleanupTask() {
    runCatching {
        SessionRegistry.sessionRefCounts
        DraftCleaner.clean(this@DraftCleanupTask)
    }
    runCatching { BackupCleaner.clean(this@DraftCleanupTask) }
    runCatching {
        // 仅在没有编辑器草稿时执行
        if (File(filesDir, "editor-drafts").listFiles().orEmpty().isEmpty()) {
            val database = GameDatabase.getInstance(this@DraftCleanupTask)
            database.cleanupTask(this@DraftCleanupTask)
        }
    }
}
