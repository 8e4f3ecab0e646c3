/*
 * Holds one discounted game listing as an immutable value that kotlinx.serialization can decode.
 */
package com.calvolin.gamenotes.deals

import kotlinx.serialization.Serializable

/**
 * Fields that default to null may be missing from the decoded input, while every other field, such
 * as price or url, must be present or decoding fails.
 */
@Serializable
data class DealItem(
    val id: String,
    val title: String,
    val publisher: String? = null,
    val platform: String,
    val kind: String,
    val releaseDate: String? = null,
    val price: Double,
    val originalPrice: Double,
    val currency: String,
    val discountPercent: Double,
    val saleStartsAt: String? = null,
    val saleEndsAt: String? = null,
    val url: String,
    val image: String? = null,
    val imageFallback: String? = null,
    val imageThumbnail: String? = null,
    val importance: Int? = null,
    val rating: String? = null,
    val metacriticRank: Int? = null,
)
