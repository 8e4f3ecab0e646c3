/*
 * Runnable step that passes the string "compact-detail" to the store's b method. The j method
 * builds a fresh copy bound to the given continuation, and k runs that copy at once with the unit
 * value and returns unit.
 */
package app.sync;

import app.ui.FeatureStateStore;

public final class CompactDetailAction extends O2.i_2 implements V2.e_2 {
    public final FeatureStateStore analytics;

    public CompactDetailAction(FeatureStateStore featureStateStore, M2.d_2 continuation) {
        super(2, continuation);
        this.analytics = featureStateStore;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object obj) {
        return new CompactDetailAction(this.analytics, continuation);
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        h3.y_2 coroutineScope = (h3.y_2) obj;
        // Beyond the cast, the scope argument is not used. The copy's n runs synchronously, so k
        // never returns before the store call has happened.
        CompactDetailAction actionInvoke = (CompactDetailAction) j((M2.d_2) obj2, coroutineScope);
        I2.A_2 unit = I2.A_2.a;
        actionInvoke.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        I2.a_2.e(result);
        this.analytics.b("compact-detail");
        return I2.A_2.a;
    }
}
