/*
 * Renders the review entry of a game detail list as a 16 dp spaced column: a contextual tip, then
 * a section that hands its body to SelectionReviewContent.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

import com.calvolin.gamenotes.data.GameRecord

class GameDetailReviewItem(
    private val contextualTip: @Composable (Boolean) -> Unit,
    private val neon: Boolean,
    private val coverPreview: MutableState<Boolean>,
    private val confirmDelete: MutableState<Boolean>,
    private val more: MutableState<Boolean>,
    private val game: GameRecord
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Reading the three .value fields here makes this item recompose when any of them
            // changes; the tip receives true while at least one is set.
            contextualTip(coverPreview.value || confirmDelete.value || more.value)
            DetailSection(neon, "完整简评") {
                with(SelectionReviewContent(game)) { this@DetailSection.Content() }
            }
        }
    }
}
