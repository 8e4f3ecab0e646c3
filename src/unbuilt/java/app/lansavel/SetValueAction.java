/*
 * A zero-argument callback that writes a fixed string into a mutable state. Every kind branch does
 * the same thing: it stores value into state and returns Unit.
 */
package app.lansavel;

import core.Unit;
import functions.Action;
import runtime.MutableState;

public final class SetValueAction implements Action {
    public final int kind;
    public final String value;
    public final MutableState state;

    /**
     * kind comes last and only selects among branches that behave alike, so any kind, including
     * one above 3, stores the string.
     */
    public SetValueAction(String value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.value);
                return Unit.INSTANCE;
        }
    }
}
