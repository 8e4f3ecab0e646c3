/*
 * Records one deleted game source, keyed by the source key, with when it was deleted as a string.
 */
package com.calvolin.gamenotes.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "deleted_game_sources")
data class DeletedSource(
    @PrimaryKey @ColumnInfo(name = "sourceKey") val key: String,
    val deletedAt: String
)
