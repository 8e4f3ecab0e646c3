/*
 * A two-argument function object that takes the larger of two long values; invoke converts each
 * Number argument to long and returns the maximum boxed as a Long.
 */
package app.xbox;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxOfFunction extends FunctionReferenceImpl implements Function2 {
   public static final MaxOfFunction INSTANCE = new MaxOfFunction(2, L2.a_2.class, "maxOf", "maxOf(JJ)J", 1);

   @Override
   public final Object invoke(Object first, Object second) {
      return Math.max(((Number) first).longValue(), ((Number) second).longValue());
   }

   public MaxOfFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
