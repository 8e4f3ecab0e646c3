/*
 * Holds one upcoming release record with twenty-two fields and gives it value semantics.
 * UpcomingItemSerializer decodes the elements, records in a bit mask which ones it saw, and passes
 * the mask and the values to the constructor. The constructor checks the required bits and sets to
 * null each optional field whose bit is clear. The static childSerializers array is shared by both
 * serializer directions for the versions element, and Companion exposes the serializer singleton.
 * equals, hashCode and toString all walk the fields in the same order as the serial elements.
 */
package deals;

import java.util.List;

import app.input.releaseEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UpcomingItem {
   /**
    * Single shared companion instance; its serializer() method returns
    * UpcomingItemSerializer.INSTANCE.
    */
   public static final UpcomingItemCompanion Companion = new UpcomingItemCompanion();
   /**
    * One slot per element index, 0 to 21. Only slot 21, built from
    * UpcomingVersionSerializer.INSTANCE, is filled, and both serialize and deserialize read that
    * slot for versions. The other elements use serializers named directly in
    * UpcomingItemSerializer, which reads no other slot.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, new v3.c_2(UpcomingVersionSerializer.INSTANCE, 0)};
   /**
    * Required; hashCode calls key.hashCode() directly, so key must be non-null.
    */
   public final String key;
   public final String id;
   public final String conceptId;
   public final String region;
   public final String title;
   public final String edition;
   public final String publisher;
   public final String platform;
   public final String releaseDateRaw;
   public final String datePrecision;
   public final String releaseDate;
   public final String releaseAt;
   /**
    * Boxed so that null can mean the element was absent. equals compares through Double.equals, so
    * 0.0 and -0.0 differ while NaN equals NaN.
    */
   public final Double price;
   public final Double originalPrice;
   public final String currency;
   /**
    * offer and memberOffer are encoded and decoded with ClearAction.INSTANCE in
    * UpcomingItemSerializer.
    */
   public final societyFormer offer;
   public final societyFormer memberOffer;
   public final String url;
   public final String image;
   public final String imageFallback;
   public final String thumbnail;
   /**
    * Required; decoded with childSerializers[21], and hashCode calls versions.hashCode() directly,
    * so it must be non-null.
    */
   public final List versions;

   /**
    * seen carries one bit per element index, bit n being 1 << n, set by
    * UpcomingItemSerializer.deserialize for each element it decoded; the other arguments are the
    * decoded values or null.
    */
   public UpcomingItem(int seen, String key, String id, String conceptId, String region, String title, String edition, String publisher, String platform, String releaseDateRaw, String datePrecision, String releaseDate, String releaseAt, Double price, Double originalPrice, String currency, societyFormer offer, societyFormer memberOffer, String url, String image, String imageFallback, String thumbnail, List versions) {
      // key, region, title, platform, datePrecision, currency, url and versions are required
      if (2245273 != (seen & 2245273)) {
         // 2245273 is the sum of the required bits: 1 + 8 + 16 + 128 + 512 + 16384 + 131072 +
         // 2097152. If title is absent, bit 16 is clear and seen & 2245273 gives 2245257. The test
         // then fails, and the library throws a missing-field exception that takes the element
         // names from the descriptor.
         PluginExceptionsKt.throwMissingFieldException(seen, 2245273, UpcomingItemSerializer.INSTANCE.getDescriptor());
      }

      // Required values are stored as passed once the mask check has proven that each was decoded.
      this.key = key;
      // Each optional field tests its own bit: id is index 1, so its bit is 2. When the bit is
      // clear the field becomes null even if a non-null argument was passed, so the mask, not the
      // argument, decides presence.
      if ((seen & 2) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seen & 4) == 0) {
         this.conceptId = null;
      } else {
         this.conceptId = conceptId;
      }

      this.region = region;
      this.title = title;
      if ((seen & 32) == 0) {
         this.edition = null;
      } else {
         this.edition = edition;
      }

      if ((seen & 64) == 0) {
         this.publisher = null;
      } else {
         this.publisher = publisher;
      }

      this.platform = platform;
      if ((seen & 256) == 0) {
         this.releaseDateRaw = null;
      } else {
         this.releaseDateRaw = releaseDateRaw;
      }

      this.datePrecision = datePrecision;
      if ((seen & 1024) == 0) {
         this.releaseDate = null;
      } else {
         this.releaseDate = releaseDate;
      }

      if ((seen & 2048) == 0) {
         this.releaseAt = null;
      } else {
         this.releaseAt = releaseAt;
      }

      if ((seen & 4096) == 0) {
         this.price = null;
      } else {
         this.price = price;
      }

      if ((seen & 8192) == 0) {
         this.originalPrice = null;
      } else {
         this.originalPrice = originalPrice;
      }

      this.currency = currency;
      if ((32768 & seen) == 0) {
         this.offer = null;
      } else {
         this.offer = offer;
      }

      if ((65536 & seen) == 0) {
         this.memberOffer = null;
      } else {
         this.memberOffer = memberOffer;
      }

      this.url = url;
      if ((262144 & seen) == 0) {
         this.image = null;
      } else {
         this.image = image;
      }

      if ((524288 & seen) == 0) {
         this.imageFallback = null;
      } else {
         this.imageFallback = imageFallback;
      }

      if ((1048576 & seen) == 0) {
         this.thumbnail = null;
      } else {
         this.thumbnail = thumbnail;
      }

      this.versions = versions;
   }

   /**
    * Compares all twenty-two fields in element order with Intrinsics.areEqual, which treats two
    * nulls as equal and otherwise calls equals on the first value. The first mismatch returns
    * false, and versions is compared by List.equals, so the order of its entries matters.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpcomingItem)) {
         return false;
      } else {
         UpcomingItem item = (UpcomingItem)other;
         if (!Intrinsics.areEqual(this.key, item.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, item.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.conceptId, item.conceptId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, item.region)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, item.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.edition, item.edition)) {
            return false;
         } else if (!Intrinsics.areEqual(this.publisher, item.publisher)) {
            return false;
         } else if (!Intrinsics.areEqual(this.platform, item.platform)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDateRaw, item.releaseDateRaw)) {
            return false;
         } else if (!Intrinsics.areEqual(this.datePrecision, item.datePrecision)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDate, item.releaseDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseAt, item.releaseAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.price, item.price)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalPrice, item.originalPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currency, item.currency)) {
            return false;
         } else if (!Intrinsics.areEqual(this.offer, item.offer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.memberOffer, item.memberOffer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, item.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, item.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageFallback, item.imageFallback)) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, item.thumbnail)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.versions, item.versions);
         }
      }
   }

   /**
    * Folds the fields in element order with multiply-by-31 accumulation, and each nullable field
    * adds 0 when null. Several steps pass the running total, 31 and a required field to
    * releaseEntry.signInIntent. key and versions are dereferenced directly, and versions is added
    * last without a trailing * 31.
    */
   public int hashCode() {
      String text = this.id;
      int result = (this.key.hashCode() * 31 + (text == null ? 0 : text.hashCode())) * 31;
      text = this.conceptId;
      result = releaseEntry.signInIntent(releaseEntry.signInIntent((result + (text == null ? 0 : text.hashCode())) * 31, 31, this.region), 31, this.title);
      text = this.edition;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.publisher;
      result = releaseEntry.signInIntent((result + (text == null ? 0 : text.hashCode())) * 31, 31, this.platform);
      text = this.releaseDateRaw;
      result = releaseEntry.signInIntent((result + (text == null ? 0 : text.hashCode())) * 31, 31, this.datePrecision);
      text = this.releaseDate;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.releaseAt;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      Double amount = this.price;
      result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
      amount = this.originalPrice;
      result = releaseEntry.signInIntent((result + (amount == null ? 0 : amount.hashCode())) * 31, 31, this.currency);
      societyFormer offer = this.offer;
      result = (result + (offer == null ? 0 : offer.hashCode())) * 31;
      offer = this.memberOffer;
      result = releaseEntry.signInIntent((result + (offer == null ? 0 : offer.hashCode())) * 31, 31, this.url);
      text = this.image;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.imageFallback;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      text = this.thumbnail;
      result = (result + (text == null ? 0 : text.hashCode())) * 31;
      return this.versions.hashCode() + result;
   }

   /**
    * Produces UpcomingItem(key=..., id=..., ...) listing every field in element order. A null
    * field prints as null because StringBuilder.append writes that text for a null reference.
    */
   public String toString() {
      String key = this.key;
      String id = this.id;
      String conceptId = this.conceptId;
      String region = this.region;
      String title = this.title;
      String edition = this.edition;
      String publisher = this.publisher;
      String platform = this.platform;
      String releaseDateRaw = this.releaseDateRaw;
      String datePrecision = this.datePrecision;
      String releaseDate = this.releaseDate;
      String releaseAt = this.releaseAt;
      Double price = this.price;
      Double originalPrice = this.originalPrice;
      String currency = this.currency;
      societyFormer offer = this.offer;
      societyFormer memberOffer = this.memberOffer;
      String url = this.url;
      String image = this.image;
      String imageFallback = this.imageFallback;
      String thumbnail = this.thumbnail;
      List versions = this.versions;
      StringBuilder builder = new StringBuilder("UpcomingItem(key=");
      builder.append(key);
      builder.append(", id=");
      builder.append(id);
      builder.append(", conceptId=");
      builder.append(conceptId);
      builder.append(", region=");
      builder.append(region);
      builder.append(", title=");
      builder.append(title);
      builder.append(", edition=");
      builder.append(edition);
      builder.append(", publisher=");
      builder.append(publisher);
      builder.append(", platform=");
      builder.append(platform);
      builder.append(", releaseDateRaw=");
      builder.append(releaseDateRaw);
      builder.append(", datePrecision=");
      builder.append(datePrecision);
      builder.append(", releaseDate=");
      builder.append(releaseDate);
      builder.append(", releaseAt=");
      builder.append(releaseAt);
      builder.append(", price=");
      builder.append(price);
      builder.append(", originalPrice=");
      builder.append(originalPrice);
      builder.append(", currency=");
      builder.append(currency);
      builder.append(", offer=");
      builder.append(offer);
      builder.append(", memberOffer=");
      builder.append(memberOffer);
      builder.append(", url=");
      builder.append(url);
      builder.append(", image=");
      builder.append(image);
      builder.append(", imageFallback=");
      builder.append(imageFallback);
      builder.append(", thumbnail=");
      builder.append(thumbnail);
      builder.append(", versions=");
      builder.append(versions);
      builder.append(")");
      return builder.toString();
   }
}
