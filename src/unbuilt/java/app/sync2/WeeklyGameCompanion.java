/*
 * Returns the serializer held lazily in EditionType.lazySerializer, creating it on first use.
 */
package app.sync2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class WeeklyGameCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) EditionType.lazySerializer).getValue();
    }
}
