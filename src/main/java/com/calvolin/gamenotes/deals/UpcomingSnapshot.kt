/*
 * A kotlinx-serializable snapshot of upcoming games for one store and region, with its header
 * metadata and the UpcomingItem list.
 */
package com.calvolin.gamenotes.deals

import kotlinx.serialization.Serializable

@Serializable
data class UpcomingSnapshot(
    val schemaVersion: Int,
    val kind: String,
    val store: String,
    val region: String,
    val timezone: String,
    val currency: String,
    val updatedAt: String,
    val status: String,
    val gameCount: Int,
    val games: List<UpcomingItem>,
)
