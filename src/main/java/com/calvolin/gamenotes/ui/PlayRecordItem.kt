/*
 * Wraps the play-record lines in a titled DetailSection that takes the neon flag, and passes the
 * section body's ColumnScope receiver to PlayRecordContent's extension.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.calvolin.gamenotes.data.GameRecord

class PlayRecordItem(private val neon: Boolean, private val game: GameRecord) {
    @Composable
    fun LazyItemScope.Content() {
        DetailSection(neon, "游玩记录") {
            with(PlayRecordContent(game)) { this@DetailSection.Content() }
        }
    }
}
