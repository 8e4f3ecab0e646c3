/*
 * Coroutine continuation for CountdownRepository.getTodayCountdowns. On resume it keeps the result
 * in mData, sets the sign bit of mResultState and calls getTodayCountdowns again with itself.
 */
package app.countdown;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
   public Object mData;
   public int mResultState;
   public final CountdownRepository mTarget;

   public SyncContinuation(CountdownRepository repository, ContinuationImpl completion) {
      super(completion);
      this.mTarget = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.mData = result;
      this.mResultState |= Integer.MIN_VALUE;
      return this.mTarget.getTodayCountdowns(this);
   }
}
