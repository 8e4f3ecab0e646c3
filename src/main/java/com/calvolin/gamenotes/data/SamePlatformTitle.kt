/*
 * Holds the provider, remote game id and platform that identify one title.
 */
package com.calvolin.gamenotes.data

internal data class SamePlatformTitle(
    val provider: AccountProvider,
    val remoteGameId: String,
    val platform: String,
)
