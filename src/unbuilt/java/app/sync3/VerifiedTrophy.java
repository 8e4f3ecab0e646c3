/*
 * Immutable counts for one trophy id: progress, earned and total, plus separate counts for
 * platinum, gold, silver and bronze. The constructor rejects a null id and takes the seven counts
 * as given. Equality compares all eight fields, and hashCode folds them in declaration order
 * through IntHashUtils.combineHash, starting from the id's hash times 31 and adding bronze last.
 */
package app.sync3;

import app.hash.IntHashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VerifiedTrophy {

    public final String trophyId;
    public final int progress;
    public final int earned;
    public final int total;
    public final int platinum;
    public final int gold;
    public final int silver;
    public final int bronze;

    public VerifiedTrophy(String str, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics.checkNotNullParameter(str, "trophyId");
        this.trophyId = str;
        this.progress = i2;
        this.earned = i3;
        this.total = i4;
        this.platinum = i5;
        this.gold = i6;
        this.silver = i7;
        this.bronze = i8;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifiedTrophy)) {
            return false;
        }
        VerifiedTrophy verifiedTrophy = (VerifiedTrophy) obj;
        return Intrinsics.areEqual(this.trophyId, verifiedTrophy.trophyId) && this.progress == verifiedTrophy.progress && this.earned == verifiedTrophy.earned && this.total == verifiedTrophy.total && this.platinum == verifiedTrophy.platinum && this.gold == verifiedTrophy.gold && this.silver == verifiedTrophy.silver && this.bronze == verifiedTrophy.bronze;
    }

    public final int hashCode() {
        // Nested from the inside out: trophyId first, then progress, earned, total, platinum, gold
        // and silver, with bronze's hash added at the end. Adding a field means extending both
        // this chain and equals.
        return Integer.hashCode(this.bronze) + IntHashUtils.combineHash(this.silver, IntHashUtils.combineHash(this.gold, IntHashUtils.combineHash(this.platinum, IntHashUtils.combineHash(this.total, IntHashUtils.combineHash(this.earned, IntHashUtils.combineHash(this.progress, this.trophyId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Lists all eight fields in declaration order, giving the id and then each count by name.
        return "VerifiedTrophy(trophyId=" + this.trophyId + ", progress=" + this.progress + ", earned=" + this.earned + ", total=" + this.total + ", platinum=" + this.platinum + ", gold=" + this.gold + ", silver=" + this.silver + ", bronze=" + this.bronze + ")";
    }
}
