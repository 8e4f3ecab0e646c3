/*
 * Completes an account-connection callback: connectNintendo runs on the IO dispatcher, and the
 * toasts run back on the caller's context.
 */
package app.sync

import android.net.Uri
import android.widget.Toast
import app.sync3.GameLibrarySync
import app.sync3.SyncCounters
import app.util.toUserMessage
import com.calvolin.gamenotes.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 处理任天堂账号连接回调，并提示连接结果。 */
suspend fun MainActivity.NintendoAuthHandler(uri: Uri) {
    val syncer = GameLibrarySync(this)
    runCatching { withContext(Dispatchers.IO) { syncer.connectNintendo(uri) } }.onSuccess { credential ->
        Toast.makeText(this, "$credential 已认证并成功读取游戏", Toast.LENGTH_LONG).show()
    }.onFailure { throwable ->
        syncer.pendingAuth.clear()
        // On failure, pending auth is cleared, and the readable error is stored with apply(), an
        // asynchronous write, before SyncCounters is notified.
        syncer.prefs.edit().putString("pendingError.NINTENDO", throwable.toUserMessage()).apply()
        SyncCounters.notifyChanged()
        Toast.makeText(this, "连接未完成，请查看任天堂账号页面的同步状态。", Toast.LENGTH_LONG).show()
    }
}
