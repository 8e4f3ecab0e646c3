/*
 * Handles a value submitted from a login dialog. It empties the input state, hides the dialog by
 * setting its visibility state to false, and then starts the Nintendo login flow in GameDealUtils
 * with the submitted value and all the shared states. Because the input is cleared first, the
 * login gets the typed text only through value, not through inputState.
 */
package app.ui;

import android.content.Context;
import app.deals.util.GameDealUtils;
import app.sync.MainViewModel;
import app.sync2.Platform;

public final class FormSubmitHandler implements V2.c_2 {

    public final L.c0_2 inputState;
    public final L.c0_2 dialogVisibleState;
    public final boolean enabled;
    public final MainViewModel viewModel;
    public final Platform platform;
    public final m3.e_2 scope;
    public final L.c0_2 loadingState;
    public final L.c0_2 errorState;
    public final L.c0_2 statusState;
    public final L.c0_2 accountState;
    public final L.c0_2 sessionState;
    public final L.c0_2 messageState;
    public final Context context;
    public final L.c0_2 resultState;

    public FormSubmitHandler(L.c0_2 inputState, L.c0_2 dialogVisibleState, boolean enabled, MainViewModel viewModel, Platform platform, m3.e_2 scope, L.c0_2 loadingState, L.c0_2 errorState, L.c0_2 statusState, L.c0_2 accountState, L.c0_2 sessionState, L.c0_2 messageState, Context context, L.c0_2 resultState) {
        this.inputState = inputState;
        this.dialogVisibleState = dialogVisibleState;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.platform = platform;
        this.scope = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.statusState = statusState;
        this.accountState = accountState;
        this.sessionState = sessionState;
        this.messageState = messageState;
        this.context = context;
        this.resultState = resultState;
    }

    @Override
    public final Object m(Object obj) {
        String value = (String) obj;
        W2.k_2.f(value, "value");
        L.c0_2 inputState = this.inputState;
        inputState.setValue("");
        this.dialogVisibleState.setValue(Boolean.FALSE);
        // The false passed just before value is fixed by this handler. The inputState handed on
        // here was just emptied, so the login flow sees it blank.
        GameDealUtils.startNintendoLogin(this.enabled, this.viewModel, this.platform, this.scope, inputState, this.loadingState, this.errorState, this.statusState, this.accountState, this.sessionState, this.messageState, this.context, this.resultState, false, value);
        return I2.A_2.a;
    }
}
