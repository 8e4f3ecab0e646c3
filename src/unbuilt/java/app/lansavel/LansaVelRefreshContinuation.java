/*
 * Holds the suspended state of the renderer's refreshWidgetSnapshot, keeping the context and the
 * other locals that method needs after resuming. invokeSuspend records the result and sets the
 * sign bit of label to mark a resume. It then calls refreshWidgetSnapshot again with this same
 * object, so the method can pick up from the step recorded in label.
 */
package app.lansavel;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LansaVelRefreshContinuation extends ContinuationImpl {
    public final LansaVelRenderer worker;
    public Context context;
    public Object savedState;
    public List topGames;
    public Object result;
    public int label;

    public LansaVelRefreshContinuation(LansaVelRenderer worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return worker.refreshWidgetSnapshot(this.context, this);
    }
}
