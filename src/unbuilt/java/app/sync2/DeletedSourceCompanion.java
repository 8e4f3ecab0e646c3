/*
 * Hands out the single shared DeletedSourceSerializer instance for DeletedSource.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class DeletedSourceCompanion {
    public final KSerializer serializer() {
        return DeletedSourceSerializer.INSTANCE;
    }
}
