/*
 * Reads pending games, records them as announced in shared preferences, marks the sync as started
 * and launches the pending-game sync in the view model's scope. Any exception in these steps sets
 * a fixed error message instead.
 */
package app.sync

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PendingGamesLoader(
    private val viewModel: MainViewModel,
    private val preferences: SharedPreferences,
    private val hasPendingState: MutableState<Boolean>,
    private val syncedState: MutableState<Boolean>,
    private val errorState: MutableState<String?>
) : SuspendingExecutor {
    override suspend fun execute() {
        try {
            val pending = viewModel.repository.getPendingGames()
            hasPendingState.value = pending.isNotEmpty()
            // Adding to the stored set keeps earlier entries, and duplicates collapse.
            val announced = preferences.getStringSet(
                "announcedPendingGames",
                emptySet()
            ).orEmpty()
            // Every currently pending game counts as announced from now on
            preferences.edit()
                .putStringSet("announcedPendingGames", announced + pending)
                .apply()
            syncedState.value = true
            val reportResult = StateSetter(2, errorState)
            // launch returns at once, so execute ends before the sync does, and errors inside the
            // sync are not caught below.
            viewModel.viewModelScope.launch {
                viewModel.syncPendingGames(reportResult)
            }
        } catch (e: Exception) {
            errorState.value = "本地记录读取失败，已暂停自动同步；原有数据不会被清空。请重启后重试。"
        }
    }
}
