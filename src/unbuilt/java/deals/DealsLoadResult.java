/*
 * Carries the outcome of a deals load: the chosen snapshot (which can be null), an origin label,
 * an optional warning, a retryable flag and a coverageIncomplete flag. DealsSnapshotLoadLambda
 * builds one on each of its three exit paths. Equality and hashing span all five fields.
 */
package deals;

import A.j0_2;
import kotlin.jvm.internal.Intrinsics;

public final class DealsLoadResult {
    public final boolean coverageIncomplete;
    public final String origin;
    public final boolean retryable;
    public final DealsSnapshot snapshot;
    public final String warning;

    /**
     * The argument order is snapshot, origin, warning, retryable, coverageIncomplete; the two
     * booleans sit side by side and are easy to swap at call sites.
     */
    public DealsLoadResult(DealsSnapshot dealsSnapshot, String str, String str2, boolean z, boolean z2) {
        this.snapshot = dealsSnapshot;
        this.origin = str;
        this.warning = str2;
        this.retryable = z;
        this.coverageIncomplete = z2;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this != p0) {
            if (!(p0 instanceof DealsLoadResult)) {
                return false;
            }
            DealsLoadResult dealsLoadResult = (DealsLoadResult) p0;
            if (!Intrinsics.areEqual(this.snapshot, dealsLoadResult.snapshot) || !Intrinsics.areEqual(this.origin, dealsLoadResult.origin) || !Intrinsics.areEqual(this.warning, dealsLoadResult.warning) || this.retryable != dealsLoadResult.retryable || this.coverageIncomplete != dealsLoadResult.coverageIncomplete) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        DealsSnapshot dealsSnapshot = this.snapshot;
        // A null snapshot contributes 0; origin is folded in through j0_2.c, warning is
        // null-aware, and the booleans go through k.s_2.e and Boolean.hashCode.
        int c = j0_2.c((dealsSnapshot == null ? 0 : dealsSnapshot.hashCode()) * 31, 31, this.origin);
        String str = this.warning;
        int e = k.s_2.e((c + (str != null ? str.hashCode() : 0)) * 31, 31, this.retryable);
        return Boolean.hashCode(this.coverageIncomplete) + e;
    }

    @Override
    public final String toString() {
        DealsSnapshot dealsSnapshot = this.snapshot;
        String str = this.origin;
        String str2 = this.warning;
        boolean z = this.retryable;
        boolean z2 = this.coverageIncomplete;
        return "DealsLoadResult(snapshot=" + dealsSnapshot + ", origin=" + str + ", warning=" + str2 + ", retryable=" + z + ", coverageIncomplete=" + z2 + ")";
    }
}
