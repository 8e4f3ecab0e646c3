/*
 * Exposes SyncEnvelopeSerializer.INSTANCE as the serializer for SyncEnvelope.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class SyncEnvelopeCompanion {

    public final KSerializer serializer() {
        return SyncEnvelopeSerializer.INSTANCE;
    }
}
