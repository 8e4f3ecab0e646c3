/*
 * Serializable description of a published app release, where notes and publishedAt default to
 * empty.
 */
package com.calvolin.gamenotes.data

import kotlinx.serialization.Serializable

@Serializable
data class PublishedAppUpdate(
    val versionCode: Int,
    val versionName: String,
    val downloadUrl: String,
    val notes: String = "",
    val publishedAt: String = "",
)
