/*
 * Exposes the singleton LansaVelSnapshot serializer to callers that decode snapshots.
 */
package app.lansavel;

import kotlinx.serialization.KSerializer;

public final class LansaVelSnapshotCompanion {
    public final KSerializer serializer() {
        return LansaVelSnapshotSerializer.INSTANCE;
    }
}
