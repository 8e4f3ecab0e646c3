/*
 * Builds one card with an export row per year, each holding the games whose completionDate begins
 * with that year string.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.GameRecord

@Composable
internal fun ColumnScope.YearsSection(years: List<String>, games: List<GameRecord>, export: (List<GameRecord>, String) -> Unit, save: (List<GameRecord>, String) -> Unit) {
    SheetCard {
        // Matching is a plain string prefix, so year "2023" picks up "2023-05-01". The year label
        // gets a suffix appended, and dividers appear only between rows.
        years.forEachIndexed { i, year -> ExportRecordRow(year + " 年", games.filter { it.completionDate.startsWith(year) }, export, save); if (i != years.lastIndex) HorizontalDivider(Modifier.padding(horizontal = 18.dp), color = LocalSheetPalette.current.divider) }
    }
}
