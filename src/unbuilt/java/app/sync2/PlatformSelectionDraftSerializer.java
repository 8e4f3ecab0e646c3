/*
 * Serializes a PlatformSelectionDraft as three elements: a required original string, plus optional
 * selectedPresets and customText. The optional ones are omitted on output when they equal the
 * split of original unless the encoder asks for defaults. deserialize reads elements in any order,
 * records which ones appeared in a bit mask and passes that mask with the values to the draft's
 * constructor. The static block builds the single instance and the shared descriptor that both
 * directions use.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;

import app.util2.CollectionUtils;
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

public final class PlatformSelectionDraftSerializer implements GeneratedSerializer {
    public static final PlatformSelectionDraftSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PlatformSelectionDraftSerializer platformSelectionDraftSerializer = new PlatformSelectionDraftSerializer();
        instance = platformSelectionDraftSerializer;
        // Element indexes 0, 1 and 2 here must match the indexes used in serialize, deserialize
        // and childSerializers; the boolean marks whether the element is optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.data.PlatformSelectionDraft", platformSelectionDraftSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("original", false);
        pluginGeneratedSerialDescriptor.addElement("selectedPresets", true);
        pluginGeneratedSerialDescriptor.addElement("customText", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlatformSelectionDraft value = (PlatformSelectionDraft) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.original);
        KSerializer[] childSerializers = PlatformSelectionDraft.childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 1)) {
            output.encodeSerializableElement(serialDesc, 1, childSerializers[1], value.selectedPresets);
        } else {
            // The derived default for selectedPresets is every platform in original that is in
            // PlatformFamilies.families, kept in order. If original splits into X and Y and only X
            // is a family, the default is [X] and presets are written only if they differ from
            // [X].
            List<String> splitPlatforms = PlatformUtils.splitPlatforms(value.original);
            ArrayList presets = new ArrayList();
            for (Object platform : splitPlatforms) {
                if (PlatformFamilies.families.contains((String) platform)) {
                    presets.add(platform);
                }
            }
            if (!Intrinsics.areEqual(value.selectedPresets, presets)) {
                output.encodeSerializableElement(serialDesc, 1, childSerializers[1], value.selectedPresets);
            }
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2)) {
            output.encodeStringElement(serialDesc, 2, value.customText);
        } else {
            // The derived default for customText is the non-family platforms of original joined
            // with "、", so in the X/Y example the default text is "Y".
            List<String> splitPlatforms2 = PlatformUtils.splitPlatforms(value.original);
            ArrayList customPlatforms = new ArrayList();
            for (Object platform : splitPlatforms2) {
                if (!PlatformFamilies.families.contains((String) platform)) {
                    customPlatforms.add(platform);
                }
            }
            if (!Intrinsics.areEqual(value.customText, CollectionUtils.joinToString(customPlatforms, "、", null, null, null, 62))) {
                output.encodeStringElement(serialDesc, 2, value.customText);
            }
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        KSerializer[] childSerializers = PlatformSelectionDraft.childSerializers;
        int seenMask = 0;
        String original = null;
        List selectedPresets = null;
        String customText = null;
        boolean reading = true;
        // decodeElementIndex returns -1 when the structure is finished; other indexes may arrive
        // in any order or be absent.
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                original = input.decodeStringElement(serialDesc, 0);
                // Bits 1, 2 and 4 record that original, selectedPresets and customText were read,
                // so the constructor can tell which values came from input.
                seenMask |= 1;
            } else if (index == 1) {
                selectedPresets = (List) input.decodeSerializableElement(serialDesc, 1, childSerializers[1], selectedPresets);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 aborts decoding rather than being skipped.
                    throw new UnknownFieldException(index);
                }
                customText = input.decodeStringElement(serialDesc, 2);
                seenMask |= 4;
            }
        }
        input.endStructure(serialDesc);
        // Note the argument order: mask, original, customText, then selectedPresets.
        return new PlatformSelectionDraft(seenMask, original, customText, selectedPresets);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer presetsSerializer = PlatformSelectionDraft.childSerializers[1];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, presetsSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
