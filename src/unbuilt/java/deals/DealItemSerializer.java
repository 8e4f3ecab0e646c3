/*
 * Converts DealItem to and from any kotlinx.serialization format as a sixteen-element structure.
 * The static descriptor fixes each element's name, index and optional flag. serialize writes the
 * elements by index, always writing required ones, while deserialize accepts them in whatever
 * order the decoder yields and leaves the required-element check to the DealItem constructor.
 * childSerializers must list one serializer per index in that same order.
 */
package deals;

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

public final class DealItemSerializer implements GeneratedSerializer {
   /**
    * Stateless singleton shared by DealItemCompanion and the DealItem constructor's error path. It
    * is declared above the static block so that it is already non-null when the descriptor is
    * built with it.
    */
   public static final DealItemSerializer INSTANCE = new DealItemSerializer();
   /**
    * Assigned once in the static block and then reused by every call, so element indices stay
    * fixed for the life of the class.
    */
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object object) {
      DealItem value = (DealItem) object;
      // Rejects a null value before beginStructure, so nothing is partly written for it.
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = descriptor;
      // Every element written between here and endStructure must use the index the descriptor
      // assigns to that name.
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      output.encodeStringElement(serialDesc, 0, value.id);
      output.encodeStringElement(serialDesc, 1, value.title);
      // Optional elements are written when set or when the format asks for defaults
      if (output.z(serialDesc) || value.publisher != null) {
         // When this call runs with a null publisher, the library writes an explicit null for
         // index 2 rather than skipping it.
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.publisher);
      }

      output.encodeStringElement(serialDesc, 3, value.platform);
      output.encodeStringElement(serialDesc, 4, value.kind);
      if (output.z(serialDesc) || value.releaseDate != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, value.releaseDate);
      }

      // The three doubles are required, so they are written unconditionally, even at 0.0.
      output.encodeDoubleElement(serialDesc, 6, value.price);
      output.encodeDoubleElement(serialDesc, 7, value.originalPrice);
      output.encodeStringElement(serialDesc, 8, value.currency);
      output.encodeDoubleElement(serialDesc, 9, value.discountPercent);
      if (output.z(serialDesc) || value.saleStartsAt != null) {
         output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.saleStartsAt);
      }

      if (output.z(serialDesc) || value.saleEndsAt != null) {
         output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, value.saleEndsAt);
      }

      output.encodeStringElement(serialDesc, 12, value.url);
      if (output.z(serialDesc) || value.image != null) {
         output.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, value.image);
      }

      if (output.z(serialDesc) || value.imageFallback != null) {
         output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, value.imageFallback);
      }

      if (output.z(serialDesc) || value.imageThumbnail != null) {
         output.encodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, value.imageThumbnail);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final DealItem deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // Every local starts at null or 0.0. For optional strings that value is never used, because
      // the constructor ignores arguments whose bit is clear.
      String id = null;
      String title = null;
      String publisher = null;
      String platform = null;
      String kind = null;
      String releaseDate = null;
      double price = 0.0;
      double originalPrice = 0.0;
      String currency = null;
      double discountPercent = 0.0;
      String saleStartsAt = null;
      String saleEndsAt = null;
      String url = null;
      String image = null;
      String imageFallback = null;
      String imageThumbnail = null;
      boolean reading = true;
      int seen = 0;

      // Runs until the decoder reports the end of the structure. Elements may arrive in any order,
      // and each case both stores the value and sets that element's bit in seen.
      while (reading) {
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
            // -1 is the library's end-of-structure marker.
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               title = input.decodeStringElement(serialDesc, 1);
               seen |= 2;
               break;
            case 2:
               // The previous value is passed in as the old value, so a repeated element is
               // decoded again and the result replaces it. ORing the bit a second time leaves seen
               // unchanged.
               publisher = (String)input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, publisher);
               seen |= 4;
               break;
            case 3:
               platform = input.decodeStringElement(serialDesc, 3);
               seen |= 8;
               break;
            case 4:
               kind = input.decodeStringElement(serialDesc, 4);
               seen |= 16;
               break;
            case 5:
               releaseDate = (String)input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, releaseDate);
               seen |= 32;
               break;
            case 6:
               // decodeDoubleElement reads a plain double, so an explicit null here fails in the
               // decoder rather than reaching DealItem.
               price = input.decodeDoubleElement(serialDesc, 6);
               seen |= 64;
               break;
            case 7:
               originalPrice = input.decodeDoubleElement(serialDesc, 7);
               seen |= 128;
               break;
            case 8:
               currency = input.decodeStringElement(serialDesc, 8);
               seen |= 256;
               break;
            case 9:
               discountPercent = input.decodeDoubleElement(serialDesc, 9);
               seen |= 512;
               break;
            case 10:
               saleStartsAt = (String)input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, saleStartsAt);
               seen |= 1024;
               break;
            case 11:
               saleEndsAt = (String)input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, saleEndsAt);
               seen |= 2048;
               break;
            case 12:
               url = input.decodeStringElement(serialDesc, 12);
               seen |= 4096;
               break;
            case 13:
               image = (String)input.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, image);
               seen |= 8192;
               break;
            case 14:
               imageFallback = (String)input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, imageFallback);
               seen |= 16384;
               break;
            case 15:
               imageThumbnail = (String)input.decodeNullableSerializableElement(serialDesc, 15, StringSerializer.INSTANCE, imageThumbnail);
               seen |= 32768;
               break;
            default:
               // Any index outside 0 to 15 aborts decoding with the offending index.
               throw new UnknownFieldException(index);
         }
      }

      // The structure is closed before validation, so the constructor's missing-field check runs
      // on fully consumed input.
      input.endStructure(serialDesc);
      // Required elements are checked here. Input with only id and title gives seen = 3, and 3 &
      // 5083 is 3, so MissingFieldException reports the other seven required elements.
      return new DealItem(seen, id, title, publisher, platform, kind, releaseDate, price, originalPrice, currency, discountPercent, saleStartsAt, saleEndsAt, url, image, imageFallback, imageThumbnail);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One nullable wrapper per optional string element: indices 2, 5, 10, 11, 13, 14 and 15.
      KSerializer publisherSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer releaseDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer saleStartsAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer saleEndsAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer imageSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer imageFallbackSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      KSerializer imageThumbnailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // Position in this array is the element index, so the order must match the addElement calls
      // exactly.
      return new KSerializer[]{stringSerializer, stringSerializer, publisherSerializer, stringSerializer, stringSerializer, releaseDateSerializer, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, stringSerializer, DoubleSerializer.INSTANCE, saleStartsAtSerializer, saleEndsAtSerializer, stringSerializer, imageSerializer, imageFallbackSerializer, imageThumbnailSerializer};
   }

   static {
      // The count 16 must equal the number of addElement calls below and the bit positions used in
      // deserialize.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.deals.DealItem", INSTANCE, 16);
      // Indices follow call order starting at 0. The boolean marks an element as optional, which
      // must agree with the mask 5083 checked in DealItem.
      elements.addElement("id", false);
      elements.addElement("title", false);
      elements.addElement("publisher", true);
      elements.addElement("platform", false);
      elements.addElement("kind", false);
      elements.addElement("releaseDate", true);
      elements.addElement("price", false);
      elements.addElement("originalPrice", false);
      elements.addElement("currency", false);
      elements.addElement("discountPercent", false);
      elements.addElement("saleStartsAt", true);
      elements.addElement("saleEndsAt", true);
      elements.addElement("url", false);
      elements.addElement("image", true);
      elements.addElement("imageFallback", true);
      elements.addElement("imageThumbnail", true);
      descriptor = elements;
   }
}
