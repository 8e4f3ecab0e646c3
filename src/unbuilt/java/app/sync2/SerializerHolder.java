/*
 * Returns the KSerializer held lazily in ImeSession.serializerLazy, which is created on first
 * access.
 */
package app.sync2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ImeSession.serializerLazy).getValue();
    }
}
