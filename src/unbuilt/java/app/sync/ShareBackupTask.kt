/*
 * Builds a backup file on the IO dispatcher, exposes it through a FileProvider content URI and
 * opens a share chooser for it. busyStatus stays raised for the whole attempt, and a failure is
 * reported in resultStatus.
 */
package app.sync

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ShareBackupTask(
    private val repository: EditorViewModel,
    private val context: Context,
    private val busyStatus: MutableState<Boolean>,
    private val resultStatus: MutableState<String>
) {
    suspend fun run() {
        val ctx = context
        setBusy(busyStatus, true)
        try {
            val backup: File = withContext(
                Dispatchers.IO,
                ExportBackupCoroutine(repository.repository)
            )
            // The authority is the package name plus ".files". It must match a provider declared
            // for the app, or getUriForFile throws.
            val uri: Uri = FileProvider.getUriForFile(
                ctx,
                "${ctx.packageName}.files",
                backup
            )
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "application/zip"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Lets the receiving app read the content URI without holding its own permission
                // to the file.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            ctx.startActivity(Intent.createChooser(intent, "导出完整备份"))
        } catch (cause: Exception) {
            resultStatus.value = "备份失败：${cause.message}"
        } finally {
            setBusy(busyStatus, false)
        }
    }
}
