/*
 * Action that, when run, stores its callback into the target ActionHolder's action field and
 * returns Unit. Both variant branches perform this same assignment.
 */
package app.ui;

import functions.Action;
import kotlincore.Unit;

public final class ResetCallback implements Action {
    public final int variant;
    public final ActionHolder target;
    public final Action callback;

    public ResetCallback(ActionHolder actionHolder, Action action, int variant) {
        this.variant = variant;
        this.target = actionHolder;
        this.callback = action;
    }

    @Override
    public final Object run() {
        switch (this.variant) {
            case 0:
                // Overwrites whatever action the holder held before, so the most recent run
                // determines the held action.
                this.target.action = this.callback;
                return Unit.INSTANCE;
            default:
                this.target.action = this.callback;
                return Unit.INSTANCE;
        }
    }
}
