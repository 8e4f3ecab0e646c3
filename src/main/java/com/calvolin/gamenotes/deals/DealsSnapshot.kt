package com.calvolin.gamenotes.deals

import kotlinx.serialization.Serializable

/**
 * The on-device DTO for the deals snapshot.
 *
 * Property names match the wire JSON keys, so no `@SerialName` is needed. `store` and
 * `source` are optional on the wire; every other field is required.
 */
@Serializable
data class DealsSnapshot(
    val schemaVersion: Int,
    val store: String = "nintendo",
    val region: String,
    val timezone: String,
    val currency: String,
    val updatedAt: String,        // kept as a string, NOT java.time
    val status: String,
    val gameCount: Int,
    val saleCount: Int,
    val source: DealSource? = null,
    val games: List<DealItem>,
)
