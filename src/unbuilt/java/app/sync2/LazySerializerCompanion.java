/*
 * Returns the serializer held lazily in MediaKind.lazySerializer, creating it on first use.
 */
package app.sync2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class LazySerializerCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) MediaKind.lazySerializer).getValue();
    }
}
