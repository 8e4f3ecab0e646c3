/*
 * Lets the user pick several PlayStatus values, shown by their labels, and saves them as a set in
 * the filters.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.PlayStatus

@Composable
internal fun ColumnScope.IOSFilterStatusesSection(filters: Filters, setFilters: (Filters) -> Unit) {
        // Falls back to the single-value filter when nothing is multi-selected
        val selected = if (filters.statuses.isNotEmpty()) filters.statuses else setOfNotNull(filters.status)
        // The callback stores the set the picker passes as statuses and nulls status, so the
        // single-value fallback no longer applies afterwards.
        MultiChoicePicker("状态", selected, PlayStatus.entries, { it.label }) { setFilters(filters.copy(status = null, statuses = it)) }
}
