/*
 * After login, clears the upcoming result, loads an initial and then a refreshed result on the IO
 * dispatcher, and finally stores exchange data unconditionally. Each upcoming result is written
 * only if the import and item keys still match the bootstrap key captured at the start, so a
 * selection change mid-load discards it.
 */
package app.ui

import androidx.compose.runtime.MutableState
import deals.DealsDataSource
import deals.DealsExchange
import deals.ImportInfo
import deals.ItemInfo
import deals.UpcomingLoadResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loginResultUpdater(
    accountName: String,
    repository: DealsDataSource,
    bootstrapKeyState: MutableState<String>,
    upcomingState: MutableState<UpcomingLoadResult?>,
    cachedImportState: MutableState<ImportInfo>,
    cachedItemState: MutableState<ItemInfo>,
    exchangeState: MutableState<DealsExchange>,
) {
    // Cleared first so a result from an earlier selection does not stay visible while loading.
    bootstrapKeyState.value = ""
    upcomingState.value = null

    val bootstrapKey = "${cachedImportState.value.key}/${cachedItemState.value.key}"
    val loginImport = cachedImportState.value
    val loginItem = cachedItemState.value
    val loginUpcoming = withContext(Dispatchers.IO) {
        loadUpcoming(loginImport, loginItem, repository)
    }
    // Results are applied only while the current import/item selection still matches the key.
    if (loginUpcoming != null && bootstrapKey == "${cachedImportState.value.key}/${cachedItemState.value.key}") {
        upcomingState.value = loginUpcoming
        bootstrapKeyState.value = bootstrapKey
    }

    // Reads the selection again, so the refresh uses the current values even though its result is
    // kept only on a key match.
    val currentImport = cachedImportState.value
    val currentItem = cachedItemState.value
    val currentUpcoming = withContext(Dispatchers.IO) {
        refreshUpcoming(currentImport, currentItem, repository)
    }
    if (bootstrapKey == "${cachedImportState.value.key}/${cachedItemState.value.key}") {
        upcomingState.value = currentUpcoming
        bootstrapKeyState.value = bootstrapKey
    }

    val markets = withContext(Dispatchers.IO) {
        fetchDealsExchange(repository)
    }
    exchangeState.value = markets
}
