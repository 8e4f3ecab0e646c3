package app.sync2;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared serializer instance for PlatformSelectionDraft.
 */
public final class PlatformSelectionDraftCompanion {
    public final KSerializer serializer() {
        return PlatformSelectionDraftSerializer.instance;
    }
}
