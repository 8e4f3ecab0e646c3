/*
 * Zero-argument function that reads its ProgressPanel's state anew on each call and boxes the
 * float it gets. A null state at call time throws.
 */
package app.meltebex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressSupplier extends Lambda implements Function0 {
    public final int mode;
    public final ProgressPanel panel;

    public ProgressSupplier(ProgressPanel progressPanel, int i2) {
        super(0);
        this.mode = i2;
        this.panel = progressPanel;
    }

    // Mode 0 supplies the current value, any other mode the maximum.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Float.valueOf(this.panel.state.value.f());
            // Any mode other than 0, not just 1, lands here.
            default:
                return Float.valueOf(this.panel.state.maxValue.f());
        }
    }
}
