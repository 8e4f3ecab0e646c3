/*
 * Builds the backup text from the view model's repository on the default dispatcher, then writes
 * it to the target URI on the IO dispatcher. Any failure except cancellation becomes a message in
 * exportStatus, and cancellation is rethrown so the caller still stops.
 */
package app.sync

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportBackupTask(
    private val repository: EditorViewModel,
    private val context: Context,
    private val targetUri: Uri,
    private val exportStatus: MutableState<String>
) {
    suspend operator fun invoke() {
        runCatching {
            val backup = withContext(Dispatchers.Default) {
                buildBackupJson(repository.repository)
            }
            withContext(Dispatchers.IO) {
                // If the resolver gives back a null stream, nothing is written and no message is
                // set.
                context.contentResolver.openOutputStream(targetUri)?.bufferedWriter()?.use { writer ->
                    writer.write(backup)
                }
            }
        }.onFailure { cause ->
            if (cause is CancellationException) throw cause
            exportStatus.value = TextHelpers.concat(
                "导出失败：",
                cause.message
            )
        }
    }
}
