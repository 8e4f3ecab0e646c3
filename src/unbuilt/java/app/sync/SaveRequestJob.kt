/*
 * Runs one sync request through the view model's GameLibrarySync, raising savingFlag for the whole
 * call and putting any failure text into messageState.
 */
package app.sync

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import app.xbox.XboxMissingHoursPrompt

class SaveRequestJob(
    private val viewModel: EditorViewModel,
    private val request: XboxMissingHoursPrompt,
    private val savingFlag: MutableState<Boolean>,
    private val messageState: MutableState<String>
) {
    suspend fun run() {
        savingFlag.value = true
        messageState.value = ""
        try {
            viewModel.syncer.runSync(request)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            messageState.value = e.message ?: "保存失败，请重试。"
        } finally {
            savingFlag.value = false
        }
    }
}
