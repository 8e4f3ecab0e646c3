/*
 * Lists a game's play-record fields as detail lines, showing a dash for any blank field.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.calvolin.gamenotes.data.GameRecord

class PlayRecordContent(private val game: GameRecord) {
    @Composable
    fun ColumnScope.Content() {
        // No statuses join to an empty string, so the dash appears.
        DetailLine("游玩状态", game.playStatuses.joinToString("、") { it.label }.ifBlank { "—" })
        DetailLine("游玩平台", game.completionPlatform.ifBlank { "—" })
        DetailLine("首次游玩", game.firstPlayedDate.ifBlank { "—" })
        DetailLine("最近游玩", game.completionDate.ifBlank { "—" })
        // The source-account row is left out entirely instead of showing a dash.
        if (game.sourceAccountNames.isNotBlank()) {
            DetailLine("来源账号", game.sourceAccountNames)
        }
    }
}
