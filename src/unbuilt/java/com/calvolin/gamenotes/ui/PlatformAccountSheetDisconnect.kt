/*
 * Disconnects a provider account through vm.sync, passing a blank id as null. If disconnect
 * throws, remove and feedback stay unchanged.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.runtime.MutableState
import com.calvolin.gamenotes.MainViewModel
import com.calvolin.gamenotes.data.AccountProvider

internal suspend fun platformDisconnect(
    vm: MainViewModel,
    provider: AccountProvider,
    id: String,
    remove: MutableState<String?>,
    feedback: MutableState<String>,
) {
    vm.sync.disconnect(provider, id.ifBlank { null })
    remove.value = null
    feedback.value = "已移除本机连接，游戏资料已保留"
}
