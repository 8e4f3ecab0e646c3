/*
 * Serializable root holding countdown games and widget game IDs; defaults let missing keys decode.
 */
package com.calvolin.gamenotes.countdown

import kotlinx.serialization.Serializable

@Serializable
data class CountdownDocument(
    val version: Int = 2,
    val games: List<CountdownGame> = emptyList(),
    val widgetGameIDs: List<String> = listOf(),
)
