/*
 * Shows a text button labelled with the enable-consent string. Tapping it hands the update store,
 * both shared consent states and true to setAutoUpdateCheck.
 */
package com.calvolin.gamenotes

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.calvolin.gamenotes.data.AppUpdateReminderStore

@Composable
fun AutoUpdateConsentButton(
    updateStore: AppUpdateReminderStore,
    updateConsentDecided: MutableState<Boolean>,
    autoUpdateCheckEnabled: MutableState<Boolean>
) {
    // The same two MutableState objects the caller holds are passed on, so any writes to them
    // reach the caller's UI directly.
    TextButton(
        onClick = {
            setAutoUpdateCheck(
                updateStore, updateConsentDecided, autoUpdateCheckEnabled, true
            )
        }
    ) { Text(stringResource(R.string.gamenotes_autoUpdate_consent_enable)) }
}
