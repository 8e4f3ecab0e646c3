/*
 * Runs GameRepository against an in-memory Room database. It checks save, hide and restore,
 * permanent deletion, merging of imported sources, the hours journal, same-platform groups and
 * export round-trips. Several tests read the DAO or raw SQL directly to see rows the repository
 * keeps, such as tombstones. Each test gets a fresh database, which is closed after it.
 */
package com.calvolin.gamenotes.data

import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Main-thread queries are allowed because the tests call DAO methods straight from runBlocking
     * on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, GameDatabase::class.java).allowMainThreadQueries().build()
    private val repository = GameRepository(context, database)

    @After fun close() = database.close()

    @Test
    fun savedRecordReadsBack() = runBlocking {
        repository.save(GameRecord(id = "a", name = "塞尔达", hours = 12.5))
        val saved = repository.games.first().single()
        assertEquals("塞尔达", saved.name)
        assertEquals(12.5, saved.hours, 0.0)
    }

    @Test
    fun hiddenRecordIsRestored() = runBlocking {
        val record = GameRecord(id = "a", name = "塞尔达")
        repository.save(record)
        // delete hides rather than removes: the row stays with a hiddenAt stamp, and restore
        // clears it.
        repository.delete(record)
        assertNotNull(repository.find("a")!!.hiddenAt)
        repository.restore(record)
        assertNull(repository.find("a")!!.hiddenAt)
    }

    @Test
    fun permanentDeleteLeavesTombstoneAndBlocksReimport() = runBlocking {
        val record = GameRecord(id = "a", name = "塞尔达")
        val source = GameSource("s", "a", AccountProvider.STEAM, "acc", "账号", "42", "Zelda", "Steam", 3.0)
        repository.saveExternal(record, source, initialSync = true)
        // An imported record may be stored under the id derived from the source's identity key, so
        // the given id is the fallback lookup.
        val stored = repository.find(importedRecordId(sourceIdentityKey(source))) ?: repository.find("a")!!
        repository.delete(stored)
        repository.permanentlyDelete(stored)
        // Reading the DAO directly finds the tombstone, with deletedAt set and the name emptied.
        val tombstone = database.games().find(stored.id)!!
        assertNotNull(tombstone.deletedAt)
        assertEquals("", tombstone.name)
        assertEquals(emptyList<GameSource>(), database.games().allSources())
        // A later, non-initial sync of the same source reports deleted instead of bringing the
        // game back.
        assertEquals("deleted", repository.saveExternal(record, source, initialSync = false))
    }

    @Test
    fun permanentDeleteKeepsTheTitlesPlayOnOtherPlatforms() = runBlocking {
        val source = GameSource("n", "b", AccountProvider.NINTENDO, "na", "账号", "0100", "Zelda", "Switch", 3.0)
        repository.saveExternal(GameRecord(id = "b", name = "塞尔达"), source, initialSync = true)
        val stored = repository.find(importedRecordId(sourceIdentityKey(source))) ?: repository.find("b")!!
        val other = NintendoDailyPlay("na", "0100", "Nintendo Switch 2", "2024-05-01", 45, "Zelda", "")
        // Two daily-play rows for the same account and title, one on Nintendo Switch and one on
        // Nintendo Switch 2.
        database.games().upsertDailyPlay(listOf(NintendoDailyPlay("na", "0100", "Nintendo Switch", "2024-05-01", 30, "Zelda", ""), other))
        repository.delete(stored)
        repository.permanentlyDelete(stored)
        // Permanent deletion drops only the Nintendo Switch row; the Switch 2 row survives.
        assertEquals(listOf(other), database.games().allDailyPlay())
    }

    @Test
    fun externalBatchMergesIntoExistingRecord() = runBlocking {
        val source = GameSource("s", "a", AccountProvider.STEAM, "acc", "账号", "42", "Zelda", "Steam", 3.0)
        // The first batch returns 1 to 0. A second batch for the same source returns 0 to 0
        // because it merges into the existing row.
        assertEquals(1 to 0, repository.saveExternalBatch(listOf(GameRecord(id = "a", name = "Zelda") to source), initialSync = true))
        val first = database.games().allIncludingDeleted().single()
        repository.save(first.copy(review = "好玩"))
        assertEquals(0 to 0, repository.saveExternalBatch(listOf(GameRecord(id = "a", name = "Zelda") to source.copy(hours = 5.0)), initialSync = false))
        val merged = database.games().allIncludingDeleted().single()
        // The user's review survives the resync, while the hours follow the source's 5.0.
        assertEquals("好玩", merged.review)
        assertEquals(5.0, merged.hours, 0.0)
    }

    @Test
    fun editedHoursAreJournaledOnlyAfterAManualLock() = runBlocking {
        repository.save(GameRecord(id = "a", name = "塞尔达", hours = 1.0))
        repository.save(repository.find("a")!!.copy(hours = 2.0), hoursEdited = true)
        database.games().upsert(repository.find("a")!!.copy(manualHoursLock = 2.0))
        repository.save(repository.find("a")!!.copy(hours = 3.0), hoursEdited = true)
        repository.save(repository.find("a")!!.copy(review = "好玩"))
        // Only the edit made after manualHoursLock is set is journaled. The edit from 1.0 to 2.0
        // leaves no row, the edit from 2.0 to 3.0 gives one row of 120 to 180 minutes, and the
        // review-only save adds nothing.
        database.openHelper.readableDatabase.query("SELECT gameId, previousMinutes, minutes FROM daily_journal").use { rows ->
            assertEquals(1, rows.count)
            rows.moveToFirst()
            assertEquals(listOf("a", "120", "180"), (0..2).map { rows.getString(it) })
        }
    }

    @Test
    fun samePlatformGroupKeepsItsTotalAndAddsMergedHours() = runBlocking {
        val dao = database.games()
        dao.upsertAll(listOf(GameRecord(id = "a", name = "Zelda"), GameRecord(id = "b", name = "Zelda"), GameRecord(id = "c", name = "Zelda", hours = 4.0)))
        dao.upsertSources(listOf(
            GameSource("sa", "a", AccountProvider.NINTENDO, "acc1", "一", "100", "Zelda", "Nintendo Switch", 10.0),
            GameSource("sb", "b", AccountProvider.NINTENDO, "acc2", "二", "100", "Zelda", "Nintendo Switch", 5.0),
        ))
        // Projects the two grouped records' hours from their sources, reading fresh rows on each
        // call.
        fun groupHours() = runBlocking { projectedGroupHours(listOf(dao.find("a")!!, dao.find("b")!!), dao.allSources()) }
        // Editing the group total to 30 hours projects back as 30 across a and b.
        repository.saveSamePlatformGroup(dao.find("a")!!.copy(hours = 30.0), listOf("a", "b"), hoursEdited = true)
        assertEquals(30.0, groupHours(), 0.0)
        repository.saveAndMergeSamePlatformGroup(dao.find("a")!!.copy(hours = 30.0), listOf("a", "b"), listOf("c"), hoursEdited = true)
        // Merging c in adds its 4 hours, 30 + 4 = 34, and c is marked deleted.
        assertEquals(34.0, groupHours(), 0.0)
        assertNotNull(dao.find("c")!!.deletedAt)
    }

    @Test
    fun jsonExportImportsBackTheSameRecords() = runBlocking {
        val source = GameSource("s", "a", AccountProvider.STEAM, "acc", "账号", "42", "Zelda", "Steam", 3.0)
        repository.saveExternal(GameRecord(id = "a", name = "Zelda", hours = 3.0), source, initialSync = true)
        repository.save(GameRecord(id = "b", name = "塞尔达", hours = 12.5, review = "好玩"))
        val text = repository.export()
        val other = Room.inMemoryDatabaseBuilder(context, GameDatabase::class.java).allowMainThreadQueries().build()
        try {
            // The exported text goes into a second, empty in-memory database.
            GameRepository(context, other).import(text)
            // All rows, deleted ones included, and all sources must match after sorting by id.
            assertEquals(database.games().allIncludingDeleted().sortedBy { it.id }, other.games().allIncludingDeleted().sortedBy { it.id })
            assertEquals(database.games().allSources(), other.games().allSources())
        } finally {
            other.close()
        }
    }

    @Test
    fun zipBackupRestoresIntoAnEmptyArchive() = runBlocking {
        // WorkManager's test instance is set up before the backup calls.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        repository.save(GameRecord(id = "a", name = "塞尔达", hours = 12.5, review = "好玩"))
        repository.save(GameRecord(id = "b", name = "Zelda", hours = 1.0))
        val backup = repository.exportBackup()
        val other = Room.inMemoryDatabaseBuilder(context, GameDatabase::class.java).allowMainThreadQueries().build()
        try {
            // exportBackup returns a file, which is fed back through a file Uri into the second
            // database.
            GameRepository(context, other).importBackup(Uri.fromFile(backup))
            assertEquals(database.games().allIncludingDeleted().sortedBy { it.id }, other.games().allIncludingDeleted().sortedBy { it.id })
        } finally {
            other.close()
        }
    }
}
