/*
 * Returns the shared ReviewDocumentSerializer instance that encodes and decodes ReviewDocument.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class ReviewDocumentCompanion {
    public final KSerializer serializer() {
        return ReviewDocumentSerializer.INSTANCE;
    }
}
