/*
 * Draws the sheet top bar's bold cancel text, tinted with the palette's accent colour.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** 浮层顶栏「取消」入口。 */
internal class SheetTopBarCancelLabel(
    private val palette: SheetPalette,
) {
    /**
     * The RowScope receiver means this can only be called inside a Row's content, where it is
     * written as label().
     */
    @Composable
    operator fun RowScope.invoke() {
        // softWrap false and maxLines 1 keep the label on a single line instead of wrapping.
        Text(
            text = "取消",
            color = palette.accent,
            fontWeight = FontWeight.Bold,
            softWrap = false,
            maxLines = 1,
        )
    }
}
