/*
 * Saves a merge through the repository, using savingState as a busy flag: a call made while it is
 * set returns at once, and finally always clears it.
 */
package app.sync

import android.app.Application
import app.sync2.GameRecord
import app.sync2.GameSource
import com.calvolin.gamenotes.sync.CoverWorker
import java.util.concurrent.CancellationException

/** 保存合并结果；失败时保留编辑内容并显示错误信息。 */
private suspend fun MainViewModel.MergeSaveTask(
    dataSource: GameRecord,
    sources: List<GameSource>,
    forceRefresh: Boolean,
    config: GameRecord,
    selectedIds: Set<String>,
    finisher: () -> Unit
) {
    if (savingState.value) return
    savingState.value = true
    try {
        repository.cleanupTask(dataSource, sources, selectedIds, config, forceRefresh)
        markLocalSave()
        CoverWorker.schedule(getApplication<Application>())
        // Reached only if the save, the local-save mark and the cover scheduling all succeeded;
        // any failure skips it.
        finisher()
    } catch (ex: CancellationException) {
        throw ex
    } catch (throwable: Exception) {
        val message = throwable.message ?: "合并记录保存失败，编辑内容仍保留"
        filterTextState.value = message
        lastMessageState.value = message
    } finally {
        savingState.value = false
    }
}
