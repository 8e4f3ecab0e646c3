/*
 * kotlinx.serialization serializer for NintendoDailyPlay, built on one descriptor of seven
 * elements at indices 0 to 6 in field order. serialize writes all seven in that order. deserialize
 * reads elements in whatever order the decoder yields them, records each one in a bit mask and
 * hands the mask to the masked NintendoDailyPlay constructor, which throws unless all seven were
 * seen. childSerializers lists the element serializers in the same index order, so all three
 * places must change together.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class NintendoDailyPlaySerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before the static block, and static initializers run in textual order,
     * so the descriptor receives a non-null INSTANCE; moving the block above this line would pass
     * null.
     */
    public static final NintendoDailyPlaySerializer INSTANCE = new NintendoDailyPlaySerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.example.gamenotes.data.NintendoDailyPlay", INSTANCE, 7);
        // false marks each element as not optional, so every field must be present in the input.
        boolean z = false;
        serialDescriptor.addElement("accountId", z);
        serialDescriptor.addElement("remoteGameId", z);
        serialDescriptor.addElement("platform", z);
        serialDescriptor.addElement("date", z);
        serialDescriptor.addElement("minutes", z);
        serialDescriptor.addElement("name", z);
        serialDescriptor.addElement("cover", z);
        descriptor = serialDescriptor;
    }

    public NintendoDailyPlaySerializer() {
        super();
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        NintendoDailyPlay value = (NintendoDailyPlay) o;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = NintendoDailyPlaySerializer.descriptor;
        // Elements are written unconditionally, with none skipped even when a string is empty or
        // minutes is zero.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.accountId);
        output.encodeStringElement(descriptor, 1, value.remoteGameId);
        output.encodeStringElement(descriptor, 2, value.platform);
        output.encodeStringElement(descriptor, 3, value.date);
        output.encodeLongElement(descriptor, 4, value.minutes);
        output.encodeStringElement(descriptor, 5, value.name);
        output.encodeStringElement(descriptor, 6, value.cover);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long minutes;
        int index;
        String accountId;
        String remoteGameId;
        String platform;
        String date;
        String name;
        String cover;
        SerialDescriptor descriptor = NintendoDailyPlaySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        index = 0;
        // Fields start as null or zero and stay that way when absent; the mask, not these values,
        // decides whether construction succeeds.
        accountId = remoteGameId = platform = date = name = cover = null;
        minutes = 0L;
        while (true) {
            int element = input.decodeElementIndex(descriptor);
            switch (element) {
                // -1 is the decoder's signal that no elements remain
                // (CompositeDecoder.DECODE_DONE).
                case -1: {
                    input.endStructure(descriptor);
                    NintendoDailyPlay nintendoDailyPlay = new NintendoDailyPlay(index, accountId, remoteGameId, platform, date, minutes, name, cover);
                    return nintendoDailyPlay;
                }
                case 0: {
                    accountId = input.decodeStringElement(descriptor, 0);
                    // Each element sets bit 1 << index. A repeated element overwrites the earlier
                    // value and leaves its bit set.
                    index |= 1;
                    break;
                }
                case 1: {
                    remoteGameId = input.decodeStringElement(descriptor, 1);
                    index |= 2;
                    break;
                }
                case 2: {
                    platform = input.decodeStringElement(descriptor, 2);
                    index |= 4;
                    break;
                }
                case 3: {
                    date = input.decodeStringElement(descriptor, 3);
                    index |= 8;
                    break;
                }
                case 4: {
                    minutes = input.decodeLongElement(descriptor, 4);
                    index |= 16;
                    break;
                }
                case 5: {
                    name = input.decodeStringElement(descriptor, 5);
                    index |= 32;
                    break;
                }
                case 6: {
                    cover = input.decodeStringElement(descriptor, 6);
                    index |= 64;
                    break;
                }
                default: {
                    // An index outside 0 to 6 has no element in this descriptor, so decoding is
                    // aborted.
                    UnknownFieldException unknownFieldException = new UnknownFieldException(element);
                    throw unknownFieldException;
                }
            }
        }
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] arr = new KSerializer[7];
        StringSerializer str = StringSerializer.INSTANCE;
        arr[0] = str;
        arr[1] = str;
        arr[2] = str;
        arr[3] = str;
        // Index 4, minutes, is the only long element; every other element uses StringSerializer.
        arr[4] = LongSerializer.INSTANCE;
        arr[5] = str;
        arr[6] = str;
        return arr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NintendoDailyPlaySerializer.descriptor;
    }
}
