/*
 * Encodes a ReviewDocument as three elements, version, textDigest and runs, and decodes them back
 * in whatever order the format delivers them. deserialize records each element it reads as a bit
 * in seen and hands the mask to the ReviewDocument constructor, which rejects input lacking any of
 * the three. Unlike parseDocument, it checks neither the version nor the digest.
 */
package app.sync2;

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

public final class ReviewDocumentSerializer implements GeneratedSerializer {
    public static final ReviewDocumentSerializer INSTANCE = new ReviewDocumentSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element indexes 0 to 2 set here must match the indexes used in serialize, deserialize
        // and childSerializers; the false flag marks all three as required.
        PluginGeneratedSerialDescriptor obj = new PluginGeneratedSerialDescriptor("com.example.gamenotes.data.ReviewDocument", INSTANCE, 3);
        obj.addElement("version", false);
        obj.addElement("textDigest", false);
        obj.addElement("runs", false);
        descriptor = obj;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReviewDocument document = (ReviewDocument) value;
        Intrinsics.checkNotNullParameter(document, "value");
        SerialDescriptor sd = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(sd);
        compositeEncoder.encodeIntElement(sd, 0, document.version);
        compositeEncoder.encodeStringElement(sd, 1, document.textDigest);
        // runs goes through the shared serializer at ReviewDocument.serializers[2], the same one
        // deserialize uses.
        compositeEncoder.encodeSerializableElement(sd, 2, ReviewDocument.serializers[2], document.runs);
        compositeEncoder.endStructure(sd);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sd = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(sd);
        KSerializer[] serializers = ReviewDocument.serializers;
        int seen = 0;
        boolean decodeSequentially = true;
        List runs = null;
        String textDigest = null;
        int version = 0;
        while (decodeSequentially) {
            // decodeElementIndex returns -1 once the structure ends, otherwise the index of the
            // next element found; an index outside 0 to 2 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(sd);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The earlier value, null unless runs already appeared, is passed as the
                        // previous value.
                        runs = (List) compositeDecoder.decodeSerializableElement(sd, 2, serializers[2], runs);
                        seen |= 4;
                    } else {
                        textDigest = compositeDecoder.decodeStringElement(sd, 1);
                        seen |= 2;
                    }
                } else {
                    version = compositeDecoder.decodeIntElement(sd, 0);
                    // Bits are 1 for version, 2 for textDigest and 4 for runs; a repeated int or
                    // string element simply overwrites the earlier value.
                    seen |= 1;
                }
            } else {
                decodeSequentially = false;
            }
        }
        compositeDecoder.endStructure(sd);
        return new ReviewDocument(seen, version, textDigest, runs);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer runsSerializer = ReviewDocument.serializers[2];
        // Order follows the descriptor: int for version, string for textDigest, then the runs
        // serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, runsSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
