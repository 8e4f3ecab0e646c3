/*
 * Converts played minutes to whole hours, rounding up: 61 gives 2.0.
 */
package com.calvolin.gamenotes.sync

fun nintendoCumulativeHours(totalPlayedMinutes: Int): Double =
    ((totalPlayedMinutes.coerceAtLeast(0) + 59L) / 60L).toDouble()
