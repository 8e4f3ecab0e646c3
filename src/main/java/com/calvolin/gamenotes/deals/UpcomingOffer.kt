/*
 * Holds one price offer as a plain serializable record, with no checks or computation.
 */
package com.calvolin.gamenotes.deals

import kotlinx.serialization.Serializable

/**
 * The last three fields default to null, so input lacking them still decodes.
 */
@Serializable
data class UpcomingOffer(
    val scope: String,
    val price: Double,
    val originalPrice: Double,
    val discountPercent: Double? = null,
    val startsAt: String? = null,
    val endsAt: String? = null
)
