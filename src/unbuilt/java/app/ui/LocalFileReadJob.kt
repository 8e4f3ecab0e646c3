/*
 * Reads a local file on the IO dispatcher. On success it rewrites the current GameRecord with
 * values tagged by the file's detail and clears the error text. On failure it shows the exception
 * message or a fallback text.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.sync2.GameRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun localFileReadJob(
    context: Context,
    uri: Uri,
    dataState: MutableState<GameRecord>,
    errorState: MutableState<String>
) {
    val outcome = runCatching { withContext(Dispatchers.IO) { loadLocalFile(context, uri) } }
    // The result is split into detail and serverName. serverName must not be null: this block runs
    // outside runCatching, so the !! would throw out of the function.
    outcome.getOrNull()?.let { (detail, serverName) ->
        dataState.value = dataState.value.copy(
            nickname = "local:$detail",
            level = 50,
            progress = 50,
            maxProgress = 100,
            roleId = serverName!!,
            serverId = "local:$detail"
        )
        errorState.value = ""
    }
    // When the exception has no message, the fixed fallback text is shown.
    outcome.exceptionOrNull()?.let { errorState.value = it.message ?: "读取失败" }
}
