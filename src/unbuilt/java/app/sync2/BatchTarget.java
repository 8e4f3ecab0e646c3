/*
 * Pairs a GameRecord with its owner id, the GameSource list behind it and an ambiguous-purchases
 * flag, as the unit a BatchFilter tests. resolvePlatforms turns the sources into a set of provider
 * enum names. When that yields nothing, it falls back to the record's own provider or the literal
 * MANUAL. equals, hashCode and toString cover all four fields.
 */
package app.sync2;

import app.collect.ComposeNodeHelper;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BatchTarget {
    public final boolean ambiguousPurchases;
    public final String ownerId;
    public final GameRecord record;
    /**
     * GameSource entries; only their provider names are read here, by resolvePlatforms.
     */
    public final List sources;

    public BatchTarget(String str, GameRecord gameRecord, List list, boolean z) {
        Intrinsics.checkNotNullParameter(str, "ownerId");
        this.ownerId = str;
        this.record = gameRecord;
        this.sources = list;
        this.ambiguousPurchases = z;
    }

    /**
     * Keeps owner, sources and flag and swaps only the record. The new record is checked for null
     * here, while the main constructor does not check it.
     */
    public static BatchTarget copy$default(BatchTarget batchTarget, GameRecord gameRecord) {
        String str = batchTarget.ownerId;
        List list = batchTarget.sources;
        boolean z = batchTarget.ambiguousPurchases;
        Intrinsics.checkNotNullParameter(str, "ownerId");
        Intrinsics.checkNotNullParameter(gameRecord, "record");
        return new BatchTarget(str, gameRecord, list, z);
    }

    public final Set resolvePlatforms() {
        Collection listOf;
        Iterable iterable = this.sources;
        // Collects provider.name() of each source in source order; the collected names are passed
        // to Z1, and that result is returned as a Set.
        ArrayList arrayList = new ArrayList(J2.q_2.f1(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((GameSource) it.next()).provider.name());
        }
        listOf = (Collection) J2.o_2.Z1(arrayList);
        // without sources, fall back to the record's own provider
        if (listOf.isEmpty()) {
            // A record with a null provider gets MANUAL, so on this path the returned set holds
            // exactly one name.
            Platform platform = this.record.provider;
            String string = platform == null ? null : platform.name();
            if (string == null) {
                string = "MANUAL";
            }
            listOf = AppUtils.singletonSet(string);
        }
        return (Set) listOf;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchTarget)) {
            return false;
        }
        BatchTarget batchTarget = (BatchTarget) obj;
        if (!Intrinsics.areEqual(this.ownerId, batchTarget.ownerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.record, batchTarget.record)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sources, batchTarget.sources)) {
            return false;
        }
        return this.ambiguousPurchases == batchTarget.ambiguousPurchases;
    }

    @Override
    public final int hashCode() {
        // Folds ownerId and record with factor 31, passes that with sources to combineHash, then
        // adds the flag's hash, covering the same four fields equals compares.
        return Boolean.hashCode(this.ambiguousPurchases) + ComposeNodeHelper.combineHash(this.sources, (this.record.hashCode() + (this.ownerId.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "BatchTarget(ownerId=" + this.ownerId + ", record=" + this.record + ", sources=" + this.sources + ", ambiguousPurchases=" + this.ambiguousPurchases + ")";
    }
}
