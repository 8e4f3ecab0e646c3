/*
 * Reads and writes SyncEnvelope, a 15-element sync export structure, with kotlinx.serialization.
 * Only sourceId and records are marked required. serialize writes each other element when its
 * value differs from the default it is compared with or when z returns true. deserialize accepts
 * elements in any order, tracks arrivals in a 15-bit mask and passes the mask and values to the
 * SyncEnvelope constructor. Collection serializers come from SyncEnvelope.serializers by element
 * index, so that array and the descriptor order must stay aligned.
 */
package app.sync2;

import app.countdown.CountdownDocumentSerializer;
import app.countdown.CountdownSection;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.time.Instant;
import java.util.List;
import java.util.Map;

public final class SyncEnvelopeSerializer implements GeneratedSerializer {

    public static final SyncEnvelopeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SyncEnvelopeSerializer syncEnvelopeSerializer = new SyncEnvelopeSerializer();
        INSTANCE = syncEnvelopeSerializer;
        // The element order below fixes indices 0 to 14. Reordering it would misalign the
        // index-based calls in serialize, deserialize and childSerializers, and the mask bits.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.data.SyncEnvelope", syncEnvelopeSerializer, 15);
        pluginGeneratedSerialDescriptor.addElement("schemaVersion", true);
        // sourceId and records (index 5) are the only elements marked required; all the others are
        // optional.
        pluginGeneratedSerialDescriptor.addElement("sourceId", false);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("exportedAt", true);
        pluginGeneratedSerialDescriptor.addElement("since", true);
        pluginGeneratedSerialDescriptor.addElement("records", false);
        pluginGeneratedSerialDescriptor.addElement("sources", true);
        pluginGeneratedSerialDescriptor.addElement("dailyPlay", true);
        pluginGeneratedSerialDescriptor.addElement("deletedSources", true);
        pluginGeneratedSerialDescriptor.addElement("coverFiles", true);
        pluginGeneratedSerialDescriptor.addElement("removedCategories", true);
        pluginGeneratedSerialDescriptor.addElement("countdown", true);
        pluginGeneratedSerialDescriptor.addElement("countdownCoverFiles", true);
        // The element name is the external key, so renaming it changes the field name in exported
        // data and stops older exports from matching it.
        pluginGeneratedSerialDescriptor.addElement("reviewedSyncedGameKeysV1", true);
        pluginGeneratedSerialDescriptor.addElement("groupCoverFiles", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SyncEnvelope syncEnvelope = (SyncEnvelope) obj;
        Intrinsics.checkNotNullParameter(syncEnvelope, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        SyncEnvelopeCompanion syncEnvelopeCompanion = SyncEnvelope.Companion;
        // schemaVersion 4 is treated as the default and omitted; e.g. an envelope at version 3
        // writes it, while one at 4 does not unless z returns true.
        if (compositeEncoderBeginStructure.z(descriptor2) || syncEnvelope.schemaVersion != 4) {
            compositeEncoderBeginStructure.v(0, syncEnvelope.schemaVersion, descriptor2);
        }
        // sourceId has no default check and is always written.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, syncEnvelope.sourceId);
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.mode, "snapshot")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 2, syncEnvelope.mode);
        }
        // exportedAt is compared as text with the current time, so it is omitted only when it
        // equals the string Instant.now() produces at that moment.
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.exportedAt, Instant.now().toString())) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, syncEnvelope.exportedAt);
        }
        // since and countdown are nullable and omitted when null; both use
        // encodeNullableSerializableElement with an explicit serializer instead of an entry from
        // SyncEnvelope.serializers.
        if (compositeEncoderBeginStructure.z(descriptor2) || syncEnvelope.since != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, syncEnvelope.since);
        }
        // Entries 5 to 10 and 12 to 14 are read here; entries for indices 0 to 4 and 11 are not
        // used in this class.
        KSerializer[] kSerializerArr = SyncEnvelope.serializers;
        // records is required and written unconditionally, even when it is empty.
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 5, kSerializerArr[5], syncEnvelope.records);
        // Any empty list equals EmptyList.INSTANCE, so an empty sources list is omitted; the same
        // rule applies to dailyPlay, deletedSources, removedCategories and
        // reviewedSyncedGameKeysV1.
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.sources, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 6, kSerializerArr[6], syncEnvelope.sources);
        }
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.dailyPlay, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 7, kSerializerArr[7], syncEnvelope.dailyPlay);
        }
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.deletedSources, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 8, kSerializerArr[8], syncEnvelope.deletedSources);
        }
        // Map elements are compared with EmptyMap.INSTANCE, so any empty coverFiles map is
        // omitted; countdownCoverFiles and groupCoverFiles follow the same rule.
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.coverFiles, EmptyMap.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 9, kSerializerArr[9], syncEnvelope.coverFiles);
        }
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.removedCategories, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 10, kSerializerArr[10], syncEnvelope.removedCategories);
        }
        if (compositeEncoderBeginStructure.z(descriptor2) || syncEnvelope.countdown != null) {
            // countdown uses CountdownDocumentSerializer directly and is written only when
            // non-null or when z returns true.
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 11, CountdownDocumentSerializer.INSTANCE, syncEnvelope.countdown);
        }
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.countdownCoverFiles, EmptyMap.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 12, kSerializerArr[12], syncEnvelope.countdownCoverFiles);
        }
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.reviewedSyncedGameKeysV1, EmptyList.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 13, kSerializerArr[13], syncEnvelope.reviewedSyncedGameKeysV1);
        }
        if (compositeEncoderBeginStructure.z(descriptor2) || !Intrinsics.areEqual(syncEnvelope.groupCoverFiles, EmptyMap.INSTANCE)) {
            compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 14, kSerializerArr[14], syncEnvelope.groupCoverFiles);
        }
        // Ends the structure after all fifteen elements have been considered in index order.
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = SyncEnvelope.serializers;
        // Object values start null and are passed back as the previous value if an element repeats
        // in the input.
        String str = null;
        String strDecodeString = null;
        String strDecodeString2 = null;
        String str2 = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        Map map = null;
        List list5 = null;
        CountdownSection countdownSection = null;
        Map map3 = null;
        List list6 = null;
        Map map4 = null;
        boolean z = true;
        // bit n is set once element n has been read
        int i = 0;
        // Holds schemaVersion; 0 is only a placeholder when element 0 is absent, which leaves bit
        // 1 of the mask clear.
        int i2 = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                // -1 marks the end of the structure and stops the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    i2 = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    strDecodeString = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    strDecodeString2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    str2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    // since may legitimately decode to null; bit 16 still records that the element
                    // was present.
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, str);
                    i |= 16;
                    break;
                case 5:
                    // records uses serializer entry 5 and sets bit 32; together with sourceId's
                    // bit 2 these are the bits for the two required elements.
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 5, kSerializerArr[5], list);
                    i |= 32;
                    break;
                case 6:
                    list2 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 6, kSerializerArr[6], list2);
                    i |= 64;
                    break;
                case 7:
                    list3 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 7, kSerializerArr[7], list3);
                    i |= 128;
                    break;
                case 8:
                    list4 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 8, kSerializerArr[8], list4);
                    i |= 256;
                    break;
                case 9:
                    map = (Map) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 9, kSerializerArr[9], map);
                    i |= 512;
                    break;
                case 10:
                    list5 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 10, kSerializerArr[10], list5);
                    i |= 1024;
                    break;
                case 11:
                    // countdown uses the explicit serializer, matching serialize, and may decode
                    // to null while still setting bit 2048.
                    countdownSection = (CountdownSection) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 11, CountdownDocumentSerializer.INSTANCE, countdownSection);
                    i |= 2048;
                    break;
                case 12:
                    map3 = (Map) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 12, kSerializerArr[12], map3);
                    i |= 4096;
                    break;
                case 13:
                    list6 = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 13, kSerializerArr[13], list6);
                    i |= 8192;
                    break;
                case 14:
                    map4 = (Map) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 14, kSerializerArr[14], map4);
                    i |= 16384;
                    break;
                default:
                    // Any index outside 0 to 14 aborts the decode.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Values are passed in descriptor order after the mask; e.g. input with only sourceId and
        // records gives mask 2 | 32 = 34, with every other object argument null and schemaVersion
        // 0.
        return new SyncEnvelope(i, i2, strDecodeString, strDecodeString2, str2, str, list, list2, list3, list4, map, list5, countdownSection, map3, list6, map4);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = SyncEnvelope.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Mirrors descriptor order; since and countdown are wrapped with getNullable so their
        // serializers accept null, matching the nullable calls in serialize and deserialize.
        return new KSerializer[]{IntSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), kSerializerArr[5], kSerializerArr[6], kSerializerArr[7], kSerializerArr[8], kSerializerArr[9], kSerializerArr[10], BuiltinSerializersKt.getNullable(CountdownDocumentSerializer.INSTANCE), kSerializerArr[12], kSerializerArr[13], kSerializerArr[14]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
