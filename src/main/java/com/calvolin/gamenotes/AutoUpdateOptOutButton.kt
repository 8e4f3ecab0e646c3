/*
 * A Compose text button labelled "暂不" that passes the reminder store and two shared flags to
 * gameNotesRootSetAutoUpdateCheck, with enabled set to false.
 */
package com.calvolin.gamenotes

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.calvolin.gamenotes.data.AppUpdateReminderStore

internal class AutoUpdateOptOutButton(
    private val store: AppUpdateReminderStore,
    private val updateConsentDecided: MutableState<Boolean>,
    private val autoUpdateCheckEnabled: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TextButton(
            onClick = {
                gameNotesRootSetAutoUpdateCheck(store, updateConsentDecided, autoUpdateCheckEnabled, enabled = false)
            },
            content = { Text("暂不") }
        )
    }
}
