/*
 * Runs syncAll and joins its lines with newlines; a blank result or one containing the in-progress
 * phrase is dropped, failures reach callback with a prefix, and cancellation is rethrown.
 */
package app.sync

import app.util.toUserMessage
import java.util.concurrent.CancellationException

private suspend fun MainViewModel.SyncResultReporter(callback: (String) -> Unit) {
    val result = try {
        Result.success(syncer.syncAll().joinToString("\n"))
    } catch (ex: CancellationException) {
        throw ex
    } catch (throwable: Exception) {
        Result.failure(throwable)
    }
    result.onSuccess { message ->
        if (message.isNotBlank() && !message.contains("正在同步")) callback(message)
    }.onFailure { throwable -> callback("同步失败：${throwable.toUserMessage()}") }
}
