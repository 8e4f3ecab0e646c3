package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.sync.SyncManager
import com.calvolin.gamenotes.sync.syncRecoveryHint

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Per-account sync/disconnect actions for one managed account card.
internal class PlatformAccountSyncActions(
    private val account: SyncManager.AccountStatus,
    private val vm: MainViewModel,
    private val provider: AccountProvider,
    private val scope: CoroutineScope,
    private val syncing: State<Boolean>,
    private val busy: MutableState<Boolean>,
    private val error: MutableState<String>,
    private val feedback: MutableState<String>,
    private val remove: MutableState<String?>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Text(account.label, fontWeight = FontWeight.Bold)
        Text(vm.sync.detail(provider, account.accountId).ifBlank { "尚未成功读取记录" }, style = MaterialTheme.typography.bodyMedium)
        // A zero timestamp means nothing was recorded, so the line is omitted; lastSync below
        // follows the same rule.
        if (account.lastAttempt > 0L) Text("最近尝试：${formatSyncTime(account.lastAttempt)}", style = MaterialTheme.typography.bodySmall)
        if (account.lastSync > 0L) Text("最近成功：${formatSyncTime(account.lastSync)}", style = MaterialTheme.typography.bodySmall)
        if (account.error.isNotBlank()) Text(account.error, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        // The hint appears only with a non-blank error and varies with retryable.
        if (account.error.isNotBlank()) Text(syncRecoveryHint(account.error, account.retryable), style = MaterialTheme.typography.bodySmall)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            // Disabled while syncing or busy, so this button cannot start a second overlapping
            // sync.
            TextButton({
                // Clear earlier messages first so only this run's outcome fills feedback or error.
                error.value = ""; feedback.value = ""
                scope.launch { refreshAccount(vm, provider, account, feedback, error) }
            }, enabled = !syncing.value && !busy.value) {
                RetryLabel(account)
            }
            // Only records the account id in remove; unlike the sync button it stays enabled
            // during a sync.
            TextButton({ remove.value = account.accountId }) { Text("断开连接") }
        }
    }
}
