/*
 * Holds a three-field record whose status is mandatory and whose attemptedAt and lastSuccessAt may
 * be null. DealsAttemptSerializer decodes into it through the bitmask constructor.
 * DealsSnapshotLoadLambda reads status to decide whether the last store update failed. Equality
 * and hashing cover all three fields and accept nulls.
 */
package deals;

import kotlin.jvm.internal.Intrinsics;

public final class DealsAttempt {
    public static final DealsAttemptSerializerCompanion Companion = new DealsAttemptSerializerCompanion();
    public final String status;
    public final String attemptedAt;
    public final String lastSuccessAt;

    /**
     * Bit 1 of i marks status as present, 2 marks attemptedAt and 4 marks lastSuccessAt; for
     * example i=5 keeps status and lastSuccessAt but stores null for attemptedAt even when an
     * argument was passed.
     */
    public DealsAttempt(int i, String status, String attemptedAt, String lastSuccessAt) {
        // "status" is required; the other fields are optional
        if (1 != (i & 1)) {
            v3.O_2.f(i, 1, DealsAttemptSerializer.INSTANCE.d());
            // Reached only when bit 1 is clear, so construction never completes without a status.
            throw null;
        }
        this.status = status;
        if ((i & 2) == 0) {
            this.attemptedAt = null;
        } else {
            this.attemptedAt = attemptedAt;
        }
        if ((i & 4) == 0) {
            this.lastSuccessAt = null;
        } else {
            this.lastSuccessAt = lastSuccessAt;
        }
    }

    @Override
    public final String toString() {
        String str = this.status;
        String str2 = this.attemptedAt;
        return "DealsAttempt(status=" + str + ", attemptedAt=" + str2 + ", lastSuccessAt=" + this.lastSuccessAt + ")";
    }

    @Override
    public final int hashCode() {
        int i = this.status.hashCode() * 31;
        String str = this.attemptedAt;
        int i2 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.lastSuccessAt;
        return i2 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object p0) {
        if (this != p0) {
            if (!(p0 instanceof DealsAttempt)) {
                return false;
            }
            DealsAttempt dealsAttempt = (DealsAttempt) p0;
            if (!Intrinsics.areEqual(this.status, dealsAttempt.status) || !Intrinsics.areEqual(this.attemptedAt, dealsAttempt.attemptedAt) || !Intrinsics.areEqual(this.lastSuccessAt, dealsAttempt.lastSuccessAt)) {
                return false;
            }
        }
        return true;
    }
}
