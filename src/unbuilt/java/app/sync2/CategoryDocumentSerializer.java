/*
 * Reads and writes CategoryDocument with kotlinx.serialization as a two-element structure: names
 * at index 0 and removed at index 1, both optional. serialize writes each list only when it is not
 * empty or when z returns true for the descriptor. deserialize loops over element indices and
 * records which ones arrived in a bit mask. It then hands the mask and the lists to the
 * CategoryDocument constructor. Both directions, and childSerializers, take the list serializers
 * from CategoryDocument.serializers by index.
 */
package app.sync2;

import kotlin.collections.EmptyList;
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

import java.util.List;

public final class CategoryDocumentSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; the descriptor below is built with it as its owning serializer.
     */
    public static final CategoryDocumentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CategoryDocumentSerializer categoryDocumentSerializer = new CategoryDocumentSerializer();
        INSTANCE = categoryDocumentSerializer;
        // The serial name and element count 2 fix the format; the order of the addElement calls
        // defines indices 0 and 1 used in serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.data.CategoryDocument", categoryDocumentSerializer, 2);
        // true marks the element optional, so input lacking it still decodes.
        pluginGeneratedSerialDescriptor.addElement("names", true);
        pluginGeneratedSerialDescriptor.addElement("removed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CategoryDocument categoryDocument = (CategoryDocument) obj;
        Intrinsics.checkNotNullParameter(categoryDocument, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        CategoryDocumentCompanion categoryDocumentCompanion = CategoryDocument.Companion;
        // An empty names list is skipped unless z returns true; any empty list equals
        // EmptyList.INSTANCE. E.g. names=[] and removed=[x] writes only element 1.
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(categoryDocument.names, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 0, CategoryDocument.serializers[0], categoryDocument.names);
        }
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(categoryDocument.removed, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 1, CategoryDocument.serializers[1], categoryDocument.removed);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = CategoryDocument.serializers;
        // Stays null until decoded and is passed back as the previous value if the same element
        // appears again.
        List list = null;
        List list2 = null;
        boolean z = true;
        // bit n is set once element n has been read
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // -1 signals the end of the structure and stops the loop.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], list);
                i |= 1;
            } else {
                if (iDecodeElementIndex != 1) {
                    // Any index other than 0 or 1 aborts the whole decode.
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 1, kSerializerArr[1], list2);
                i |= 2;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // E.g. input with only removed gives mask 2, with names still null.
        return new CategoryDocument(i, list, list2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = CategoryDocument.serializers;
        // Builds a new array in descriptor order from the same shared serializers.
        return new KSerializer[]{kSerializerArr[0], kSerializerArr[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
