/*
 * Fixed sign-in settings that are checked before use and turned into a string key for the device
 * registration. validate rejects the configuration when it is disabled, when the client id or
 * scope is blank, or when the ticket prefix is not found in the collection built from "t=" and
 * "d=". equals and hashCode both use all four fields, so equal configurations hash alike.
 */
package app.xbox;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import util.HashHelper;

public final class XboxConfiguration {
   public final String clientId;
   public final String scope;
   public final String ticketPrefix;
   public final boolean enabled;

   public XboxConfiguration() {
      clientId = "YOUR_XBOX_CLIENT_ID";
      scope = "service::user.auth.xboxlive.com::MBI_SSL";
      ticketPrefix = "t=";
      enabled = true;
   }

   public final void validate() throws XboxApiException {
      if (!enabled
         || StringsKt.isBlank(clientId)
         || StringsKt.isBlank(scope)
         || !J2.I_2.u0(new String[]{"t=", "d="}).contains(ticketPrefix)) {
         throw new XboxApiException("configuration", "Xbox 账号读取暂未开放。", false, null, 12);
      }
   }

   // Key that identifies the device registration for this configuration
   public final String toDeviceKey() {
      // With the defaults this gives live-device-v1|<clientId>|<scope>|t=. Changing any of those
      // three fields yields a different device key, while enabled is left out.
      return "live-device-v1|" + clientId + "|" + scope + "|" + ticketPrefix;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof XboxConfiguration)) {
         return false;
      }
      XboxConfiguration that = (XboxConfiguration) other;
      String otherClientId = that.clientId;
      if (!Intrinsics.areEqual(this.clientId, otherClientId)) {
         return false;
      }
      if (!Intrinsics.areEqual(scope, that.scope)) {
         return false;
      }
      if (!Intrinsics.areEqual(ticketPrefix, that.ticketPrefix)) {
         return false;
      }
      return enabled == that.enabled;
   }

   @Override
   public final int hashCode() {
      // This must stay in step with equals: a field added to one must be added to the other.
      int result = HashHelper.combine(HashHelper.combine(clientId.hashCode() * 31, 31, scope), 31, this.ticketPrefix);
      return Boolean.hashCode(enabled) + result;
   }

   @Override
   public final String toString() {
      return "XboxConfiguration(clientId=" + clientId + ", scope=" + scope + ", ticketPrefix=" + ticketPrefix + ", enabled=" + enabled + ")";
   }
}
