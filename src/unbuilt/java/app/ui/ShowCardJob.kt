/*
 * Enters image-filter preview for one item, but only when nowSyncMs is positive and item is
 * non-null; otherwise it does nothing.
 */
package app.ui

import androidx.compose.runtime.MutableState
import u.NavController

internal suspend fun showCardJob(
    nowSyncMs: Int, item: FilterVisibility?, runner: NavController,
    isImageFilterPreviewMode: MutableState<Boolean>, imageFilterPreviewGame: MutableState<FilterVisibility?>,
    exportPlatforms: MutableState<Set<Any>>, captureSlots: MutableState<Map<Any, Any>>,
) {
    if (nowSyncMs > 0 && item != null) {
        val id = GameListComponents.ItemWidth
        isImageFilterPreviewMode.value = true
        imageFilterPreviewGame.value = item
        // Earlier export-platform and capture-slot selections are cleared before navigating.
        exportPlatforms.value = emptySet()
        captureSlots.value = emptyMap()
        NavController.f(runner)
    }
}
