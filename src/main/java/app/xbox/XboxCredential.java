/*
 * An immutable record of an account's access and refresh tokens, expiry time, configuration id and
 * optional xuid and gamertag, read and written by XboxCredentialSerializer. The mask constructor
 * is the decoding path: it checks the required bits and keeps xuid and gamertag only when their
 * bits 0x10 and 0x20 are set. The plain constructor serves application code and rejects null for
 * the three required strings.
 */
package app.xbox;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class XboxCredential {
   public static final XboxCredentialCompanion Companion = new XboxCredentialCompanion();
   public final String accessToken;
   public final String refreshToken;
   public final long expiresAt;
   public final String configurationId;
   public final String xuid;
   public final String gamertag;

   // Used by the serializer; seenMask marks which elements were read
   public XboxCredential(int seenMask, String accessToken, String refreshToken, long expiresAt, String configurationId, String xuid, String gamertag) {
      // The first four elements are required
      if (15 != (seenMask & 0xf)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 15, XboxCredentialSerializer.INSTANCE.getDescriptor());
         // This throw lets Java see that the constructor ends here, so the final fields need no
         // assignment on this path.
         throw null;
      }
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.expiresAt = expiresAt;
      this.configurationId = configurationId;
      if ((seenMask & 0x10) == 0) {
         this.xuid = null;
      } else {
         this.xuid = xuid;
      }
      if ((seenMask & 0x20) == 0) {
         this.gamertag = null;
      } else {
         this.gamertag = gamertag;
      }
   }

   public XboxCredential(String accessToken, String refreshToken, long expiresAt, String configurationId, String xuid, String gamertag) {
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      Intrinsics.checkNotNullParameter(configurationId, "configurationId");
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.expiresAt = expiresAt;
      this.configurationId = configurationId;
      this.xuid = xuid;
      this.gamertag = gamertag;
   }
}
