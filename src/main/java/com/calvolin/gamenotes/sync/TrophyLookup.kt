/*
 * Lookup outcome: an optional trophy, a status text and a failure flag, each defaulted.
 */
package com.calvolin.gamenotes.sync

data class TrophyLookup(
    val trophy: VerifiedTrophy? = null,
    val status: String = "",
    val failed: Boolean = false
)
