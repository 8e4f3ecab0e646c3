/*
 * Shows a multi-select picker over the caller's platforms list, labelled through
 * platformShortLabel, and keeps the picked set in the filters.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.calvolin.gamenotes.Filters

@Composable
internal fun ColumnScope.IOSFilterPlatformsSection(filters: Filters, platforms: List<String>, setFilters: (Filters) -> Unit) {
        // Falls back to the single-value filter when nothing is multi-selected
        val selected = if (filters.platforms.isNotEmpty()) filters.platforms else setOfNotNull(filters.platform)
        // Writing platforms and clearing platform together means later compositions read only the
        // set; e.g. platform "A" with empty platforms shows A selected until the first change.
        MultiChoicePicker("平台", selected, platforms, ::platformShortLabel) { setFilters(filters.copy(platform = null, platforms = it)) }
}
