/*
 * A game's summed minutes for one period, with display name, cover and matched local record.
 */
package com.calvolin.gamenotes.data

data class WeeklyGame(
    val id: String,
    val name: String,
    val cover: Any?,
    val minutes: Long,
    val record: GameRecord? = null,
)
