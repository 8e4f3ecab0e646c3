/*
 * Runs a refreshing syncAll unless syncProgress is set; the joined lines go to callback, and a
 * blank result becomes a not-connected notice.
 */
package app.sync

import app.util.toUserMessage
import java.util.concurrent.CancellationException

private suspend fun MainViewModel.SyncStartTask(callback: (String) -> Unit) {
    if (syncProgress.value) {
        // This busy text contains the in-progress phrase that SyncResultReporter filters out.
        callback("正在同步，请稍候\n${syncMessage.value}\n正在进行的任务结束后可再次刷新，无需重复点击。")
        return
    }
    val result = try {
        Result.success(syncer.syncAll(refresh = true).joinToString("\n"))
    } catch (ex: CancellationException) {
        throw ex
    } catch (throwable: Exception) {
        Result.failure(throwable)
    }
    result.onSuccess { message ->
        callback(message.ifBlank { "尚未连接可同步的账号" })
    }.onFailure { throwable ->
        callback("同步失败：${throwable.toUserMessage()}")
    }
}
