/*
 * Decides whether a BatchTarget passes a batch selection. The target's record must first satisfy
 * the field Filters through GameDealUtils.matchesFilter. Then, if the provider set is non-empty,
 * at least one platform name from the target's resolvePlatforms must be in that set. Instances are
 * immutable values whose equality, hash and copy depend on both fields.
 */
package app.sync2;

import app.deals.util.GameDealUtils;
import app.sync.Filters;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class BatchFilter {
    public final Filters fields;
    /**
     * Provider names compared as strings against the names BatchTarget.resolvePlatforms returns;
     * an empty set switches the provider check off entirely.
     */
    public final Set providers;

    public BatchFilter(Filters filters, Set set) {
        Intrinsics.checkNotNullParameter(filters, "fields");
        Intrinsics.checkNotNullParameter(set, "providers");
        this.fields = filters;
        this.providers = set;
    }

    /**
     * Bit 1 of the mask keeps the current fields and bit 2 keeps the current providers; e.g. mask
     * 2 with new filters replaces only fields and keeps providers.
     */
    public static BatchFilter copy$default(BatchFilter batchFilter, Filters filters, Set set, int i) {
        if ((i & 1) != 0) {
            filters = batchFilter.fields;
        }
        if ((i & 2) != 0) {
            set = batchFilter.providers;
        }
        batchFilter.getClass();
        Intrinsics.checkNotNullParameter(filters, "fields");
        Intrinsics.checkNotNullParameter(set, "providers");
        return new BatchFilter(filters, set);
    }

    public final boolean matches(BatchTarget batchTarget) {
        Intrinsics.checkNotNullParameter(batchTarget, "target");
        // The field check runs first, so a record failing the filters is rejected without
        // resolving platforms.
        if (!GameDealUtils.matchesFilter(batchTarget.record, this.fields)) {
            return false;
        }
        Set set = this.providers;
        if (set.isEmpty()) {
            return true;
        }
        // The target passes on the first resolved name found in providers; if the collection is
        // empty or no name matches, the loop is skipped or exhausted and false is returned.
        Iterable iterable = (Iterable) batchTarget.resolvePlatforms();
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (set.contains((String) it.next())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatchFilter)) {
            return false;
        }
        BatchFilter batchFilter = (BatchFilter) obj;
        if (!Intrinsics.areEqual(this.fields, batchFilter.fields)) {
            return false;
        }
        return Intrinsics.areEqual(this.providers, batchFilter.providers);
    }

    @Override
    public final int hashCode() {
        // Combines providers with fields times 31, matching equals, which compares exactly these
        // two fields.
        return this.providers.hashCode() + (this.fields.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "BatchFilter(fields=" + this.fields + ", providers=" + this.providers + ")";
    }
}
