/*
 * Rebuilds the page list for a snapshot. A null snapshot clears pageState. Otherwise
 * DealsPageLoader computes the display items on the default dispatcher from the loading, error,
 * selection, filter, cache and scope states, and wraps them with the snapshot and store in
 * SnapshotItems.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun LoadPagesJob(
    snapshot: CoverSnapshot?,
    store: PageStore,
    pageState: MutableState<SnapshotItems?>,
    loadingState: MutableState<String?>,
    errorState: MutableState<String?>,
    selectionState: MutableState<Set<String>>,
    sortOrder: L.g0_2,
    filterState: MutableState<Boolean>,
    cacheState: MutableState<Set<String>>,
    scopeState: MutableState<WallpaperScopes>
) {
    if (snapshot == null) {
        pageState.value = null
        return
    }

    val displayItems = withContext(Dispatchers.Default) {
        DealsPageLoader(
            snapshot = snapshot,
            loadingSignature = loadingState,
            errorSignature = errorState,
            selectedSignatures = selectionState,
            sortOrder = sortOrder,
            excludeCached = filterState,
            cachedSignatures = cacheState,
            refreshedScopes = scopeState
        )
    }
    // Assigned after withContext returns, so the state is written on the caller's context.
    pageState.value = SnapshotItems(snapshot, store, displayItems)
}
