/*
 * Runs one of three fixed actions on an EditorViewModel when invoked, chosen by branch. Branch 0
 * starts a query on the view model. Branch 1 enables the repository settings and writes FALSE to
 * dialogState. Any other branch writes an empty string to dialogState and resets the settings.
 * Every branch returns Unit.
 */
package app.sync;

import I2.Unit;
import L.MutableState;
import V2.Function0;
import app.ui.DetailComposables;

public final class ActionHandler implements Function0 {
    public final int branch;
    public final EditorViewModel viewModel;
    public final MutableState dialogState;

    public ActionHandler(EditorViewModel viewModel, MutableState dialogState, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EditorViewModel editorViewModel = viewModel;
        MutableState state = dialogState;
        switch (branch) {
            case 0 -> {
                IntegerCallback callback = new IntegerCallback(12, state);
                // The query gets a fixed message string and a MultiCaseSuspendLambda (case 1) that
                // holds the view model and an IntegerCallback built from code 12 and dialogState.
                editorViewModel.launchQuery("\u9690\u85cf\u8bd5\u73a9\u7248\u5931\u8d25\uff0c\u8bb0\u5f55\u672a\u66f4\u6539",
                        new MultiCaseSuspendLambda(editorViewModel, callback, null, 1));
                return unit;
            }
            case 1 -> {
                editorViewModel.repository.settings.setEnabled(true);
                state.setValue(Boolean.FALSE);
                return unit;
            }
            default -> {
                int flags = DetailComposables.defaultFlags;
                // dialogState is written before the settings reset, so the dialog value is already
                // replaced if reset throws.
                state.setValue("");
                editorViewModel.repository.settings.reset();
                return unit;
            }
        }
    }
}
