/*
 * Pairs a laid-out label with its value, and its height is whichever layout is taller.
 */
package com.calvolin.gamenotes.ui

import android.text.StaticLayout

internal data class PosterLegend(
    val label: StaticLayout,
    val value: StaticLayout,
    val valueWidth: Float,
) {
    val height: Int get() = maxOf(label.height, value.height)
}
