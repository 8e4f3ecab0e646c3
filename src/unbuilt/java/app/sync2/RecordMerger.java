/*
 * Merges the edits that each GameRecord stores as a JSON snapshot in samePlatformEditsJson onto a
 * combined record, working through the record's JSON form. decodeSnapshot parses a snapshot and
 * swaps any failure for a fallback. mergeImportedRecords sorts the snapshots and overlays only
 * keys listed in syncedFieldNames, so later snapshots win. It then settles review formatting and
 * rebuilds the purchase list. transformSnapshot runs a function on a record with its snapshot
 * overlaid and writes the resulting values back into the snapshot, and resetReviewFields is built
 * on it. The json instance and the field-name set are static and set once.
 */
package app.sync2;

import app.comparators.ComparatorSelector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class RecordMerger {
    public static final w3.s_2 json;
    public static final Set<String> syncedFieldNames;

    static {
        json = t1.z_2.a(new SwitchLambda(9));
        // Only these keys are copied from a snapshot during merging; a field left out of this list
        // is never merged.
        syncedFieldNames = J2.I_2.u0(new String[]{"name", "cover", "coverX", "coverY", "coverScale", "localCoverPath", "cachedCoverUrl", "releaseDate", "releasePlatforms", "completionPlatform", "completionDate", "firstPlayedDate", "finishedDate", "playStatuses", "score", "hasRating", "review", "reviewFormatting", "developer", "publisher", "editionType", "categoriesJson", "purchasesJson", "manualCover", "manualFirstPlayedDate", "manualCompletionDate", "manualCompletionPlatform", "manualReleasePlatforms", "manualEditionType", "fieldRevisionsJson"});
    }

    public static final GameRecord mergeImportedRecords(GameRecord gameRecord, List list) {
        Intrinsics.checkNotNullParameter(gameRecord, "combined");
        // Each record in list has its snapshot decoded independently; a record whose snapshot
        // fails to parse contributes the fallback.
        ArrayList arrayList = new ArrayList(J2.q_2.f1(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(decodeSnapshot((GameRecord) it.next()));
        }
        // The order from ComparatorSelector(25) decides the winner when two snapshots hold the
        // same key, because each later snapshot overwrites the accumulated map.
        List sortedWith = J2.o_2.O1(arrayList, new ComparatorSelector(25));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it2 = sortedWith.iterator();
        while (it2.hasNext()) {
            SamePlatformEdits snapshot = (SamePlatformEdits) it2.next();
            // These two values are read before this snapshot's values are put in, so they are the
            // previous review and formatting: accumulated from earlier snapshots, else taken from
            // the combined record.
            w3.n_2 jsonElement = (w3.n_2) linkedHashMap.get("review");
            if (jsonElement == null) {
                jsonElement = w3.o_2.b(gameRecord.review);
            }
            w3.n_2 jsonElement2 = (w3.n_2) linkedHashMap.get("reviewFormatting");
            if (jsonElement2 == null) {
                jsonElement2 = w3.o_2.b(gameRecord.reviewFormatting);
            }
            w3.z_2 values = snapshot.values;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            Iterator it3 = values.d.entrySet().iterator();
            while (it3.hasNext()) {
                Map.Entry entry = (Map.Entry) it3.next();
                if (syncedFieldNames.contains(entry.getKey())) {
                    linkedHashMap2.put(entry.getKey(), entry.getValue());
                }
            }
            linkedHashMap.putAll(linkedHashMap2);
            w3.z_2 values2 = snapshot.values;
            if (values2.containsKey("review")) {
                w3.n_2 jsonElement3 = (w3.n_2) values2.get("reviewFormatting");
                String content = jsonElement3 != null ? w3.o_2.i(jsonElement3).b() : null;
                if (content == null) {
                    content = "";
                }
                // Formatting is settled only when the snapshot sets a review but its own
                // formatting is missing or empty.
                if (content.length() == 0) {
                    String content2 = w3.o_2.i(jsonElement).b();
                    String content3 = w3.o_2.i(jsonElement2).b();
                    String content4 = w3.o_2.i((w3.n_2) J2.D_2.V("review", values2)).b();
                    w3.n_2 jsonElement4 = (w3.n_2) values2.get("reviewFormatting");
                    String content5 = jsonElement4 != null ? w3.o_2.i(jsonElement4).b() : null;
                    if (content5 == null) {
                        content5 = "";
                    }
                    Intrinsics.checkNotNullParameter(content2, "previousText");
                    Intrinsics.checkNotNullParameter(content3, "previousFormat");
                    Intrinsics.checkNotNullParameter(content4, "incomingText");
                    // Without its own formatting, an incoming review keeps the previous formatting only if its text is unchanged
                    if (content5.length() == 0) {
                        // For example, previous text "A" with format F and incoming text "A" keeps
                        // F; incoming text "B" gets "" because the old format may not fit the new
                        // text.
                        content5 = content2.equals(content4) ? content3 : "";
                    }
                    linkedHashMap.put("reviewFormatting", w3.o_2.b(content5));
                }
            }
        }
        // If no snapshot contributed any synced key, including when list is empty, the same
        // combined instance is returned untouched.
        if (linkedHashMap.isEmpty()) {
            return gameRecord;
        }
        w3.c_2 json2 = json;
        // The record goes through JSON so that snapshot values, stored by field name, can be laid
        // over it and decoded back into a GameRecord.
        w3.z_2 encoded = w3.o_2.h(json2.c(GameRecord.Companion.serializer(), gameRecord));
        w3.z_2 merged = new w3.z_2(J2.D_2.b0(encoded, linkedHashMap));
        GameRecord decodeFromJsonElement = (GameRecord) json2.a(GameRecord.Companion.serializer(), merged);
        Object obj = null;
        // The search runs from the end of the sorted list, so the last snapshot that touched
        // purchasesJson is the one used.
        ListIterator descendingIterator = sortedWith.listIterator(sortedWith.size());
        while (descendingIterator.hasPrevious()) {
            Object previous = descendingIterator.previous();
            if (((SamePlatformEdits) previous).values.containsKey("purchasesJson")) {
                obj = previous;
                break;
            }
        }
        SamePlatformEdits samePlatformEdits = (SamePlatformEdits) obj;
        if (samePlatformEdits != null) {
            List parsePurchases = GameRecordJsonCodec.parsePurchases(decodeFromJsonElement);
            ArrayList arrayList2 = new ArrayList(J2.q_2.f1(parsePurchases, 10));
            Iterator it4 = parsePurchases.iterator();
            while (it4.hasNext()) {
                arrayList2.add(((GamePurchase) it4.next()).sourceKey);
            }
            // From the combined record's original purchases, the kept ones are those whose
            // sourceKey is not in the set built from that snapshot's purchaseBaseKeys and the
            // merged sourceKeys. They are then combined with the merged list.
            Set minus = J2.I_2.s0(samePlatformEdits.purchaseBaseKeys, arrayList2);
            ArrayList arrayList3 = new ArrayList();
            Iterator it5 = GameRecordJsonCodec.parsePurchases(gameRecord).iterator();
            while (it5.hasNext()) {
                Object next = it5.next();
                if (!minus.contains(((GamePurchase) next).sourceKey)) {
                    arrayList3.add(next);
                }
            }
            decodeFromJsonElement = GameRecordJsonCodec.withPurchases(decodeFromJsonElement, J2.o_2.H1(parsePurchases, arrayList3));
        }
        return decodeFromJsonElement;
    }

    public static final SamePlatformEdits decodeSnapshot(GameRecord gameRecord) {
        Object result;
        Intrinsics.checkNotNullParameter(gameRecord, "record");
        // Throwable is caught, so malformed JSON and any other failure while decoding both lead to
        // the fallback instead of propagating.
        try {
            result = (SamePlatformEdits) json.b(gameRecord.samePlatformEditsJson, SamePlatformEdits.Companion.serializer());
        } catch (Throwable th) {
            result = I2.a_2.b(th);
        }
        // The fallback is built from J2.x_2.d, J2.y_2.d and an empty string, and it replaces the
        // result only when the wrapped failure type is detected.
        SamePlatformEdits fallback = new SamePlatformEdits(new w3.z_2(J2.x_2.d), J2.y_2.d, "");
        return (SamePlatformEdits) (result instanceof I2.l_2 ? fallback : result);
    }

    public static final boolean hasCoverFields(GameRecord gameRecord) {
        Intrinsics.checkNotNullParameter(gameRecord, "<this>");
        SamePlatformEdits decodeSnapshot = decodeSnapshot(gameRecord);
        Set<String> keySet = decodeSnapshot.values.d.keySet();
        Set<String> set = J2.I_2.u0(new String[]{"cover", "coverX", "coverY", "coverScale", "localCoverPath"});
        // A snapshot with no keys, including the fallback for unreadable JSON, yields false.
        if (!(keySet instanceof Collection) || !((Collection) keySet).isEmpty()) {
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                // Any single one of the five cover-related keys is enough to return true.
                if (set.contains(it.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final GameRecord transformSnapshot(GameRecord gameRecord, Function1 function1) {
        SamePlatformEdits snapshot = decodeSnapshot(gameRecord);
        // An empty snapshot returns the record as is, and function1 is never called.
        if (snapshot.values.d.isEmpty()) {
            return gameRecord;
        }
        w3.c_2 json2 = json;
        w3.z_2 encoded = w3.o_2.h(json2.c(GameRecord.Companion.serializer(), gameRecord));
        w3.z_2 values = snapshot.values;
        LinkedHashMap mergedMap = J2.D_2.b0(encoded, values);
        w3.z_2 merged = new w3.z_2(mergedMap);
        // function1 sees the record with the snapshot values laid over it, not the stored record.
        Object transformed = function1.invoke((GameRecord) json2.a(GameRecord.Companion.serializer(), merged));
        w3.z_2 transformedJson = w3.o_2.h(json2.c(GameRecord.Companion.serializer(), transformed));
        Map content = values.d;
        LinkedHashMap valueMap = new LinkedHashMap(J2.D_2.W(content.size()));
        // Only keys already in the snapshot are copied back from the transformed record, so
        // changes the function makes to other fields are discarded.
        for (Map.Entry entry : (Set<Map.Entry>) content.entrySet()) {
            valueMap.put(entry.getKey(), (w3.n_2) J2.D_2.V((String) entry.getKey(), transformedJson));
        }
        SamePlatformEdits updated = SamePlatformEdits.withValues(snapshot, new w3.z_2(valueMap));
        // The copy is made from gameRecord, not from the transformed record, so the function's
        // changes reach the result only through the re-encoded snapshot.
        return GameRecord.copy$default(gameRecord, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0, false,
                null, null, null, null, null, null, null, null, false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null,
                null, null, null, null, null, false, false, null, false, false, false, null,
                json2.d(SamePlatformEdits.Companion.serializer(), updated), false, false, null, false, null, false, -1, 16646143);
    }

    public static final GameRecord resetReviewFields(GameRecord gameRecord) {
        Intrinsics.checkNotNullParameter(gameRecord, "<this>");
        // Two string fields are set to "" through copy$default first. transformSnapshot with
        // SwitchLambda(10) then rewrites the snapshot's stored values from that blanked record.
        return transformSnapshot(GameRecord.copy$default(gameRecord, null, null, null, 0, 0, 0, null, null, null, 0.0, null, null, null, null, null, 0.0, false,
                null, null, null, null, null, null, "", "", false, null, 0, 0, 0, 0, 0, 0, 0, null, null, null, null,
                null, null, null, null, false, false, null, false, false, false, null, null, false, false, null, false,
                null, false, -25165825, 16777215), new SwitchLambda(10));
    }
}
