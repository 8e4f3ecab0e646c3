/*
 * Starts a SliderLambda job on scope for the Uri held in uriState. Both index branches read the
 * Uri, set uriState to null, and launch the job with viewModel, the Uri, errorState and
 * loadingState. Index 0 passes false and any other index passes true. When uriState holds null,
 * nothing is launched.
 */
package app.sync;

import android.net.Uri;

public final class UriLaunchAction implements V2.a_2 {
    public final int index;
    public final h3.y_2 scope;
    public final L.c0_2 uriState;
    public final MainViewModel viewModel;
    public final L.c0_2 errorState;
    public final L.c0_2 loadingState;

    public UriLaunchAction(int index, L.c0_2 uriState, L.c0_2 errorState,
                           L.c0_2 loadingState, MainViewModel viewModel,
                           h3.y_2 scope) {
        this.index = index;
        this.scope = scope;
        this.uriState = uriState;
        this.viewModel = viewModel;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0:
                MainViewModel viewModelA = this.viewModel;
                L.c0_2 loadingState = this.loadingState;
                L.c0_2 uri = this.uriState;
                Uri uriValue = (Uri) uri.getValue();
                // Clearing before the launch means a repeated call finds null and starts no second
                // job for the same Uri.
                if (uriValue != null) {
                    uri.setValue(null);
                    SliderLambda job = new SliderLambda(viewModelA, uriValue, false, this.errorState, loadingState, null);
                    h3.A_2.x(this.scope, null, null, job, 3);
                }
                return I2.A_2.a;

            default:
                MainViewModel viewModelB = this.viewModel;
                L.c0_2 loadingState2 = this.loadingState;
                L.c0_2 uri2 = this.uriState;
                Uri uriValue2 = (Uri) uri2.getValue();
                if (uriValue2 != null) {
                    uri2.setValue(null);
                    // This branch differs from index 0 only in the true flag.
                    SliderLambda jobB = new SliderLambda(viewModelB, uriValue2, true, this.errorState, loadingState2, null);
                    h3.A_2.x(this.scope, null, null, jobB, 3);
                }
                return I2.A_2.a;
        }
    }
}
