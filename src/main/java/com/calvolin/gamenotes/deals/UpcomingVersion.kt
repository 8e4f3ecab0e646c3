/*
 * Holds one serializable listing for a game version, with optional prices and offers, and shows a
 * non-blank edition in place of the title.
 */
package com.calvolin.gamenotes.deals

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be left out of serialized input, which leaves them null; key, title
 * and url must be present.
 */
@Serializable
data class UpcomingVersion(
    val key: String,
    val id: String? = null,

    val title: String,
    val edition: String? = null,

    val url: String,
    val price: Double? = null,

    val originalPrice: Double? = null,

    val offer: UpcomingOffer? = null,

    val memberOffer: UpcomingOffer? = null
) {
    // edition 非空白时优先显示，否则回退到 title。
    val displayName: String get() = edition?.takeIf { it.isNotBlank() } ?: title
}
