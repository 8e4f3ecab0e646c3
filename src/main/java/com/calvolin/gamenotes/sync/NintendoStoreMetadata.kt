/*
 * Store release date, platform code and trial flag, defaulting to empty values.
 */
package com.calvolin.gamenotes.sync

data class NintendoStoreMetadata(
    val releaseDate: String = "",
    val platformCode: String = "",
    val trial: Boolean? = null,
)
