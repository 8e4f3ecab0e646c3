/*
 * Runs one connect-and-first-sync block under boundedSync with a limit of 240_000. While it runs,
 * it sets syncing and the progress text; when it finishes, it writes a one-line report.
 */
package com.calvolin.gamenotes.sync

import java.util.concurrent.CancellationException

/**
 * tryLock fails at once while a sync holds the lock, instead of waiting for it.
 */
internal suspend fun SyncManager.connectionTask(block: suspend () -> String) = if (!syncLock.tryLock()) error("正在同步，请等待结束后重新连接") else {
    syncing.value = true; progress.value = "正在连接账号"
    try {
        boundedSync(240_000L, "账号连接与首次同步", block).also {
            lastReport.value = "成功 1 个 / 失败 0 个\n账号连接与首次同步完成"
        }
    } catch (e: Exception) {
        // 取消直接向上传递，不写入失败报告
        if (e is CancellationException) throw e
        // Failures other than cancellation write the full error into the report and are then
        // rethrown.
        lastReport.value = "同步失败：${fullError(e)}"
        throw e
    } finally { progress.value = ""; syncing.value = false; syncLock.unlock() }
}
