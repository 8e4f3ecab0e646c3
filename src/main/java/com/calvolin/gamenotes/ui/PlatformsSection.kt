/*
 * Builds one card with an export row per platform, each given only the games whose
 * gamePlatformChoices contain that platform. A game with several platforms appears in every
 * matching row, and export and save pass through unchanged.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.gamePlatformChoices

@Composable
internal fun ColumnScope.PlatformsSection(platforms: List<String>, games: List<GameRecord>, export: (List<GameRecord>, String) -> Unit, save: (List<GameRecord>, String) -> Unit) {
    // Dividers sit only between rows and are skipped after lastIndex, so an empty platform list
    // leaves an empty card.
    SheetCard { platforms.forEachIndexed { i, platform -> ExportRecordRow(platform, games.filter { platform in gamePlatformChoices(it) }, export, save); if (i != platforms.lastIndex) HorizontalDivider(Modifier.padding(horizontal = 18.dp), color = LocalSheetPalette.current.divider) } }
}
