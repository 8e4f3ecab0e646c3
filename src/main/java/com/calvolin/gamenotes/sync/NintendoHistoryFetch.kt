package com.calvolin.gamenotes.sync

import kotlinx.serialization.json.JsonObject

/** A decoded recent-history response plus a diagnostic text. */
data class NintendoHistoryFetch(
    val root: JsonObject,
    val diagnostic: String,
)
