/*
 * Holds the resumed value and label for a suspended IntegerCallback.run. When n is called, it
 * records the value and re-enters run with itself, so run can pick up from the saved label.
 */
package app.sync;

import app.screen.IntegerCallback;

public final class StateLoadContinuation extends O2.c_2 {
    public Object result;
    public int label;
    public final IntegerCallback owner;

    public StateLoadContinuation(IntegerCallback integerCallback, M2.d_2 continuation) {
        super(continuation);
        this.owner = integerCallback;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Flags the call as resumed after a suspension
        this.label |= Integer.MIN_VALUE;
        // Passes null as run's first argument, so this continuation alone carries the state of the
        // call.
        return this.owner.run(null, this);
    }
}
