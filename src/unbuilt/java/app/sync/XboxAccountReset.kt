/*
 * Re-syncs one account after dismissing its prompt, but only if sessionCache holds a check for the
 * id that returns true and globalState still lists the id. Errors go to errorState, with a fixed
 * fallback when the exception has no message.
 */
package app.sync

import androidx.compose.runtime.MutableState
import app.sync2.Platform
import app.xbox.XboxMissingHoursPrompt
import app.xbox.XboxSyncManager
import java.util.concurrent.CancellationException

private suspend fun MainViewModel.XboxAccountReset(
    account: XboxMissingHoursPrompt,
    statusState: MutableState<String>,
    errorState: MutableState<String>
) {
    val inFlight = syncer
    val accountId = account.id
    val isPending = XboxSyncManager.sessionCache[accountId]
    if (isPending == null || !isPending()) return
    if (XboxSyncManager.globalState.value.none { it.id == accountId }) return
    val accountName = account.accountName

    XboxSyncManager.dismissPrompt(accountName)
    // statusState is cleared before the sync and is not set again here, even on success.
    statusState.value = ""
    try {
        inFlight.syncPlatform(Platform.XBOX, accountName)
    } catch (ex: CancellationException) {
        throw ex
    } catch (throwable: Exception) {
        errorState.value = throwable.message ?: "Xbox 读取未完成"
    }
}
