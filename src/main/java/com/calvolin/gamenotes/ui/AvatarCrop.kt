/*
 * Copies the content behind a URI into a new app-private file, then sets that file's path in the
 * Compose state, or sends the error message to report on the main thread.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveAvatarCrop(
    context: Context,
    uri: Uri,
    avatarCrop: MutableState<String>,
    report: (String) -> Unit,
) {
    runCatching {
        val out = File(context.filesDir, "profile-avatar-${System.currentTimeMillis()}.img")
        // A null stream is turned into an exception, so it reaches report the same way copy
        // failures do.
        val input = context.contentResolver.openInputStream(uri) ?: error("无法读取头像")
        input.use { source -> FileOutputStream(out).use { sink -> source.copyTo(sink) } }
        // The path is set only after both streams have closed, so the file is fully written by
        // then.
        withContext(Dispatchers.Main) { avatarCrop.value = out.absolutePath }
    }.onFailure { error ->
        withContext(Dispatchers.Main) { report(error.message ?: error.toString()) }
    }
}
