/*
 * Shows the game's review as one Text in the theme's onSurface color at 17 sp with 29 sp line
 * height, and replaces a blank review with a fixed placeholder sentence.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.calvolin.gamenotes.data.GameRecord

class ReviewTextContent(private val game: GameRecord) {
    @Composable
    fun Content() {
        Text(
            text = game.review.ifBlank { "还没有写下简评。" },
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 17.sp,
            lineHeight = 29.sp
        )
    }
}
