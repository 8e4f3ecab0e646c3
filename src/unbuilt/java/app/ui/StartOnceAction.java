/*
 * Starts an UpdatePreviewJob on the scope only while loadingState is false, and sets it to true
 * first. The job receives that same loadingState along with the context, repository, settings and
 * the page, list, error and progress states.
 */
package app.ui;

import android.content.Context;
import app.countdown.CountdownGame;
import app.countdown.CountdownRepository;
import I2.Unit;
import L.MutableState;
import V2.Function0;

public final class StartOnceAction implements Function0 {
    public final CountdownRepository settings;
    public final CountdownGame repository;
    public final Context context;
    public final m3.e_2 scope;
    public final MutableState loadingState;
    public final MutableState pageState;
    public final MutableState listState;
    public final MutableState errorState;
    public final MutableState progressState;

    public StartOnceAction(CountdownGame repository, m3.e_2 scope, MutableState loadingState, Context context, CountdownRepository settings, MutableState pageState, MutableState listState, MutableState errorState, MutableState progressState) {
        this.repository = repository;
        this.scope = scope;
        this.loadingState = loadingState;
        this.context = context;
        this.settings = settings;
        this.pageState = pageState;
        this.listState = listState;
        this.errorState = errorState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.loadingState;
        // Only starts the job when it is not already running
        if (!((Boolean) mutableState.getValue()).booleanValue()) {
            // Set before the launch, so a later invoke that reads true returns without starting a
            // second job. This class never sets it back to false; the job holds the same state
            // object.
            mutableState.setValue(Boolean.TRUE);
            UpdatePreviewJob updatePreviewJob = new UpdatePreviewJob(this.context, this.repository, this.settings, this.pageState, this.listState, this.errorState, this.progressState, mutableState, null);
            h3.A_2.x(this.scope, null, null, updatePreviewJob, 3);
        }
        return Unit.INSTANCE;
    }
}
