/*
 * Holds a games list together with a retry action and a usePlaceholders action, and compares,
 * hashes and prints itself by all three fields.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CoverRecovery {
    public final List games;
    public final ActionRunner2 retry;
    public final ActionRunner usePlaceholders;

    /**
     * Only games is null-checked here.
     */
    public CoverRecovery(List list, ActionRunner2 retry, ActionRunner usePlaceholders) {
        Intrinsics.checkNotNullParameter(list, "games");
        this.games = list;
        this.retry = retry;
        this.usePlaceholders = usePlaceholders;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoverRecovery)) {
            return false;
        }
        CoverRecovery that = (CoverRecovery) obj;
        return Intrinsics.areEqual(this.games, that.games) && this.retry.equals(that.retry) && this.usePlaceholders.equals(that.usePlaceholders);
    }

    @Override
    public final int hashCode() {
        // Computed as (games × 31 + retry) × 31 + usePlaceholders, so two instances that are equal
        // under equals share a hash.
        return this.usePlaceholders.hashCode() + ((this.retry.hashCode() + (this.games.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CoverRecovery(games=" + this.games + ", retry=" + this.retry + ", usePlaceholders=" + this.usePlaceholders + ")";
    }
}
