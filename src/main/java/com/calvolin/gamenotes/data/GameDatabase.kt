/*
 * One Room database over five entity tables, reached through a single lazily built instance per
 * process.
 */
package com.calvolin.gamenotes.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(
    entities = [GameRecord::class, GameSource::class, NintendoDailyPlay::class, DeletedSource::class, CompletedDailyJournalEntry::class],
    version = 15,
    exportSchema = false,
)
@TypeConverters(Converters::class)
abstract class GameDatabase : RoomDatabase() {
    abstract fun games(): GameDao

    /**
     * Delegates to the DAO's journal insert with the list unchanged.
     */
    suspend fun recordDailyTransitions(entries: List<CompletedDailyJournalEntry>) = games().insertDailyJournal(entries)

    companion object {
        @Volatile
        private var instance: GameDatabase? = null

        // The volatile read skips the lock once the instance is built, and the second check inside
        // the lock stops two threads from building two databases. The application context is kept,
        // so no activity is held.
        fun get(context: Context): GameDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, GameDatabase::class.java, "games.db")
                .build()
                .also { instance = it }
        }
    }
}
