/*
 * Reads the current connectivity through Button.isNetworkConnected and writes the Boolean result
 * into the state. Both switch branches run the same two steps, so every kind value behaves the
 * same, and each run overwrites whatever the state held before.
 */
package app.sync;

import android.net.ConnectivityManager;

import app.components.Button;

/**
 * Writes the current connectivity into a state.
 */
public final class NetworkStatusRefresher implements Runnable {
    public final int kind;
    public final ConnectivityManager manager;
    public final L.c0_2 state;

    public NetworkStatusRefresher(ConnectivityManager manager, L.c0_2 state, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Connectivity is checked on each run, so the state shows the status at the time
                // run() executes, not at construction.
                Boolean connected = Button.isNetworkConnected(this.manager);
                this.state.setValue(connected);
                return;
            }
            default: {
                Boolean connected = Button.isNetworkConnected(this.manager);
                this.state.setValue(connected);
                return;
            }
        }
    }
}
