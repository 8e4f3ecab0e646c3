/*
 * Calls callback with a Boolean: mode 0 passes value and returns I2.A_2.a, any other mode passes
 * its negation and returns Boolean.TRUE, so value true in mode 1 sends false.
 */
package app.ui;

public final class BoolInvoker implements V2.a_2 {
    public final int mode;

    public final boolean value;

    public final V2.c_2 callback;

    public BoolInvoker(int i, V2.c_2 callback, boolean z) {
        this.mode = i;
        this.callback = callback;
        this.value = z;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        boolean z = this.value;
        switch (i) {
            case 0:
                this.callback.m(Boolean.valueOf(z));
                return I2.A_2.a;
            default:
                this.callback.m(Boolean.valueOf(!z));
                return Boolean.TRUE;
        }
    }
}
