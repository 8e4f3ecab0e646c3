/*
 * Serializable value holding the stored widget summary: the capture date, game and completion
 * counts, total hours, three LansaVelPeriod breakdowns and two hour flags. The mask constructor
 * applies the decoding rules. The first seven fields must be present, while hoursKnown and
 * hoursPartial fall back to true and false when absent. equals, hashCode and toString cover all
 * nine fields in the same order, so snapshots compare by value.
 */
package app.lansavel;

import app.collect.ComposeNodeHelper;
import app.util2.IntHashUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LansaVelSnapshot {
    public static final LansaVelSnapshotCompanion Companion = new LansaVelSnapshotCompanion();
    public final String capturedDate;
    public final int gameCount;
    public final double totalHours;
    public final int completedCount;
    public final LansaVelPeriod sevenDays;
    public final LansaVelPeriod previousWeek;
    public final LansaVelPeriod currentWeek;
    public final boolean hoursKnown;
    public final boolean hoursPartial;

    /**
     * In seen, each field has one bit in declaration order: bits 0–6 are the seven required
     * fields, 0x80 is hoursKnown and 0x100 is hoursPartial.
     */
    public LansaVelSnapshot(int seen, String capturedDate, int gameCount, double totalHours, int completedCount, LansaVelPeriod sevenDays, LansaVelPeriod previousWeek, LansaVelPeriod currentWeek, boolean hoursKnown, boolean hoursPartial) {
        // Example: a record without previousWeek decodes with seen lacking 0x20. Then 0x5f & 0x7f
        // = 95 ≠ 127, so the missing-field exception is thrown.
        if (127 != (seen & 0x7f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x7f, LansaVelSnapshotSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.capturedDate = capturedDate;
        this.gameCount = gameCount;
        this.totalHours = totalHours;
        this.completedCount = completedCount;
        this.sevenDays = sevenDays;
        this.previousWeek = previousWeek;
        this.currentWeek = currentWeek;
        // An absent optional flag takes its default and the passed argument is ignored. For
        // example, seen = 0x7f yields hoursKnown true and hoursPartial false even if the arguments
        // were false and true.
        if ((seen & 0x80) == 0) {
            this.hoursKnown = true;
        } else {
            this.hoursKnown = hoursKnown;
        }
        if ((seen & 0x100) == 0) {
            this.hoursPartial = false;
        } else {
            this.hoursPartial = hoursPartial;
        }
    }

    /**
     * Direct constructor with no defaults, so callers must pass both flags explicitly.
     */
    public LansaVelSnapshot(String capturedDate, int gameCount, double totalHours, int completedCount, LansaVelPeriod sevenDays, LansaVelPeriod previousWeek, LansaVelPeriod currentWeek, boolean hoursKnown, boolean hoursPartial) {
        Intrinsics.f(capturedDate, "capturedDate");
        this.capturedDate = capturedDate;
        this.gameCount = gameCount;
        this.totalHours = totalHours;
        this.completedCount = completedCount;
        this.sevenDays = sevenDays;
        this.previousWeek = previousWeek;
        this.currentWeek = currentWeek;
        this.hoursKnown = hoursKnown;
        this.hoursPartial = hoursPartial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LansaVelSnapshot)) {
            return false;
        }
        LansaVelSnapshot that = (LansaVelSnapshot) other;
        String capturedDate = that.capturedDate;
        if (!Intrinsics.areEqual(this.capturedDate, capturedDate)) {
            return false;
        }
        if (gameCount != that.gameCount) {
            return false;
        }
        // Double.compare is used rather than ==, so two NaN totals count as equal and 0.0 differs
        // from -0.0. This matches the Double.hashCode used below.
        if (Double.compare(this.totalHours, that.totalHours) != 0) {
            return false;
        }
        if (completedCount != that.completedCount) {
            return false;
        }
        if (!Intrinsics.areEqual(sevenDays, that.sevenDays)) {
            return false;
        }
        if (!Intrinsics.areEqual(previousWeek, that.previousWeek)) {
            return false;
        }
        if (!Intrinsics.areEqual(currentWeek, that.currentWeek)) {
            return false;
        }
        if (hoursKnown != that.hoursKnown) {
            return false;
        }
        return hoursPartial == that.hoursPartial;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in equals order with multiplier 0x1f (31). The period hash codes are
        // called directly, so all three periods must be non-null when hashing.
        int hashA = capturedDate.hashCode() * 0x1f;
        int hashB = IntHashUtils.combine(gameCount, hashA, 0x1f);
        int hashC = (Double.hashCode(totalHours) + hashB) * 0x1f;
        int hashD = IntHashUtils.combine(completedCount, hashC, 0x1f);
        int hashE = (sevenDays.hashCode() + hashD) * 0x1f;
        int hashF = (previousWeek.hashCode() + hashE) * 0x1f;
        int hashG = ComposeNodeHelper.combineBoolean((currentWeek.hashCode() + hashF) * 0x1f, 0x1f, hoursKnown);
        return Boolean.hashCode(hoursPartial) + hashG;
    }

    @Override
    public final String toString() {
        return "LansaVelSnapshot(capturedDate=" + capturedDate + ", gameCount=" + gameCount + ", totalHours=" + totalHours + ", completedCount=" + completedCount + ", sevenDays=" + sevenDays + ", previousWeek=" + previousWeek + ", currentWeek=" + currentWeek + ", hoursKnown=" + hoursKnown + ", hoursPartial=" + hoursPartial + ")";
    }

}
