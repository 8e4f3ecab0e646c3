/*
 * Exposes UpcomingItemSerializer.INSTANCE as the serializer for UpcomingItem.
 */
package deals;

import kotlinx.serialization.KSerializer;

public final class UpcomingItemCompanion {
   public final KSerializer serializer() {
      return UpcomingItemSerializer.INSTANCE;
   }
}
