/*
 * Copies the chosen image by calling AvatarCopyTask on the IO dispatcher and passes the resulting
 * string to onSaved; any exception instead sets a fixed failure message.
 */
package app.ui

import android.content.Context
import app.sync2.GameRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AvatarSaveTask(
    onSaved: (String) -> Unit,
    context: Context,
    sourceUri: String,
    game: GameRecord,
    statusOverride: L.c0_2<String?>,
    busyState: L.c0_2<Boolean>,
) {
    try {
        val jsonString = withContext(Dispatchers.IO) {
            AvatarCopyTask(context, sourceUri, game)
        }
        // A null result throws here and is caught below, so it shows the failure message.
        onSaved(jsonString!!)
    } catch (e: Exception) {
        statusOverride.value = "头像保存失败，请重新选择图片"
    } finally {
        // Runs on success and on failure, so busyState always ends false.
        busyState.value = false
    }
}
