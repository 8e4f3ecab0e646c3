/*
 * Converts UpcomingSnapshot to and from the serialization library's structured formats. A static
 * descriptor lists ten required element names in a fixed order, and serialize writes the fields in
 * that order. deserialize accepts elements in whatever order the decoder yields them and records
 * each in a bitmask that the snapshot constructor checks. childSerializers tells the library which
 * serializer handles each element, with the games list using slot 9 of
 * UpcomingSnapshot.childSerializers.
 */
package deals;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UpcomingSnapshotSerializer implements GeneratedSerializer {
    /**
     * Shared stateless instance, also passed to the descriptor as its owner.
     */
    public static final UpcomingSnapshotSerializer INSTANCE = new UpcomingSnapshotSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element order defines the indexes 0 to 9 used by serialize, deserialize and the presence
        // bits, and false marks each element as required. Renaming an element changes the JSON key
        // that is expected.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.example.gamenotes.deals.UpcomingSnapshot", INSTANCE, 10);
        pluginGeneratedSerialDescriptor.addElement("schemaVersion", false);
        pluginGeneratedSerialDescriptor.addElement("kind", false);
        pluginGeneratedSerialDescriptor.addElement("store", false);
        pluginGeneratedSerialDescriptor.addElement("region", false);
        pluginGeneratedSerialDescriptor.addElement("timezone", false);
        pluginGeneratedSerialDescriptor.addElement("currency", false);
        pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("gameCount", false);
        pluginGeneratedSerialDescriptor.addElement("games", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A null value throws before anything is written.
        UpcomingSnapshot self = (UpcomingSnapshot) obj;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, self.schemaVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, self.kind);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, self.store);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, self.region);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, self.timezone);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, self.currency);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, self.updatedAt);
        compositeEncoder.encodeStringElement(serialDescriptor, 7, self.status);
        compositeEncoder.encodeIntElement(serialDescriptor, 8, self.gameCount);
        // The list goes through the slot-9 serializer, the same one deserialize uses.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 9, UpcomingSnapshot.childSerializers[9], self.games);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder decoderCC = decoder.beginStructure(serialDescriptor);
        KSerializer[] ks = UpcomingSnapshot.childSerializers;
        // flags gains one bit per decoded element; until read, ints stay 0 and strings null.
        int flags = 0;
        boolean continueLoop = true;
        int schemaVer = 0;
        String kind = null, store = null, region = null, timezone = null, currency = null, updatedAt = null, status = null;
        int gameCount = 0;
        Object gamesList = null;
        while (continueLoop) {
            // The decoder returns element indexes in the order keys appear, and -1 ends the
            // structure.
            int index = decoderCC.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:  continueLoop = false; break;
                case 0: schemaVer = decoderCC.decodeIntElement(serialDescriptor, 0); flags |= 1; break;
                case 1: kind = decoderCC.decodeStringElement(serialDescriptor, 1); flags |= 2; break;
                case 2: store = decoderCC.decodeStringElement(serialDescriptor, 2); flags |= 4; break;
                case 3: region = decoderCC.decodeStringElement(serialDescriptor, 3); flags |= 8; break;
                case 4: timezone = decoderCC.decodeStringElement(serialDescriptor, 4); flags |= 16; break;
                case 5: currency = decoderCC.decodeStringElement(serialDescriptor, 5); flags |= 32; break;
                case 6: updatedAt = decoderCC.decodeStringElement(serialDescriptor, 6); flags |= 64; break;
                case 7: status = decoderCC.decodeStringElement(serialDescriptor, 7); flags |= 128; break;
                case 8: gameCount = decoderCC.decodeIntElement(serialDescriptor, 8); flags |= 256; break;
                // Bit 512 marks games, decoded by the slot-9 list serializer.
                case 9: gamesList = decoderCC.decodeSerializableElement(serialDescriptor, 9, ks[9], (List<UpcomingItem>) gamesList); flags |= 512; break;
                // An index outside 0 to 9 raises UnknownFieldException.
                default: throw new UnknownFieldException(index);
            }
        }
        decoderCC.endStructure(serialDescriptor);
        // The constructor compares flags with 1023, so a missing key fails there even though
        // placeholder values were filled in.
        return new UpcomingSnapshot(flags, schemaVer, kind, store, region, timezone, currency, updatedAt, status, gameCount, (List<UpcomingItem>) gamesList);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor: an int, seven strings, an int, then the games list.
        KSerializer listSerializer = UpcomingSnapshot.childSerializers[9];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
                stringSerializer, stringSerializer, stringSerializer, intSerializer, listSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the one descriptor built in the static block.
        return descriptor;
    }
}
