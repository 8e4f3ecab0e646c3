/*
 * Resets the scroll position of the ScrollStateHolder it was built with, then finishes with the
 * unit value. k creates a fresh instance through j for each call and runs its body at once, so
 * every call resets the holder once.
 */
package app.ui;

import app.scroll.ScrollStateHolder;

public final class ClearCoroutine extends O2.i_2 implements V2.e_2 {
    public final ScrollStateHolder scope;

    public ClearCoroutine(ScrollStateHolder scrollStateHolder, M2.d_2 continuation) {
        super(2, continuation);
        this.scope = scrollStateHolder;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object object) {
        return new ClearCoroutine(this.scope, continuation);
    }

    @Override
    public final Object k(Object object, Object object2) {
        h3.y_2 coroutineScope = (h3.y_2) object;
        ClearCoroutine coroutine = (ClearCoroutine) j((M2.d_2) object2, coroutineScope);
        I2.A_2 unit = I2.A_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object object) {
        I2.a_2.e(object);
        // n returns the unit value right after the reset, so the body completes in a single step
        // without suspending.
        ScrollStateHolder.resetScroll(this.scope);
        return I2.A_2.a;
    }
}
