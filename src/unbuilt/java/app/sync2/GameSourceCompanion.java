/*
 * Returns the shared GameSourceSerializer instance for GameSource values.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class GameSourceCompanion {
   public final KSerializer serializer() {
      return GameSourceSerializer.INSTANCE;
   }
}
