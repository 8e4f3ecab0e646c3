/*
 * Describes one game purchase as a serializable value whose fields all have defaults.
 */
package com.calvolin.gamenotes.data

import kotlinx.serialization.Serializable

/**
 * Defaults make every key optional when decoding, so absent keys take these values.
 */
@Serializable
data class GamePurchase(
    val sourceKey: String = "",
    val platform: String = "",
    val amount: String? = null,
    val currency: String = "",
    val media: PurchaseMedia = PurchaseMedia.UNSET
)
