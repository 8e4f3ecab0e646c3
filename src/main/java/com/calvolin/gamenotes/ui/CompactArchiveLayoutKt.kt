/*
 * Picks how many compact archive cards fit in a row. It tries three columns, then two, and keeps
 * the first count whose cards are still at least 90 dp times the font scale wide once the 10 dp
 * gaps are taken out. Otherwise it returns one, as it also does for a width that is not finite or
 * not positive. A font scale below one counts as one.
 */
@file:JvmName("CompactArchiveLayoutKt")

package com.calvolin.gamenotes.ui

internal fun compactArchiveColumns(
    availableWidthDp: Float,
    fontScale: Float
): Int {
    val width = availableWidthDp.takeIf { it.isFinite() && it > 0f } ?: return 1
    val scale = fontScale.takeIf { it.isFinite() && it > 0f }?.coerceAtLeast(1f) ?: 1f
    val compactCardWidth = 90f * scale
    val spacing = 10f
    // For example, 300 dp at scale 1 gives (300 - 20) / 3 ≈ 93.3, which is at least 90, so three
    // columns.
    for (columns in 3 downTo 2) {
        val cardWidth = (width - spacing * (columns - 1)) / columns
        if (cardWidth >= compactCardWidth) return columns
    }
    return 1
}
