/*
 * Wraps the auto-update-check setting as a (Boolean) -> Unit callback, binding the reminder store
 * and both state holders once so that each call only has to pass the new enabled value.
 */
package com.calvolin.gamenotes

import androidx.compose.runtime.MutableState
import com.calvolin.gamenotes.data.AppUpdateReminderStore

internal class AutoUpdateCheckToggle(
    private val updateStore: AppUpdateReminderStore,
    private val updateConsentDecided: MutableState<Boolean>,
    private val autoUpdateCheckEnabled: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = setAutoUpdateCheck(
        updateStore = updateStore,
        updateConsentDecided = updateConsentDecided,
        autoUpdateCheckEnabled = autoUpdateCheckEnabled,
        enabled = enabled,
    )
}
