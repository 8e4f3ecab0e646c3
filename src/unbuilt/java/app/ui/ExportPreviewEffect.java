/*
 * Copies a visibility flag from the activity's view model into a state holder when resumed. k
 * creates a fresh copy through j and runs n with I2.A_2.a. n reads SettingsViewModel.visibleState
 * and sets shownState to TRUE only when that flag holds true.
 */
package app.ui;

import com.calvolin.gamenotes.ui.ExportPreviewActivity;

public final class ExportPreviewEffect extends O2.i_2 implements V2.e_2 {
    public final ExportPreviewActivity activity;
    public final L.c0_2 shownState;

    public ExportPreviewEffect(ExportPreviewActivity exportPreviewActivity, L.c0_2 state, M2.d_2 continuation) {
        super(2, continuation);
        this.activity = exportPreviewActivity;
        this.shownState = state;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object value) {
        return new ExportPreviewEffect(this.activity, this.shownState, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        h3.y_2 coroutineScope = (h3.y_2) scope;
        ExportPreviewEffect effect = (ExportPreviewEffect) j((M2.d_2) continuation, coroutineScope);
        I2.A_2 unit = I2.A_2.a;
        effect.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        ExportPreviewActivity exportPreviewActivity = this.activity;
        I2.a_2.e(result);
        int stable = ExportPreviewActivity.stable;
        // This effect never writes FALSE, so once it has set shownState, a later run here leaves
        // it set.
        if (((Boolean) ((SettingsViewModel) exportPreviewActivity.viewModel.getValue()).visibleState.getValue()).booleanValue()) {
            this.shownState.setValue(Boolean.TRUE);
        }
        return I2.A_2.a;
    }
}
