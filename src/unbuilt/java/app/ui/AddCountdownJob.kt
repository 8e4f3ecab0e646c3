/*
 * Adds a game to the countdown list by running NoteUpdateJob on the IO dispatcher. It asks the
 * countdown widget to update only when a new entry was stored, then reports the outcome or any
 * failure through exportMessage and clears isExporting.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.countdown.CellInsertResult
import app.countdown.CountdownRepository
import com.calvolin.gamenotes.countdown.CountdownWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addCountdownJob(
    context: Context, detail: String, source: CountdownRepository,
    triggerLabel: String, cardTitle: String, cardSubtitle: String,
    cardTag: String, cardNote: String,
    exportMessage: MutableState<String?>, isExporting: MutableState<Boolean?>,
) {
    try {
        val cellInsertResult = withContext(Dispatchers.IO) {
            NoteUpdateJob(source, triggerLabel, detail, cardTitle, cardSubtitle, cardTag, cardNote)
        }
        // Only ADDED triggers a widget refresh; ALREADY_PRESENT and QUOTA_EXCEEDED leave the
        // widget alone.
        if (cellInsertResult == CellInsertResult.ADDED) {
            CountdownWidget.requestUpdate(context)
        }
        exportMessage.value = when (cellInsertResult) {
            CellInsertResult.ADDED -> "已将「$detail」加入倒计时列表。本次未自动加入预览，可到小组件页选择展示。"
            CellInsertResult.ALREADY_PRESENT -> "「$detail」已在倒计时列表中；原有编辑内容没有被覆盖。"
            CellInsertResult.QUOTA_EXCEEDED -> "倒计时列表最多收藏 24 款。请先删除一款再添加。"
        }
    } catch (e: Exception) {
        // An exception without a message falls back to a generic retry prompt.
        exportMessage.value = e.message ?: "加入倒计时失败，请重试。"
    } finally {
        // Runs after success and failure alike, resetting the busy flag to null.
        isExporting.value = null
    }
}
