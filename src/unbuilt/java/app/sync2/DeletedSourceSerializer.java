/*
 * Encodes and decodes DeletedSource as a structure of two string elements, key at index 0 and
 * deletedAt at index 1, under a descriptor built once in the static block. Decoding reads elements
 * in whatever order the decoder reports them and records each seen index in a bit mask. It passes
 * that mask to DeletedSource's mask constructor, which enforces that both were present.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeletedSourceSerializer implements GeneratedSerializer {
    public static final DeletedSourceSerializer INSTANCE = new DeletedSourceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes the indices 0 and 1 used in serialize and
        // deserialize; false marks each element as not optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.data.DeletedSource", INSTANCE, 2);
        descriptor2.addElement("key", false);
        descriptor2.addElement("deletedAt", false);
        descriptor = descriptor2;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeletedSource deletedSource = (DeletedSource) value;
        Intrinsics.checkNotNullParameter(deletedSource, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, deletedSource.key);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, deletedSource.deletedAt);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Bit 1 marks key and bit 2 marks deletedAt; for example, input holding only deletedAt
        // ends with mask 2.
        int elementIndex = 0;
        String key = null;
        // Stays nonzero while elements remain and becomes 0 once decodeElementIndex returns -1,
        // the end-of-structure signal.
        int decodingDone = 1;
        String deletedAt = null;

        while (decodingDone != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decodingDone = 0;
            } else if (index == 0) {
                key = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                elementIndex |= 1;
            } else if (index == 1) {
                deletedAt = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                elementIndex |= 2;
            } else {
                // Any index other than -1, 0 or 1 aborts decoding.
                throw new UnknownFieldException(index);
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // An absent element leaves its variable null and its bit clear, so the constructor throws
        // instead of storing null.
        return new DeletedSource(elementIndex, key, deletedAt);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements use the plain string serializer, matching the two encodeStringElement
        // calls in serialize.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
