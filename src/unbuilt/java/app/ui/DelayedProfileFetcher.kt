/*
 * Rebuilds grouped catalog sections after a 180 ms debounce, reusing the item map cached in
 * itemMapState for this exact profile instance, and publishes them with the profile and filters.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.mirilio.MiriLioFilters
import app.mirilio.MiriLioSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

suspend fun delayedProfileFetcher(
    enabled: Boolean,
    profile: MiriLioSnapshot?,
    filters: MiriLioFilters,
    itemMapState: MutableState<Pair<MiriLioSnapshot, Map<String, BaseItem>>?>,
    groupedState: MutableState<CatalogMatches?>,
) {
    if (!enabled || profile == null) return
    val cached = itemMapState.value
    if (cached?.first !== profile) return
    delay(180)
    // Identity is rechecked after the delay because the cache may now belong to another profile; a
    // mismatch skips the rebuild.
    val cachedMap = itemMapState.value?.takeIf { it.first === profile }?.second ?: return
    val sections = withContext(Dispatchers.Default) {
        SessionGroupBuilder(profile, filters, cachedMap).invoke()
    }
    // Throws if cancelled during the build, so stale sections are not written.
    coroutineContext.ensureActive()
    groupedState.value = CatalogMatches(profile, filters, sections)
}
