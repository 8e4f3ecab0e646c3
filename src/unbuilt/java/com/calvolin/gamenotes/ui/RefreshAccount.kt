package com.calvolin.gamenotes.ui

import androidx.compose.runtime.MutableState

import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.sync.SyncManager
import com.calvolin.gamenotes.sync.safeSyncError

import java.util.concurrent.CancellationException

internal suspend fun refreshAccount(
    vm: MainViewModel,
    provider: AccountProvider,
    account: SyncManager.AccountStatus,
    feedback: MutableState<String>,
    error: MutableState<String>
) {
    // Cancellation is passed on; other exceptions are shown to the user
    val result = try {
        Result.success(vm.sync.retry(provider, account.accountId))
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is never shown as a refresh error.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
    // Only one message is set; neither is cleared, so an earlier text stays.
    result
        .onSuccess { feedback.value = "刷新完成" }
        .onFailure { error.value = safeSyncError(it) }
}
