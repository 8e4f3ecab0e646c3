/*
 * Serializable record whose fields all default to null, so JSON missing any key still decodes.
 */
package com.calvolin.gamenotes.deals

import kotlinx.serialization.Serializable

@Serializable
data class DealSource(
    val name: String? = null,
    val coverage: String? = null,
    val notes: List<String>? = null,
)
