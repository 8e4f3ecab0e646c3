/*
 * Syncs each ready account of every provider, skipping those synced within twelve hours unless
 * forced, and returns a report of a count summary, then success results, then failure lines; a
 * non-empty report also replaces SyncManager.lastReport.
 */
package com.calvolin.gamenotes.sync

import com.calvolin.gamenotes.data.AccountProvider
import java.util.concurrent.CancellationException

internal suspend fun SyncManager.syncDueReport(force: Boolean): List<String> {
    val ok = mutableListOf<String>()
    val failed = mutableListOf<String>()
    AccountProvider.entries.forEach { provider ->
        credentials.accountIds(provider).forEach { account ->
            if (!credentialReady(provider, account)) return@forEach
            // A missing timestamp reads as 0, which always counts as due.
            val last = prefs.getLong("last." + statusKey(provider, account), 0L)
            // 12 小时内同步过的账号跳过，除非强制同步
            if (force || last == 0L || System.currentTimeMillis() - last >= 12L * 60L * 60L * 1000L) {
                val result: Result<String> = try {
                    Result.success(syncAccount(provider, account))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
                result
                    .onSuccess { ok += it }
                    .onFailure { failed += "${provider.label} · ${accountLabel(provider, account)}：${fullError(it)}" }
            }
        }
    }
    val summary = "成功 ${ok.size} 个 / 失败 ${failed.size} 个"
    // With nothing due, the report stays empty and lastReport is left unchanged.
    val report = if (ok.isEmpty() && failed.isEmpty()) emptyList() else listOf(summary) + ok + failed
    if (report.isNotEmpty()) SyncManager.lastReport.value = report.joinToString("\n")
    return report
}
