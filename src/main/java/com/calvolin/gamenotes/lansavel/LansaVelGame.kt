/*
 * A serializable record of one game's title, minutes played and optional cover file path.
 */
package com.calvolin.gamenotes.lansavel

import kotlinx.serialization.Serializable

@Serializable
data class LansaVelGame(
    val title: String,
    val minutes: Long,
    val coverPath: String = "",
)
