/*
 * Serves as a DisposableEffect result that undoes three registrations at once: a lifecycle
 * observer, the date receiver and the network callback.
 */
package com.calvolin.gamenotes

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class NetworkReceiverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val context: Context,
    private val receiver: DateChangeReceiver,
    private val  connectivity: ConnectivityManager,
    private val networkCallback: NetworkStateCallback
): DisposableEffectResult {
    /**
     * Each call needs the exact registered instance. unregisterReceiver and
     * unregisterNetworkCallback throw if that instance is not registered, so dispose must run
     * once, after registration.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
        context.unregisterReceiver(receiver)
        connectivity.unregisterNetworkCallback(networkCallback)
    }
}
