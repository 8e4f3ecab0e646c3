/*
 * Reads and writes PublishedAppUpdate with kotlinx.serialization as a five-element structure. It
 * holds an int versionCode, the versionName and downloadUrl strings, which the descriptor marks
 * required, and the optional notes and publishedAt strings. serialize always writes the first
 * three and writes each optional string only when it is non-empty or z returns true. deserialize
 * accepts elements in any order and sets one mask bit per element. It then passes the mask with
 * all values to the PublishedAppUpdate constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PublishedAppUpdateSerializer implements GeneratedSerializer {

    public static final PublishedAppUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PublishedAppUpdateSerializer publishedAppUpdateSerializer = new PublishedAppUpdateSerializer();
        INSTANCE = publishedAppUpdateSerializer;
        // Element names give the external field names, and their order gives the indices 0 to 4
        // used in every method below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.data.PublishedAppUpdate", publishedAppUpdateSerializer, 5);
        // false makes the element required in the descriptor.
        pluginGeneratedSerialDescriptor.addElement("versionCode", false);
        pluginGeneratedSerialDescriptor.addElement("versionName", false);
        pluginGeneratedSerialDescriptor.addElement("downloadUrl", false);
        // The two trailing elements are optional; serialize treats the empty string as their
        // default.
        pluginGeneratedSerialDescriptor.addElement("notes", true);
        pluginGeneratedSerialDescriptor.addElement("publishedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PublishedAppUpdate publishedAppUpdate = (PublishedAppUpdate) obj;
        Intrinsics.checkNotNullParameter(publishedAppUpdate, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // versionCode is passed to v with index 0; it and the two strings after it are written
        // unconditionally.
        compositeEncoderBeginStructure.v(0, publishedAppUpdate.versionCode, descriptor2);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, publishedAppUpdate.versionName);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, publishedAppUpdate.downloadUrl);
        // E.g. notes "" with z false leaves the notes field out entirely; any other text, or z
        // true, writes it.
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(publishedAppUpdate.notes, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, publishedAppUpdate.notes);
        }
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(publishedAppUpdate.publishedAt, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 4, publishedAppUpdate.publishedAt);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        String strDecodeString = null;
        String strDecodeString2 = null;
        String strDecodeString3 = null;
        String strDecodeString4 = null;
        // 0 is only a placeholder; whether versionCode was actually read is recorded in bit 1 of
        // the mask.
        int iDecodeInt = 0;
        boolean z = true;
        // bit n is set once element n has been read
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // Index -1 ends the structure; each of 0 to 4 fills one variable and sets one bit: 1,
            // 2, 4, 8, 16.
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex != 1) {
                        if (iDecodeElementIndex != 2) {
                            if (iDecodeElementIndex != 3) {
                                if (iDecodeElementIndex != 4) {
                                    // An index outside 0 to 4 aborts the decode with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(iDecodeElementIndex);
                                }
                                strDecodeString4 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 4);
                                i |= 16;
                            } else {
                                strDecodeString3 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                                i |= 8;
                            }
                        } else {
                            strDecodeString2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                            i |= 4;
                        }
                    } else {
                        strDecodeString = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    }
                } else {
                    iDecodeInt = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // E.g. input with every element except publishedAt gives mask 15, and publishedAt is
        // passed as null.
        return new PublishedAppUpdate(i, iDecodeInt, strDecodeString, strDecodeString2, strDecodeString3, strDecodeString4);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Same order as the descriptor: one int, then four strings.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
