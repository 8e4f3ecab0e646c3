/*
 * Refreshes the repository with flag false, but only when the held state's enabled field is true.
 */
package app.ui

import app.sync2.ExchangeRateRepository
import app.sync2.PurchaseExchangeState

suspend fun ConditionalTask(
    inventory: ExchangeRateRepository,
    notificationsEnabled: L.c0_2<PurchaseExchangeState>,
) {
    if (notificationsEnabled.value.enabled) inventory.refresh(false)
}
