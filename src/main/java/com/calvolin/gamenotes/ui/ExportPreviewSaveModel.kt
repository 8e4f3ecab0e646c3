/*
 * Saves a batch of export files to the album on the IO dispatcher and exposes the progress as
 * Compose state. A call to save sets busy, then either sets saved with a count message or leaves
 * saved false with an error message.
 */
package com.calvolin.gamenotes.ui

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ExportPreviewSaveModel(application: Application) : AndroidViewModel(application) {
    var busy by mutableStateOf(false)
        private set

    var saved by mutableStateOf(false)
        private set

    var message by mutableStateOf("")
        private set

    fun save(files: List<File>) {
        // Ignores repeat calls while a save runs and after one succeeds; a failure leaves saved
        // false, so the user can retry.
        if (busy || saved) return

        busy = true
        message = ""

        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    ExportRenderer.saveBatchToAlbum(getApplication(), files)
                }
                saved = true
                message = "已保存 ${files.size} 张图片到相册/游戏笔记"
            } catch (exception: CancellationException) {
                // Rethrown so that coroutine cancellation, such as the view model being cleared,
                // is not reported as a save failure.
                throw exception
            } catch (exception: Exception) {
                message = "保存失败：" + (exception.message ?: "请检查权限和存储空间")
            } finally {
                // Runs on every path, cancellation included, so busy never stays true.
                busy = false
            }
        }
    }
}
