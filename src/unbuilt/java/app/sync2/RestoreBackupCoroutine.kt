/*
 * Restores a backup from a URI by unpacking it into a new temp folder under restored-covers,
 * importing it without cancellation, then refreshing widgets and the cover cache. Failures before
 * the refresh throw, and only the refresh is returned as a Result.
 */
package app.sync2

import android.net.Uri
import com.calvolin.gamenotes.countdown.CountdownWidget
import com.calvolin.gamenotes.sync.CoverWorker
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun GameRepository.restoreBackup(
    uri: Uri,
    replace: Boolean,
): Result<Unit> {
    val coverRoot = File(context.filesDir, "restored-covers")
    check(coverRoot.isDirectory || coverRoot.mkdirs())
    val coverDir = Files
        .createTempDirectory(coverRoot.toPath(), "import-")
        .toFile()
    val state = ImportState()
    try {
        // A null stream or envelope falls through to error, which throws.
        context.contentResolver.openInputStream(uri)
            ?.use { input -> BackupArchive.readEnvelope(input, coverDir) }
            ?.let { backup ->
                // Stop here if cancelled; once started, the import runs to completion.
                coroutineContext.ensureActive()
                withContext(NonCancellable) {
                    importFinish(state, backup, replace)
                }
            } ?: error("无法读取备份文件")
    } finally {
        // Unless the import finished, the unpacked covers are deleted.
        if (!state.done) {
            coverDir.deleteRecursively()
        }
    }
    return runCatching {
        CountdownWidget.updateAllWidgets(context)
        CoverWorker.cache.refresh(context)
    }
}
