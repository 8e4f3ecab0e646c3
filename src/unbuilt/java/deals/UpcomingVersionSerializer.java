/*
 * Converts UpcomingVersion to and from kotlinx.serialization formats as a nine-element structure
 * whose names, indices and optional flags come from the static descriptor. serialize always writes
 * key, title and url, writes the six optional elements under the existing rule, and hands both
 * Offer elements to OfferSerializer. deserialize collects elements in any order, marks each in a
 * bitmask, and leaves the required-element check to the UpcomingVersion constructor.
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

public final class UpcomingVersionSerializer implements GeneratedSerializer {
   /**
    * Stateless singleton. It is declared before the static block so that the descriptor is built
    * with a non-null serializer.
    */
   public static final UpcomingVersionSerializer INSTANCE = new UpcomingVersionSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object object) {
      UpcomingVersion value = (UpcomingVersion) object;
      // A null value fails here, before any structure is opened on the encoder.
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Required strings are written unconditionally at their descriptor indices 0, 2 and 4.
      output.encodeStringElement(serialDesc, 0, value.key);
      // Optional elements are written when set or when the format asks for defaults
      if (output.z(serialDesc) || value.id != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.id);
      }

      output.encodeStringElement(serialDesc, 2, value.title);
      if (output.z(serialDesc) || value.edition != null) {
         output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.edition);
      }

      output.encodeStringElement(serialDesc, 4, value.url);
      // Prices go through DoubleSerializer as nullable elements, so a null price can be written
      // explicitly when this branch runs.
      if (output.z(serialDesc) || value.price != null) {
         output.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, value.price);
      }

      if (output.z(serialDesc) || value.originalPrice != null) {
         output.encodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, value.originalPrice);
      }

      if (output.z(serialDesc) || value.offer != null) {
         // The offer is written as a nested structure by OfferSerializer. A null offer is written
         // as null only when this branch runs.
         output.encodeNullableSerializableElement(serialDesc, 7, OfferSerializer.INSTANCE, value.offer);
      }

      if (output.z(serialDesc) || value.memberOffer != null) {
         output.encodeNullableSerializableElement(serialDesc, 8, OfferSerializer.INSTANCE, value.memberOffer);
      }

      // Closes the structure opened above. Every beginStructure needs this matching call.
      output.endStructure(serialDesc);
   }

   @Override
   public final UpcomingVersion deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // All locals start at null. Only key, title and url must be overwritten before the
      // constructor accepts the result.
      String key = null;
      String id = null;
      String title = null;
      String edition = null;
      String url = null;
      Double price = null;
      Double originalPrice = null;
      Offer offer = null;
      Offer memberOffer = null;
      boolean reading = true;
      int seen = 0;

      // Loops until the decoder returns -1, setting one bit per element index (1 << index) as each
      // is read.
      while (reading) {
         int index = input.decodeElementIndex(serialDesc);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               key = input.decodeStringElement(serialDesc, 0);
               seen |= 1;
               break;
            case 1:
               id = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, id);
               seen |= 2;
               break;
            case 2:
               title = input.decodeStringElement(serialDesc, 2);
               seen |= 4;
               break;
            case 3:
               edition = (String)input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, edition);
               seen |= 8;
               break;
            case 4:
               url = input.decodeStringElement(serialDesc, 4);
               seen |= 16;
               break;
            case 5:
               // The cast is to boxed Double because the element may decode as null. The previous
               // value is passed as the old value when the element repeats.
               price = (Double)input.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, price);
               seen |= 32;
               break;
            case 6:
               originalPrice = (Double)input.decodeNullableSerializableElement(serialDesc, 6, DoubleSerializer.INSTANCE, originalPrice);
               seen |= 64;
               break;
            case 7:
               // The earlier offer is passed as the old value, so the decoder receives it if offer
               // appears more than once.
               offer = (Offer)input.decodeNullableSerializableElement(serialDesc, 7, OfferSerializer.INSTANCE, offer);
               seen |= 128;
               break;
            case 8:
               memberOffer = (Offer)input.decodeNullableSerializableElement(serialDesc, 8, OfferSerializer.INSTANCE, memberOffer);
               seen |= 256;
               break;
            // Indices beyond 8 abort decoding with UnknownFieldException.
            default:
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(serialDesc);
      // The constructor validates the mask. Input holding key, title and url only gives seen = 21
      // and an instance whose six optional fields are null.
      return new UpcomingVersion(seen, key, id, title, edition, url, price, originalPrice, offer, memberOffer);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // One entry per element index. The six optional ones, indices 1, 3, 5, 6, 7 and 8, are
      // wrapped with getNullable, and the required strings use StringSerializer directly.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OfferSerializer.INSTANCE), BuiltinSerializersKt.getNullable(OfferSerializer.INSTANCE)};
   }

   static {
      // The count 9 must equal the addElement calls below and the highest bit, 256 for index 8,
      // used in deserialize.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.deals.UpcomingVersion", INSTANCE, 9);
      // Call order sets the index. The false flags here, on key, title and url, must agree with
      // the mask 21 checked by UpcomingVersion.
      elements.addElement("key", false);
      elements.addElement("id", true);
      elements.addElement("title", false);
      elements.addElement("edition", true);
      elements.addElement("url", false);
      elements.addElement("price", true);
      elements.addElement("originalPrice", true);
      elements.addElement("offer", true);
      elements.addElement("memberOffer", true);
      descriptor = elements;
   }
}
