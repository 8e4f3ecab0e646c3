/*
 * Zero-argument action that passes one captured GameRecord to a one-argument callback and returns
 * Unit; all three variant branches make the same call.
 */
package app.ui;

import functions.Action;
import functions.Function1;
import core.Unit;
import app.sync2.GameRecord;

public final class InvokeAction implements Action {
    public final int variant;
    public final Function1 callback;
    public final GameRecord item;

    /**
     * The variant is the last constructor argument, and each action holds exactly one record.
     */
    public InvokeAction(Function1 function1, GameRecord gameRecord, int i) {
        this.variant = i;
        this.callback = function1;
        this.item = gameRecord;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.item);
                return Unit.INSTANCE;
        }
    }
}
