/*
 * Serializable summary entry, optionally linked to a game; its id defaults to a random UUID.
 */
package com.calvolin.gamenotes.data

import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
data class SummaryChoice(val id: String = UUID.randomUUID().toString(), val title: String, val gameId: String? = null)
