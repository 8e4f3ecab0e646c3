/*
 * Wraps the game info lines in a titled DetailSection that takes the neon flag, and passes the
 * section body's ColumnScope receiver to GameInfoContent's extension.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.calvolin.gamenotes.data.GameRecord

class GameInfoItem(private val neon: Boolean, private val game: GameRecord) {
    @Composable
    fun LazyItemScope.Content() {
        DetailSection(neon, "游戏信息") {
            with(GameInfoContent(game)) { this@DetailSection.Content() }
        }
    }
}
