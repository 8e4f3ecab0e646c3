/*
 * Writes XboxAchievementPlatformEvidence as four elements and reads it back. xuid and titleId are
 * always written and are required on read. earnedOn and availableOn are optional, and serialize
 * may skip an empty list because the record's constructor restores an empty list when the element
 * is absent. deserialize gathers elements in any order into locals, tracks them in a seen mask,
 * and leaves the defaults and the required-field check to that constructor.
 */
package app.sync2;

import java.util.List;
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
import kotlinx.serialization.internal.StringSerializer;

public final class XboxAchievementPlatformEvidenceSerializer implements GeneratedSerializer {
    public static final XboxAchievementPlatformEvidenceSerializer INSTANCE = new XboxAchievementPlatformEvidenceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor obj = new PluginGeneratedSerialDescriptor("com.example.gamenotes.data.XboxAchievementPlatformEvidence", INSTANCE, 4);
        obj.addElement("xuid", false);
        obj.addElement("titleId", false);
        // The true flag marks earnedOn and availableOn as optional, matching the empty-list
        // defaults in the record's constructor.
        obj.addElement("earnedOn", true);
        obj.addElement("availableOn", true);
        descriptor = obj;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        XboxAchievementPlatformEvidence evidence = (XboxAchievementPlatformEvidence) value;
        Intrinsics.checkNotNullParameter(evidence, "value");
        SerialDescriptor sd = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(sd);
        compositeEncoder.encodeStringElement(sd, 0, evidence.xuid);
        compositeEncoder.encodeStringElement(sd, 1, evidence.titleId);
        // A list is written when z returns true or when it differs from the empty list; with z
        // false, an empty earnedOn is left out and still reads back as empty.
        boolean encodeEarnedOn = compositeEncoder.z(sd);
        EmptyList emptyList = EmptyList.INSTANCE;
        KSerializer[] serializers = XboxAchievementPlatformEvidence.serializers;
        List earnedOn = evidence.earnedOn;
        // areEqual compares by List.equals, so any empty list, not only EmptyList.INSTANCE, counts
        // as equal here and may be skipped.
        if (encodeEarnedOn || !Intrinsics.areEqual(earnedOn, emptyList)) {
            compositeEncoder.encodeSerializableElement(sd, 2, serializers[2], earnedOn);
        }
        boolean encodeAvailableOn = compositeEncoder.z(sd);
        List availableOn = evidence.availableOn;
        if (encodeAvailableOn || !Intrinsics.areEqual(availableOn, emptyList)) {
            compositeEncoder.encodeSerializableElement(sd, 3, serializers[3], availableOn);
        }
        compositeEncoder.endStructure(sd);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor sd = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(sd);
        KSerializer[] serializers = XboxAchievementPlatformEvidence.serializers;
        int seen = 0;
        String xuid = null;
        String titleId = null;
        List earnedOn = null;
        List availableOn = null;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            // decodeElementIndex returns -1 at the end of the structure; indexes 0 to 3 follow the
            // descriptor order, and anything else throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(sd);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                throw new UnknownFieldException(index);
                            }
                            availableOn = (List) compositeDecoder.decodeSerializableElement(sd, 3, serializers[3], availableOn);
                            seen |= 8;
                        } else {
                            // The earlier earnedOn value, null unless the element already
                            // appeared, is passed as the previous value.
                            earnedOn = (List) compositeDecoder.decodeSerializableElement(sd, 2, serializers[2], earnedOn);
                            seen |= 4;
                        }
                    } else {
                        titleId = compositeDecoder.decodeStringElement(sd, 1);
                        seen |= 2;
                    }
                } else {
                    xuid = compositeDecoder.decodeStringElement(sd, 0);
                    seen |= 1;
                }
            } else {
                decodeSequentially = false;
            }
        }
        compositeDecoder.endStructure(sd);
        // earnedOn and availableOn may still be null here when absent; the constructor then
        // ignores them because bits 4 and 8 are unset. Input with only xuid and titleId yields
        // seen 3 and two empty lists.
        return new XboxAchievementPlatformEvidence(seen, xuid, titleId, earnedOn, availableOn);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = XboxAchievementPlatformEvidence.serializers;
        KSerializer earnedOnSerializer = serializers[2];
        KSerializer availableOnSerializer = serializers[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches descriptor indexes 0 to 3: two string serializers, then the earnedOn and
        // availableOn serializers from the record's serializers array.
        return new KSerializer[]{stringSerializer, stringSerializer, earnedOnSerializer, availableOnSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
