/*
 * Boolean check on a SaveableHolder, evaluated anew at each call. Example: a value of 0 gives
 * false in mode 0, and a value of 5 with a maximum of 5 gives false in any other mode.
 */
package app.meltebex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateProbe extends Lambda implements Function0 {
    public final int mode;
    public final SaveableHolder state;

    public StateProbe(SaveableHolder saveableHolder, int i2) {
        super(0);
        this.mode = i2;
        this.state = saveableHolder;
    }

    // Mode 0: above zero; otherwise: below the maximum.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.state.value.f() > 0);
            default:
                return Boolean.valueOf(this.state.value.f() < this.state.maxValue.f());
        }
    }
}
