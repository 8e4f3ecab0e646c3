/*
 * Holds one deal record produced by DealItemSerializer. The constructor takes a bitmask of the
 * elements that were decoded, rejects the record when any required element is absent, and stores
 * null for each optional element whose bit is clear. equals, hashCode and toString cover all
 * sixteen fields in declaration order, so records with identical field values compare equal and
 * hash alike.
 */
package deals;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DealItem {
   /**
    * Static entry point that hands callers the shared DealItemSerializer.
    */
   public static final DealItemCompanion Companion = new DealItemCompanion();
   public final String id;
   public final String title;
   public final String publisher;
   public final String platform;
   public final String kind;
   public final String releaseDate;
   /**
    * Required doubles. When price, originalPrice or discountPercent is absent, the mask check
    * throws before anything is stored, so the 0.0 starting values used while decoding never reach
    * these fields.
    */
   public final double price;
   public final double originalPrice;
   public final String currency;
   public final double discountPercent;
   public final String saleStartsAt;
   public final String saleEndsAt;
   public final String url;
   public final String image;
   public final String imageFallback;
   public final String imageThumbnail;

   // seen holds one bit per decoded element; 5083 is the mask of the required ones
   public DealItem(int seen, String id, String title, String publisher, String platform, String kind, String releaseDate, double price, double originalPrice, String currency, double discountPercent, String saleStartsAt, String saleEndsAt, String url, String image, String imageFallback, String imageThumbnail) {
      // 5083 is 1+2+8+16+64+128+256+512+4096, the bits of id, title, platform, kind, price,
      // originalPrice, currency, discountPercent and url. If every element except url was read,
      // for example, the masked value is 987, which is not 5083, so construction fails.
      if ((seen & 5083) != 5083) {
         PluginExceptionsKt.throwMissingFieldException(seen, 5083, DealItemSerializer.INSTANCE.getDescriptor());
         // Never reached, because the helper always throws MissingFieldException. The throw ends
         // this branch for the compiler so that the final fields need no assignment here.
         throw null;
      } else {
         this.id = id;
         this.title = title;
         // A clear bit means the element never appeared, so null is stored and whatever the caller
         // passed for it is ignored. The same rule holds for the bits 32, 1024, 2048, 8192, 16384
         // and 32768 below.
         if ((seen & 4) == 0) {
            this.publisher = null;
         } else {
            this.publisher = publisher;
         }

         this.platform = platform;
         this.kind = kind;
         if ((seen & 32) == 0) {
            this.releaseDate = null;
         } else {
            this.releaseDate = releaseDate;
         }

         this.price = price;
         this.originalPrice = originalPrice;
         this.currency = currency;
         this.discountPercent = discountPercent;
         if ((seen & 1024) == 0) {
            this.saleStartsAt = null;
         } else {
            this.saleStartsAt = saleStartsAt;
         }

         if ((seen & 2048) == 0) {
            this.saleEndsAt = null;
         } else {
            this.saleEndsAt = saleEndsAt;
         }

         this.url = url;
         if ((seen & 8192) == 0) {
            this.image = null;
         } else {
            this.image = image;
         }

         if ((seen & 16384) == 0) {
            this.imageFallback = null;
         } else {
            this.imageFallback = imageFallback;
         }

         if ((seen & 32768) == 0) {
            this.imageThumbnail = null;
         } else {
            this.imageThumbnail = imageThumbnail;
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      // The identity check skips the sixteen field comparisons when an object is compared with
      // itself.
      if (this == other) {
         return true;
      } else if (!(other instanceof DealItem)) {
         return false;
      } else {
         DealItem that = (DealItem)other;
         // Intrinsics.areEqual accepts nulls on either side, so a null optional field equals only
         // another null.
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.publisher, that.publisher)) {
            return false;
         } else if (!Intrinsics.areEqual(this.platform, that.platform)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
            return false;
         } else if (Double.compare(this.price, that.price) != 0) {
            return false;
         } else if (Double.compare(this.originalPrice, that.originalPrice) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, that.currency)) {
            return false;
         } else if (Double.compare(this.discountPercent, that.discountPercent) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.saleStartsAt, that.saleStartsAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.saleEndsAt, that.saleEndsAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageFallback, that.imageFallback)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.imageThumbnail, that.imageThumbnail);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step computes result*31 + the field hash, in the same field order as equals. Required
      // strings are dereferenced directly and so must be non-null. Optional ones add 0 when null.
      int result = (this.id.hashCode() * 31 + this.title.hashCode()) * 31;
      result = (((result + (this.publisher == null ? 0 : this.publisher.hashCode())) * 31 + this.platform.hashCode()) * 31 + this.kind.hashCode()) * 31;
      result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
      result = (Double.hashCode(this.price) + result) * 31;
      result = ((Double.hashCode(this.originalPrice) + result) * 31 + this.currency.hashCode()) * 31;
      result = (Double.hashCode(this.discountPercent) + result) * 31;
      result = (result + (this.saleStartsAt == null ? 0 : this.saleStartsAt.hashCode())) * 31;
      result = ((result + (this.saleEndsAt == null ? 0 : this.saleEndsAt.hashCode())) * 31 + this.url.hashCode()) * 31;
      result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
      result = (result + (this.imageFallback == null ? 0 : this.imageFallback.hashCode())) * 31;
      return result + (this.imageThumbnail == null ? 0 : this.imageThumbnail.hashCode());
   }

   @Override
   public final String toString() {
      // Prints every field, including optional nulls, which appear as "null".
      return "DealItem(id=" + this.id + ", title=" + this.title + ", publisher=" + this.publisher + ", platform=" + this.platform + ", kind=" + this.kind + ", releaseDate=" + this.releaseDate + ", price=" + this.price + ", originalPrice=" + this.originalPrice + ", currency=" + this.currency + ", discountPercent=" + this.discountPercent + ", saleStartsAt=" + this.saleStartsAt + ", saleEndsAt=" + this.saleEndsAt + ", url=" + this.url + ", image=" + this.image + ", imageFallback=" + this.imageFallback + ", imageThumbnail=" + this.imageThumbnail + ")";
   }
}
