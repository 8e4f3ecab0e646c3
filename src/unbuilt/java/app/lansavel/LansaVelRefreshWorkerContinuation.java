/*
 * Resumption frame for LansaVelRefreshWorker.doWork. invokeSuspend stores the result and sets the
 * sign bit of label to mark a resume. It then re-enters doWork with this frame instead of a new
 * one, so the saved label is kept.
 */
package app.lansavel;

import com.calvolin.gamenotes.lansavel.LansaVelRefreshWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LansaVelRefreshWorkerContinuation extends ContinuationImpl {
    public final LansaVelRefreshWorker worker;
    public Object result;
    public int label;

    public LansaVelRefreshWorkerContinuation(LansaVelRefreshWorker worker, ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return worker.doWork(this);
    }
}
