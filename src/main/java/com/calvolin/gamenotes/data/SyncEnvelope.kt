/*
 * Bundles game records with their sources, daily play, deleted sources, cover files, removed
 * categories and an optional countdown into one serializable sync payload.
 */
package com.calvolin.gamenotes.data

import com.calvolin.gamenotes.countdown.CountdownDocument
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Omitted fields take defaults: schemaVersion 3, mode "snapshot", and exportedAt set to the
 * current instant as ISO-8601 text; since stays null.
 */
@Serializable
data class SyncEnvelope(
    val schemaVersion: Int = 3,
    val sourceId: String,
    val mode: String = "snapshot",
    val exportedAt: String = Instant.now().toString(),
    val since: String? = null,
    val records: List<GameRecord>,
    val sources: List<GameSource> = emptyList(),
    val dailyPlay: List<NintendoDailyPlay> = emptyList(),
    val deletedSources: List<DeletedSource> = emptyList(),
    val coverFiles: Map<String, String> = emptyMap(),
    val removedCategories: List<String> = emptyList(),
    val countdown: CountdownDocument? = null,
    val countdownCoverFiles: Map<String, String> = emptyMap()
)
