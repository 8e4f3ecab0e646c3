/*
 * Gives callers the shared UpcomingVersionSerializer instance for UpcomingVersion.
 */
package deals;

import kotlinx.serialization.KSerializer;

public final class UpcomingVersionCompanion {
   public final KSerializer serializer() {
      return UpcomingVersionSerializer.INSTANCE;
   }
}
