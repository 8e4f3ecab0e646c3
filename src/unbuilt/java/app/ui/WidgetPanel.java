/*
 * When the low two bits of x equal 2 and composer2.C() is true, k only calls composer2.P().
 * Otherwise the ActionRunner over owner and the five states is taken from composer2.L(). It is
 * rebuilt only when owner changes or L.l_2.a is stored. The states are not compared, so new state
 * objects with the same owner keep the older runner.
 */
package app.ui;

// Renders a button whose click action is an ActionRunner over the captured states
public final class WidgetPanel implements V2.e_2 {
    public final V2.c_2 owner;
    public final L.c0_2 first;
    public final L.c0_2 second;
    public final L.c0_2 third;
    public final L.c0_2 fourth;
    public final L.c0_2 fifth;
    public final boolean enabled;

    public WidgetPanel(V2.c_2 owner, L.c0_2 first, L.c0_2 second, L.c0_2 third, L.c0_2 fourth, L.c0_2 fifth, boolean enabled) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.enabled = enabled;
    }

    @Override
    public final Object k(Object composer, Object x) {
        L.p_2 composer2 = (L.p_2) composer;
        if ((((Number) x).intValue() & 3) == 2 && composer2.C()) {
            composer2.P();
            return I2.A_2.a;
        }

        composer2.V(-2075758305);
        boolean changed = composer2.f(this.owner);
        Object next = composer2.L();
        if (changed || next == L.l_2.a) {
            V2.c_2 owner = this.owner;
            L.c0_2 first = this.first;
            L.c0_2 second = this.second;
            L.c0_2 third = this.third;
            L.c0_2 fourth = this.fourth;
            L.c0_2 fifth = this.fifth;
            next = new ActionRunner(owner, first, second, third, fourth, fifth, 0);
            composer2.f0(next);
        }
        V2.a_2 action = (V2.a_2) next;

        composer2.p(false);
        boolean enabled = this.enabled;
        // enabled reaches only the DeleteOrHideButton content; the third argument of I.x1_2.i is
        // always false here.
        I.x1_2.i(action, null, false, null, null, null, null, null, null, T.f_2.b(1156155138, new DeleteOrHideButton(enabled), composer2), composer2, 805306368, 510);
        return I2.A_2.a;
    }
}
