/*
 * One-argument function that sends each call to a callback of its BrowserLoginFlow, chosen by the
 * mode fixed at construction. Mode 0 runs onDismissed and mode 1 runs onCancelled. Every other
 * mode runs onClick. It always returns Unit.
 */
package app.meltebex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressCallback extends Lambda implements Function1 {
    public final int mode;
    public final BrowserLoginFlow flow;

    public ProgressCallback(BrowserLoginFlow browserLoginFlow, int i2) {
        super(1);
        this.mode = i2;
        this.flow = browserLoginFlow;
    }

    // The event argument is ignored; only the mode decides which callback runs.
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The callback is read at call time, so replacing or clearing it after
                // construction takes effect here, and a null callback is skipped.
                Function0 action2 = this.flow.onDismissed;
                if (action2 != null) {
                    action2.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 action3 = this.flow.onCancelled;
                if (action3 != null) {
                    action3.invoke();
                }
                return Unit.INSTANCE;
            default:
                PsLoginBase psLoginBase = this.flow;
                // enabled is checked at call time, not at construction, so disabling the flow
                // later stops the click from running.
                if (psLoginBase.enabled) {
                    psLoginBase.onClick.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
