package app.sync2;

import java.util.List;

import app.hashing.HashUtils;
import app.numbers.IntHash;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds six summary values (count, hours, completed count, platform list and two flags about
 * hours) with value-based equality, hashing and text form.
 */
public final class SummaryStats {
    public final int completed;
    public final int count;
    public final double hours;
    public final boolean hoursKnown;
    public final boolean hoursPartial;
    public final List platforms;

    public SummaryStats(int count, double hours, int completed, List platforms, boolean hoursKnown, boolean hoursPartial) {
        this.count = count;
        this.hours = hours;
        this.completed = completed;
        this.platforms = platforms;
        this.hoursKnown = hoursKnown;
        this.hoursPartial = hoursPartial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SummaryStats)) {
            return false;
        }
        SummaryStats summaryStats = (SummaryStats) obj;
        // Double.compare is used for hours, so NaN equals NaN and 0.0 differs from -0.0, matching
        // Double.hashCode below.
        return this.count == summaryStats.count && Double.compare(this.hours, summaryStats.hours) == 0 && this.completed == summaryStats.completed && Intrinsics.areEqual(this.platforms, summaryStats.platforms) && this.hoursKnown == summaryStats.hoursKnown && this.hoursPartial == summaryStats.hoursPartial;
    }

    @Override
    public final int hashCode() {
        // Folds count, hours, completed, platforms and hoursKnown with multiplier 31, then adds
        // hoursPartial's hash last without another multiply.
        int countHash = Integer.hashCode(this.count) * 31;
        int hoursHash = (Double.hashCode(this.hours) + countHash) * 31;
        int completedHash = IntHash.combine(this.completed, hoursHash, 31);
        int knownHash = HashUtils.updateBooleanHash(HashUtils.updateHashCode(this.platforms, completedHash, 31), 31, this.hoursKnown);
        return Boolean.hashCode(this.hoursPartial) + knownHash;
    }

    @Override
    public final String toString() {
        return "SummaryStats(count=" + this.count + ", hours=" + this.hours + ", completed=" + this.completed + ", platforms=" + this.platforms + ", hoursKnown=" + this.hoursKnown + ", hoursPartial=" + this.hoursPartial + ")";
    }
}
