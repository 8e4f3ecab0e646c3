/*
 * Totals for a set of games: count, hours, completions and count per platform.
 */
package com.calvolin.gamenotes.data

data class SummaryStats(val count: Int, val hours: Double, val completed: Int, val platforms: List<Pair<String, Int>>)
