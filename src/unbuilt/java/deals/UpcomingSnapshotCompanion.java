/*
 * Gives access to the single snapshot serializer instance.
 */
package deals;

import kotlinx.serialization.KSerializer;

public final class UpcomingSnapshotCompanion {
    public final KSerializer serializer() {
        return UpcomingSnapshotSerializer.INSTANCE;
    }
}
