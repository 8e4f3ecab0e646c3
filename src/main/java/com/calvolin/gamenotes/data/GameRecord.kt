/*
 * Describes one game as a single type that is both a row of the Room table "games" and a
 * kotlinx-serializable object. SQL columns use the `@ColumnInfo` names while serialized keys use
 * the Kotlin property names. For example, `name` is stored in column "title" and `localCoverPath`
 * in column "coverUrl", so raw queries must use the column names.
 */
package com.calvolin.gamenotes.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a decoded object missing a key takes that default. A missing `id`
 * gets a fresh random UUID and a missing `updatedAt` gets the current instant, so two decodes of
 * the same incomplete input differ. The crop fields start at 50, 50 and 100, and the JSON list
 * fields start as "[]".
 */
@Serializable
@Entity(tableName = "games")
data class GameRecord(
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "title") val name: String = "",
    @ColumnInfo(name = "cachedCoverSourceUrl") val cover: String = "",
    @ColumnInfo(name = "coverCropX") val coverX: Int = 50,
    @ColumnInfo(name = "coverCropY") val coverY: Int = 50,
    @ColumnInfo(name = "coverCropScale") val coverScale: Int = 100,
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
    @ColumnInfo(name = "coverUrl") val localCoverPath: String = "",
    @ColumnInfo(name = "coverCrop") val cachedCoverUrl: String = "",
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
    val manualHoursLock: Double? = null,
    val manuallyClearedFields: List<String> = emptyList(),
    val providerGameId: String = "",
    val categories: String = "",
    val releaseTimestamp: Long? = null,
    val genres: String = "",
    val genresJson: String = "[]",
    val publisher: String = "",
    val privateGame: Boolean = false,
    val normalizedName: String = "",
)
