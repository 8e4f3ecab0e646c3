/*
 * Reacts to lifecycle events for the main screen. ON_STOP turns the view model's sync engine off.
 * ON_RESUME turns it back on, refreshes the shared date and online states, bumps a resume counter,
 * and, when a flag state reads true, launches a SyncResultReporter in the view model's scope.
 * Every other event is ignored. The state holders are shared with the composable that creates this
 * observer.
 */
package app.sync;

import android.net.ConnectivityManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import java.time.LocalDate;

import app.widgets.Button;
import app.sync3.GameLibrarySync;

public final class LifecycleDateRefreshObserver implements LifecycleEventObserver {
    public final MainViewModel viewModel;
    public final ConnectivityManager connectivityManager;
    public final L.c0_2 dateState;
    public final L.c0_2 onlineState;
    /**
     * Counts ON_RESUME events only. It is incremented once per resume and never reset here.
     */
    public final L.g0_2 resumeCount;
    public final L.c0_2 flagState;
    public final L.c0_2 targetState;

    public LifecycleDateRefreshObserver(MainViewModel mainViewModel, ConnectivityManager connectivityManager, L.c0_2 dateState, L.c0_2 onlineState, L.g0_2 resumeCount, L.c0_2 flagState, L.c0_2 targetState) {
        this.viewModel = mainViewModel;
        this.connectivityManager = connectivityManager;
        this.dateState = dateState;
        this.onlineState = onlineState;
        this.resumeCount = resumeCount;
        this.flagState = flagState;
        this.targetState = targetState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event stopEvent = Lifecycle.Event.ON_STOP;
        MainViewModel mainViewModel = this.viewModel;
        GameLibrarySync gameLibrarySync = mainViewModel.syncer;
        if (event == stopEvent) {
            // ON_STOP only deactivates the engine, and no state holder is touched.
            gameLibrarySync.syncEngine.setActive(false);
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            gameLibrarySync.syncEngine.setActive(true);
            // LocalDate.now() uses the system default clock and zone, so a date that changed while
            // the app was stopped is picked up on the next resume.
            LocalDate localDate = LocalDate.now();
            this.dateState.setValue(localDate);
            Boolean online = Button.isNetworkAvailable(this.connectivityManager);
            this.onlineState.setValue(online);
            L.g0_2 counter = this.resumeCount;
            // Reads the value through f() and writes it back incremented through g. Example: 3
            // becomes 4.
            counter.g(counter.f() + 1);
            // The sync result job is launched only when Button.readFlag returns true for
            // flagState. Otherwise a resume only refreshes the states.
            if (Button.readFlag(this.flagState)) {
                StateUpdateLambda stateUpdate = new StateUpdateLambda(0, this.targetState);
                // The reporter receives a kind-0 StateUpdateLambda over targetState, and the task
                // runs in the view model's scope rather than this observer's.
                h3.A_2.x(ViewModelKt.getViewModelScope(mainViewModel), null, null, new SyncResultReporter(mainViewModel, stateUpdate, null), 3);
            }
        }
    }
}
