/*
 * Returns the shared ReviewedSyncedGameSerializer instance.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class ReviewedSyncedGameCompanion {
   public final KSerializer serializer() {
      return ReviewedSyncedGameSerializer.INSTANCE;
   }
}
