/*
 * Converts GameRecord values to and from any kotlinx.serialization format as one structure of 56
 * named, optional elements. A single static descriptor fixes each element's name and index.
 * serialize writes the indices 0 to 55 in order and skips elements that still hold their default
 * values. deserialize accepts the elements in any order and records which ones arrived in two bit
 * masks before building the record. childSerializers lists the element serializers in the same
 * index order, so an element's index must agree across the descriptor, both methods,
 * childSerializers and the GameRecord.serializers array that supplies elements 12, 14, 20 and 22.
 */
package app.sync2;

import java.time.Instant;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Has no per-instance state: every method reads only the static descriptor and the static
 * GameRecord.serializers array, so the single INSTANCE serves every caller.
 */
public final class GameRecordSerializer implements GeneratedSerializer {
    /**
     * Shared serializer object, assigned in the static block before the descriptor is built.
     */
    public static final GameRecordSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor's constructor
        // takes a reference to it.
        GameRecordSerializer gameRecordSerializer = new GameRecordSerializer();
        INSTANCE = gameRecordSerializer;
        // The 56 passed here is the element count and must equal the number of addElement calls
        // below; the first argument is the serial name the format sees for the whole structure.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.calvolin.gamenotes.data.GameRecord", gameRecordSerializer, 56);
        // Each addElement call takes the next index in call order, so id is 0 and
        // manualFirstPlayedDate is 55; the true flag marks the element optional, so input that
        // omits it still decodes. Reordering, inserting or removing a line here shifts every later
        // index and must be mirrored in serialize, deserialize and childSerializers.
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("cover", true);
        generatedDescriptor.addElement("coverX", true);
        generatedDescriptor.addElement("coverY", true);
        generatedDescriptor.addElement("coverScale", true);
        generatedDescriptor.addElement("releaseDate", true);
        generatedDescriptor.addElement("releasePlatforms", true);
        generatedDescriptor.addElement("completionPlatform", true);
        generatedDescriptor.addElement("hours", true);
        generatedDescriptor.addElement("completionDate", true);
        generatedDescriptor.addElement("firstPlayedDate", true);
        generatedDescriptor.addElement("playStatuses", true);
        generatedDescriptor.addElement("manualHoursOffset", true);
        generatedDescriptor.addElement("mergedRecordIds", true);
        generatedDescriptor.addElement("score", true);
        generatedDescriptor.addElement("hasRating", true);
        generatedDescriptor.addElement("review", true);
        generatedDescriptor.addElement("sourceId", true);
        generatedDescriptor.addElement("reviewFormatting", true);
        generatedDescriptor.addElement("provider", true);
        generatedDescriptor.addElement("remoteGameId", true);
        generatedDescriptor.addElement("editionType", true);
        generatedDescriptor.addElement("localCoverPath", true);
        generatedDescriptor.addElement("cachedCoverUrl", true);
        generatedDescriptor.addElement("pendingReview", true);
        generatedDescriptor.addElement("sourceAccountNames", true);
        generatedDescriptor.addElement("trophyProgress", true);
        generatedDescriptor.addElement("trophiesEarned", true);
        generatedDescriptor.addElement("trophiesTotal", true);
        generatedDescriptor.addElement("platinumTrophies", true);
        generatedDescriptor.addElement("goldTrophies", true);
        generatedDescriptor.addElement("silverTrophies", true);
        generatedDescriptor.addElement("bronzeTrophies", true);
        generatedDescriptor.addElement("trophyStatus", true);
        generatedDescriptor.addElement("updatedAt", true);
        generatedDescriptor.addElement("deletedAt", true);
        generatedDescriptor.addElement("hiddenAt", true);
        generatedDescriptor.addElement("developer", true);
        generatedDescriptor.addElement("steamIconUrl", true);
        generatedDescriptor.addElement("categoriesJson", true);
        generatedDescriptor.addElement("purchasesJson", true);
        generatedDescriptor.addElement("manualCompletionDate", true);
        generatedDescriptor.addElement("manualCompletionPlatform", true);
        generatedDescriptor.addElement("publisher", true);
        generatedDescriptor.addElement("manualCover", true);
        generatedDescriptor.addElement("hoursKnown", true);
        generatedDescriptor.addElement("hoursPartial", true);
        generatedDescriptor.addElement("mergedPrimaryJson", true);
        generatedDescriptor.addElement("samePlatformEditsJson", true);
        generatedDescriptor.addElement("manualReleasePlatforms", true);
        generatedDescriptor.addElement("manualEditionType", true);
        generatedDescriptor.addElement("fieldRevisionsJson", true);
        generatedDescriptor.addElement("xboxNeedsConfirmation", true);
        generatedDescriptor.addElement("finishedDate", true);
        generatedDescriptor.addElement("manualFirstPlayedDate", true);
        // The descriptor field is published only after all 56 elements are registered.
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        boolean manualFirstPlayedDate;
        SerialDescriptor remainingDescriptor;
        CompositeEncoder remainingComposite;
        // The cast throws ClassCastException when obj is not a GameRecord, and the next line
        // throws when it is null.
        GameRecord value = (GameRecord) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        // Opens the structure; every element write below goes through this composite and it is
        // closed by the endStructure call at the end.
        CompositeEncoder composite = encoder.beginStructure(desc);
        StoredArchiveCompanion storedArchiveCompanion = GameRecord.Companion;
        // An element is written only when it differs from its default or the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.id, UUID.randomUUID().toString())) {
            composite.encodeStringElement(desc, 0, value.id);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.name, "")) {
            composite.encodeStringElement(desc, 1, value.name);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.cover, "")) {
            composite.encodeStringElement(desc, 2, value.cover);
        }
        // coverX and coverY default to 50 and coverScale to 100; a record with coverX 50, coverY
        // 30 and coverScale 100 writes only coverY.
        if (composite.shouldEncodeElementDefault(desc, 3) || value.coverX != 50) {
            composite.encodeIntElement(desc, 3, value.coverX);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.coverY != 50) {
            composite.encodeIntElement(desc, 4, value.coverY);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.coverScale != 100) {
            composite.encodeIntElement(desc, 5, value.coverScale);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.releaseDate, "")) {
            composite.encodeStringElement(desc, 6, value.releaseDate);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.releasePlatforms, "")) {
            composite.encodeStringElement(desc, 7, value.releasePlatforms);
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(value.completionPlatform, "")) {
            composite.encodeStringElement(desc, 8, value.completionPlatform);
        }
        // Double.compare is used instead of != so that the comparison is bitwise-ordered: -0.0
        // compares unequal to 0.0 and is written, and NaN also compares unequal and is written,
        // while exactly 0.0 is skipped.
        if (composite.shouldEncodeElementDefault(desc, 9) || Double.compare(value.hours, 0.0d) != 0) {
            composite.encodeDoubleElement(desc, 9, value.hours);
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(value.completionDate, "")) {
            composite.encodeStringElement(desc, 10, value.completionDate);
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(value.firstPlayedDate, "")) {
            composite.encodeStringElement(desc, 11, value.firstPlayedDate);
        }
        // The same static array provides the collection, provider and edition serializers to
        // serialize, deserialize and childSerializers, so all three agree on how elements 12, 14,
        // 20 and 22 are encoded.
        KSerializer[] serializers = GameRecord.serializers;
        // The default is a set holding only ImeSession.PLAYING; set equality ignores order, so a
        // set of just that value is skipped while an empty set or any other set is written.
        if (composite.shouldEncodeElementDefault(desc, 12) || !Intrinsics.areEqual(value.playStatuses, SetsKt.setOf(ImeSession.PLAYING))) {
            composite.encodeSerializableElement(desc, 12, serializers[12], value.playStatuses);
        }
        // Nullable elements default to null and are written only when non-null; if the format
        // forces defaults, a null goes through the nullable path as a null value.
        if (composite.shouldEncodeElementDefault(desc, 13) || value.manualHoursOffset != null) {
            composite.encodeNullableSerializableElement(desc, 13, DoubleSerializer.INSTANCE, value.manualHoursOffset);
        }
        // Any empty list equals EmptyList under list equality, so an empty mergedRecordIds is
        // skipped whatever list class holds it.
        if (composite.shouldEncodeElementDefault(desc, 14) || !Intrinsics.areEqual(value.mergedRecordIds, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 14, serializers[14], value.mergedRecordIds);
        }
        if (composite.shouldEncodeElementDefault(desc, 15) || Double.compare(value.score, 0.0d) != 0) {
            composite.encodeDoubleElement(desc, 15, value.score);
        }
        // Boolean elements with a false default are written only when true.
        if (composite.shouldEncodeElementDefault(desc, 16) || value.hasRating) {
            composite.encodeBooleanElement(desc, 16, value.hasRating);
        }
        if (composite.shouldEncodeElementDefault(desc, 17) || !Intrinsics.areEqual(value.review, "")) {
            composite.encodeStringElement(desc, 17, value.review);
        }
        if (composite.shouldEncodeElementDefault(desc, 18) || !Intrinsics.areEqual(value.sourceId, "")) {
            composite.encodeStringElement(desc, 18, value.sourceId);
        }
        if (composite.shouldEncodeElementDefault(desc, 19) || !Intrinsics.areEqual(value.reviewFormatting, "")) {
            composite.encodeStringElement(desc, 19, value.reviewFormatting);
        }
        if (composite.shouldEncodeElementDefault(desc, 20) || value.provider != null) {
            // The provider serializer comes from index 20 of GameRecord.serializers and is used
            // through the nullable encoder because the value may be null.
            composite.encodeNullableSerializableElement(desc, 20, serializers[20], value.provider);
        }
        if (composite.shouldEncodeElementDefault(desc, 21) || !Intrinsics.areEqual(value.remoteGameId, "")) {
            composite.encodeStringElement(desc, 21, value.remoteGameId);
        }
        // editionType is an enum compared by identity with UNKNOWN, its default.
        if (composite.shouldEncodeElementDefault(desc, 22) || value.editionType != EditionType.UNKNOWN) {
            composite.encodeSerializableElement(desc, 22, serializers[22], value.editionType);
        }
        if (composite.shouldEncodeElementDefault(desc, 23) || !Intrinsics.areEqual(value.localCoverPath, "")) {
            composite.encodeStringElement(desc, 23, value.localCoverPath);
        }
        if (composite.shouldEncodeElementDefault(desc, 24) || !Intrinsics.areEqual(value.cachedCoverUrl, "")) {
            composite.encodeStringElement(desc, 24, value.cachedCoverUrl);
        }
        if (composite.shouldEncodeElementDefault(desc, 25) || value.pendingReview) {
            composite.encodeBooleanElement(desc, 25, value.pendingReview);
        }
        if (composite.shouldEncodeElementDefault(desc, 26) || !Intrinsics.areEqual(value.sourceAccountNames, "")) {
            composite.encodeStringElement(desc, 26, value.sourceAccountNames);
        }
        // All seven trophy counters, elements 27 to 33, default to 0 and are written when they
        // hold any other value, negative ones included.
        if (composite.shouldEncodeElementDefault(desc, 27) || value.trophyProgress != 0) {
            composite.encodeIntElement(desc, 27, value.trophyProgress);
        }
        if (composite.shouldEncodeElementDefault(desc, 28) || value.trophiesEarned != 0) {
            composite.encodeIntElement(desc, 28, value.trophiesEarned);
        }
        if (composite.shouldEncodeElementDefault(desc, 29) || value.trophiesTotal != 0) {
            composite.encodeIntElement(desc, 29, value.trophiesTotal);
        }
        if (composite.shouldEncodeElementDefault(desc, 30) || value.platinumTrophies != 0) {
            composite.encodeIntElement(desc, 30, value.platinumTrophies);
        }
        if (composite.shouldEncodeElementDefault(desc, 31) || value.goldTrophies != 0) {
            composite.encodeIntElement(desc, 31, value.goldTrophies);
        }
        if (composite.shouldEncodeElementDefault(desc, 32) || value.silverTrophies != 0) {
            composite.encodeIntElement(desc, 32, value.silverTrophies);
        }
        if (composite.shouldEncodeElementDefault(desc, 33) || value.bronzeTrophies != 0) {
            composite.encodeIntElement(desc, 33, value.bronzeTrophies);
        }
        if (composite.shouldEncodeElementDefault(desc, 34) || !Intrinsics.areEqual(value.trophyStatus, "")) {
            composite.encodeStringElement(desc, 34, value.trophyStatus);
        }
        // The default for updatedAt is the current instant as a string, so a stored timestamp is
        // skipped only if it exactly equals the text produced at this moment.
        if (composite.shouldEncodeElementDefault(desc, 35) || !Intrinsics.areEqual(value.updatedAt, Instant.now().toString())) {
            composite.encodeStringElement(desc, 35, value.updatedAt);
        }
        if (composite.shouldEncodeElementDefault(desc, 36) || value.deletedAt != null) {
            // deletedAt and hiddenAt are nullable strings, written only when set; null means the
            // record carries no such timestamp.
            composite.encodeNullableSerializableElement(desc, 36, StringSerializer.INSTANCE, value.deletedAt);
        }
        if (composite.shouldEncodeElementDefault(desc, 37) || value.hiddenAt != null) {
            composite.encodeNullableSerializableElement(desc, 37, StringSerializer.INSTANCE, value.hiddenAt);
        }
        if (composite.shouldEncodeElementDefault(desc, 38) || !Intrinsics.areEqual(value.developer, "")) {
            composite.encodeStringElement(desc, 38, value.developer);
        }
        if (composite.shouldEncodeElementDefault(desc, 39) || !Intrinsics.areEqual(value.steamIconUrl, "")) {
            composite.encodeStringElement(desc, 39, value.steamIconUrl);
        }
        // categoriesJson and purchasesJson default to the text "[]"; an empty string differs from
        // that default and is written.
        if (composite.shouldEncodeElementDefault(desc, 40) || !Intrinsics.areEqual(value.categoriesJson, "[]")) {
            composite.encodeStringElement(desc, 40, value.categoriesJson);
        }
        if (composite.shouldEncodeElementDefault(desc, 41) || !Intrinsics.areEqual(value.purchasesJson, "[]")) {
            composite.encodeStringElement(desc, 41, value.purchasesJson);
        }
        if (composite.shouldEncodeElementDefault(desc, 42) || value.manualCompletionDate) {
            composite.encodeBooleanElement(desc, 42, value.manualCompletionDate);
        }
        if (composite.shouldEncodeElementDefault(desc, 43) || value.manualCompletionPlatform) {
            composite.encodeBooleanElement(desc, 43, value.manualCompletionPlatform);
        }
        if (composite.shouldEncodeElementDefault(desc, 44) || !Intrinsics.areEqual(value.publisher, "")) {
            composite.encodeStringElement(desc, 44, value.publisher);
        }
        if (composite.shouldEncodeElementDefault(desc, 45) || value.manualCover) {
            composite.encodeBooleanElement(desc, 45, value.manualCover);
        }
        // hoursKnown is the one boolean whose default is true, so the test is inverted and the
        // element is written only when it is false.
        if (composite.shouldEncodeElementDefault(desc, 46) || !value.hoursKnown) {
            composite.encodeBooleanElement(desc, 46, value.hoursKnown);
        }
        if (composite.shouldEncodeElementDefault(desc, 47) || value.hoursPartial) {
            composite.encodeBooleanElement(desc, 47, value.hoursPartial);
        }
        if (composite.shouldEncodeElementDefault(desc, 48) || !Intrinsics.areEqual(value.mergedPrimaryJson, "")) {
            composite.encodeStringElement(desc, 48, value.mergedPrimaryJson);
        }
        if (composite.shouldEncodeElementDefault(desc, 49) || !Intrinsics.areEqual(value.samePlatformEditsJson, "")) {
            composite.encodeStringElement(desc, 49, value.samePlatformEditsJson);
        }
        if (composite.shouldEncodeElementDefault(desc, 50) || value.manualReleasePlatforms) {
            composite.encodeBooleanElement(desc, 50, value.manualReleasePlatforms);
        }
        if (composite.shouldEncodeElementDefault(desc, 51) || value.manualEditionType) {
            composite.encodeBooleanElement(desc, 51, value.manualEditionType);
        }
        // The condition is the negation of the usual test: the first branch covers a
        // fieldRevisionsJson that is empty and not forced, and writes nothing. Both branches
        // capture the same locals, and only the else branch writes element 52.
        if (!composite.shouldEncodeElementDefault(desc, 52) && Intrinsics.areEqual(value.fieldRevisionsJson, "")) {
            manualFirstPlayedDate = value.manualFirstPlayedDate;
            remainingDescriptor = desc;
            remainingComposite = composite;
        } else {
            manualFirstPlayedDate = value.manualFirstPlayedDate;
            remainingDescriptor = desc;
            remainingComposite = composite;
            remainingComposite.encodeStringElement(desc, 52, value.fieldRevisionsJson);
        }
        // xboxNeedsConfirmation is read into a local and tested below; elements 53 to 55 are still
        // written in index order after element 52.
        boolean xboxNeedsConfirmation = value.xboxNeedsConfirmation;
        SerialDescriptor finalDescriptor = remainingDescriptor;
        CompositeEncoder finalComposite = remainingComposite;
        if (finalComposite.shouldEncodeElementDefault(finalDescriptor, 53) || xboxNeedsConfirmation) {
            finalComposite.encodeBooleanElement(finalDescriptor, 53, value.xboxNeedsConfirmation);
        }
        if (finalComposite.shouldEncodeElementDefault(finalDescriptor, 54) || !Intrinsics.areEqual(value.finishedDate, "")) {
            finalComposite.encodeStringElement(finalDescriptor, 54, value.finishedDate);
        }
        if (finalComposite.shouldEncodeElementDefault(finalDescriptor, 55) || manualFirstPlayedDate) {
            // Uses manualFirstPlayedDate as captured before element 52 was handled; the record is
            // not read again for this value.
            finalComposite.encodeBooleanElement(finalDescriptor, 55, manualFirstPlayedDate);
        }
        // Closes the structure opened at the start; omitting this leaves the output unterminated
        // for formats that need a closing token.
        finalComposite.endStructure(finalDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenBit;
        SerialDescriptor serialDescriptor = descriptor;
        // Opens the structure; it is closed only after decodeElementIndex reports the end, so all
        // elements have been consumed by then.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = GameRecord.serializers;
        // Object and nullable locals start as null and primitives as 0 or false; these are
        // placeholders for absent elements, not the record defaults, so an omitted coverX arrives
        // here as 0 rather than 50.
        String id = null;
        Set playStatuses = null;
        List mergedRecordIds = null;
        Double manualHoursOffset = null;
        AccountProvider provider = null;
        EditionType editionType = null;
        String name = null;
        String cover = null;
        String reviewFormatting = null;
        String review = null;
        String localCoverPath = null;
        String cachedCoverUrl = null;
        String sourceAccountNames = null;
        String trophyStatus = null;
        String updatedAt = null;
        String deletedAt = null;
        String hiddenAt = null;
        String developer = null;
        String steamIconUrl = null;
        String categoriesJson = null;
        String purchasesJson = null;
        String publisher = null;
        String mergedPrimaryJson = null;
        String samePlatformEditsJson = null;
        String fieldRevisionsJson = null;
        String finishedDate = null;
        String firstPlayedDate = null;
        String releaseDate = null;
        String completionDate = null;
        String completionPlatform = null;
        String releasePlatforms = null;
        String sourceId = null;
        String remoteGameId = null;
        double hours = 0.0d;
        double score = 0.0d;
        int trophiesTotal = 0;
        int platinumTrophies = 0;
        int silverTrophies = 0;
        int coverX = 0;
        int coverY = 0;
        int goldTrophies = 0;
        // Bit masks of the elements present in the input: elements 0-31 and 32-55.
        int seen0 = 0;
        int bronzeTrophies = 0;
        int seen1 = 0;
        int trophyProgress = 0;
        int trophiesEarned = 0;
        int coverScale = 0;
        // Loop flag set to 0 when the decoder reports the end of the structure.
        int reading = 1;
        boolean pendingReview = false;
        boolean manualCompletionDate = false;
        boolean hasRating = false;
        boolean manualCompletionPlatform = false;
        boolean manualCover = false;
        boolean hoursKnown = false;
        boolean hoursPartial = false;
        boolean manualReleasePlatforms = false;
        boolean manualEditionType = false;
        boolean xboxNeedsConfirmation = false;
        boolean manualFirstPlayedDate = false;
        while (reading != 0) {
            // The decoder returns the index of the next element found in the input, so elements
            // may arrive in any order and absent ones are never returned.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's end-of-structure marker; it stops the loop without touching
                // either mask.
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // Each case stores one value and sets bit 1 << index in seen0 for indices 0 to
                    // 31; here id sets bit 0 (1) and name sets bit 1 (2). A repeated element
                    // simply overwrites the earlier value, and setting its bit again has no
                    // effect.
                    id = composite.decodeStringElement(serialDescriptor, 0);
                    seen0 |= 1;
                    continue;
                case 1:
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    seen0 |= 2;
                    continue;
                case 2:
                    cover = composite.decodeStringElement(serialDescriptor, 2);
                    // Some cases keep the bit in seenBit and leave the switch with break, so the
                    // bit is added to seen0 after the switch instead of inside the case; the
                    // result is the same as the direct form.
                    seenBit = 4;
                    break;
                case 3:
                    coverX = composite.decodeIntElement(serialDescriptor, 3);
                    seen0 |= 8;
                    continue;
                case 4:
                    coverY = composite.decodeIntElement(serialDescriptor, 4);
                    seen0 |= 16;
                    continue;
                case 5:
                    coverScale = composite.decodeIntElement(serialDescriptor, 5);
                    seen0 |= 32;
                    continue;
                case 6:
                    releaseDate = composite.decodeStringElement(serialDescriptor, 6);
                    seen0 |= 64;
                    continue;
                case 7:
                    releasePlatforms = composite.decodeStringElement(serialDescriptor, 7);
                    seen0 |= 128;
                    continue;
                case 8:
                    completionPlatform = composite.decodeStringElement(serialDescriptor, 8);
                    seen0 |= 256;
                    continue;
                case 9:
                    hours = composite.decodeDoubleElement(serialDescriptor, 9);
                    seen0 |= 512;
                    continue;
                case 10:
                    completionDate = composite.decodeStringElement(serialDescriptor, 10);
                    seen0 |= 1024;
                    continue;
                case 11:
                    firstPlayedDate = composite.decodeStringElement(serialDescriptor, 11);
                    seen0 |= 2048;
                    continue;
                case 12:
                    // The value decoded so far is passed back in, so when playStatuses appears
                    // more than once the decoder receives the earlier set as the previous value.
                    playStatuses = (Set) composite.decodeSerializableElement(serialDescriptor, 12, serializers[12], playStatuses);
                    seen0 |= 4096;
                    continue;
                case 13:
                    manualHoursOffset = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 13, DoubleSerializer.INSTANCE, manualHoursOffset);
                    seen0 |= 8192;
                    continue;
                case 14:
                    mergedRecordIds = (List) composite.decodeSerializableElement(serialDescriptor, 14, serializers[14], mergedRecordIds);
                    seen0 |= 16384;
                    continue;
                case 15:
                    score = composite.decodeDoubleElement(serialDescriptor, 15);
                    seenBit = 32768;
                    break;
                case 16:
                    hasRating = composite.decodeBooleanElement(serialDescriptor, 16);
                    seenBit = 65536;
                    break;
                case 17:
                    review = composite.decodeStringElement(serialDescriptor, 17);
                    seenBit = 131072;
                    break;
                case 18:
                    sourceId = composite.decodeStringElement(serialDescriptor, 18);
                    seenBit = 262144;
                    break;
                case 19:
                    reviewFormatting = composite.decodeStringElement(serialDescriptor, 19);
                    seenBit = 524288;
                    break;
                case 20:
                    provider = (AccountProvider) composite.decodeNullableSerializableElement(serialDescriptor, 20, serializers[20], provider);
                    // The provider is decoded through the nullable path, so an explicit null in
                    // the input is accepted and leaves provider null with its bit set.
                    seen0 |= 1048576;
                    continue;
                case 21:
                    remoteGameId = composite.decodeStringElement(serialDescriptor, 21);
                    seenBit = 2097152;
                    break;
                case 22:
                    editionType = (EditionType) composite.decodeSerializableElement(serialDescriptor, 22, serializers[22], editionType);
                    seen0 |= 4194304;
                    continue;
                case 23:
                    localCoverPath = composite.decodeStringElement(serialDescriptor, 23);
                    seen0 |= 8388608;
                    continue;
                case 24:
                    cachedCoverUrl = composite.decodeStringElement(serialDescriptor, 24);
                    seenBit = 16777216;
                    break;
                case 25:
                    pendingReview = composite.decodeBooleanElement(serialDescriptor, 25);
                    seen0 |= 33554432;
                    continue;
                case 26:
                    sourceAccountNames = composite.decodeStringElement(serialDescriptor, 26);
                    seen0 |= 67108864;
                    continue;
                case 27:
                    trophyProgress = composite.decodeIntElement(serialDescriptor, 27);
                    seen0 |= 134217728;
                    continue;
                case 28:
                    trophiesEarned = composite.decodeIntElement(serialDescriptor, 28);
                    seen0 |= 268435456;
                    continue;
                case 29:
                    trophiesTotal = composite.decodeIntElement(serialDescriptor, 29);
                    seen0 |= 536870912;
                    continue;
                case 30:
                    platinumTrophies = composite.decodeIntElement(serialDescriptor, 30);
                    seen0 |= 1073741824;
                    continue;
                case 31:
                    goldTrophies = composite.decodeIntElement(serialDescriptor, 31);
                    // Integer.MIN_VALUE is 1 << 31, the sign bit, so element 31 fills the last bit
                    // of seen0.
                    seen0 |= Integer.MIN_VALUE;
                    continue;
                case 32:
                    // From index 32 on, bits go into seen1 at position index minus 32:
                    // silverTrophies sets bit 0 (1), and manualFirstPlayedDate at index 55 sets
                    // bit 23 (8388608).
                    silverTrophies = composite.decodeIntElement(serialDescriptor, 32);
                    seen1 |= 1;
                    continue;
                case 33:
                    bronzeTrophies = composite.decodeIntElement(serialDescriptor, 33);
                    seen1 |= 2;
                    continue;
                case 34:
                    trophyStatus = composite.decodeStringElement(serialDescriptor, 34);
                    seen1 |= 4;
                    continue;
                case 35:
                    updatedAt = composite.decodeStringElement(serialDescriptor, 35);
                    seen1 |= 8;
                    continue;
                case 36:
                    deletedAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 36, StringSerializer.INSTANCE, deletedAt);
                    seen1 |= 16;
                    continue;
                case 37:
                    hiddenAt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 37, StringSerializer.INSTANCE, hiddenAt);
                    seen1 |= 32;
                    continue;
                case 38:
                    developer = composite.decodeStringElement(serialDescriptor, 38);
                    seen1 |= 64;
                    continue;
                case 39:
                    steamIconUrl = composite.decodeStringElement(serialDescriptor, 39);
                    seen1 |= 128;
                    continue;
                case 40:
                    categoriesJson = composite.decodeStringElement(serialDescriptor, 40);
                    seen1 |= 256;
                    continue;
                case 41:
                    purchasesJson = composite.decodeStringElement(serialDescriptor, 41);
                    seen1 |= 512;
                    continue;
                case 42:
                    manualCompletionDate = composite.decodeBooleanElement(serialDescriptor, 42);
                    seen1 |= 1024;
                    continue;
                case 43:
                    manualCompletionPlatform = composite.decodeBooleanElement(serialDescriptor, 43);
                    seen1 |= 2048;
                    continue;
                case 44:
                    publisher = composite.decodeStringElement(serialDescriptor, 44);
                    seen1 |= 4096;
                    continue;
                case 45:
                    manualCover = composite.decodeBooleanElement(serialDescriptor, 45);
                    seen1 |= 8192;
                    continue;
                case 46:
                    hoursKnown = composite.decodeBooleanElement(serialDescriptor, 46);
                    seen1 |= 16384;
                    continue;
                case 47:
                    hoursPartial = composite.decodeBooleanElement(serialDescriptor, 47);
                    seen1 |= 32768;
                    continue;
                case 48:
                    mergedPrimaryJson = composite.decodeStringElement(serialDescriptor, 48);
                    seen1 |= 65536;
                    continue;
                case 49:
                    samePlatformEditsJson = composite.decodeStringElement(serialDescriptor, 49);
                    seen1 |= 131072;
                    continue;
                case 50:
                    manualReleasePlatforms = composite.decodeBooleanElement(serialDescriptor, 50);
                    seen1 |= 262144;
                    continue;
                case 51:
                    manualEditionType = composite.decodeBooleanElement(serialDescriptor, 51);
                    seen1 |= 524288;
                    continue;
                case 52:
                    fieldRevisionsJson = composite.decodeStringElement(serialDescriptor, 52);
                    seen1 |= 1048576;
                    continue;
                case 53:
                    xboxNeedsConfirmation = composite.decodeBooleanElement(serialDescriptor, 53);
                    seen1 |= 2097152;
                    continue;
                case 54:
                    finishedDate = composite.decodeStringElement(serialDescriptor, 54);
                    seen1 |= 4194304;
                    continue;
                case 55:
                    manualFirstPlayedDate = composite.decodeBooleanElement(serialDescriptor, 55);
                    seen1 |= 8388608;
                    continue;
                default:
                    // Any index the descriptor does not define raises UnknownFieldException,
                    // ending decoding with no record built.
                    throw new UnknownFieldException(index);
            }
            // Reached only by the break cases, all of which have indices below 32, so their bits
            // belong in seen0.
            seen0 |= seenBit;
        }
        // Closes the structure after the end marker so the decoder can check and release it.
        composite.endStructure(serialDescriptor);
        // Absent elements reach the constructor as the placeholders set above, and the two masks
        // passed first record which arguments were actually read from the input.
        return new GameRecord(seen0, seen1, id, name, cover, coverX, coverY, coverScale, releaseDate, releasePlatforms, completionPlatform, hours, completionDate, firstPlayedDate, playStatuses, manualHoursOffset, mergedRecordIds, score, hasRating, review, sourceId, reviewFormatting, provider, remoteGameId, editionType, localCoverPath, cachedCoverUrl, pendingReview, sourceAccountNames, trophyProgress, trophiesEarned, trophiesTotal, platinumTrophies, goldTrophies, silverTrophies, bronzeTrophies, trophyStatus, updatedAt, deletedAt, hiddenAt, developer, steamIconUrl, categoriesJson, purchasesJson, manualCompletionDate, manualCompletionPlatform, publisher, manualCover, hoursKnown, hoursPartial, mergedPrimaryJson, samePlatformEditsJson, manualReleasePlatforms, manualEditionType, fieldRevisionsJson, xboxNeedsConfirmation, finishedDate, manualFirstPlayedDate);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = GameRecord.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        KSerializer playStatusesSerializer = serializers[12];
        // Elements 13, 20, 36 and 37 hold values that may be null, so their serializers are
        // wrapped with getNullable; the same elements use the nullable encode and decode calls in
        // the two methods above.
        KSerializer nullableDoubleSerializer = BuiltinSerializersKt.getNullable(doubleSerializer);
        KSerializer mergedRecordIdsSerializer = serializers[14];
        KSerializer nullableProviderSerializer = BuiltinSerializersKt.getNullable(serializers[20]);
        KSerializer editionTypeSerializer = serializers[22];
        KSerializer deletedAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer hiddenAtSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // 56 entries in descriptor order; for example position 9 is the double serializer for
        // hours and position 46 the boolean serializer for hoursKnown, and an entry out of place
        // would describe the wrong type for that element.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, stringSerializer, doubleSerializer, stringSerializer, stringSerializer, playStatusesSerializer, nullableDoubleSerializer, mergedRecordIdsSerializer, doubleSerializer, booleanSerializer, stringSerializer, stringSerializer, stringSerializer, nullableProviderSerializer, stringSerializer, editionTypeSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, deletedAtSerializer, hiddenAtSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, stringSerializer, booleanSerializer, stringSerializer, booleanSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
