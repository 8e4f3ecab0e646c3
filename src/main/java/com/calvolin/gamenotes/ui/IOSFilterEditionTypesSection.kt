/*
 * Renders a multi-select picker over every EditionType entry, labelled by each entry's label, and
 * writes the picked set back into the filters.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.EditionType

@Composable
internal fun ColumnScope.IOSFilterEditionTypesSection(filters: Filters, setFilters: (Filters) -> Unit) {
        // Falls back to the single-value filter when nothing is multi-selected
        val selected = if (filters.editionTypes.isNotEmpty()) filters.editionTypes else setOfNotNull(filters.editionType)
        // Each callback stores the set the picker passes as editionTypes and nulls editionType, so
        // the fallback above stops applying after the first change.
        MultiChoicePicker("版本", selected, EditionType.entries, { it.label }) { setFilters(filters.copy(editionType = null, editionTypes = it)) }
}
