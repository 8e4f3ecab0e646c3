/*
 * Pairs a possibly null upcoming snapshot with its origin, an optional warning and a retry flag.
 */
package com.calvolin.gamenotes.deals

/**
 * Omitted warning stays null and retryable stays false.
 */
data class UpcomingLoadResult(
    val snapshot: UpcomingSnapshot?,
    val origin: String,
    val warning: String? = null,
    val retryable: Boolean = false,
)
