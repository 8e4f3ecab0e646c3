/*
 * Checks for a newer published version, skipping the check when the stored day and installed code
 * already match today. Both flags are read first; the rest runs under the SerialLock, which a
 * finally block releases. A concurrent caller therefore waits and then sees any marker the first
 * caller wrote. A published or up-to-date result records the marker and sets updateInfoState; a
 * failure or cancellation writes nothing.
 */
package app.sync

import app.sync2.Cancelled
import app.sync2.LatestVersionFetch
import app.sync2.PublishedAppUpdate
import app.sync2.PublishedState
import app.sync2.RequestFailed
import app.sync2.UpToDate
import app.sync2.UpdateReminderPrefs
import concurrency.CoroutineLauncher
import concurrency.WorkerPools
import java.time.LocalDate
import locking.SerialLock
import state.StateCell

/** Checks for published updates at most once per local day and installed version. */
suspend fun updateCheckJob(
    mutex: SerialLock,
    updateCheckEnabled: StateCell<Boolean>,
    updateCheckReady: StateCell<Boolean>,
    prefsHolder: UpdateReminderPrefs,
    dateRefreshState: StateCell<LocalDate>,
    updateInfoState: StateCell<PublishedAppUpdate?>
) {
    // These flags are checked before locking, so a disabled or not-ready check returns without
    // waiting.
    if (!updateCheckEnabled.value || !updateCheckReady.value) return
    mutex.lock(null)
    try {
        val today = dateRefreshState.value
        val prefs = prefsHolder.prefs
        val checkedDay = prefs.getString("checkedDay", null)
        val checkedInstalledCode = prefs.getInt("checkedInstalledCode", -1)
        // 105 is the installed version code.
        if (checkedDay == today.toString() && checkedInstalledCode == 105) {
            // Returning inside the try still runs finally, so the lock is released.
            return
        }
        when (val fetch = CoroutineLauncher.switchTo(WorkerPools.background, LatestVersionFetch(2, null))) {
            is PublishedState -> {
                // The date state is read again here, so if it changed during the fetch, the newer
                // day is the one stored.
                prefs.edit()
                    .putString("checkedDay", dateRefreshState.value.toString())
                    .putInt("checkedInstalledCode", 105)
                    .apply()
                // A versionCode of 110 with nothing dismissed is shown. 110 after the user
                // dismissed 110, or any code of 105 or lower, gives null.
                val update = fetch.update.takeIf {
                    fetch.update.versionCode > 105 &&
                        fetch.update.versionCode != prefs.getInt("dismissedVersionCode", -1)
                }
                updateInfoState.value = update
            }
            UpToDate -> {
                prefs.edit()
                    .putString("checkedDay", dateRefreshState.value.toString())
                    .putInt("checkedInstalledCode", 105)
                    .apply()
                updateInfoState.value = null
            }
            // No marker is written, so the next call fetches again, and updateInfoState keeps its
            // previous value.
            RequestFailed, Cancelled -> Unit
        }
    } finally {
        mutex.unlock(null)
    }
}
