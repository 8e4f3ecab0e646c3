/*
 * Serializable value for one reporting period, holding start and end date strings, known minutes,
 * per-day and top-game lists, and an incomplete flag. The first constructor takes a bit mask of
 * the fields seen during decoding and refuses input that lacks any of them. The second constructor
 * builds instances directly in code. equals, hashCode and toString all cover the same six fields,
 * so periods compare by value.
 */
package app.lansavel;

import app.collect.ComposeNodeHelper;
import app.input.StringFormat;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class LansaVelPeriod {
    public static final LansaVelPeriodCompanion Companion = new LansaVelPeriodCompanion();
    public final String startDate;
    public final String endDate;
    public final long knownMinutes;
    public final boolean incomplete;

    /**
     * In seen, each field has one bit in declaration order, from startDate at bit 0 through
     * incomplete at bit 5.
     */
    public LansaVelPeriod(int seen, String startDate, String endDate, long knownMinutes, List days, List topGames, boolean incomplete) {
        // All six fields are required, so seen must contain 0x3f. Example: seen = 0x1f lacks bit 5
        // (incomplete), and 0x1f & 0x3f = 31 ≠ 63, so the missing-field exception is thrown. Any
        // higher bits are masked off and ignored.
        if (63 != (seen & 0x3f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3f, LansaVelPeriodSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startDate = startDate;
        this.endDate = endDate;
        this.knownMinutes = knownMinutes;
        this.days = days;
        this.topGames = topGames;
        this.incomplete = incomplete;
    }

    public LansaVelPeriod(String startDate, String endDate, long knownMinutes, List days, List topGames, boolean incomplete) {
        Intrinsics.f(startDate, "startDate");
        Intrinsics.f(endDate, "endDate");
        Intrinsics.f(days, "days");
        this.startDate = startDate;
        this.endDate = endDate;
        this.knownMinutes = knownMinutes;
        this.days = days;
        this.topGames = topGames;
        this.incomplete = incomplete;
    }

    /**
     * Per-field serializers, indexed like the fields. Only the two list slots, 3 (days) and 4
     * (topGames), hold entries; the other four stay null.
     */
    public static final KSerializer[] childSerializers;

    public final List days;
    public final List topGames;
    static {
        var serializersArray = new KSerializer[6];
        serializersArray[0] = null;
        serializersArray[1] = null;
        serializersArray[2] = null;
        serializersArray[3] = new v3.c_2(s3.a_2.d(v3.J_2.a), 0);
        serializersArray[4] = new v3.c_2(LoadoutItem.INSTANCE, 0);
        serializersArray[5] = null;
        childSerializers = serializersArray;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LansaVelPeriod)) {
            return false;
        }
        LansaVelPeriod that = (LansaVelPeriod) other;
        String startDate = that.startDate;
        if (!Intrinsics.areEqual(this.startDate, startDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(endDate, that.endDate)) {
            return false;
        }
        // knownMinutes is a primitive long, so it is compared directly rather than through
        // areEqual.
        if (knownMinutes != that.knownMinutes) {
            return false;
        }
        if (!Intrinsics.areEqual(days, that.days)) {
            return false;
        }
        if (!Intrinsics.areEqual(topGames, that.topGames)) {
            return false;
        }
        return incomplete == that.incomplete;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 0x1f (31). The incomplete
        // flag's hash is added last, with no further multiply.
        int hashA = ComposeNodeHelper.combineLong(StringFormat.combineString(startDate.hashCode() * 0x1f, 0x1f, endDate), 0x1f, knownMinutes);
        int hashB = ComposeNodeHelper.combineObject(days, hashA, 0x1f);
        int hashC = ComposeNodeHelper.combineObject(topGames, hashB, 0x1f);
        return Boolean.hashCode(incomplete) + hashC;
    }

    @Override
    public final String toString() {
        return "LansaVelPeriod(startDate=" + startDate + ", endDate=" + endDate + ", knownMinutes=" + knownMinutes + ", days=" + days + ", topGames=" + topGames + ", incomplete=" + incomplete + ")";
    }
}
