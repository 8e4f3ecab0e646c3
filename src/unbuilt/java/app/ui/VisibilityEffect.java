/*
 * Step object that reconciles list visibility with the filter. When isVisible holds true and
 * whether status is HIDDEN disagrees with state.showHidden, it calls
 * GameListComponents.syncVisibility with the four states. j copies the object onto a new
 * continuation, and k builds that copy and runs n on it.
 */
package app.ui;

import app.sync.Filters;

public final class VisibilityEffect extends O2.i_2 implements V2.e_2 {
    public final Filters state;
    public final L.c0_2 isVisible;
    public final L.c0_2 status;
    public final L.c0_2 scrollState;
    public final L.c0_2 offsetState;

    public VisibilityEffect(Filters state, L.c0_2 isVisible, L.c0_2 status, L.c0_2 scrollState, L.c0_2 offsetState, M2.d_2 continuation) {
        super(2, continuation);
        this.state = state;
        this.isVisible = isVisible;
        this.status = status;
        this.scrollState = scrollState;
        this.offsetState = offsetState;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object value) {
        L.c0_2 mutableState = this.status;
        L.c0_2 mutableState2 = this.scrollState;
        return new VisibilityEffect(this.state, this.isVisible, mutableState, mutableState2, this.offsetState, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        h3.y_2 coroutineScope = (h3.y_2) scope;
        return ((VisibilityEffect) j((M2.d_2) continuation, coroutineScope)).n(I2.A_2.a);
    }

    @Override
    public final Object n(Object result) {
        I2.a_2.e(result);
        L.c0_2 mutableState = this.isVisible;
        float defaultSize = GameListComponents.defaultSize;
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            L.c0_2 mutableState2 = this.status;
            // Status HIDDEN with showHidden false gives true != false, so syncing runs. Status
            // HIDDEN with showHidden true leaves the states alone.
            if ((mutableState2.getValue() == FilterVisibility.HIDDEN) != this.state.showHidden) {
                GameListComponents.syncVisibility(mutableState, mutableState2, this.scrollState, this.offsetState);
            }
        }
        return I2.A_2.a;
    }
}
