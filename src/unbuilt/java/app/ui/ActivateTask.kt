/*
 * Asks the exchange-rate repository to refresh, passing true as its flag.
 */
package app.ui

import app.sync2.ExchangeRateRepository

suspend fun ActivateTask(downloadToExternal: ExchangeRateRepository) {
    downloadToExternal.refresh(true)
}
