/*
 * Holds one serializable summary of a game library on its capture date: library totals plus three
 * play periods.
 */
package com.calvolin.gamenotes.lansavel

import kotlinx.serialization.Serializable

@Serializable
data class LansaVelSnapshot(
    val capturedDate: String,
    val gameCount: Int,
    val totalHours: Double,
    val completedCount: Int,
    val sevenDays: LansaVelPeriod,
    val previousWeek: LansaVelPeriod,
    val currentWeek: LansaVelPeriod
)
