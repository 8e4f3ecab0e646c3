/*
 * Coroutine continuation for CountdownMidnightWorker.doWork. On resume it records the result, sets
 * the sign bit of resultState and calls doWork again with itself. savedWorker is not used here.
 */
package app.countdown;

import com.calvolin.gamenotes.countdown.CountdownMidnightWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MidnightWorkerContinuation extends ContinuationImpl {
   public CountdownMidnightWorker savedWorker;
   public Object result;
   public int resultState;
   public final CountdownMidnightWorker worker;

   public MidnightWorkerContinuation(CountdownMidnightWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
