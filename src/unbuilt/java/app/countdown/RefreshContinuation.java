/*
 * Coroutine continuation for CountdownRepository.loadDocument. On resume it records the result,
 * sets the sign bit of resultState and calls loadDocument again with itself.
 */
package app.countdown;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public Object result;
   public int resultState;
   public final CountdownRepository repository;

   public RefreshContinuation(CountdownRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.loadDocument(this);
   }
}
