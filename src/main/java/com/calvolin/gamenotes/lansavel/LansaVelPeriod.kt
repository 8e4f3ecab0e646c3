/*
 * Serializable summary of one date span: string dates, known minutes, nullable per-day values, top
 * games and an incomplete flag.
 */
package com.calvolin.gamenotes.lansavel

import kotlinx.serialization.Serializable

@Serializable
data class LansaVelPeriod(
    val startDate: String,
    val endDate: String,
    val knownMinutes: Long,
    val days: List<Long?>,
    val topGames: List<LansaVelGame>,
    val incomplete: Boolean,
)
