/*
 * Fills a text button's row with a single Text that shows the preset string as given. The row
 * scope is not used.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of a preset TextButton in GameSummarySheet.kt
class PresetTextButtonContent(
    private val preset: String) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(preset)
    }
}
