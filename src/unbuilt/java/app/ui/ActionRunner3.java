/*
 * Packs a one-argument function and its argument into a no-argument function: each invoke calls
 * target once with argument, and mode, fixed at construction, only chooses the returned value.
 */
package app.ui;

import I2.Unit;
import V2.Function0;
import V2.Function1;
import deals.UpcomingVersion;

public final class ActionRunner3 implements Function0 {
    public final int mode;
    public final Function1 target;
    public final UpcomingVersion argument;

    public ActionRunner3(Function1 function1, UpcomingVersion upcomingVersion, int i) {
        this.mode = i;
        this.target = function1;
        this.argument = upcomingVersion;
    }

    @Override
    public final Object invoke() {
        // Mode 0 returns Boolean.TRUE; mode 1 and every other value, negatives included, return
        // Unit.a.
        switch (this.mode) {
            case 0:
                this.target.invoke(this.argument);
                return Boolean.TRUE;
            case 1:
                this.target.invoke(this.argument);
                return Unit.a;
            default:
                this.target.invoke(this.argument);
                return Unit.a;
        }
    }
}
