package com.calvolin.gamenotes.data

/**
 * Data class equality covers all three fields, so instances work as set or map keys.
 */
private data class SamePlatformTitle(
    val provider: AccountProvider,
    val remoteGameId: String,
    val platform: String,
)
