package deals;

import kotlinx.serialization.KSerializer;

public final class DealSourceCompanion {
   /**
    * Returns the one shared serializer instance, so every call yields the same object.
    */
   public final KSerializer serializer() {
      return DealSourceSerializer.INSTANCE;
   }
}
