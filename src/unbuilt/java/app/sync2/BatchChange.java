/*
 * Pairs a BatchTarget with the GameRecord that results from the change, and compares and hashes by
 * both parts. Equality goes through Intrinsics.areEqual, so two changes with null targets are
 * equal when their records are equal, which agrees with the zero hash a null target gets.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class BatchChange {

    public final BatchTarget target;

    public final GameRecord updated;

    /**
     * Only updated is checked for null. A null target is accepted, and hashCode treats it
     * as zero.
     */
    public BatchChange(BatchTarget target, GameRecord updated) {
        Intrinsics.checkNotNullParameter(updated, "updated");
        this.target = target;
        this.updated = updated;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof BatchChange)) {
            return false;
        }
        BatchChange other = (BatchChange) o;
        if (!Intrinsics.areEqual(this.target, other.target)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updated, other.updated)) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A null target contributes zero.
        int result = this.target == null ? 0 : this.target.hashCode();
        // Example: a null target and a record whose hash is 5 give 0 * 31 + 5 = 5, the record's
        // own hash.
        return (result * 31) + this.updated.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BatchChange(target=");
        sb.append(this.target);
        sb.append(", updated=");
        sb.append(this.updated);
        sb.append(')');
        return sb.toString();
    }
}
