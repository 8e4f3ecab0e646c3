/*
 * Loads a deals snapshot and an exchange rate on the IO dispatcher into UI state, using a
 * platform/region request key to drop stale snapshot results.
 */
package app.ui

import androidx.compose.runtime.MutableState
import deals.DealsExchange
import deals.DealsLoadResult
import deals.DealsRepository
import deals.ItemInfo
import deals.PlatformInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 读取当前平台和地区的数据快照，并在用户仍停留在该组合时写入界面状态。
 */
private suspend fun LoadProfileJob(
    requestKey: String,
    snapshotRepository: DealsRepository,
    currentPlatform: MutableState<PlatformInfo>,
    currentMode: MutableState<SortOrder>,
    loadedKey: MutableState<String>,
    snapshotState: MutableState<DealsLoadResult?>,
    currentRegion: MutableState<ItemInfo>,
    fxRateState: MutableState<DealsExchange?>,
) {
    // Release ordering is kept only for Nintendo; any other platform switches it to platform order
    // before loading.
    if (currentPlatform.value != PlatformInfo.NINTENDO) {
        if (currentMode.value == SortOrder.RELEASE) {
            currentMode.value = SortOrder.PLATFORM
        }
    }

    // Clearing the key and snapshot first shows no data while loading, rather than the previous
    // profile's.
    loadedKey.value = ""
    snapshotState.value = null
    val platform = currentPlatform.value
    val region = currentRegion.value

    val snapshot = withContext(Dispatchers.IO) {
        snapshotRepository.loadSnapshot(region, platform)
    }

    // The key is rebuilt from state after the IO call: a request "a/b" is dropped if the user
    // moved to region "c" meanwhile, since "a/c" differs.
    if (requestKey == "${currentPlatform.value.key}/${currentRegion.value.key}") {
        snapshotState.value = snapshot
        loadedKey.value = requestKey
    }

    val fxRate = withContext(Dispatchers.IO) {
        snapshotRepository.loadFxRate()
    }

    // The exchange rate is stored whether or not the snapshot matched.
    fxRateState.value = fxRate
}
