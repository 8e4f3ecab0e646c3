/*
 * Receives connectivity events and posts a NetworkStatusRefresher to the given Handler for each
 * one. The refresher updates the shared state holder on the handler's thread instead of the thread
 * that delivers the callback. A capability change uses refresher variant 1 and a lost network uses
 * variant 0, both with the same manager and state holder.
 */
package app.sync;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
   public final Handler handler;
   public final ConnectivityManager manager;
   public final MutableState stateHolder;

   public NetworkChangeCallback(Handler handler, ConnectivityManager manager, MutableState stateHolder) {
      this.handler = handler;
      this.manager = manager;
      this.stateHolder = stateHolder;
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      Intrinsics.checkNotNullParameter(network, "network");
      Intrinsics.checkNotNullParameter(capabilities, "capabilities");
      NetworkStatusRefresher refresher = new NetworkStatusRefresher(this.manager, this.stateHolder, 1);
      // A new refresher is created and posted for every event, so rapid changes can queue several
      // refreshes.
      this.handler.post(refresher);
   }

   @Override
   public final void onLost(Network network) {
      Intrinsics.checkNotNullParameter(network, "network");
      NetworkStatusRefresher refresher = new NetworkStatusRefresher(this.manager, this.stateHolder, 0);
      this.handler.post(refresher);
   }
}
