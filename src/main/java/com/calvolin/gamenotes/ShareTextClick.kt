/*
 * Binds the scope, busy flag, view model, context and message holder so that shareText can be used
 * as a no-argument click handler. Each call passes them to shareText unchanged.
 */
package com.calvolin.gamenotes

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class ShareTextClick(
    private val scope: CoroutineScope,
    private val backupBusy: MutableState<Boolean>,
    private val vm: MainViewModel,
    private val context: Context,
    private val message: MutableState<String>,
) : () -> Unit {
    override fun invoke() = shareText(
        scope = scope,
        backupBusy = backupBusy,
        vm = vm,
        context = context,
        message = message,
    )
}
