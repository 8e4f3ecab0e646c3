/*
 * Disconnects a platform account through the syncer, then resets the status state to null and
 * posts a confirmation message.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync.MainViewModel
import app.sync2.Platform

suspend fun removeLocalConnectionJob(
    repository: MainViewModel,
    request: Platform,
    id: String,
    statusState: MutableState<Boolean?>,
    messageState: MutableState<String>
) {
    // A blank or whitespace-only id is passed to disconnect as null.
    val accountId = if (id.isBlank()) null else id
    repository.syncer.disconnect(request, accountId)
    statusState.value = null
    messageState.value = "已移除本机连接，游戏资料已保留"
}
