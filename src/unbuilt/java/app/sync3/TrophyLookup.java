/*
 * Result of a trophy lookup: an optional VerifiedTrophy, a non-null status text and a failed flag.
 * The mask constructor always sets failed to false.
 */
package app.sync3;

import app.input.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class TrophyLookup {

    public final VerifiedTrophy trophy;

    public final String status;
    public final boolean failed;

    public TrophyLookup(VerifiedTrophy verifiedTrophy, String str, boolean z) {
        // Only status is checked: a null status throws, while a null trophy is accepted.
        Intrinsics.checkNotNullParameter(str, "status");
        this.trophy = verifiedTrophy;
        this.status = str;
        this.failed = z;
    }

    // Bit 1 of the mask drops the trophy, bit 2 empties the status.
    public TrophyLookup(VerifiedTrophy verifiedTrophy, String str, int i2) {
        this((i2 & 1) != 0 ? null : verifiedTrophy, (i2 & 2) != 0 ? "" : str, false);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrophyLookup)) {
            return false;
        }
        TrophyLookup trophyLookup = (TrophyLookup) obj;
        return Intrinsics.areEqual(this.trophy, trophyLookup.trophy) && Intrinsics.areEqual(this.status, trophyLookup.status) && this.failed == trophyLookup.failed;
    }

    public final int hashCode() {
        VerifiedTrophy verifiedTrophy = this.trophy;
        // A null trophy adds 0, then status and failed are folded in, so two lookups that differ
        // only in failed compare unequal.
        return Boolean.hashCode(this.failed) + StringFormat.combineHash((verifiedTrophy == null ? 0 : verifiedTrophy.hashCode()) * 31, 31, this.status);
    }

    public final String toString() {
        VerifiedTrophy verifiedTrophy = this.trophy;
        String str = this.status;
        boolean z = this.failed;
        StringBuilder sb = new StringBuilder("TrophyLookup(trophy=");
        sb.append(verifiedTrophy);
        sb.append(", status=");
        sb.append(str);
        sb.append(", failed=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
