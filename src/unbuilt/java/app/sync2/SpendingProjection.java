/*
 * Pairs a totals map with two flags, converted and unavailable. It compares, hashes and prints by
 * all three values.
 */
package app.sync2;

import app.common.BooleanHashes;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingProjection {
    public final boolean converted;
    public final Map totals;
    public final boolean unavailable;

    // Bits of i mark omitted flags, which then default to false.
    public SpendingProjection(Map totals, boolean z, boolean z2, int i) {
        // For example, i = 6 forces both flags to false whatever z and z2 hold, while i = 0 keeps
        // both. Bit 1 is never read, so totals is always taken from the argument.
        boolean converted = (i & 2) != 0 ? false : z;
        boolean unavailable = (i & 4) != 0 ? false : z2;
        this.totals = totals;
        this.converted = converted;
        this.unavailable = unavailable;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpendingProjection)) {
            return false;
        }
        SpendingProjection spendingProjection = (SpendingProjection) other;
        return Intrinsics.areEqual(this.totals, spendingProjection.totals) && this.converted == spendingProjection.converted && this.unavailable == spendingProjection.unavailable;
    }

    public final int hashCode() {
        // Folds the totals map, then converted, then unavailable into one hash, so equal
        // projections hash alike.
        int iE = BooleanHashes.combine(this.totals.hashCode() * 31, 31, this.converted);
        return Boolean.hashCode(this.unavailable) + iE;
    }

    public final String toString() {
        return "SpendingProjection(totals=" + this.totals + ", converted=" + this.converted + ", unavailable=" + this.unavailable + ")";
    }
}
