/*
 * Titled section of summary bars with an optional note, blank by default.
 */
package com.calvolin.gamenotes.data

data class SummarySection(
    val title: String,
    val bars: List<SummaryBar>,
    val note: String = "",
)
