/*
 * Makes the review text selectable by placing ReviewTextContent inside a SelectionContainer; the
 * ColumnScope receiver limits callers to a column body.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable

import com.calvolin.gamenotes.data.GameRecord

class SelectionReviewContent(private val game: GameRecord) {
    @Composable
    fun ColumnScope.Content() {
        SelectionContainer { with(ReviewTextContent(game)) { Content() } }
    }
}
