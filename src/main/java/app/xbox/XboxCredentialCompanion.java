/*
 * Exposes the single XboxCredentialSerializer instance through a serializer() accessor.
 */
package app.xbox;

import kotlinx.serialization.KSerializer;

public final class XboxCredentialCompanion {
   public final KSerializer serializer() {
      return (KSerializer)XboxCredentialSerializer.INSTANCE;
   }
}
