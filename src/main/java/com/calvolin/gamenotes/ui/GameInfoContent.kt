/*
 * Fills a column with four label and value detail lines for a game, each showing placeholder text
 * when its field is blank.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.gameCategories

class GameInfoContent(private val game: GameRecord) {
    @Composable
    fun ColumnScope.Content() {
        DetailLine("开发商", game.developer.trim().ifBlank { "未填写" })
        // An empty category list joins to an empty string, which ifBlank replaces.
        DetailLine("游戏分类", gameCategories(game).joinToString("、").ifBlank { "未分类" })
        DetailLine("发售日期", game.releaseDate.ifBlank { "—" })
        DetailLine("发售平台", game.releasePlatforms.ifBlank { "—" })
    }
}
