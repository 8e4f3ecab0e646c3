/*
 * Renders one clickable row per GameSort value for the export sheet. Tapping a row replaces the
 * shared Filters state with the result of selectSort, and that new value recomposes readers of
 * order. Only the row matching the current sort shows the direction text.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.GameSort
import com.calvolin.gamenotes.data.selectSort
import com.calvolin.gamenotes.data.sortDirection

/** Builds the sort rows for the export sheet. */
internal class ExportSortOptions(private val order: MutableState<Filters>) {
    @Composable
    operator fun invoke(sheetSection: ColumnScope) {
        // Rows follow the declaration order of GameSort entries.
        GameSort.entries.forEach { sort ->
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable { order.value = order.value.selectSort(sort) }
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(sort.label, Modifier.weight(1f))
                // The selected sort shows its direction in the accent color
                if (order.value.sort == sort) {
                    // The accent comes from the palette provided by an enclosing
                    // LocalSheetPalette.
                    Text(sortDirection(sort, order.value.sortAscending), color = LocalSheetPalette.current.accent)
                }
            }
        }
    }
}
