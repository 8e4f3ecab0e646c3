/*
 * Wraps PlayStationTrophies as lazy-list item content, passing the game and neon flag through
 * unchanged and ignoring the scope.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.calvolin.gamenotes.data.GameRecord

internal class PlayStationTrophiesItem(private val game: GameRecord, private val neon: Boolean) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        PlayStationTrophies(game, neon)
    }
}
