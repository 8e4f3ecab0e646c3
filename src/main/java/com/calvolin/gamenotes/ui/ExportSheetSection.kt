/*
 * Renders an export card for a sheet with two rows. The first row hands every game whose deletedAt
 * is null to ExportRecordRow, along with the export and save callbacks. The second row only sets
 * the shared selecting flag to true, so whatever observes that state can open a per-game picker.
 * The constructor values are kept and read each time the section is invoked as a composable.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvolin.gamenotes.data.GameRecord

/** Groups the export actions in one sheet card. */
internal class ExportSheetSection(
    private val games: List<GameRecord>,
    private val export: (List<GameRecord>, String) -> Unit,
    private val save: (List<GameRecord>, String) -> Unit,
    private val selecting: MutableState<Boolean>
) {
    /**
     * The games filter reruns on every recomposition, so the all-records row always gets the
     * current non-deleted subset of the constructor list.
     */
    @Composable
    operator fun invoke(sheetSection: ColumnScope) {
        SheetCard(content = {
            ExportRecordRow("全部记录", games.filter { it.deletedAt == null }, export, save)
            Row(
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = 60.dp)
                    .clickable { selecting.value = true }
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the label all width left after the icon button, pinning the
                // icon to the row's end.
                Text("自选游戏导出", Modifier.weight(1f), fontSize = 17.sp)
                // The icon and the whole row set the same flag, so either tap enters selection
                // mode.
                IconButton(onClick = { selecting.value = true }) { ExportSheetIcon() }
            }
        })
    }
}
