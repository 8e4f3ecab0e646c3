/*
 * A composable import button that passes the chosen Uri, the shared busy flag and the message
 * state to importSelected, along with the given coroutine scope.
 */
package com.calvolin.gamenotes

import android.net.Uri
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ImportSelectedButton(
    private val scope: CoroutineScope,
    private val vm: MainViewModel,
    private val importUri: MutableState<Uri?>,
    private val backupBusy: MutableState<Boolean>,
    private val message: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = {
                importSelected(
                    scope,
                    importUri,
                    vm,
                    backupBusy,
                    message,
                    false,
                )
            },
        ) { Text("导入") }
    }
}
