/*
 * After a short wait, copies the current title into the archive options query.
 */
package app.sync

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TitleSyncUpdater(
    private val viewModel: MainViewModel,
    private val titleState: MutableState<String>
) : SuspendingExecutor {
    override suspend fun execute() {
        // Debounce title edits before pushing them into the archive options
        delay(180)
        val options = viewModel.archiveOptions.value
        // The title is read after the delay, so the latest text wins, and an unchanged query skips
        // the update.
        if (options.query != titleState.value) {
            viewModel.setArchiveOptions(
                options.copy(query = titleState.value)
            )
        }
    }
}
