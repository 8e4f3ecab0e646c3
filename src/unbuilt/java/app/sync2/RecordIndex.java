/*
 * Builds in-memory lookups over a list of GameRecord and GameSource objects so that related
 * records and their sources can be found without rescanning the lists. The constructor fills four
 * maps: records by id, ids of provider-less records grouped by normalized name, ids of records
 * with non-empty mergedRecordIds, and sources grouped by gameId. findRelatedRecords and sourcesFor
 * only read these maps. putRecord changes all four, so every map stays in step when a record is
 * added or replaced. LinkedHashMap iteration follows insertion order, so results follow the order
 * of the input lists.
 */
package app.sync2;

import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecordIndex {
    public final LinkedHashMap recordsById;
    public final LinkedHashMap idsByPlatform;
    public final Set idsWithPurchases;
    public final LinkedHashMap sourcesById;

    public RecordIndex(List records, List sources) {
        Intrinsics.checkNotNullParameter(records, "records");
        Intrinsics.checkNotNullParameter(sources, "sources");

        // 1. recordsById
        int cap = J2.D_2.W(J2.q_2.f1(records, 10));
        // The capacity is never below 16, even for an empty or tiny list.
        if (cap < 16) cap = 16;
        LinkedHashMap flatMap = new LinkedHashMap(cap);
        for (Object r : records) {
            GameRecord rec = (GameRecord) r;
            // With duplicate ids the later record replaces the earlier one, while keeping the
            // key's first insertion position.
            flatMap.put(rec.id, r);
        }
        this.recordsById = J2.D_2.g0(flatMap);

        // 2. idsByPlatform -- filter provider == null, groupBy normalize name
        List platformRecords = new ArrayList();
        for (Object r : records) {
            GameRecord rec = (GameRecord) r;
            // Only records whose provider is null are grouped by name; records with any provider
            // never appear in idsByPlatform.
            if (rec.provider == null) platformRecords.add(r);
        }
        LinkedHashMap groups = new LinkedHashMap();
        for (Object pr : platformRecords) {
            // Records whose names normalize to the same key share one group, so a name lookup
            // returns ids for all of them.
            String key = LibraryUtils.normalizeKey(((GameRecord) pr).name);
            Object list = groups.get(key);
            if (list == null) {
                list = StringFormat.getOrPut(groups, key);
            }
            ((List) list).add(pr);
        }
        LinkedHashMap platformMap = new LinkedHashMap(J2.D_2.W(groups.size()));
        for (Object entry : groups.entrySet()) {
            Map.Entry me = (Map.Entry) entry;
            List grRecords = (List) me.getValue();
            List grIds = new ArrayList(J2.q_2.f1(grRecords, 10));
            for (Object gr : grRecords) {
                grIds.add(((GameRecord) gr).id);
            }
            // Each group's id list is converted before storing, and later code reads these values
            // back as a Set.
            platformMap.put(me.getKey(), J2.o_2.Y1(grIds));
        }
        this.idsByPlatform = J2.D_2.g0(platformMap);

        // 3. idsWithPurchases
        List withPurchases = new ArrayList();
        for (Object r : records) {
            GameRecord rec = (GameRecord) r;
            // Membership depends only on mergedRecordIds being non-empty, not on any purchase
            // data.
            if (!rec.mergedRecordIds.isEmpty()) withPurchases.add(r);
        }
        List purchaseIds = new ArrayList(J2.q_2.f1(withPurchases, 10));
        for (Object r : withPurchases) {
            purchaseIds.add(((GameRecord) r).id);
        }
        this.idsWithPurchases = J2.o_2.Y1(purchaseIds);

        // 4. sourcesById
        LinkedHashMap srcMap = new LinkedHashMap();
        for (Object s : sources) {
            GameSource src = (GameSource) s;
            // Sources are grouped by gameId even when no record has that id; such groups are only
            // reachable through a matching record.
            Object list = srcMap.get(src.gameId);
            if (list == null) {
                list = StringFormat.getOrPut(srcMap, src.gameId);
            }
            ((List) list).add(s);
        }
        this.sourcesById = J2.D_2.g0(srcMap);
    }

    public final ArrayList findRelatedRecords(GameRecord incoming, GameSource source) {
        Intrinsics.checkNotNullParameter(incoming, "incoming");
        Intrinsics.checkNotNullParameter(source, "source");
        // With no group for the incoming name, the lookup falls back to J2.y_2.d.
        Set platformIds = (Set) idsByPlatform.get(LibraryUtils.normalizeKey(incoming.name));
        if (platformIds == null) {
            platformIds = J2.y_2.d;
        }
        // The candidate ids are built from the name group, idsWithPurchases, the incoming id and
        // the key derived from the source. Only ids that resolve in recordsById become results.
        Set filtered = J2.I_2.s0(platformIds, (Iterable) idsWithPurchases);
        Set withId = J2.I_2.t0(filtered, incoming.id);
        String recordKey = LibraryUtils.buildSourceId(LibraryUtils.recordKeyOf(source));
        Iterable allIds = J2.I_2.t0(withId, recordKey);

        ArrayList result = new ArrayList();
        for (Object id : allIds) {
            // Ids with no stored record, for example a key built from the source that matches
            // nothing, are skipped silently.
            GameRecord rec = (GameRecord) recordsById.get((String) id);
            if (rec != null) result.add(rec);
        }
        return result;
    }

    public final ArrayList sourcesFor(List records) {
        Intrinsics.checkNotNullParameter(records, "records");
        ArrayList result = new ArrayList();
        for (Object r : records) {
            List list = (List) sourcesById.get(((GameRecord) r).id);
            // A record without sources contributes J2.w_2.d. The results are appended in record
            // order, so a record listed twice adds its sources twice.
            if (list == null) list = J2.w_2.d;
            J2.u_2.j1(result, list);
        }
        return result;
    }

    public final void putRecord(GameRecord record, List sources) {
        Intrinsics.checkNotNullParameter(sources, "sources");

        // Remove old from idsByPlatform
        GameRecord old = (GameRecord) recordsById.get(record.id);
        // The old id is removed from the old name's group first, so a renamed record does not stay
        // findable under its former name. An emptied group is left in the map.
        if (old != null) {
            String oldKey = LibraryUtils.normalizeKey(old.name);
            Set oldSet = (Set) idsByPlatform.get(oldKey);
            if (oldSet != null) {
                oldSet.remove(old.id);
            }
        }

        // Put in recordsById
        recordsById.put(record.id, record);

        // Add to idsByPlatform if provider == null
        if (record.provider == null) {
            String key = LibraryUtils.normalizeKey(record.name);
            Object set = idsByPlatform.get(key);
            if (set == null) {
                Set newSet = new LinkedHashSet();
                idsByPlatform.put(key, newSet);
                set = newSet;
            }
            ((Set) set).add(record.id);
        }

        // Update idsWithPurchases
        String id = record.id;
        // The update works in both directions, so a record whose mergedRecordIds became empty
        // leaves the set.
        if (!record.mergedRecordIds.isEmpty()) {
            idsWithPurchases.add(id);
        } else {
            idsWithPurchases.remove(id);
        }

        // Put in sourcesById
        sourcesById.put(record.id, sources);
    }
}
