/*
 * Syncs the Xbox library by passing the token to syncPlatformLibrary.
 */
package app.sync3

import app.sync2.Platform

internal suspend fun SyncXboxPlatform(repository: GameRepository, token: String): List<String> =
    repository.syncPlatformLibrary(Platform.XBOX, token)
