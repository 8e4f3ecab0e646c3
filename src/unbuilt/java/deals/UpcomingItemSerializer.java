/*
 * Converts UpcomingItem to and from the kotlinx.serialization encoder and decoder model. A static
 * descriptor lists the twenty-two elements in a fixed order. That order sets the element index
 * used by serialize, deserialize and childSerializers, and the bit each element owns in the seen
 * mask. serialize always writes the eight required elements, and writes an optional one only when
 * it is non-null or the encoder's z check passes. deserialize reads elements in the order the
 * decoder yields them and tracks which it saw, leaving the required-field check to the
 * UpcomingItem constructor.
 */
package deals;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpcomingItemSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block so that INSTANCE already exists when the block passes it to
    * the descriptor. Java runs static initializers in textual order, so swapping the two would
    * hand the descriptor null.
    */
   public static final UpcomingItemSerializer INSTANCE = new UpcomingItemSerializer();
   /**
    * Built once and shared by every call; the UpcomingItem constructor also uses it to name
    * missing fields.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.example.gamenotes.deals.UpcomingItem", INSTANCE, 22);
      // The boolean marks the element as optional. Indices follow call order from 0, so key is 0
      // and versions is 21; reordering these calls would shift every index and mask bit used
      // below.
      builder.addElement("key", false);
      builder.addElement("id", true);
      builder.addElement("conceptId", true);
      builder.addElement("region", false);
      builder.addElement("title", false);
      builder.addElement("edition", true);
      builder.addElement("publisher", true);
      builder.addElement("platform", false);
      builder.addElement("releaseDateRaw", true);
      builder.addElement("datePrecision", false);
      builder.addElement("releaseDate", true);
      builder.addElement("releaseAt", true);
      builder.addElement("price", true);
      builder.addElement("originalPrice", true);
      builder.addElement("currency", false);
      builder.addElement("offer", true);
      builder.addElement("memberOffer", true);
      builder.addElement("url", false);
      builder.addElement("image", true);
      builder.addElement("imageFallback", true);
      builder.addElement("thumbnail", true);
      builder.addElement("versions", false);
      descriptor = builder;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast runs before the null check, so a value of another type fails with
      // ClassCastException. A null value passes the cast and is then rejected by
      // checkNotNullParameter.
      UpcomingItem item = (UpcomingItem)value;
      Intrinsics.checkNotNullParameter(item, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Required string elements are written unconditionally, each at the index fixed by the
      // descriptor.
      output.encodeStringElement(desc, 0, item.key);
      // An optional element is skipped only when it is null and z(desc) returns false. z is asked
      // again before each optional element rather than being read once.
      boolean encodeDefault = output.z(desc);
      String text = item.id;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, text);
      }

      encodeDefault = output.z(desc);
      text = item.conceptId;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, text);
      }

      output.encodeStringElement(desc, 3, item.region);
      output.encodeStringElement(desc, 4, item.title);
      encodeDefault = output.z(desc);
      text = item.edition;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, text);
      }

      encodeDefault = output.z(desc);
      text = item.publisher;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, text);
      }

      output.encodeStringElement(desc, 7, item.platform);
      encodeDefault = output.z(desc);
      text = item.releaseDateRaw;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, text);
      }

      output.encodeStringElement(desc, 9, item.datePrecision);
      encodeDefault = output.z(desc);
      text = item.releaseDate;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, text);
      }

      encodeDefault = output.z(desc);
      text = item.releaseAt;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, text);
      }

      encodeDefault = output.z(desc);
      Double amount = item.price;
      if (encodeDefault || amount != null) {
         output.encodeNullableSerializableElement(desc, 12, DoubleSerializer.INSTANCE, amount);
      }

      encodeDefault = output.z(desc);
      amount = item.originalPrice;
      if (encodeDefault || amount != null) {
         output.encodeNullableSerializableElement(desc, 13, DoubleSerializer.INSTANCE, amount);
      }

      output.encodeStringElement(desc, 14, item.currency);
      encodeDefault = output.z(desc);
      societyFormer offer = item.offer;
      if (encodeDefault || offer != null) {
         // offer and memberOffer go through ClearAction.INSTANCE, the same serializer deserialize
         // uses for indices 15 and 16.
         output.encodeNullableSerializableElement(desc, 15, ClearAction.INSTANCE, offer);
      }

      encodeDefault = output.z(desc);
      offer = item.memberOffer;
      if (encodeDefault || offer != null) {
         output.encodeNullableSerializableElement(desc, 16, ClearAction.INSTANCE, offer);
      }

      output.encodeStringElement(desc, 17, item.url);
      encodeDefault = output.z(desc);
      text = item.image;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, text);
      }

      encodeDefault = output.z(desc);
      text = item.imageFallback;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, text);
      }

      encodeDefault = output.z(desc);
      text = item.thumbnail;
      if (encodeDefault || text != null) {
         output.encodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, text);
      }

      // versions is required, so it is always written. It uses the shared slot 21 serializer,
      // which must match the one deserialize reads.
      output.encodeSerializableElement(desc, 21, UpcomingItem.childSerializers[21], item.versions);
      // endStructure closes what beginStructure opened and must come after the last element.
      output.endStructure(desc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      KSerializer[] serializers = UpcomingItem.childSerializers;
      // Every local starts null; an element the input never names stays null, and its mask bit
      // stays clear.
      String key = null;
      String id = null;
      String conceptId = null;
      String region = null;
      String title = null;
      String edition = null;
      String publisher = null;
      String platform = null;
      String releaseDateRaw = null;
      String datePrecision = null;
      String releaseDate = null;
      String releaseAt = null;
      Double price = null;
      Double originalPrice = null;
      String currency = null;
      societyFormer offer = null;
      societyFormer memberOffer = null;
      String url = null;
      String image = null;
      String imageFallback = null;
      String thumbnail = null;
      List versions = null;
      // each decoded element sets its bit in seen
      int seen = 0;
      boolean reading = true;

      // decodeElementIndex returns the next element index, or -1 when the structure ends. Indices
      // arrive in the order the input holds them, so each case only stores its value and sets its
      // bit.
      while(reading) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               key = input.decodeStringElement(desc, 0);
               seen |= 1;
               break;
            case 1:
               // If the input names an element twice, the later decode overwrites the local, and
               // or-ing the bit again leaves it set.
               id = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, id);
               seen |= 2;
               break;
            case 2:
               conceptId = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, conceptId);
               seen |= 4;
               break;
            case 3:
               region = input.decodeStringElement(desc, 3);
               seen |= 8;
               break;
            case 4:
               title = input.decodeStringElement(desc, 4);
               seen |= 16;
               break;
            case 5:
               edition = (String)input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, edition);
               seen |= 32;
               break;
            case 6:
               publisher = (String)input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, publisher);
               seen |= 64;
               break;
            case 7:
               platform = input.decodeStringElement(desc, 7);
               seen |= 128;
               break;
            case 8:
               releaseDateRaw = (String)input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, releaseDateRaw);
               seen |= 256;
               break;
            case 9:
               datePrecision = input.decodeStringElement(desc, 9);
               seen |= 512;
               break;
            case 10:
               releaseDate = (String)input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, releaseDate);
               seen |= 1024;
               break;
            case 11:
               releaseAt = (String)input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, releaseAt);
               seen |= 2048;
               break;
            case 12:
               price = (Double)input.decodeNullableSerializableElement(desc, 12, DoubleSerializer.INSTANCE, price);
               seen |= 4096;
               break;
            case 13:
               originalPrice = (Double)input.decodeNullableSerializableElement(desc, 13, DoubleSerializer.INSTANCE, originalPrice);
               seen |= 8192;
               break;
            case 14:
               currency = input.decodeStringElement(desc, 14);
               seen |= 16384;
               break;
            case 15:
               offer = (societyFormer)input.decodeNullableSerializableElement(desc, 15, ClearAction.INSTANCE, offer);
               seen |= 32768;
               break;
            case 16:
               memberOffer = (societyFormer)input.decodeNullableSerializableElement(desc, 16, ClearAction.INSTANCE, memberOffer);
               seen |= 65536;
               break;
            case 17:
               url = input.decodeStringElement(desc, 17);
               seen |= 131072;
               break;
            case 18:
               image = (String)input.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, image);
               seen |= 262144;
               break;
            case 19:
               imageFallback = (String)input.decodeNullableSerializableElement(desc, 19, StringSerializer.INSTANCE, imageFallback);
               seen |= 524288;
               break;
            case 20:
               thumbnail = (String)input.decodeNullableSerializableElement(desc, 20, StringSerializer.INSTANCE, thumbnail);
               seen |= 1048576;
               break;
            case 21:
               versions = (List)input.decodeSerializableElement(desc, 21, serializers[21], versions);
               seen |= 2097152;
               break;
            default:
               // An index outside 0 to 21 from the decoder is rejected here rather than ignored.
               throw new UnknownFieldException(index);
         }
      }

      // Closes the structure before building the item. A missing required element is caught only
      // afterwards, inside the constructor's mask check.
      input.endStructure(desc);
      return new UpcomingItem(seen, key, id, conceptId, region, title, edition, publisher, platform, releaseDateRaw, datePrecision, releaseDate, releaseAt, price, originalPrice, currency, offer, memberOffer, url, image, imageFallback, thumbnail, versions);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = UpcomingItem.childSerializers;
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer nullableId = BuiltinSerializersKt.getNullable(string);
      KSerializer nullableConceptId = BuiltinSerializersKt.getNullable(string);
      KSerializer nullableEdition = BuiltinSerializersKt.getNullable(string);
      KSerializer nullablePublisher = BuiltinSerializersKt.getNullable(string);
      KSerializer nullableReleaseDateRaw = BuiltinSerializersKt.getNullable(string);
      KSerializer nullableReleaseDate = BuiltinSerializersKt.getNullable(string);
      KSerializer nullableReleaseAt = BuiltinSerializersKt.getNullable(string);
      DoubleSerializer number = DoubleSerializer.INSTANCE;
      KSerializer nullablePrice = BuiltinSerializersKt.getNullable(number);
      KSerializer nullableOriginalPrice = BuiltinSerializersKt.getNullable(number);
      ClearAction offerSerializer = ClearAction.INSTANCE;
      return new KSerializer[]{string, nullableId, nullableConceptId, string, string, nullableEdition, nullablePublisher, string, nullableReleaseDateRaw, string, nullableReleaseDate, nullableReleaseAt, nullablePrice, nullableOriginalPrice, string, BuiltinSerializersKt.getNullable(offerSerializer), BuiltinSerializersKt.getNullable(offerSerializer), string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), serializers[21]};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
