/*
 * Re-checks an Xbox account's sign-in while holding syncMutex, which is taken with fail-fast
 * tryLock and released in finally. If SignInCheckJob returns true, the missing-playtime line is
 * removed from this account's stored detail text. When the shared status message still contains
 * the old detail line, it is rewritten, and the leading summary counts are recomputed unless the
 * account is flagged partial. SyncCounters is bumped only on the success path.
 */
package app.sync3

import app.sync2.DetailOverlay
import app.xbox.GameRecordScoreFactory
import app.xbox.SignInCheckJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class XboxDetailSync(
    private val account: GameRecordScoreFactory,
    private val service: GameLibrarySync,
) {
    suspend fun run() {
        check(GameLibrarySync.syncMutex.tryLock()) { "正在同步，请稍后确认。" }
        try {
            val detailKey = "XBOX.${account.accountId}"
            val beforeText = service.prefs.getString("detail.$detailKey", "") ?: ""
            // Returning here still unlocks in finally, but skips the detail edit and the counter
            // bump.
            if (!withContext(Dispatchers.IO) { SignInCheckJob(account, service.syncEngine).run() }) return
            // Removal needs an exact match, so the count comes from sources.size; with 3 sources
            // only a line starting "3 款" is removed.
            val missingMessage = "${account.sources.size} 款官方未返回时长，待确认是否改为手动填写。"
            // Other lines are kept in order: "a\n<msg>\nb" becomes "a\nb".
            val afterText = beforeText.lineSequence().filterNot { it == missingMessage }.joinToString("\n")
            if (afterText != beforeText) {
                service.prefs.edit().putString("detail.$detailKey", afterText).apply()
                val accountLine = "Xbox · ${account.displayName}："
                val oldLine = "$accountLine$beforeText"
                val newLine = "$accountLine$afterText"
                // The prefs are already updated, but the status changes only if it contains the
                // exact old prefix plus old text.
                if (GameLibrarySync.statusMessage.value.contains(oldLine)) {
                    GameLibrarySync.statusMessage.value = GameLibrarySync.statusMessage.value.replace(oldLine, newLine).let { message ->
                        if (!service.prefs.getBoolean("partial.$detailKey", false)) {
                            // Anchored with ^, so only a summary at the very start of the message
                            // is passed to recountSummary.
                            Regex("^成功 (\\d+) 个 / 失败 (\\d+) 个 / 部分完成 (\\d+) 个").replace(message, DetailOverlay::recountSummary)
                        } else {
                            message
                        }
                    }
                }
            }
            SyncCounters.instance.bump()
        } finally {
            GameLibrarySync.syncMutex.unlock()
        }
    }
}
