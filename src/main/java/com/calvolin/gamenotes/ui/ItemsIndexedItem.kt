/*
 * Draws one row of the game picker as a compact card. Tapping the card writes this game's id into
 * the choice being edited, saves the whole list, and closes the picker by clearing the selecting
 * state.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.SummaryChoice
import com.calvolin.gamenotes.data.SummaryStore

// Item content of itemsIndexed in GameSummarySheet.kt
class ItemsIndexedItem(
    private val items: List<GameRecord>,
    private val theme: AppTheme,
    private val store: SummaryStore,
    private val id: String,
    private val choices: MutableState<List<SummaryChoice>>,
    private val selecting: MutableState<String?>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Only the NEON theme switches the card to its neon style.
        val neon = theme == AppTheme.NEON
        val accent = MaterialTheme.colorScheme.primary
        // Assigns the picked game to the choice being edited and closes the picker
        val select = remember(store, id, item) {
            {
                // choices is read when the card is tapped, not when the lambda is remembered, so
                // it sees the latest list. Only the choice with a matching id gets the new game.
                // If no id matches, the list is saved unchanged.
                val updated = choices.value.map { if (it.id == id) it.copy(gameId = item.id) else it }
                choices.value = updated
                // The same list goes into state and into the store, so the two stay in step.
                store.save(updated)
                selecting.value = null
            }
        }
        CompactArchiveCard(item, neon, accent, select)
    }
}
