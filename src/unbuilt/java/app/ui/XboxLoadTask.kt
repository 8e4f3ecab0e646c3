/*
 * Syncs the Xbox library for the account's id through the view model's librarySync. Cancellation
 * is rethrown, while any other failure puts its message, or a fixed fallback when there is none,
 * into errorState.
 */
package app.ui

import app.sync.MainViewModel
import app.sync2.Platform
import app.sync3.AccountStatus
import java.util.concurrent.CancellationException

suspend fun XboxLoadTask(
    playingLoadState: MainViewModel,
    account: AccountStatus,
    errorState: L.c0_2<String?>,
) {
    try {
        playingLoadState.librarySync.syncPlatformLibrary(
            Platform.XBOX,
            account.accountId,
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorState.value = e.message ?: "Xbox 读取未完成，请重试。"
    }
}
