/*
 * Runs one small action on a shared integer counter, picked by variant. Variants 0, 1, 6, 7 and
 * every value above 7 add one. Variant 5 resets it to 0. Variants 2 to 4 return L.d_2.Q applied to
 * whether the counter equals 1, 2 or 3.
 */
package app.ui;

public final class CounterIncrementAction implements V2.a_2 {

    public final int variant;
    public final L.g0_2 counter;

    public CounterIncrementAction(L.g0_2 counter, int variant) {
        this.variant = variant;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                L.g0_2 counter = this.counter;
                counter.g(counter.f() + 1);
                return I2.A_2.a;
            case 1:
                L.g0_2 counter2 = this.counter;
                counter2.g(counter2.f() + 1);
                return I2.A_2.a;
            case 2:
                // Variants 2 to 4 read the counter without changing it; with the counter at 2,
                // only variant 3 passes true.
                return L.d_2.Q(this.counter.f() == 1, L.W_2.i);
            case 3:
                return L.d_2.Q(this.counter.f() == 2, L.W_2.i);
            case 4:
                return L.d_2.Q(this.counter.f() == 3, L.W_2.i);
            case 5:
                this.counter.g(0);
                return I2.A_2.a;
            case 6:
                L.g0_2 counter3 = this.counter;
                counter3.g(counter3.f() + 1);
                return I2.A_2.a;
            case 7:
                L.g0_2 counter4 = this.counter;
                counter4.g(counter4.f() + 1);
                return I2.A_2.a;
            default:
                L.g0_2 counter5 = this.counter;
                counter5.g(counter5.f() + 1);
                return I2.A_2.a;
        }
    }
}
