package com.calvolin.gamenotes.sync

/** A named request profile: endpoint, user agent and locale. */
data class NintendoHistoryRequest(
    val name: String,
    val endpoint: String,
    val userAgent: String,
    val locale: String,
)
