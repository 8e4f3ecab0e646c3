package com.calvolin.gamenotes.data

import java.time.LocalDate

data class WeeklyPlay(
    val days: List<Long> = List(7) { 0L },
    val games: List<WeeklyGame> = emptyList(),
    val dates: List<LocalDate> = emptyList(),
    val knownDays: List<Boolean> = List(7) { false },
    val incomplete: Boolean = false,
) {
    // Recomputed from days on every read; the default seven zeros give 0.
    val minutes: Long get() = days.sum()
}
