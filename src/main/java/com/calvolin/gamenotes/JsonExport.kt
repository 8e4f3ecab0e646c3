/*
 * Builds the export text from the model on the caller's dispatcher, then writes it to the chosen
 * URI on the IO dispatcher. Any failure becomes a message in the shared state.
 */
package com.calvolin.gamenotes

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// ============ JSON 导出 ============
// 把导出的 JSON 写入用户选择的文件，失败时显示错误消息。
suspend  fun exportJson(
    model: MainViewModel,
    context: Context,
    uri: Uri,
    message: MutableState<String>
) {
    runCatching {
        val content = model.export()
        withContext(Dispatchers.IO) {
            // The text is written as UTF-8 bytes. A null stream throws, so it reaches onFailure
            // like other errors.
            context.contentResolver.openOutputStream(uri)?.use { it.write(content.toByteArray()) }
                ?: error("无法写入文件")
        }
    }.onFailure { e ->
        if (e is CancellationException) throw e
        // Cancellation is rethrown first, so a cancelled coroutine is not shown as a failure.
        // Success leaves message untouched.
        message.value = "导出失败：${e.message}"
    }
}
