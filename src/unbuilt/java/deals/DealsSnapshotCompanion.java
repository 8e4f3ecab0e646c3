/*
 * Hands out the DealsSnapshot serializer singleton through the Companion field.
 */
package deals;

import kotlinx.serialization.KSerializer;

public final class DealsSnapshotCompanion {
    public final KSerializer serializer() {
        return DealsSnapshotSerializer.INSTANCE;
    }
}
