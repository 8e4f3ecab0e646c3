/*
 * Keeps a shared Compose boolean in step with connectivity by asking hasInternetConnection again
 * after each capability change or lost network.
 */
package com.calvolin.gamenotes

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import androidx.compose.runtime.MutableState

// ---- 网络联网状态监听 ----
// 网络能力变化或断开时，在主线程重新检查是否联网并更新状态。
class NetworkStateCallback(
    private val mainHandler: Handler,
    private val connectivity: ConnectivityManager,
    private val networkAvailable: MutableState<Boolean>
): ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        // Callbacks may arrive off the main thread, so the state write is posted to mainHandler.
        // The capabilities argument is ignored in favour of a fresh query.
        mainHandler.post {
            networkAvailable.value = hasInternetConnection(connectivity)
        }
    }
    /**
     * Another network may still be up, so the state is queried again rather than simply set to
     * false.
     */
    override fun onLost(network: Network) {
        mainHandler.post {
            networkAvailable.value = hasInternetConnection(connectivity)
        }
    }
}
