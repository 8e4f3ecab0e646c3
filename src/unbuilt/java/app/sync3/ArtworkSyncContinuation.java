/*
 * Suspension frame for AppUtils.fetchWithRetry: callback, attempt, index and limit hold its loop
 * state between suspensions, and invokeSuspend stores the result, sets the sign bit of label and
 * re-enters that function with this frame.
 */
package app.sync3;

import F1.AppUtils;
import M2.Continuation;
import O2.ContinuationImpl;
import V2.Function1;

public final class ArtworkSyncContinuation extends ContinuationImpl {

    public Function1 callback;

    public int attempt;

    public int index;

    public int limit;

    public Object result;

    public int label;

    public ArtworkSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.fetchWithRetry(null, false, null, this);
    }
}
