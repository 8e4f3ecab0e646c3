/*
 * Imports notes from a URI through the view model, with busyStatus raised for the duration and a
 * success or failure message left in resultStatus.
 */
package app.sync

import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

class ImportBackupTask(
    private val repository: EditorViewModel,
    private val uri: Uri,
    private val overwrite: Boolean,
    private val busyStatus: MutableState<Boolean>,
    private val resultStatus: MutableState<String>
) {
    suspend operator fun invoke() {
        setBusy(busyStatus, true)
        try {
            repository.importNotes(uri, overwrite)
            resultStatus.value = "备份已合并。平台登录凭证不包含在备份内，换机后请重新连接账号。"
        } catch (cause: CancellationException) {
            // Rethrown so that cancellation is not reported as a failed import.
            throw cause
        } catch (cause: Exception) {
            resultStatus.value = "导入失败：${cause.message}"
        } finally {
            // Runs on every exit path, so the busy flag drops after success, failure or
            // cancellation.
            setBusy(busyStatus, false)
        }
    }
}
