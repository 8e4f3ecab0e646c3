package com.calvolin.gamenotes.data

import kotlinx.serialization.Serializable

/**
 * Stores the deleted key and its deletion time, both as plain strings.
 */
@Serializable
data class DeletedSource(
    val key: String,
    val deletedAt: String
)
