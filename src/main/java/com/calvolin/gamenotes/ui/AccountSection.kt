/*
 * Renders one provider's account status inside a column. While busy or syncing it shows a progress
 * bar and text; otherwise it shows feedback or a count of connected accounts. It then shows any
 * provider error and local error, followed by two counts of games tied to this provider's
 * connected accounts. Those counts come from turning matching sources into a set of game ids, then
 * counting hits in all records and in the visible list.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.sync.SyncManager

@Composable
fun ColumnScope.AccountSection(
    vm: MainViewModel,
    provider: AccountProvider,
    busy: MutableState<Boolean>,
    syncing: State<Boolean>,
    progress: State<String>,
    feedback: MutableState<String>,
    accounts: List<SyncManager.AccountStatus>,
    error: MutableState<String>,
    sources: State<List<GameSource>>,
    all: State<List<GameRecord>>,
    visible: State<List<GameRecord>>
) {
    // Either flag shows the progress state, and blank progress text falls back to a fixed waiting
    // message.
    if (busy.value || syncing.value) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        Text(progress.value.ifBlank { "正在处理同步任务，请稍候…" })
    } else {
        // Blank feedback falls back to an account summary: with an empty list it says none are
        // connected, and with three accounts the message includes 3.
        Text(feedback.value.ifBlank {
            if (accounts.isEmpty()) "尚未连接账号" else "已连接 ${accounts.size} 个账号"
        })
    }
    val disconnectError = vm.sync.providerError(provider)
    if (disconnectError.isNotBlank()) Text(
        disconnectError,
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.bodySmall
    )
    if (error.value.isNotBlank()) Text(
        error.value,
        color = MaterialTheme.colorScheme.error
    )
    val accountIds = accounts.map { it.accountId }
    // Game ids imported through this provider's connected accounts
    val platformKeys = sources.value
        .filter { it.provider == provider && it.accountId in accountIds }
        .map { it.gameId }
        .toSet()
    // A record counts only if its id is in platformKeys, it is not soft-deleted and it is not
    // pending review; for example, five keyed records with one deleted and one pending give 3.
    val platformValid = all.value.count {
        it.id in platformKeys && it.deletedAt == null && !it.pendingReview
    }
    Text("本地有效记录：$platformValid 款")
    // No deleted or review check is applied here, so this counts whatever the visible list already
    // holds.
    val platformVisible = visible.value.count { it.id in platformKeys }
    Text("当前筛选可见：$platformVisible 款")
}
