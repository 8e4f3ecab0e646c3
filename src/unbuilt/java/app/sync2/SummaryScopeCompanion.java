/*
 * Returns the shared SummaryScopeSerializer that kotlinx.serialization uses for SummaryScope.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class SummaryScopeCompanion {
    public final KSerializer serializer() {
        return SummaryScopeSerializer.INSTANCE;
    }
}
