/*
 * Syncs one platform's game library for an account through the view model's syncer. Success is
 * reported in statusValue, and a formatted error goes to errorValue.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.common.AppHelpers
import app.sync.MainViewModel
import app.sync2.Platform
import app.sync3.AccountStatus
import app.sync3.GameLibrarySync
import java.util.concurrent.CancellationException

suspend fun refreshJob(
    repository: MainViewModel,
    request: Platform,
    params: AccountStatus,
    statusValue: MutableState<String>,
    errorValue: MutableState<String>
) {
    try {
        GameLibrarySync.syncPlatformLibrary(repository.syncer, request, params.accountId)
        statusValue.value = "刷新完成"
    } catch (ce: CancellationException) {
        throw ce
    } catch (error: Exception) {
        errorValue.value = AppHelpers.formatErrorMessage(error)
    }
}
