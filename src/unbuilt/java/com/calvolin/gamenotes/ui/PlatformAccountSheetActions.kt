package com.calvolin.gamenotes.ui

import android.content.Context
import android.content.Intent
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
import com.calvolin.gamenotes.sync.safeSyncError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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

/**
 * Connects the provider's account. The Nintendo login only opens the browser and never sets busy,
 * so its buttons stay enabled. The other providers run connect in the given scope, and busy guards
 * against double submission until it finishes.
 */
internal fun platformConnect(
    nintendo: Boolean,
    vm: MainViewModel,
    scope: CoroutineScope,
    confirmImport: MutableState<Boolean>,
    error: MutableState<String>,
    context: Context,
    feedback: MutableState<String>,
    busy: MutableState<Boolean>,
    provider: AccountProvider,
    first: MutableState<String>,
    second: MutableState<String>,
    replace: Boolean,
) {
    confirmImport.value = false
    error.value = ""
    if (nintendo) {
        // Any failure to start the view intent, such as no app handling the link, is shown in the
        // sheet's error text instead of crashing.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, vm.sync.beginNintendoLogin(replace)))
        } catch (_: Throwable) {
            error.value = "未找到可打开此链接的浏览器，请先安装或启用浏览器。"
        }
        feedback.value = "请在浏览器完成任天堂登录，授权后返回本应用。"
    } else {
        busy.value = true
        scope.launch {
            try {
                // Inputs are trimmed here, so pasted values with surrounding spaces still
                // connect.
                vm.sync.connect(provider, first.value.trim(), second.value.trim(), replace)
                // Only the first field is cleared, and only on success. After a failure both
                // values stay for a retry. The second field is kept for later syncs.
                first.value = ""
                feedback.value = "同步完成，新导入游戏可在首页待确认列表补全。"
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (throwable: Exception) {
                error.value = safeSyncError(throwable)
            } finally {
                busy.value = false
            }
        }
    }
}
