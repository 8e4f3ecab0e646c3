/*
 * Bundles an upcoming-deals snapshot with a filter spec and a raw list of items as public final
 * fields; equals, hashCode and toString all combine the same three fields.
 */
package app.ui;

import java.util.List;

import deals.UpcomingSnapshot;

/**
 * Value holder; equals and hashCode cover snapshot, spec and items.
 */
public final class UpcomingMatches {
    public final UpcomingSnapshot snapshot;
    public final UpcomingFilterSpec spec;
    public final List items;

    public UpcomingMatches(UpcomingSnapshot snapshot, UpcomingFilterSpec spec, List items) {
        // snapshot and items must be non-null.
        W2.k_2.f(snapshot, "snapshot");
        W2.k_2.f(items, "items");
        this.snapshot = snapshot;
        // Unlike snapshot and items, spec goes through no call before assignment, so it can be
        // null; hashCode maps a null spec to 0.
        this.spec = spec;
        this.items = items;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpcomingMatches)) return false;
        UpcomingMatches that = (UpcomingMatches) other;
        if (!W2.k_2.b(this.snapshot, that.snapshot)) return false;
        if (!W2.k_2.b(this.spec, that.spec)) return false;
        if (!W2.k_2.b(this.items, that.items)) return false;
        return true;
    }

    public int hashCode() {
        // Multiplies by 31 in the same field order equals uses.
        int result = this.snapshot.hashCode();
        // Example: snapshot hash 1, null spec, items hash 2 gives (1*31+0)*31+2 = 963.
        result = result * 31 + (this.spec == null ? 0 : this.spec.hashCode());
        return result * 31 + this.items.hashCode();
    }

    public String toString() {
        return "UpcomingMatches(snapshot=" + this.snapshot + ", spec=" + this.spec + ", items=" + this.items + ")";
    }
}
