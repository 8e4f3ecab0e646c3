/*
 * Runs a repository call for one key and, on success, brings the screen's Compose state in line
 * with the category names the store then reports. On failure it only records an error message. The
 * loading flag is cleared in both cases, after the result has been applied.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.deals.util.updateBooleanState
import app.sync2.GameRecordJsonCodec
import app.sync2.LibraryUtils
import app.sync2.GameRecord
import app.sync2.GameCategoryStore
import app.sync2.GameRepository
import kotlinx.coroutines.CoroutineScope

internal class DeleteSelectedTask(
    private val context: Context,
    private val key: String,
    private val repository: GameCategoryStore,
    private val selectionState: MutableState<GameRecord>,
    private val listState: MutableState<List<String>>,
    private val focusState: MutableState<String?>,
    private val inputState: MutableState<String?>,
    private val errorState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(signal: CoroutineScope) {
        runCatching { GameRepository(context).addGameType(key) }
            .onSuccess {
                // The names are read after the call, so the selection and list filters below see
                // the store's state as it stands after it.
                val valid = repository.getCategoryNames()
                selectionState.value = GameRecordJsonCodec.withoutRemovedKeys(selectionState.value, valid)
                listState.value = listState.value.filter { LibraryUtils.normalizeKey(it) !in valid }
                focusState.value = null
                inputState.value = null
                errorState.value = ""
            }
            .onFailure { errorState.value = it.message ?: "删除失败，请重试" }

        updateBooleanState(loadingState, false)
    }
}
