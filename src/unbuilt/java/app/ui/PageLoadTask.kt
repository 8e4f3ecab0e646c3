/*
 * Loads the catalog for the selected list. It first reads the cached index and catalog, then
 * refreshes, and writes each result into the given state holders. Each run stamps requestToken
 * with the list id and a bumped version. Most writes check that stamp, so a load that finishes
 * after a newer one has started changes nothing. Timeouts (B0_2) and other failures put a message
 * in visible, and cancellation is rethrown.
 */
package app.ui

import app.common.AppHelpers
import app.mirilio.CacheStamp
import app.mirilio.CatalogIndex
import app.mirilio.MiriLioCache
import app.mirilio.MiriLioSnapshot
import h3.B0_2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import L.c0_2
import L.g0_2
import u.t_2

internal suspend fun PageLoadTask(
    isCustom: Boolean,
    requestToken: CacheStamp,
    repository: MiriLioCache,
    clippedFilteredSize: MiriLioSnapshot?,
    coordinator: t_2,
    loading: c0_2<Boolean>,
    selectedListId: c0_2<String>,
    visible: c0_2<String?>,
    cachedIndex: c0_2<CatalogIndex?>,
    adLoaded: c0_2<MiriLioSnapshot?>,
    catalogState: c0_2<Boolean>,
    filteredCatalogState: c0_2<Boolean>,
    filteredOnlyState: c0_2<Boolean>,
    auxFilterState: c0_2<Boolean>,
    extraFilterState: c0_2<Boolean>,
    primaryCounter: g0_2,
    secondaryCounter: g0_2,
    toggleState: c0_2<Boolean>,
    notice: c0_2<String?>
) {
    if (!isCustom) {
        AppHelpers.setBooleanState(loading, false)
        return
    }
    val requestId = selectedListId.value
    requestToken.label = requestId
    // Bumping the version makes any older run for the same id stale: here 4 becomes 5, so the
    // older run's check against 4 fails.
    val requestVersion = requestToken.rangesVersion + 1L
    requestToken.rangesVersion = requestVersion
    AppHelpers.setBooleanState(loading, true)
    visible.value = null
    try {
        val index = repository.loadIndex()
        // The index is filled here only if none is cached; the refresh below replaces it anyway.
        if (requestToken.isCurrentRequest(requestId, requestVersion) && cachedIndex.value == null) {
            cachedIndex.value = index
        }
        // An empty id means no list is chosen, so the index default is picked and no catalog is
        // loaded; finally still clears loading.
        if (requestId.isEmpty() && index != null) {
            selectedListId.value = index.defaultListId
            return
        }
        // The cached catalog is shown only when the caller has no snapshot, and catalogState stays
        // true until the refresh result lands.
        if (clippedFilteredSize == null) {
            val data = repository.loadCatalog(requestId)
            if (requestToken.isCurrentRequest(requestId, requestVersion)) {
                adLoaded.value = data
                catalogState.value = true
            }
        }
        val result = repository.refreshCatalog(requestId)
        // Throws if this coroutine was cancelled during the refresh, so a cancelled run writes
        // nothing.
        coroutineContext.ensureActive()
        if (requestToken.isCurrentRequest(requestId, requestVersion)) {
            cachedIndex.value = result.index
            adLoaded.value = result.snapshot
            catalogState.value = false
            // The refresh may return a different list than requested; selection, filters, counters
            // and toggle are then reset to match it.
            if (result.snapshot.listId != requestId) {
                selectedListId.value = result.snapshot.listId
                AppHelpers.resetFilters(filteredCatalogState, filteredOnlyState, auxFilterState, extraFilterState)
                primaryCounter.g(0)
                secondaryCounter.g(0)
                toggleState.value = false
                // Only a non-blank request gets the switched-list notice.
                if (!requestId.isBlank()) {
                    notice.value = "原清单已移除，已切换到默认清单。"
                }
                coordinator.j(0, 0)
            }
            if (!result.cacheSaved) {
                notice.value = "已读取最新资料，但本机缓存未能保存；下次离线将使用已有资料。"
            }
        }
    } catch (_: B0_2) {
        // If the timeout came with cancellation, this throws and no message is shown.
        coroutineContext.ensureActive()
        if (requestToken.isCurrentRequest(requestId, requestVersion)) {
            visible.value = "读取超时，请重试。"
        }
    } catch (cause: CancellationException) {
        // Rethrown so that cancellation is not reported as a failure by the generic handler below.
        throw cause
    } catch (_: Exception) {
        coroutineContext.ensureActive()
        if (requestToken.isCurrentRequest(requestId, requestVersion)) {
            visible.value = "读取失败"
        }
    } finally {
        // A stale run leaves loading alone because the newer run controls it.
        if (requestToken.isCurrentRequest(requestId, requestVersion)) {
            AppHelpers.setBooleanState(loading, false)
        }
    }
}

// True while no newer load has been started since this one.
private fun CacheStamp.isCurrentRequest(requestId: String, requestVersion: Long): Boolean =
    label == requestId && rangesVersion == requestVersion
