/*
 * Continuation for AppUtils.refreshGameState: invokeSuspend records the resumed result, marks
 * label, and re-enters refreshGameState with four nulls and itself as the continuation.
 */
package app.ui;

import app.util.AppUtils;
import coroutines.Resumable;
import runtime.StateHolder;
import suspending.ContinuationBase;

public final class ResumeState extends ContinuationBase {
    public StateHolder selectedTab;
    public StateHolder searchQuery;
    public StateHolder sortOrder;
    public Object result;
    public int label;

    public ResumeState(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return AppUtils.refreshGameState(null, null, null, null, this);
    }
}
