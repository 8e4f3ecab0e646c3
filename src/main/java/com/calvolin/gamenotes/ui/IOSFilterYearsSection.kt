/*
 * Offers the caller's years list as a multi-select filter, each shown with a 年 suffix, e.g. "2020"
 * displays as "2020 年".
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.calvolin.gamenotes.Filters

@Composable
internal fun ColumnScope.IOSFilterYearsSection(filters: Filters, years: List<String>, setFilters: (Filters) -> Unit) {
        // Falls back to the single-value filter when nothing is multi-selected
        val selected = if (filters.years.isNotEmpty()) filters.years else setOfNotNull(filters.year)
        // Clearing year on every write means the old single choice cannot reappear, even if the
        // set later becomes empty.
        MultiChoicePicker("年份", selected, years, { "$it 年" }) { setFilters(filters.copy(year = null, years = it)) }
}
