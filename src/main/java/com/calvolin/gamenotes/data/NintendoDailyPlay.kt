/*
 * Stores one account's minutes for one game on one platform and date, keyed by those four columns,
 * so each such combination has a single row. The name and cover are kept alongside. accountId and
 * date map to columns named providerAccountId and dateKey.
 */
package com.calvolin.gamenotes.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "nintendo_daily_play", primaryKeys = ["providerAccountId", "remoteGameId", "platform", "dateKey"])
data class NintendoDailyPlay(
    @ColumnInfo(name = "providerAccountId") val accountId: String,
    val remoteGameId: String,
    val platform: String,
    @ColumnInfo(name = "dateKey") val date: String,
    val minutes: Long,
    val name: String,
    val cover: String,
)
