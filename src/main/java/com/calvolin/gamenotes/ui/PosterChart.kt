/*
 * Holds one summary section's bars and legends, with per-row heights and a total height for poster
 * layout.
 */
package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.data.SummaryBar
import com.calvolin.gamenotes.data.SummarySection

internal data class PosterChart(
    val section: SummarySection,
    val bars: List<SummaryBar>,
    val legends: List<PosterLegend>,
    val rowHeights: List<Int>,
    val height: Int
)
