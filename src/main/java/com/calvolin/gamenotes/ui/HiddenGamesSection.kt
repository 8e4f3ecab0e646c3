/*
 * Shows one card row that toggles whether hidden games are shown. Tapping hands setFilters a copy
 * of the current Filters with showHidden flipped, so the caller owns the state, and the trailing
 * label switches between two texts to reflect it.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.Filters

@Composable
internal fun ColumnScope.HiddenGamesSection(filters: Filters, setFilters: (Filters) -> Unit) {
    SheetCard {
        // Clickable comes before padding, so the whole padded row of at least 58dp is the tap
        // target. The title's weight(1f) pushes the accent-coloured status label to the right end.
        Row(Modifier.fillMaxWidth().heightIn(min = 58.dp).clickable { setFilters(filters.copy(showHidden = !filters.showHidden)) }.padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) { Text("已隐藏的游戏", Modifier.weight(1f), fontSize = 17.sp); Text(if (filters.showHidden) "正在查看" else "查看", color = LocalSheetPalette.current.accent) }
    }
}
