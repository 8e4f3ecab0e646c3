/*
 * Serializable record that requires a status; both timestamp strings are optional and default to
 * null.
 */
package com.calvolin.gamenotes.deals

import kotlinx.serialization.Serializable

@Serializable
data class DealsAttempt(
    val status: String,
    val attemptedAt: String? = null,
    val lastSuccessAt: String? = null,
)
