/*
 * Builds the item map on the Default dispatcher and caches it paired with its profile, skipping
 * work when the cache already holds that same instance.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.mirilio.MiriLioSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun profileMapLoader(
    enabled: Boolean,
    profile: MiriLioSnapshot?,
    cacheState: MutableState<Pair<MiriLioSnapshot, Map<String, BaseItem>>?>,
) {
    if (!enabled || profile == null) return
    val cached = cacheState.value
    if (cached?.first === profile) return
    val map = withContext(Dispatchers.Default) {
        ItemMapBuilder(profile).invoke()
    }
    cacheState.value = Pair(profile, map)
}
