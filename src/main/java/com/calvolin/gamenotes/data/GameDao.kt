/*
 * Reads and writes the game library through Room: the games table, their per-provider source
 * links, deleted-source markers, Nintendo daily play rows and the daily journal. The observe*
 * methods return Flows that re-emit when their tables change, while the suspend queries return one
 * snapshot. Games are split by two flags: rows with no deletedAt and pendingReview = 0 are active,
 * and all other rows are hidden. Source rows point at a game through gameId, so removing a game's
 * links is done with separate delete calls.
 */
package com.calvolin.gamenotes.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface GameDao {
    /**
     * Uses the same filter and order as activeRecords, so the live list and the one-shot list
     * agree; keep the two WHERE clauses in step.
     */
    @Query("SELECT * FROM games WHERE deletedAt IS NULL AND pendingReview = 0 ORDER BY title COLLATE NOCASE")
    fun observeActive(): Flow<List<GameRecord>>

    /**
     * Holds exactly the rows that observeActive leaves out: deleted ones and ones still awaiting
     * review. They are sorted by deletedAt descending through a COALESCE fallback, and title
     * breaks ties without regard to case.
     */
    @Query("SELECT * FROM games WHERE deletedAt IS NOT NULL OR pendingReview = 1 ORDER BY COALESCE(deletedAt, '') DESC, title COLLATE NOCASE")
    fun observeHidden(): Flow<List<GameRecord>>

    @Query("SELECT * FROM games ORDER BY title COLLATE NOCASE")
    suspend fun allIncludingDeleted(): List<GameRecord>

    @Query("SELECT * FROM games WHERE deletedAt IS NULL AND pendingReview = 0 ORDER BY title COLLATE NOCASE")
    suspend fun activeRecords(): List<GameRecord>

    /**
     * Sets all six cover columns of one game in one statement; an id that matches no row changes
     * nothing.
     */
    @Query("UPDATE games SET coverUrl = :path, cachedCoverSourceUrl = :url, coverCrop = :cachedUrl, coverCropX = :x, coverCropY = :y, coverCropScale = :scale WHERE id = :id")
    suspend fun updateCachedCover(id: String, path: String, url: String, cachedUrl: String, x: Int, y: Int, scale: Int)

    @Query("SELECT * FROM games WHERE id = :id")
    suspend fun find(id: String): GameRecord?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(record: GameRecord)

    /**
     * Runs under a transaction, so the whole list is replaced as one unit; rows with an existing
     * primary key are overwritten.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(records: List<GameRecord>)

    @Query("SELECT * FROM game_sources")
    fun observeSources(): Flow<List<GameSource>>

    @Query("SELECT * FROM game_sources")
    suspend fun allSources(): List<GameSource>

    @Query("SELECT * FROM game_sources WHERE gameId = :gameId ORDER BY provider, idLabel COLLATE NOCASE")
    suspend fun sourcesForGame(gameId: String): List<GameSource>

    /**
     * A provider, account and remote id together can match more than one source row, so the result
     * is a list.
     */
    @Query(
        "SELECT * FROM game_sources WHERE provider = :provider AND providerAccountId = :accountId AND remoteGameId = :remoteGameId",
    )
    suspend fun sourcesForIdentity(
        provider: AccountProvider,
        accountId: String,
        remoteGameId: String,
    ): List<GameSource>

    /**
     * There is no DISTINCT, so a game linked through several sources appears once per source.
     */
    @Query("SELECT gameId FROM game_sources")
    suspend fun knownGameIds(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertSource(source: GameSource)

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertSources(records: List<GameSource>)

    @Query("DELETE FROM game_sources WHERE id = :id")
    suspend fun deleteSource(id: String)

    @Query("DELETE FROM game_sources WHERE gameId = :id")
    suspend fun deleteGameSources(id: String)

    /**
     * Unlike deletePlatformSources, this removes the account's rows for every provider.
     */
    @Query("DELETE FROM game_sources WHERE providerAccountId = :accountId")
    suspend fun deleteSourcesForAccount(accountId: String)

    @Query("DELETE FROM game_sources WHERE provider = :provider AND providerAccountId = :accountId")
    suspend fun deletePlatformSources(provider: AccountProvider, accountId: String)

    @Query("SELECT COUNT(*) FROM game_sources WHERE providerAccountId = :accountId")
    suspend fun sourceCount(accountId: String): Int

    @Query("SELECT * FROM deleted_game_sources")
    suspend fun allDeletedSources(): List<DeletedSource>

    /**
     * Returns null when no marker exists for the key.
     */
    @Query("SELECT * FROM deleted_game_sources WHERE sourceKey = :key")
    suspend fun deletedSource(key: String): DeletedSource?

    @Query("SELECT * FROM deleted_game_sources WHERE sourceKey LIKE :prefix")
    suspend fun deletedSourcesWithPrefix(prefix: String): List<DeletedSource>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertDeletedSources(records: List<DeletedSource>)

    @Query("DELETE FROM deleted_game_sources WHERE sourceKey = :key")
    suspend fun removeDeletedSource(key: String)

    @Query("SELECT * FROM nintendo_daily_play")
    fun observeDailyPlay(): Flow<List<NintendoDailyPlay>>

    @Query("SELECT * FROM nintendo_daily_play")
    suspend fun allDailyPlay(): List<NintendoDailyPlay>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertDailyPlay(records: List<NintendoDailyPlay>)

    /**
     * Clears only the listed dates for one account; an empty list deletes nothing.
     */
    @Query("DELETE FROM nintendo_daily_play WHERE providerAccountId = :accountId AND dateKey IN (:dates)")
    suspend fun deleteDailyDays(accountId: String, dates: List<String>)

    @Query("DELETE FROM nintendo_daily_play WHERE providerAccountId = :accountId AND remoteGameId = :remoteId")
    suspend fun deleteDailySource(accountId: String, remoteId: String)

    @Query("DELETE FROM nintendo_daily_play WHERE remoteGameId = :remoteId")
    suspend fun deleteDailyGame(remoteId: String)

    @Query("DELETE FROM nintendo_daily_play WHERE providerAccountId = :accountId")
    suspend fun deleteDailyAccount(accountId: String)

    @Query("DELETE FROM nintendo_daily_play")
    suspend fun clearDaily()

    @Insert
    suspend fun insertDailyJournal(entries: List<CompletedDailyJournalEntry>)

    /**
     * Rows that are already deleted stay pending, and ids that are not found are ignored.
     */
    @Query("UPDATE games SET pendingReview = 0 WHERE id IN (:ids) AND deletedAt IS NULL")
    suspend fun confirmPending(ids: List<String>)
}
