/*
 * Coroutine continuation for CountdownRepository.addCountdown. On resume it stores the result,
 * sets the sign bit of resultState and calls addCountdown again with null arguments and itself.
 * The other fields are not touched here.
 */
package app.countdown;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GameUpdateContinuation extends ContinuationImpl {
   public CountdownRepository savedRepository;
   public String mDescription;
   public String mKeyId;
   public String mMessage;
   public CountdownGame mEntity;
   public Object result;
   public int resultState;
   public final CountdownRepository mContext;

   public GameUpdateContinuation(CountdownRepository repository, ContinuationImpl completion) {
      super(completion);
      this.mContext = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.mContext.addCountdown(null, null, null, null, null, null, this);
   }
}
