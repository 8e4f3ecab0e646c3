package com.calvolin.gamenotes.ui

import android.graphics.Color
import com.calvolin.gamenotes.data.AppTheme

/**
 * Export colours for the given theme: NEON uses the dark palette with sharp corners, every other
 * theme the light palette with rounded corners. [mc] is carried along for the painter.
 */
internal class ExportPalette(val theme: AppTheme, val mc: Boolean = false) {
    /**
     * Only NEON counts as dark; every other theme gets the light values.
     */
    val dark = theme == AppTheme.NEON

    val background = if (dark) Color.rgb(4, 5, 11) else Color.rgb(240, 247, 255)
    /**
     * Alpha 0xEB is about 92% opaque, 0xD1 about 82%.
     */
    val surface = if (dark) Color.argb(0xEB, 5, 6, 10) else Color.argb(0xD1, 255, 255, 255)
    val row = if (dark) Color.argb(0xE6, 14, 15, 19) else Color.argb(0xA3, 255, 255, 255)
    val text = if (dark) Color.WHITE else Color.rgb(11, 19, 33)
    val muted = if (dark) Color.argb(0x94, 255, 255, 255) else Color.rgb(71, 87, 110)
    val accent = if (dark) Color.CYAN else Color.rgb(8, 115, 250)
    val magenta = if (dark) Color.rgb(255, 20, 143) else Color.rgb(245, 46, 148)
    /**
     * Faint tints: 0x47 is about 28% cyan, 0x26 about 15% blue.
     */
    val line = if (dark) Color.argb(0x47, 0, 255, 255) else Color.argb(0x26, 0, 0, 255)
    val radius = if (dark) 2f else 20f
}
