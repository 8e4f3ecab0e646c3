/*
 * Applies fetchGameJob's change for the item on the IO dispatcher, reloads the countdown lists
 * into the given states and asks the countdown widget to update. It then turns the ChangeResult
 * into a message for exportMessage. Other failures become the message instead, and isExporting is
 * reset to false in every case.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.countdown.ChangeResult
import app.countdown.CountdownGame
import app.countdown.CountdownRepository
import app.countdown.state.reloadCountdownLists
import com.calvolin.gamenotes.countdown.CountdownWidget
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updatePreviewJob(
    context: Context, item: CountdownGame, source: CountdownRepository,
    items: MutableState<List<AddButton>>, collections: MutableState<List<CountdownCollection>>,
    collectionGames: MutableState<List<CollectionGameRecord>>,
    exportMessage: MutableState<String?>, isExporting: MutableState<Boolean?>,
) {
    try {
        val result = withContext(Dispatchers.IO) { fetchGameJob(source, item) }
        // Reloading after the write lets items, collections and collectionGames show the new
        // selection.
        reloadCountdownLists(source, items, collections, collectionGames)
        CountdownWidget.requestUpdate(context)
        exportMessage.value = when (result) {
            ChangeResult.ITEM_ADDED -> "已加入预览：${item.name}"
            ChangeResult.ITEM_REMOVED -> "已从预览移除，游戏仍保留在列表中"
            ChangeResult.SELECTION_FULL -> "预览最多选择 6 款。请先取消一款，再加入新的游戏。"
            ChangeResult.ITEM_MISSING -> "这款游戏已不在列表中"
        }
    } catch (e: Exception) {
        // Rethrown so cancelling the coroutine propagates instead of being shown as an error
        // message.
        if (e is CancellationException) throw e
        exportMessage.value = e.message ?: "更改预览失败，请重试"
    } finally {
        isExporting.value = false
    }
}
