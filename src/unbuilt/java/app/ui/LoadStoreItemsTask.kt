/*
 * Handles one GameRecord by running a CoverCacheJob for it through DbQuery.runInTransaction on the
 * repository's database.
 */
package app.ui

import app.sync2.CoverCacheJob
import app.sync2.GameRecord
import app.sync2.GameRepository
import app.persistent.DbQuery

internal class LoadStoreItemsTask(
    private val store: GameRepository
) : suspend (GameRecord) -> Unit {
    override suspend fun invoke(item: GameRecord) {
        DbQuery.runInTransaction(
            store.database,
            CoverCacheJob(store, item)
        )
    }
}
