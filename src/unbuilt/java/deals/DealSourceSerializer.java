/*
 * Converts DealSource to and from kotlinx.serialization formats as a three-element structure, all
 * elements optional, named and ordered by the static descriptor. serialize writes each element
 * under the existing rule. deserialize records the indices it reads in a bitmask for the
 * DealSource constructor. Both take the notes serializer from the shared
 * DealSource.childSerializers array, so encoding and decoding of notes agree.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DealSourceSerializer implements GeneratedSerializer {
   public static final DealSourceSerializer INSTANCE = new DealSourceSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final void serialize(Encoder encoder, Object object) {
      DealSource value = (DealSource) object;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // Optional elements are written when set or when the format asks for defaults
      if (output.z(serialDesc) || value.name != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.name);
      }

      if (output.z(serialDesc) || value.coverage != null) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.coverage);
      }

      if (output.z(serialDesc) || value.notes != null) {
         // The plain serializer is passed, and encodeNullableSerializableElement itself handles a
         // null notes value.
         output.encodeNullableSerializableElement(serialDesc, 2, DealSource.childSerializers[2], value.notes);
      }

      output.endStructure(serialDesc);
   }

   @Override
   public final DealSource deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // Local reference to the shared array. Slot 2 is the same serializer that serialize uses.
      KSerializer[] childSerializers = DealSource.childSerializers;
      String name = null;
      String coverage = null;
      List notes = null;
      boolean reading = true;
      int seen = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDesc);
         // -1 ends the structure. Elements before it may come in any order or repeat.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            name = (String)input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, name);
            seen |= 1;
         } else if (index == 1) {
            coverage = (String)input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, coverage);
            seen |= 2;
         } else {
            // Any index other than -1, 0, 1 or 2 is rejected with the index reported.
            if (index != 2) {
               throw new UnknownFieldException(index);
            }

            notes = (List)input.decodeNullableSerializableElement(serialDesc, 2, childSerializers[2], notes);
            seen |= 4;
         }
      }

      input.endStructure(serialDesc);
      // No element is required, so input with no elements gives seen = 0 and an instance with all
      // three fields null.
      return new DealSource(seen, name, coverage, notes);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] childSerializers = DealSource.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Each slot is wrapped with getNullable to match the descriptor, where all three elements
      // are optional.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(childSerializers[2])};
   }

   static {
      // The count 3 must equal the addElement calls below and the bits 1, 2 and 4 used by
      // DealSource.
      PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.deals.DealSource", INSTANCE, 3);
      elements.addElement("name", true);
      elements.addElement("coverage", true);
      elements.addElement("notes", true);
      descriptor = elements;
   }
}
