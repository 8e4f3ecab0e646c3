package com.calvolin.gamenotes.data

import java.time.Instant
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Defaults also fill keys missing from decoded data, so a record without an id gets a fresh random
 * UUID and one without updatedAt gets the decoding instant as an ISO-8601 string. The JSON-string
 * fields default to "[]", an empty array rather than an empty string.
 */
@Serializable
data class GameRecord(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val cover: String = "",
    val coverX: Int = 50,
    val coverY: Int = 50,
    val coverScale: Int = 100,
    val releaseDate: String = "",
    val releasePlatforms: String = "",
    val completionPlatform: String = "",
    val hours: Double = 0.0,
    val completionDate: String = "",
    val firstPlayedDate: String = "",
    val playStatuses: Set<PlayStatus> = setOf(PlayStatus.PLAYING),
    val manualHoursOffset: Double? = null,
    val mergedRecordIds: List<String> = emptyList(),
    val score: Double = 0.0,
    val hasRating: Boolean = false,
    val review: String = "",
    val sourceId: String = "",
    val provider: AccountProvider? = null,
    val remoteGameId: String = "",
    val editionType: EditionType = EditionType.UNKNOWN,
    val localCoverPath: String = "",
    val cachedCoverUrl: String = "",
    val pendingReview: Boolean = false,
    val sourceAccountNames: String = "",
    val trophyProgress: Int = 0,
    val trophiesEarned: Int = 0,
    val trophiesTotal: Int = 0,
    val platinumTrophies: Int = 0,
    val goldTrophies: Int = 0,
    val silverTrophies: Int = 0,
    val bronzeTrophies: Int = 0,
    val trophyStatus: String = "",
    val updatedAt: String = Instant.now().toString(),
    val deletedAt: String? = null,
    val hiddenAt: String? = null,
    val developer: String = "",
    val steamIconUrl: String = "",
    val categoriesJson: String = "[]",
    val purchasesJson: String = "[]",
    val manualCompletionDate: Boolean = false,
    val manualCompletionPlatform: Boolean = false,
)
