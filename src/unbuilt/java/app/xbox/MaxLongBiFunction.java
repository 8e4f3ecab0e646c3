package app.xbox;

import java.util.function.BiFunction;

// Adapts the maxOf function reference to a BiFunction
public final class MaxLongBiFunction implements BiFunction {
   @Override
   public final Object apply(Object first, Object second) {
      // Both arguments must be Number instances. The larger value comes back as a boxed Long.
      return (Long) MaxOfFunction.INSTANCE.invoke(first, second);
   }
}
