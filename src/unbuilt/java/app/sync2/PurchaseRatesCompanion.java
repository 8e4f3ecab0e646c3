/*
 * Hands out the single shared PurchaseRatesSerializer instance for PurchaseRates.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;

public final class PurchaseRatesCompanion {
    public final KSerializer serializer() {
        return PurchaseRatesSerializer.INSTANCE;
    }
}
