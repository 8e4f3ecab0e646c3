/*
 * Holds one upcoming release as an immutable serializable record: title, region, platform, release
 * timing, prices, offers, images and version details.
 */
package com.calvolin.gamenotes.deals

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from decoded input, while key, region, title, platform,
 * datePrecision, currency, url and versions must be present or decoding throws.
 */
@Serializable
data class UpcomingItem(
    val key: String,
    val id: String? = null,
    val conceptId: String? = null,
    val region: String,
    val title: String,
    val edition: String? = null,
    val publisher: String? = null,
    val platform: String,
    val releaseDateRaw: String? = null,
    val datePrecision: String,
    val releaseDate: String? = null,
    val releaseAt: String? = null,
    val price: Double? = null,
    val originalPrice: Double? = null,
    val currency: String,
    val offer: UpcomingOffer? = null,
    val memberOffer: UpcomingOffer? = null,
    val url: String,
    val image: String? = null,
    val imageFallback: String? = null,
    val thumbnail: String? = null,
    val versions: List<UpcomingVersion>,
)
