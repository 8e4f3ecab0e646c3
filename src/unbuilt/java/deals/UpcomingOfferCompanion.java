/*
 * Hands out the shared UpcomingOfferSerializer instance for UpcomingOffer.
 */
package deals;

import kotlinx.serialization.KSerializer;

public final class UpcomingOfferCompanion {
    public final KSerializer serializer() {
        return UpcomingOfferSerializer.INSTANCE;
    }
}
