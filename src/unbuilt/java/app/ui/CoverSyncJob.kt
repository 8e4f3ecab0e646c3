/*
 * Syncs the Xbox platform for the given query through the repository's syncer, then clears
 * statusText once the sync returns.
 */
package app.ui

import app.sync2.Platform

internal class CoverSyncJob(
    private val repository: AccountRepository,
    private val query: String,
    private val statusText: MutableState<String?>
) {
    suspend fun run() {
        repository.syncer.sync(Platform.XBOX, query)
        val flags = DetailComposables.defaultFlags
        statusText.value = null
    }
}
