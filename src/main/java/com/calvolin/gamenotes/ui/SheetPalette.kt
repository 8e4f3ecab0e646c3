/*
 * Groups the colors a sheet screen draws with; filled buttons fall back to text color behind and
 * background color on top unless given their own.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.ui.graphics.Color

internal data class SheetPalette(
    val background: Color,
    val surface: Color,
    val elevatedSurface: Color,
    val text: Color,
    val muted: Color,
    val accent: Color,
    val divider: Color,
    val segmentTrack: Color,
    val segmentSelected: Color,
    // Filled buttons: ink behind, buttonContent on top.
    val ink: Color = text,
    val buttonContent: Color = background
)
