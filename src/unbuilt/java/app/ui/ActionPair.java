/*
 * Runs a wrapped action and then one of two follow-up actions held by a CoverRecovery, choosing
 * between them by a fixed index.
 */
package app.ui;

import functions.Action;
import core.Unit;

public final class ActionPair implements Action {
    public final int index;
    public final Action first;
    public final CoverRecovery second;

    public ActionPair(Action action, CoverRecovery coverRecovery, int i) {
        this.index = i;
        this.first = action;
        this.second = coverRecovery;
    }

    @Override
    public final Object invoke() {
        // Index 0 chains into retry; any other value, negatives included, chains into
        // usePlaceholders. The first action always runs before the follow-up, and both paths
        // return Unit.INSTANCE.
        switch (this.index) {
            case 0:
                this.first.invoke();
                this.second.retry.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.usePlaceholders.invoke();
                return Unit.INSTANCE;
        }
    }
}
