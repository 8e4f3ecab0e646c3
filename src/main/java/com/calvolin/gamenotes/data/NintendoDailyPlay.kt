package com.calvolin.gamenotes.data

import kotlinx.serialization.Serializable

/**
 * Play time is whole minutes here, unlike GameRecord's Double hours.
 */
@Serializable
data class NintendoDailyPlay(
    val accountId: String,
    val remoteGameId: String,
    val platform: String,
    val date: String,
    val minutes: Long,
    val name: String,
    val cover: String,
)
