/*
 * Holds one game's record from one account provider, linked by gameId, with play hours, play dates
 * and trophy counts, stored as a Room row and serializable; two columns keep stored names that
 * differ from their properties.
 */
package com.calvolin.gamenotes.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Omitted fields take defaults: empty text, zero counts, null peakHours, and updatedAt set to the
 * ISO-8601 instant at construction.
 */
@Serializable
@Entity(tableName = "game_sources")
data class GameSource(
    @PrimaryKey val id: String,
    val gameId: String,
    val provider: AccountProvider,
    @ColumnInfo(name = "providerAccountId") val accountId: String,
    @ColumnInfo(name = "idLabel") val accountLabel: String,
    val remoteGameId: String,
    val rawName: String,
    val platform: String,
    val hours: Double,
    val peakHours: Double? = null,
    val firstPlayedDate: String = "",
    val lastPlayedDate: String = "",
    val trophyId: String = "",
    val trophyStatus: String = "",
    val trophyProgress: Int = 0,
    val trophiesEarned: Int = 0,
    val trophiesTotal: Int = 0,
    val platinumTrophies: Int = 0,
    val goldTrophies: Int = 0,
    val silverTrophies: Int = 0,
    val bronzeTrophies: Int = 0,
    val updatedAt: String = Instant.now().toString()
)
