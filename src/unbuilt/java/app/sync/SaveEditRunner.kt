/*
 * Saves an edited card, skipping the save while savingState is set. On success it records the
 * local save, enqueues cover work and calls onDone. On failure it shows the error.
 */
package app.sync

import android.app.Application
import app.sync2.GameRecord
import com.calvolin.gamenotes.sync.CoverWorker
import java.util.concurrent.CancellationException

class SaveEditRunner(
    private val viewModel: EditorViewModel,
    private val card: GameRecord,
    private val mergeIntoPrimary: Boolean,
    private val saveCardA: GameRecord?,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke() {
        // Returns early while another save is in progress.
        if (viewModel.savingState.value) return
        viewModel.savingState.value = true
        try {
            viewModel.repository.saveEdit(card, mergeIntoPrimary, saveCardA)
            viewModel.markLocalSave()
            // 保存完成后刷新封面
            CoverWorker.enqueue(viewModel.getApplication<Application>())
            onDone()
        } catch (throwable: CancellationException) {
            // 协程生命周期取消必须原样传播，不能被转成用户可见的保存失败。
            throw throwable
        } catch (exception: Exception) {
            val message = exception.message ?: "保存失败，请重试；编辑内容仍保留"
            viewModel.errorState.value = message
            viewModel.messageState.value = message
        } finally {
            // Reset in finally so that cancellation or failure cannot leave savingState true.
            viewModel.savingState.value = false
        }
    }
}
