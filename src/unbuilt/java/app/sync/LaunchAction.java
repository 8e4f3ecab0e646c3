/*
 * Starts one of two jobs for an EditorViewModel when invoked. Branch 0 builds an XboxAccountReset
 * and any other branch a SaveRequestJob. Each job gets the view model, the XboxMissingHoursPrompt
 * and the loading and result states, and is passed with the coroutine scope to h3.A_2.x. The
 * action itself writes no state and returns Unit once the job is handed over.
 */
package app.sync;

import app.xbox.XboxMissingHoursPrompt;
import h3.CoroutineScope;
import I2.Unit;
import L.MutableState;
import V2.Function0;

public final class LaunchAction implements Function0 {

    public final int branch;
    public final CoroutineScope scope;
    public final EditorViewModel viewModel;
    public final XboxMissingHoursPrompt prompt;
    public final MutableState loadingState;
    public final MutableState resultState;

    public LaunchAction(CoroutineScope scope, EditorViewModel editorViewModel, XboxMissingHoursPrompt prompt, MutableState loadingState, MutableState resultState, int i) {
        this.branch = i;
        this.scope = scope;
        viewModel = editorViewModel;
        this.prompt = prompt;
        this.loadingState = loadingState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
        case 0 -> {
            EditorViewModel vm = viewModel;
            XboxMissingHoursPrompt archive = prompt;
            MutableState resetResult = resultState;
            MutableState loading = loadingState;
            XboxAccountReset job = new XboxAccountReset(vm, archive, loading, resetResult, null);
            h3.A_2.x(scope, null, null, job, 3);
        }
        default -> {
            EditorViewModel vm = viewModel;
            XboxMissingHoursPrompt archive = prompt;
            MutableState loading = loadingState;
            MutableState resetResult = resultState;
            // Both job types take the states in the same order: loading before result.
            SaveRequestJob job = new SaveRequestJob(vm, archive, loading, resetResult, null);
            h3.A_2.x(scope, null, null, job, 3);
        }
        }
        return Unit.INSTANCE;
    }
}
