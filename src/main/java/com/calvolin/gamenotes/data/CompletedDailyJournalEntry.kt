package com.calvolin.gamenotes.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDate

/**
 * One manual hours edit of a live record on a day: its minutes before and after the edit. Only
 * GameRepository.save writes these; nothing in the app reads them yet.
 */
@Entity(tableName = "daily_journal")
data class CompletedDailyJournalEntry(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val gameId: String,
    val date: String,
    val previousMinutes: Long,
    val minutes: Long,
) {
    constructor(record: GameRecord, previousMinutes: Long) : this(
        gameId = record.id,
        date = LocalDate.now().toString(),
        previousMinutes = previousMinutes,
        minutes = record.hours.coerceAtLeast(0.0).roundTo1DecimalForDisplay().toMinuteCountForDisplay(),
    )
}
