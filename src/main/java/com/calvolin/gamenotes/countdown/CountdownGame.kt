/*
 * An immutable, kotlinx-serializable record that describes one game entry for the countdown
 * package.
 */
package com.calvolin.gamenotes.countdown

import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * An instance built without an id gets a new random UUID string, and every other field defaults to
 * an empty string.
 */
@Serializable
data class CountdownGame(
    val id: String = UUID.randomUUID().toString(),
    val name: String = "",
    val platform: String = "",
    val releaseDate: String = "",
    val coverPath: String = "",
    val sourceKey: String = "",
    val canonicalKey: String = ""
)
