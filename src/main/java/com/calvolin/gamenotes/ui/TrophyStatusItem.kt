/*
 * Shows the game's trophyStatus string as small muted text for a lazy-list item. There is no empty
 * check, so the text is emitted even when the string is blank.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.calvolin.gamenotes.data.GameRecord

internal class TrophyStatusItem(private val game: GameRecord) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        Text(game.trophyStatus, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}
