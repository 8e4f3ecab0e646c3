/*
 * Copies the picked image Uri into a new timestamped file under filesDir, then on the main thread
 * either stores its absolute path in the avatar state or passes the failure to onMessage.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun avatarSaver(
    context: Context,
    uri: Uri,
    avatarUrlState: MutableState<String?>,
    onMessage: (Throwable) -> Unit,
) {
    runCatching {
        val output = File(context.filesDir, "profile-avatar-${System.currentTimeMillis()}.img")
        context.contentResolver.openInputStream(uri)
            ?.use { input -> output.outputStream().use { target -> input.copyTo(target) } }
            ?: error("无法读取头像")
        withContext(Dispatchers.Main) {
            avatarUrlState.value = output.absolutePath
        }
    }.onFailure { error ->
        withContext(Dispatchers.Main) {
            onMessage(error)
        }
    }
}
