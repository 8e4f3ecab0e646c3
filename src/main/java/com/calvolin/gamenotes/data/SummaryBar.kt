/*
 * One labelled summary bar, pairing a numeric value with ready display text.
 */
package com.calvolin.gamenotes.data

data class SummaryBar(val label: String, val value: Double, val display: String)
