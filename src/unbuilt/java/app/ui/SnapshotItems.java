/*
 * Holds a deals snapshot, the filter spec it belongs to and a list of items, all in final fields.
 */
package app.ui;

import deals.DealsSnapshot;
import intrinsics.Intrinsics;
import java.util.List;

public final class SnapshotItems {
    public final DealsSnapshot snapshot;
    public final DealsFilterSpec owner;
    public final List items;

    public SnapshotItems(DealsSnapshot snapshot, DealsFilterSpec owner, List items) {
        super();
        // snapshot and items are checked for null, but owner is not, so owner may be null.
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Intrinsics.checkNotNullParameter(items, "items");
        this.snapshot = snapshot;
        this.owner = owner;
        this.items = items;
    }
}
