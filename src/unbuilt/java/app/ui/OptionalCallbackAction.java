/*
 * Acts as a click action: when enabled it runs the optional callback, otherwise the fallback. Both
 * switch branches run identical code, so mode does not change the outcome.
 */
package app.ui;

/** Runs the optional callback when enabled, otherwise the fallback action. */
public final class OptionalCallbackAction implements V2.a_2 {

    public final V2.a_2 fallback;
    public final x0.J0_2 callback;
    public final boolean enabled;
    public final int mode;

    public OptionalCallbackAction(boolean enabled, x0.J0_2 callback, V2.a_2 fallback, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.callback = callback;
        this.fallback = fallback;
    }

    @Override
    public final Object a() {
        switch (mode) {
            default:
                if (enabled) {
                    x0.J0_2 target = this.callback;
                    // A null callback makes an enabled click do nothing. A non-null one must be an
                    // x0.h0_2 or the cast throws.
                    if (target != null) ((x0.h0_2) target).a();
                } else {
                    // fallback is called without a null check, so it must be set whenever enabled
                    // is false.
                    this.fallback.a();
                }
                return I2.A_2.a;
            case 0:
                if (enabled) {
                    x0.J0_2 target = this.callback;
                    if (target != null) ((x0.h0_2) target).a();
                } else {
                    this.fallback.a();
                }
                return I2.A_2.a;
        }
    }
}
