/*
 * Runs the captured action once when resumed. k builds a fresh copy bound to the given
 * continuation through j and then calls n. n passes the result to I2.a_2.e, invokes action.a() and
 * returns I2.A_2.a.
 */
package app.ui;

public final class DismissEffect extends O2.i_2 implements V2.e_2 {
    public final V2.a_2 action;

    public DismissEffect(V2.a_2 action, M2.d_2 continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final M2.d_2 j(M2.d_2 continuation, Object value) {
        return new DismissEffect(this.action, continuation);
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        h3.y_2 coroutineScope = (h3.y_2) scope;
        DismissEffect effect = (DismissEffect) j((M2.d_2) continuation, coroutineScope);
        I2.A_2 unit = I2.A_2.a;
        effect.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        I2.a_2.e(result);
        this.action.a();
        return I2.A_2.a;
    }
}
