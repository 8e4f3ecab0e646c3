/*
 * Merges an edited draft of a GameRecord into the latest stored record, carrying over only the
 * fields the draft changed relative to the record the edit started from. normalizeDraft first
 * re-summarizes platform strings the draft altered. merge then turns records into JSON objects,
 * diffs a fixed set of keys between the starting record and the draft, and overlays just those
 * draft values onto latest before decoding the result. When a starting record is given, keys
 * outside mergeableFields always come from latest.
 */
package app.sync2;

import app.db.DbQuery;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class GameRecordMerger {
    /**
     * One Json configuration serves all three encodes and the decode in merge, so keys and value
     * encodings line up between them.
     */
    public static final Json jsonFormat = DbQuery.createJson(new SwitchLambda(6));
    /**
     * Only these JSON keys are compared and copied from the draft; an edit to a GameRecord field
     * outside this set never reaches the merged result.
     */
    public static final Set mergeableFields = SetsKt.setOf(new String[]{"name", "cover", "coverX", "coverY",
            "coverScale", "localCoverPath", "cachedCoverUrl", "manualCover", "releaseDate", "releasePlatforms",
            "completionPlatform", "completionDate", "firstPlayedDate", "finishedDate", "playStatuses",
            "hours", "manualHoursOffset", "score", "hasRating", "review", "reviewFormatting",
            "developer", "publisher", "editionType", "categoriesJson", "purchasesJson",
            "pendingReview", "manualFirstPlayedDate", "manualCompletionDate", "manualCompletionPlatform",
            "manualReleasePlatforms", "manualEditionType", "mergedPrimaryJson"});

    /**
     * Returns a copy of record in which completionPlatform and releasePlatforms pass through
     * PlatformUtils.platformSummary only when they differ from current's value; an equal value,
     * including null against a null current, is kept verbatim. Example: current releasePlatforms
     * "PC" and draft "PC" keeps "PC"; a different draft value is replaced by its summary.
     */
    public static final GameRecord normalizeDraft(GameRecord record, GameRecord current) {
        Intrinsics.checkNotNullParameter(record, "draft");
        String currentCompletion = current != null ? current.completionPlatform : null;
        String recordCompletion = record.completionPlatform;
        String normalizedCompletion;
        if (Intrinsics.areEqual(currentCompletion, recordCompletion)) {
            normalizedCompletion = recordCompletion;
        } else {
            normalizedCompletion = PlatformUtils.platformSummary(recordCompletion);
        }

        String currentRelease = current != null ? current.releasePlatforms : null;
        String recordRelease = record.releasePlatforms;
        String normalizedRelease;
        if (Intrinsics.areEqual(currentRelease, recordRelease)) {
            normalizedRelease = recordRelease;
        } else {
            normalizedRelease = PlatformUtils.platformSummary(recordRelease);
        }

        // Every field is passed positionally. The mask -385 has every bit set except bits 7 and 8,
        // the positions of normalizedRelease and normalizedCompletion in this argument list.
        // 16777215 sets the low 24 bits, covering the remaining 24 of the 56 arguments.
        return GameRecord.copy(record,
                null, null, null, 0, 0, 0, null,
                normalizedRelease,
                normalizedCompletion,
                0.0, null, null, null, null, null, 0.0, false,
                null, null, null, null, null, null, null, null,
                false, null,
                0, 0, 0, 0, 0, 0, 0,
                null, null, null, null, null, null, null, null,
                false, false, null, false, false, false, null, null,
                false, false, null, false, null, false,
                -385, 16777215
        );
    }

    /**
     * With current null, it skips the diff and returns the normalized draft, so latest serves only
     * as the normalization baseline. Otherwise latest, draft and current must all share the
     * draft's id, or IllegalArgumentException is thrown, and the result is latest with the draft's
     * differing fields applied.
     */
    public static final GameRecord merge(GameRecord latest, GameRecord draft, GameRecord current) {
        Intrinsics.checkNotNullParameter(latest, "latest");
        Intrinsics.checkNotNullParameter(draft, "draft");
        GameRecord base = (current == null) ? latest : current;
        // Normalizing against the starting record means an untouched platform string is not
        // re-summarized, so it does not show up as a difference below.
        GameRecord normalizedDraft = normalizeDraft(draft, base);

        if (current == null) {
            return normalizedDraft;
        }

        // 检查 ID 匹配
        boolean condition = Intrinsics.areEqual(latest.id, draft.id)
                && Intrinsics.areEqual(current.id, draft.id);
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }

        // 将 current 和 normalizedDraft 转为 JsonObject
        Json json = jsonFormat;
        StoredArchiveCompanion companion = GameRecord.Companion;

        JsonElement currentElement = json.encodeToJsonElement(companion.serializer(), current);
        JsonObject currentObj = JsonElementKt.getJsonObject(currentElement);

        JsonElement draftElement = json.encodeToJsonElement(companion.serializer(), normalizedDraft);
        JsonObject draftObj = JsonElementKt.getJsonObject(draftElement);

        // 找出值不同的字段
        Iterable allFields = mergeableFields;
        ArrayList differentFields = new ArrayList();
        // A key absent from both objects yields null on both sides and counts as equal; a key
        // present on only one side counts as different.
        for (Object field : allFields) {
            String fieldName = (String) field;
            JsonElement currentVal = currentObj.get(fieldName);
            JsonElement draftVal = draftObj.get(fieldName);
            if (!Intrinsics.areEqual(currentVal, draftVal)) {
                differentFields.add(field);
            }
        }

        // 创建字段名 -> draft 的值映射
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(differentFields, 10));
        LinkedHashMap diffMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object field : differentFields) {
            String fieldName = (String) field;
            // getValue throws NoSuchElementException if draftObj lacks the key, which happens for
            // a key present only in current's JSON.
            JsonElement draftValue = MapsKt.getValue(draftObj, fieldName);
            diffMap.put(fieldName, draftValue);
        }

        Map mutableDiffMap = MapsKt.toMutableMap(diffMap);

        // 如果 review 或 reviewFormatting 变了，两个字段一起用 draft 的值
        if (mutableDiffMap.containsKey("review") || mutableDiffMap.containsKey("reviewFormatting")) {
            JsonElement reviewVal = MapsKt.getValue(draftObj, "review");
            mutableDiffMap.put("review", reviewVal);
            JsonElement formatVal = MapsKt.getValue(draftObj, "reviewFormatting");
            mutableDiffMap.put("reviewFormatting", formatVal);
        }

        // 从 latest 出发，再合并不同字段
        JsonObject result = JsonElementKt.getJsonObject(json.encodeToJsonElement(companion.serializer(), latest));
        // In plus, entries from the right-hand map win, so each differing key takes the draft
        // value while every other key keeps latest's value.
        JsonObject resultObj = new JsonObject(MapsKt.plus(
                result,
                mutableDiffMap
        ));

        // 反序列化为 GameRecord
        return (GameRecord) json.decodeFromJsonElement(companion.serializer(), resultObj);
    }
}
