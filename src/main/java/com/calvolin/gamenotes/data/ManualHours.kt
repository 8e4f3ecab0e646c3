/*
 * Reconciles hours the user types with hours synced from sources by storing a manual offset
 * against the sum of each source's peak hours. manualHoursOffsetForSave derives that offset when a
 * record is saved, and correctedHours turns it back into the hours shown. trackSourceHours keeps
 * the peak that both rely on, so a lower re-sync leaves the total unchanged.
 */
package com.calvolin.gamenotes.data

/**
 * Blank input counts as zero hours, while negative, NaN, infinite or unparseable text gives null.
 */
fun parsePlayHours(text: String): Double? =
    if (text.isBlank()) 0.0 else text.trim().toDoubleOrNull()?.takeIf { it.isFinite() && it >= 0.0 }

fun correctedHours(record: GameRecord, sources: List<GameSource>): Double {
    if (sources.isEmpty()) return record.hours
    // Without an offset the current synced hours are summed and peaks are ignored; with one, peaks
    // are summed and the result is clamped at zero, e.g. peaks 10 and 5 with offset -20 give 0.
    val offset = record.manualHoursOffset ?: return sources.sumOf { it.hours }
    return (sources.sumOf { it.peakHours ?: it.hours } + offset).coerceAtLeast(0.0)
}

/**
 * An unchanged entry keeps the old offset, even if it is null; otherwise the change is added, e.g.
 * hours 12, offset 2 and entered 15 give 5.
 */
fun correctedHoursOffset(initial: GameRecord, entered: Double): Double? =
    if (entered == initial.hours) initial.manualHoursOffset else (initial.manualHoursOffset ?: 0.0) + entered - initial.hours

/**
 * An edit against sources stores the gap to their peak sum, e.g. 20 entered over peaks totalling
 * 18 gives 2; unedited hours keep the existing record's offset.
 */
fun manualHoursOffsetForSave(
    current: GameRecord?,
    draft: GameRecord,
    sources: List<GameSource>,
    hoursEdited: Boolean,
): Double? = when {
    !hoursEdited -> if (current != null) current.manualHoursOffset else draft.manualHoursOffset
    sources.isEmpty() -> draft.manualHoursOffset
    else -> draft.hours - sources.sumOf { it.peakHours ?: it.hours }
}

// Keeps the highest hours ever seen for a source, so a lower re-sync doesn't lose progress.
fun trackSourceHours(incoming: GameSource, previous: GameSource?): GameSource =
    incoming.copy(peakHours = maxOf(incoming.hours, previous?.let { it.peakHours ?: it.hours } ?: incoming.hours))

fun wasRoundedSteamHour(previous: GameSource, incoming: GameSource): Boolean {
    if (previous.provider != AccountProvider.STEAM || incoming.provider != AccountProvider.STEAM) return false
    val knownHours = previous.peakHours ?: previous.hours
    // Only Steam pairs qualify: the previous value was a whole number equal to its peak, and the
    // new value sits below it by less than one, e.g. 12.0 then 11.6.
    return previous.hours == knownHours && knownHours % 1.0 == 0.0 && incoming.hours < knownHours && knownHours - incoming.hours < 1.0
}

/**
 * Math.round on the scaled value rounds halves up, e.g. 1.25 becomes 12.5, then 13, then 1.3.
 */
fun Double.roundTo1DecimalForDisplay(): Double = Math.round(this * 10) / 10.0

/**
 * Converts hours to whole minutes, e.g. 1.5 gives 90.
 */
fun Double.toMinuteCountForDisplay(): Long = Math.round(this * 60)

/**
 * Applies the offset that [manualHoursOffsetForSave] gives against [sources], then the hours that
 * offset yields.
 */
fun GameRecord.withHours(previous: GameRecord?, hoursEdited: Boolean, sources: List<GameSource> = emptyList()): GameRecord {
    // The offset goes on a copy first because correctedHours reads it from the record it is given.
    val offset = manualHoursOffsetForSave(previous, this, sources, hoursEdited)
    return copy(hours = correctedHours(copy(manualHoursOffset = offset), sources), manualHoursOffset = offset)
}

/**
 * The names of the text fields that were filled in [previous] and are blank in [record].
 */
fun manuallyClearedFields(previous: GameRecord?, record: GameRecord): List<String> = if (previous == null) emptyList() else listOf(
    "cover" to (previous.cover to record.cover),
    "releaseDate" to (previous.releaseDate to record.releaseDate),
    "firstPlayedDate" to (previous.firstPlayedDate to record.firstPlayedDate),
    "completionDate" to (previous.completionDate to record.completionDate),
    "completionPlatform" to (previous.completionPlatform to record.completionPlatform),
).filter { (_, values) -> values.first.isNotBlank() && values.second.isBlank() }.map { it.first }
