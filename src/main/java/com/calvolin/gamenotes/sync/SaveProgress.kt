/*
 * Serves as a checkpoint before each game is saved. It checks for cancellation, the session and
 * the credentials, then updates the progress text.
 */
package com.calvolin.gamenotes.sync

import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

suspend fun SyncManager.saveProgress(
    valid: () -> Boolean,
    provider: AccountProvider,
    accountId: String,
    games: List<Pair<GameRecord, GameSource>>,
    index: Int,
) {
    // Cancellation is checked first, so a cancelled coroutine throws CancellationException rather
    // than the logout error.
    coroutineContext.ensureActive()
    // 会话失效或凭证不可用时放弃保存
    if (!valid() || !credentialReady(provider, accountId)) error("账号已退出，旧同步结果已丢弃")
    // index starts at zero, so index 0 of 5 games shows "保存 1/5".
    progress.value = "${provider.label} · 保存 ${index + 1}/${games.size}"
}
