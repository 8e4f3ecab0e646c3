/*
 * Result of loading deals: a snapshot that may be null, its origin, an optional warning, and flags
 * for retry, incomplete coverage and exchange fallback.
 */
package com.calvolin.gamenotes.deals

data class DealsLoadResult(
    val snapshot: DealsSnapshot?,
    val origin: String,
    val warning: String? = null,
    val retryable: Boolean = false,
    val coverageIncomplete: Boolean = false,
    val exchangeUsedFallback: Boolean = false,
)
