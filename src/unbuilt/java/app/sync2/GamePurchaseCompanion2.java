/*
 * Returns the shared ImportFieldRevisionSerializer instance on every call.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class GamePurchaseCompanion2 {
    public final KSerializer serializer() {
        return ImportFieldRevisionSerializer.instance;
    }
}
