/*
 * Returns the serializer held in Platform's lazy delegate, which is created on first access and
 * reused after that.
 */
package app.sync2;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SpendingProjectionCompanion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Platform.$cachedSerializer$delegate).getValue();
    }
}
