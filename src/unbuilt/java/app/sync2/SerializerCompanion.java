/*
 * Returns the KSerializer held in CallbackContent.serializerLazy, computed on first access.
 */
package app.sync2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) CallbackContent.serializerLazy).getValue();
    }
}
