/*
 * Serializable exchange-rate record: a map from currency code to rate for one target currency,
 * plus version, status and time fields.
 */
package com.calvolin.gamenotes.deals

import kotlinx.serialization.Serializable

@Suppress("unused")
@Serializable
data class DealsExchange(
    val schemaVersion: Int,
    val status: String,
    val targetCurrency: String,
    val quoteDate: String,
    val updatedAt: String,
    val rates: Map<String, Double>,
)
