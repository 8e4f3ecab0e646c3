/*
 * Holds a state object and, when run, writes null into it. k builds a fresh instance bound to the
 * given completion through j, calls n on that copy with I2.A_2.a, and returns the same I2.A_2.a,
 * so k never runs n on the receiver itself.
 */
package app.ui;

public final class ClearValueContinuation extends O2.i_2 implements V2.e_2 {
    public final L.c0_2 valueState;

    public ClearValueContinuation(L.c0_2 valueState, M2.d_2 continuation) {
        super(2, continuation);
        this.valueState = valueState;
    }

    @Override
    public final M2.d_2 j(M2.d_2 completion, Object object) {
        return new ClearValueContinuation(this.valueState, completion);
    }

    @Override
    public final Object k(Object object, Object object2) {
        h3.y_2 scope = (h3.y_2) object;
        ClearValueContinuation continuation = (ClearValueContinuation) this.j((M2.d_2) object2, scope);
        I2.A_2 unit = I2.A_2.a;
        continuation.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object object) {
        I2.a_2.e(object);
        float spacing = GameListComponents.itemSpacing;
        this.valueState.setValue(null);
        return I2.A_2.a;
    }
}
