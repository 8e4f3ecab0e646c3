/*
 * Renders the summary image off the main thread, shows it in a preview, and reports the outcome
 * through Compose states. The callback-based wrapper runs the same path with throwaway states and
 * then passes their final values on.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.SummaryChoice
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun exportSummary(
    context: Context,
    theme: AppTheme,
    active: List<GameRecord>,
    snapshot: List<SummaryChoice>,
    title: String,
    avatar: String,
    error: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    try {
        // Only the rendering runs on the IO dispatcher. The preview call runs back on the caller's
        // context.
        val file = withContext(Dispatchers.IO) {
            ExportRenderer.renderSummary(context, active, snapshot, theme, title, avatar)
        }
        ExportRenderer.showPreview(context, listOf(file), theme)
    } catch (e: CancellationException) {
        throw e
    } catch (e: OutOfMemoryError) {
        error.value = "当前可用内存不足，请关闭其他应用后重试；未保存不完整图片"
    } catch (e: Exception) {
        error.value = e.message ?: "安利长图生成失败，请检查可用空间"
    } finally {
        // Busy is cleared on every exit: success, error, or cancellation.
        busy.value = false
    }
}

// GameSummaryContent's button reports through callbacks instead of states.
internal suspend fun exportPreview(
    context: Context,
    theme: AppTheme,
    active: List<GameRecord>,
    snapshot: List<SummaryChoice>,
    title: String,
    avatar: String,
    onError: (String) -> Unit,
    onBusy: (Boolean) -> Unit,
) {
    val error = mutableStateOf<String?>(null)
    val busy = mutableStateOf(true)
    exportSummary(context, theme, active, snapshot, title, avatar, error, busy)
    // onError is called only when a message was set. busy is always false by now, so onBusy
    // receives false. If the export is cancelled, neither callback runs.
    error.value?.let(onError)
    onBusy(busy.value)
}
