/*
 * Builds a cover cache, a repository and a boolean flag, then passes the items, four callbacks
 * built on them and the selected ids to AppHelpers.filterSuspending, returning its result.
 */
package app.ui

import android.content.Context
import app.common.AppHelpers
import app.sync2.GameRecord
import app.sync2.GameRepository
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class SyncItemsTask(
    private val context: Context,
    private val items: List<GameRecord>,
    private val selection: Set<String>
) {
    suspend operator fun invoke(runner: CoroutineScope) = run {
        val coverCache = CoverCache(context)
        val store = GameRepository(context)
        // Created fresh on each invocation and handed only to PrepareCoverExport.
        val state = Ref.BooleanRef()

        AppHelpers.filterSuspending(
            items,
            SuspendingInvoker(coverCache),
            LoadCoverBitmap(runner, context),
            PrepareCoverExport(state, context, coverCache),
            LoadStoreItemsTask(store),
            selection
        )
    }
}
