/*
 * Coroutine continuation for CountdownRepository.bindWidget. On resume it keeps the result, sets
 * the sign bit of resultState and re-enters bindWidget with zero, null and itself. Its saved
 * fields are not used here.
 */
package app.countdown;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
   public CountdownRepository savedRepository;
   public String savedKey;
   public int savedId;
   public Object result;
   public int resultState;
   public final CountdownRepository repository;

   public LoadContinuation(CountdownRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.bindWidget(0, null, this);
   }
}
