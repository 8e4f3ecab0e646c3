/*
 * Holds one upcoming-version record produced by UpcomingVersionSerializer. The constructor checks
 * the seen bitmask for the required elements, throws through the library helper when one is
 * absent, and stores null for each optional field whose bit is clear. The prices are boxed Double
 * so that an absent price stays null rather than 0.0, and the two Offer fields hold nested
 * structures. equals, hashCode and toString cover all nine fields in declaration order.
 */
package deals;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UpcomingVersion {
   public static final UpcomingVersionCompanion Companion = new UpcomingVersionCompanion();
   public final String key;
   public final String id;
   public final String title;
   public final String edition;
   public final String url;
   /**
    * Null means no price was decoded, which differs from a price of 0.0.
    */
   public final Double price;
   public final Double originalPrice;
   /**
    * Nested structures, compared and hashed through Offer's own equals and hashCode.
    */
   public final Offer offer;
   public final Offer memberOffer;

   // seen holds one bit per decoded element; key, title and url are required
   public UpcomingVersion(int seen, String key, String id, String title, String edition, String url, Double price, Double originalPrice, Offer offer, Offer memberOffer) {
      // 21 is 1+4+16, the bits of key, title and url. Input with only key and title gives seen =
      // 5, and 5 & 21 is 5, not 21, so construction fails over url.
      if ((seen & 21) != 21) {
         PluginExceptionsKt.throwMissingFieldException(seen, 21, UpcomingVersionSerializer.INSTANCE.getDescriptor());
         // Never reached, because the helper always throws. It lets the compiler treat the final
         // fields as assigned on the other branch only.
         throw null;
      } else {
         this.key = key;
         // Bit 2 is id. A clear bit stores null and ignores the id argument. Bits 8, 32, 64, 128
         // and 256 below follow the same rule.
         if ((seen & 2) == 0) {
            this.id = null;
         } else {
            this.id = id;
         }

         this.title = title;
         if ((seen & 8) == 0) {
            this.edition = null;
         } else {
            this.edition = edition;
         }

         this.url = url;
         if ((seen & 32) == 0) {
            this.price = null;
         } else {
            this.price = price;
         }

         if ((seen & 64) == 0) {
            this.originalPrice = null;
         } else {
            this.originalPrice = originalPrice;
         }

         if ((seen & 128) == 0) {
            this.offer = null;
         } else {
            this.offer = offer;
         }

         if ((seen & 256) == 0) {
            this.memberOffer = null;
         } else {
            this.memberOffer = memberOffer;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpcomingVersion)) {
         return false;
      } else {
         UpcomingVersion that = (UpcomingVersion)other;
         if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.edition, that.edition)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.price, that.price)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalPrice, that.originalPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.offer, that.offer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.memberOffer, that.memberOffer);
         }
      }
   }

   @Override
   public final int hashCode() {
      // key, title and url are dereferenced directly and so must be non-null. Each other field
      // adds 0 when null before the next multiply by 31.
      int result = this.key.hashCode() * 31;
      result = ((result + (this.id == null ? 0 : this.id.hashCode())) * 31 + this.title.hashCode()) * 31;
      result = ((result + (this.edition == null ? 0 : this.edition.hashCode())) * 31 + this.url.hashCode()) * 31;
      result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
      result = (result + (this.originalPrice == null ? 0 : this.originalPrice.hashCode())) * 31;
      // For this hash to stay consistent with equals, equal Offers must hash alike.
      result = (result + (this.offer == null ? 0 : this.offer.hashCode())) * 31;
      return result + (this.memberOffer == null ? 0 : this.memberOffer.hashCode());
   }

   @Override
   public final String toString() {
      return "UpcomingVersion(key=" + this.key + ", id=" + this.id + ", title=" + this.title + ", edition=" + this.edition + ", url=" + this.url + ", price=" + this.price + ", originalPrice=" + this.originalPrice + ", offer=" + this.offer + ", memberOffer=" + this.memberOffer + ")";
   }
}
