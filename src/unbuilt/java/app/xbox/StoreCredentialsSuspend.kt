/*
 * Delegates credential storage to the sync manager's game-data sync and returns its result
 * unchanged.
 */
package app.xbox

import app.screen.ScreenActionHandler

suspend fun storeCredentials(
    repository: XboxSyncManager,
    credentials: String,
    includeMetadata: Boolean,
    action: ScreenActionHandler
): Any? = repository.syncGameData(credentials, includeMetadata, action)
