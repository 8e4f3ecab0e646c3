/*
 * Groups three WeeklyPlay values named week, sevenDays and previousWeek into one immutable holder
 * with field-wise equals, hashCode and toString.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class HomePlayStats {
    public final WeeklyPlay week;
    public final WeeklyPlay sevenDays;
    public final WeeklyPlay previousWeek;

    /**
     * Each field gets its own WeeklyPlay built from four nulls and 31, so the three fields never
     * share one instance.
     */
    public HomePlayStats() {
        this(new WeeklyPlay(null, null, null, null, 31), new WeeklyPlay(null, null, null, null, 31),
                new WeeklyPlay(null, null, null, null, 31));
    }

    /**
     * All three arguments must be non-null; a null one throws from the Intrinsics check before any
     * field is set.
     */
    public HomePlayStats(WeeklyPlay week, WeeklyPlay sevenDays, WeeklyPlay previousWeek) {
        Intrinsics.checkNotNullParameter(week, "week");
        Intrinsics.checkNotNullParameter(sevenDays, "sevenDays");
        Intrinsics.checkNotNullParameter(previousWeek, "previousWeek");
        this.week = week;
        this.sevenDays = sevenDays;
        this.previousWeek = previousWeek;
    }

    public final WeeklyPlay totalMinutes() {
        return this.previousWeek;
    }

    public final WeeklyPlay getSevenDays() {
        return this.sevenDays;
    }

    public final WeeklyPlay getWeek() {
        return this.week;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomePlayStats)) {
            return false;
        }
        HomePlayStats homePlayStats = (HomePlayStats) obj;
        // Two stats are equal only when all three WeeklyPlay values are equal under their own
        // equals.
        if (!Intrinsics.areEqual(this.week, homePlayStats.week) || !Intrinsics.areEqual(this.sevenDays, homePlayStats.sevenDays) || !Intrinsics.areEqual(this.previousWeek, homePlayStats.previousWeek)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is ((week * 31) + sevenDays) * 31 + previousWeek, so field order matters. For
        // example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.previousWeek.hashCode() + ((this.sevenDays.hashCode() + (this.week.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HomePlayStats(week=");
        sb.append(this.week);
        sb.append(", sevenDays=");
        sb.append(this.sevenDays);
        sb.append(", previousWeek=");
        sb.append(this.previousWeek);
        sb.append(")");
        return sb.toString();
    }
}
