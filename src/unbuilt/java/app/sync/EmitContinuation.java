/*
 * Holds the suspended state for ScreenFlow.g: resuming stores the result, sets the sign bit of
 * label while keeping its lower bits, and re-enters owner.g(null, this).
 */
package app.sync;

import app.screen.ScreenFlow;

public final class EmitContinuation extends O2.c_2 {
    public Object result;
    public int label;
    public final ScreenFlow owner;

    public EmitContinuation(ScreenFlow screenFlow, M2.d_2 continuation) {
        super(continuation);
        this.owner = screenFlow;
    }

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(null, this);
    }
}
