/*
 * Loads the repository batch for ids into notes when invoked; on failure notes keep their previous
 * value and only a retry message is shown.
 */
package app.sync

import app.observe.MutableState
import java.util.concurrent.CancellationException

class BatchLoadRunner(
    private val viewModel: EditorViewModel,
    private val ids: Set<String>,
    private val notes: MutableState<List<String>>,
    private val errorState: MutableState<String?>,
    private val messageState: MutableState<String?>
) {
    suspend operator fun invoke() {
        try {
            notes.value = viewModel.repository.loadBatch(ids)
        } catch (throwable: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as a load failure.
            throw throwable
        } catch (_: Exception) {
            errorState.value = null
            messageState.value = "暂时无法读取批量编辑资料，请重试"
        }
    }
}
