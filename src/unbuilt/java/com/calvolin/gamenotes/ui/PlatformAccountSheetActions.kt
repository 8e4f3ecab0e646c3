package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.data.AccountProvider
import kotlinx.coroutines.CoroutineScope

/**
 * Offers the choice between two connect modes. Both buttons pass the same state holders to
 * platformConnect, so busy, error and feedback handling is shared and only the replace flag
 * differs.
 */
@Composable
internal fun PlatformAccountSheetActions(
    nintendo: Boolean,
    context: Context,
    vm: MainViewModel,
    scope: CoroutineScope,
    provider: AccountProvider,
    first: MutableState<String>,
    second: MutableState<String>,
    confirmImport: MutableState<Boolean>,
    error: MutableState<String>,
    feedback: MutableState<String>,
    busy: MutableState<Boolean>,
) {
    Column(
        Modifier.fillMaxWidth(),
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Weight 1f on each button splits the row evenly between the two choices. This one
            // passes replace = true.
            TextButton(
                onClick = { platformConnect(nintendo, vm, scope, confirmImport, error, context, feedback, busy, provider, first, second, replace = true) },
                Modifier.weight(1f),
            ) {
                Text("覆盖导入")
            }
            // Same call with replace = false, which connects while keeping the existing data.
            TextButton(
                onClick = { platformConnect(nintendo, vm, scope, confirmImport, error, context, feedback, busy, provider, first, second, replace = false) },
                Modifier.weight(1f),
            ) {
                Text("连接并保留资料")
            }
        }
        // Closes the import confirmation without connecting
        TextButton(
            onClick = { confirmImport.value = false },
            Modifier.align(Alignment.CenterHorizontally),
        ) {
            Text("取消")
        }
    }
}
