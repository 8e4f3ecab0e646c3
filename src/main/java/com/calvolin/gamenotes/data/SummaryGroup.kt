/*
 * Labelled group holding a list of summary bars.
 */
package com.calvolin.gamenotes.data

data class SummaryGroup(
    val label: String,
    val bars: List<SummaryBar>,
)
