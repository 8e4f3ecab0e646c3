/*
 * Suspension frame for AppUtils.fetchReportWithTimeout; text carries a string across suspensions,
 * and invokeSuspend stores the result, sets the sign bit of label and re-enters that function with
 * this frame.
 */
package app.sync3;

import F1.AppUtils;
import M2.Continuation;
import O2.ContinuationImpl;

public final class SteamGridDbContinuation extends ContinuationImpl {

    public String text;

    public Object result;

    public int label;

    public SteamGridDbContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.fetchReportWithTimeout(0L, null, null, this);
    }
}
