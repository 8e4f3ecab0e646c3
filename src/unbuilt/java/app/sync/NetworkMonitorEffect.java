/*
 * Sets up an effect with three listeners that keep the screen's date and connectivity state
 * current. A lifecycle observer is registered through the registrar, a receiver listens for date,
 * timezone and clock changes, and a default-network callback tracks connectivity. dateState is
 * written both by the observer and by the receiver, and onlineState both by the observer and by
 * the network callback. The returned disposable holds every registered object so that all three
 * can be undone when the effect ends.
 */
package app.sync;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;

import app.effects.EffectRegistrar;
import app.receiver.DateChangeReceiver;

public final class NetworkMonitorEffect implements V2.c_2 {
    public final EffectRegistrar registrar;
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public final MainViewModel viewModel;
    public final L.c0_2 dateState;
    public final L.c0_2 onlineState;
    public final L.g0_2 resumeCount;
    public final L.c0_2 flagState;
    public final L.c0_2 targetState;
    /**
     * Is passed only to the network callback, not to the receiver or the observer.
     */
    public final Handler handler;

    public NetworkMonitorEffect(EffectRegistrar effectRegistrar, Context context, ConnectivityManager connectivityManager, MainViewModel mainViewModel, L.c0_2 dateState, L.c0_2 onlineState, L.g0_2 resumeCount, L.c0_2 flagState, L.c0_2 targetState, Handler handler) {
        this.registrar = effectRegistrar;
        this.context = context;
        this.connectivityManager = connectivityManager;
        this.viewModel = mainViewModel;
        this.dateState = dateState;
        this.onlineState = onlineState;
        this.resumeCount = resumeCount;
        this.flagState = flagState;
        this.targetState = targetState;
        this.handler = handler;
    }

    @Override
    public final Object m(Object scope) {
        L.I_2 disposableEffectScope = (L.I_2) scope;
        // Checks the effect scope through W2.k_2.f before anything is registered.
        W2.k_2.f(disposableEffectScope, "$this$DisposableEffect");
        // Receives the same state holders as this effect, so the lifecycle events and the
        // listeners below update one shared set of states.
        LifecycleDateRefreshObserver lifecycleDateRefreshObserver = new LifecycleDateRefreshObserver(this.viewModel, this.connectivityManager, this.dateState, this.onlineState, this.resumeCount, this.flagState, this.targetState);
        EffectRegistrar effectRegistrar = this.registrar;
        effectRegistrar.register(lifecycleDateRefreshObserver);
        // Kind 1 ties the receiver to dateState, the same holder the lifecycle observer sets on
        // resume.
        DateChangeReceiver dateChangeReceiver = new DateChangeReceiver(1, this.dateState);
        IntentFilter intentFilter = new IntentFilter();
        // Listens for three system broadcasts, so a change of calendar day, timezone or manual
        // clock all reach the receiver.
        intentFilter.addAction("android.intent.action.DATE_CHANGED");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        intentFilter.addAction("android.intent.action.TIME_SET");
        Context context = this.context;
        context.registerReceiver(dateChangeReceiver, intentFilter);
        NetworkChangeCallback networkChangeCallback = new NetworkChangeCallback(this.handler, this.connectivityManager, this.onlineState);
        // Registers for default-network changes, which on Android requires the
        // ACCESS_NETWORK_STATE permission.
        this.connectivityManager.registerDefaultNetworkCallback(networkChangeCallback);
        // Passes the exact instances registered above, because unregistering needs the same
        // observer, receiver and callback objects.
        return new NetworkReceiverDisposable(effectRegistrar, lifecycleDateRefreshObserver, context, dateChangeReceiver, this.connectivityManager, networkChangeCallback);
    }
}
