/*
 * Undoes three registrations when its Compose effect is disposed. It removes the session holder
 * from the ReceiverStore, unregisters the broadcast receiver from the context, and unregisters the
 * network callback from the ConnectivityManager. It holds the exact instances that were
 * registered, which these unregister calls need.
 */
package app.sync;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.compose.runtime.DisposableEffectResult;

import app.net.StateReceiver;
import app.store.ReceiverStore;

public final class NetworkReceiverDisposable implements DisposableEffectResult {
   public final ReceiverStore store;
   public final LifecycleDateRefreshObserver sessionHolder;
   public final Context context;
   public final StateReceiver receiver;
   public final ConnectivityManager connectivityManager;
   public final NetworkChangeCallback networkCallback;

   public NetworkReceiverDisposable(ReceiverStore store, LifecycleDateRefreshObserver sessionHolder, Context context, StateReceiver receiver, ConnectivityManager connectivityManager, NetworkChangeCallback networkCallback) {
      this.store = store;
      this.sessionHolder = sessionHolder;
      this.context = context;
      this.receiver = receiver;
      this.connectivityManager = connectivityManager;
      this.networkCallback = networkCallback;
   }

   @Override
   public final void dispose() {
      this.store.unregister(this.sessionHolder);
      // unregisterReceiver and unregisterNetworkCallback throw IllegalArgumentException for an
      // instance that is not registered. If that happens, the steps after it do not run.
      this.context.unregisterReceiver(this.receiver);
      this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
   }
}
