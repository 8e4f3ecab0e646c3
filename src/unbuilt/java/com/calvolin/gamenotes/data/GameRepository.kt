package com.calvolin.gamenotes.data

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import androidx.room.withTransaction
import com.calvolin.gamenotes.countdown.CountdownStore
import com.calvolin.gamenotes.countdown.CountdownWidget
import com.calvolin.gamenotes.sync.CoverWorker
import java.io.File
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class GameRepository(internal val context: Context, private val database: GameDatabase = GameDatabase.get(context)) {
    internal val dao = database.games()
    internal val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    internal val categories = CategoryStore(context)

    val games: Flow<List<GameRecord>> = dao.observeActive()
        .map { records -> records.map { it.withoutRemovedCategories(categories.removedKeys()) } }
    val hiddenGames: Flow<List<GameRecord>> = dao.observeHidden()
        .map { records -> records.map { it.withoutRemovedCategories(categories.removedKeys()) } }
    val sources: Flow<List<GameSource>> = dao.observeSources()
    val dailyPlay: Flow<List<NintendoDailyPlay>> = dao.observeDailyPlay()

    val sourceId: String = prefs.getString("sourceId", null) ?: "android-${UUID.randomUUID()}".also {
        prefs.edit().putString("sourceId", it).apply()
    }

    private val json = Json { prettyPrint = true; ignoreUnknownKeys = true; encodeDefaults = true }

    /**
     * An id that was merged into another record resolves to the record that absorbed it, checked
     * before a direct lookup.
     */
    suspend fun find(id: String): GameRecord? =
        (dao.allIncludingDeleted().firstOrNull { id in it.mergedRecordIds } ?: dao.find(id))
            ?.withoutRemovedCategories(categories.removedKeys())
    suspend fun activeRecords() = dao.activeRecords().map { it.withoutRemovedCategories(categories.removedKeys()) }
    suspend fun knownGameIds(): Set<String> = dao.knownGameIds().toSet()
    suspend fun allSourceRecords() = dao.allSources()

    suspend fun updateCachedCover(game: GameRecord) = dao.updateCachedCover(
        id = game.id,
        path = game.localCoverPath,
        url = game.cover,
        cachedUrl = game.cachedCoverUrl,
        x = game.coverX,
        y = game.coverY,
        scale = game.coverScale
    )

    suspend fun save(record: GameRecord, hoursEdited: Boolean = false) = database.withTransaction {
        val previous = dao.find(record.id)
        val now = Instant.now().toString()
        // Cleared fields only accumulate here: earlier ones are kept and newly cleared ones are
        // added.
        val clearedFields = previous?.manuallyClearedFields.orEmpty() +
            manuallyClearedFields(previous, record)
        val values = record.copy(
            updatedAt = now,
            manuallyClearedFields = clearedFields
        ).withHours(previous, hoursEdited)
        dao.upsert(values)
        // A negative lock counts as zero, and the value is rounded to one decimal before
        // converting to minutes. A journal entry is written only for a live record whose hours
        // were edited and already had positive minutes, so a first manual edit is not journaled.
        val previousMinutes = (previous?.manualHoursLock ?: 0.0).coerceAtLeast(0.0).roundTo1DecimalForDisplay().toMinuteCountForDisplay()
        if (values.deletedAt == null && hoursEdited && previousMinutes > 0) {
            database.recordDailyTransitions(
                listOf(CompletedDailyJournalEntry(values, previousMinutes))
            )
        }
    }

    suspend fun saveSamePlatformGroup(
        draft: GameRecord,
        memberIds: List<String>,
        hoursEdited: Boolean = false
    ): GameRecord = database.withTransaction {
        val members = requireSamePlatformGroup(draft.id, memberIds)
        val sourcesByGame = dao.allSources().groupBy { it.gameId }
        val primary = members.first { it.id == draft.id }
        // Baseline for withHours: the owner with provider fields and the hour lock stripped.
        val previous = primary.copy(
            providerGameId = "",
            localCoverPath = "",
            cover = "",
            categories = "",
            releaseTimestamp = null,
            genres = "",
            developer = "",
            publisher = "",
            privateGame = false,
            manualHoursLock = null,
            normalizedName = ""
        ).withHours(null, false)
        // The lock is the owner's corrected hours with the group offset applied, where the offset
        // is derived from the draft's total across all members.
        val first = draft.copy(
            manualHoursLock = draft.copy(
                manualHoursOffset = samePlatformGroupOffset(draft.id, draft.hours, members, sourcesByGame.values.flatten())
            ).let { correctedHours(it, sourcesByGame[draft.id].orEmpty()) }
        ).withHours(previous, hoursEdited)
        val now = Instant.now().toString()
        // Saving a group also unhides the owner.
        val values = first.copy(updatedAt = now, hiddenAt = null)
        dao.upsert(values)
        // Sources of the other members move to the owner; the member records themselves are left
        // as they are.
        val otherIds = members.filterNot { it.id == values.id }.map { it.id }
        if (otherIds.isNotEmpty()) {
            val others = dao.allSources()
                .filter { it.gameId in otherIds }
                .map { it.copy(gameId = values.id, updatedAt = now) }
            dao.upsertSources(others)
        }
        values
    }

    suspend fun saveAndMergeSamePlatformGroup(
        draft: GameRecord,
        memberIds: List<String>,
        otherIds: List<String>,
        hoursEdited: Boolean = false
    ): GameRecord = database.withTransaction {
        // The nested withTransaction calls join this one, so the save and the merge commit or fail
        // together.
        val saved = saveSamePlatformGroup(draft, memberIds, hoursEdited)
        val merged = mergeGames(saved.id, otherIds)
        merged
    }

    internal suspend fun requireSamePlatformGroup(
        ownerId: String,
        memberIds: List<String>
    ): List<GameRecord> {
        // A group needs at least two distinct ids.
        if (memberIds.size <= 1 || memberIds.size != memberIds.distinct().size) {
            throw IllegalArgumentException("合并列表已变化，请重新打开游戏".toString())
        }
        val sources = dao.allSources()
        val active = dao.activeRecords().filter { it.hiddenAt == null }
        val groups = samePlatformAccountGroups(projectGames(active, sources), sources)
        // Exactly one current group must start with the owner and have the same members. Otherwise
        // the stored grouping has changed since the screen was opened.
        return groups.singleOrNull { group ->
            group.first().id == ownerId && group.map { it.id }.toSet() == memberIds.toSet()
        } ?: throw IllegalArgumentException("账号合并关系已变化，请重新打开游戏")
    }
    internal suspend fun setSamePlatformGroupTotal(
        ownerId: String,
        memberIds: List<String>,
        total: Double
    ): GameRecord {
        val members = memberIds.map { id ->
            requireNotNull(dao.find(id)?.takeIf { it.deletedAt == null }) {
                "账号合并关系已变化，请重新打开游戏".toString()
            }
        }
        val sources = dao.allSources().groupBy { it.gameId }
        val owner = members.firstOrNull { it.id == ownerId }
            ?: throw IllegalArgumentException("原游戏已不存在")
        val activeSources = sources[ownerId].orEmpty()
        val offset = samePlatformGroupOffset(ownerId, total, members, sources.values.flatten())
        val originalHours = owner.copy(
            manualHoursOffset = offset
        ).let { correctedHours(it, activeSources) }
        val now = Instant.now().toString()
        val values = owner.copy(
            manualHoursLock = originalHours,
            updatedAt = now,
            manualHoursOffset = offset
        )
        dao.upsert(values)
        return values
    }
    suspend fun removeCategoryEverywhere(name: String): Int {
        val key = identityName(name)
        require(key.isNotBlank()) { "游戏类型不能为空".toString() }
        // Records are rewritten against every removed key, not just the new one. Only records
        // whose categories change are saved, and their count is returned.
        val deletionKeys = categories.removedKeys() + key
        return database.withTransaction {
            val updates = dao.allIncludingDeleted().mapNotNull { record ->
                val clean = record.withoutRemovedCategories(deletionKeys)
                clean.takeIf { it.categoriesJson != record.categoriesJson }
            }
            dao.upsertAll(updates)
            updates.size
        }.also { categories.markRemoved(listOf(key)) }
    }

    suspend fun batchSave(ids: Set<String>, transform: (GameRecord) -> GameRecord) = database.withTransaction {
        val now = Instant.now().toString()
        // Ids with no record are skipped. Every saved record gets the same timestamp and is
        // treated as hours-edited.
        dao.upsertAll(ids.mapNotNull { id ->
            dao.find(id)?.let { previous ->
                transform(previous)
                    .copy(updatedAt = now)
                    .withHours(previous, hoursEdited = true)
            }
        })
    }

    suspend fun confirmPending(ids: List<String>) = database.withTransaction {
        dao.upsertAll(dao.findMany(ids).filter { it.pendingReview }.map { it.copy(pendingReview = false) })
    }

    suspend fun saveExternalBatch(
        entries: List<Pair<GameRecord, GameSource>>,
        initialSync: Boolean,
        reconnectStarted: String? = null,
        overwrite: Boolean = false,
        daily: List<NintendoDailyPlay>? = null,
        beforeEach: suspend (Int) -> Unit = {}
    ): Pair<Int, Int> {
        val result = database.withTransaction {
            saveExternalBatchTransaction(entries, daily, beforeEach, initialSync, reconnectStarted, overwrite)
        }
        // Precision flags are written after the batch commits, for every Steam source in the input
        // whatever each entry's outcome.
        val precisionSources = entries.mapNotNull { (_, source) ->
            sourceIdentityKey(source).takeIf { source.provider == AccountProvider.STEAM }
        }
        if (precisionSources.isNotEmpty()) prefs.edit {
            precisionSources.forEach { key -> putBoolean("steam.precision.$key", true) }
        }
        return result
    }

    suspend fun saveExternal(
        incoming: GameRecord,
        source: GameSource,
        initialSync: Boolean,
        reconnectStarted: String? = null,
        overwrite: Boolean = false,
        markSteamPrecision: Boolean = true
    ) = database.withTransaction {
        val action = saveExternalRecord(
            this@GameRepository, source, reconnectStarted, incoming, overwrite, false
        )
        if (markSteamPrecision && source.provider == AccountProvider.STEAM) {
            // Same key format as saveExternalBatch. Passing markSteamPrecision = false skips the
            // flag.
            prefs.edit { putBoolean("steam.precision.${sourceIdentityKey(source)}", true) }
        }
        action
    }

    /**
     * Soft delete: only hides. Missing, deleted or already hidden records are left alone, so
     * hiddenAt keeps its first value.
     */
    suspend fun delete(record: GameRecord) = database.withTransaction {
        val current = dao.find(record.id) ?: return@withTransaction
        if (current.deletedAt != null || current.hiddenAt != null) return@withTransaction
        val now = Instant.now().toString()
        dao.upsert(current.copy(hiddenAt = now, updatedAt = now))
    }
    /**
     * Returns null when nothing was restored.
     */
    suspend fun restore(record: GameRecord): Unit? = database.withTransaction {
        val current = dao.find(record.id) ?: return@withTransaction null
        if (current.deletedAt != null || current.hiddenAt == null) return@withTransaction null
        dao.upsert(current.copy(hiddenAt = null, updatedAt = Instant.now().toString()))
        Unit
    }

    suspend fun permanentlyDelete(record: GameRecord) {
        val removed = database.withTransaction {
            // Only a hidden, not yet deleted record can be purged.
            val current = dao.find(record.id)
                ?.takeIf { it.deletedAt == null && it.hiddenAt != null }
                ?: return@withTransaction emptyList<GameRecord>()
            val deletedAt = Instant.now().toString()
            val sources = dao.sourcesForGame(current.id)
            val mergedMembers = current.mergedRecordIds.mapNotNull { dao.find(it) }
            // Source tombstones make later imports and daily-play saves skip these sources.
            dao.upsertDeletedSources(sources.map { DeletedSource(sourceIdentityKey(it), deletedAt) })
            // The record stays as a tombstone with its content blanked. Absorbed members are
            // blanked but their deletedAt is left as is.
            dao.upsert(
                current.copy(
                    name = "",
                    cover = "",
                    localCoverPath = "",
                    developer = "",
                    publisher = "",
                    review = "",
                    categoriesJson = "[]",
                    genresJson = "[]",
                    updatedAt = deletedAt,
                    deletedAt = deletedAt,
                    cachedCoverUrl = ""
                )
            )
            SummaryStore(context).removeGame(current.id)
            mergedMembers.forEach { member ->
                dao.upsert(
                    member.copy(
                        name = "",
                        cover = "",
                        categories = "",
                        localCoverPath = "",
                        developer = "",
                        publisher = "",
                        review = "",
                        categoriesJson = "[]",
                        genresJson = "[]",
                        updatedAt = deletedAt,
                        cachedCoverUrl = ""
                    )
                )
            }
            dao.deleteGameSources(current.id)
            // Daily rows are matched by canonical platform, so every raw spelling of the same
            // platform is removed.
            sources.filter { it.provider == AccountProvider.NINTENDO }.forEach { source ->
                dao.allDailyPlay()
                    .filter {
                        it.accountId == source.accountId &&
                            it.remoteGameId == source.remoteGameId &&
                            canonicalGamePlatform(it.platform) == canonicalGamePlatform(source.platform)
                    }
                    .map { it.platform }
                    .distinct()
                    .forEach { dao.deleteDailySource(source.accountId, source.remoteGameId) }
            }
            listOf(current) + mergedMembers
        }
        if (removed.isEmpty()) return
        // Cover files are deleted only after the transaction commits; deletion failures are
        // ignored.
        withContext(Dispatchers.IO) {
            removed.forEach { record ->
                if (record.localCoverPath.isNotBlank()) runCatching { File(record.localCoverPath).delete() }
            }
        }
    }

    suspend fun saveAndMerge(primary: GameRecord, ids: List<String>, hoursEdited: Boolean = false) = database.withTransaction {
        save(primary, hoursEdited)
        mergeGames(primary.id, ids)
    }

    suspend fun mergeGames(primaryId: String, otherIds: List<String>): GameRecord = database.withTransaction {
        val primary = checkNotNull(dao.find(primaryId)) { "原游戏已不存在" }
        val others = otherIds.distinct().map { checkNotNull(dao.find(it)) { "待合并游戏已不存在" } }
        val sources = dao.allSources()
        val merged = mergeGameRecords(primary, others, sources)
        val now = Instant.now().toString()
        val record = merged.copy(updatedAt = now)
        val allRecords = dao.allIncludingDeleted()
        // Includes ids the others had absorbed earlier, so chains flatten onto the primary and all
        // of them are marked deleted.
        val mergedGameIds = others.flatMap { listOf(it.id) + it.mergedRecordIds }.toSet()
        allRecords.filter { it.id in mergedGameIds }.forEach {
            dao.upsert(
                it.copy(
                    mergedRecordIds = emptyList(),
                    updatedAt = record.updatedAt,
                    deletedAt = record.updatedAt
                )
            )
        }
        val movedSources = dao.allSources()
            .filter { it.gameId in mergedGameIds }
            .map { it.copy(gameId = primary.id, updatedAt = record.updatedAt) }
        dao.upsertSources(movedSources)
        dao.upsert(record.withoutRemovedCategories(categories.removedKeys()))
        val summaryStore = SummaryStore(context)
        summaryStore.save(
            summaryStore.load().map { choice ->
                if (choice.gameId in mergedGameIds) choice.copy(gameId = primary.id)
                else choice
            }
        )
        record
    }

    /**
     * Hides every active record; nothing is purged.
     */
    suspend fun clearRecords() = database.withTransaction { dao.activeRecords().forEach { delete(it) } }

    // Intentionally a no-op.
    suspend fun disconnectAccount(provider: AccountProvider, id: String) {
    }

    /**
     * Read in one transaction so records, sources, daily play and tombstones are consistent.
     */
    private suspend fun snapshot(): SyncEnvelope = database.withTransaction {
        val removedCategories = categories.removedKeys()
        SyncEnvelope(
            sourceId = sourceId,
            records = dao.allIncludingDeleted().map {
                it.withoutRemovedCategories(removedCategories)
            },
            sources = dao.allSources(),
            dailyPlay = dao.allDailyPlay(),
            deletedSources = dao.allDeletedSources(),
            removedCategories = removedCategories.sorted(),
            countdown = CountdownStore(context).document()
        )
    }

    /**
     * Device-specific cover fields are blanked before encoding.
     */
    suspend fun export(): String {
        val envelope = snapshot()
        return json.encodeToString(
            envelope.copy(
                records = envelope.records.map { it.copy(localCoverPath = "", cachedCoverUrl = "") },
                countdown = envelope.countdown?.run {
                    copy(games = games.map { it.copy(coverPath = "") })
                }
            )
        )
    }

    suspend fun exportBackup(): File = withContext(Dispatchers.IO) {
        val directory = File(context.cacheDir, "exports").apply { mkdirs() }
        val file = File(directory, "游戏笔记备份-${System.currentTimeMillis()}.zip")
        val envelope = snapshot()
        file.outputStream().use { BackupArchive.write(it, envelope, context.filesDir) }
        file
    }

    suspend fun importBackup(uri: Uri, overwrite: Boolean = false) = withContext(Dispatchers.IO) {
        val envelope = context.contentResolver.openInputStream(uri)?.use {
            BackupArchive.read(it, File(context.filesDir, "restored-covers"))
        } ?: error("无法读取备份文件".toString())
        // The countdown is validated before any game data changes, so an invalid document aborts
        // the whole restore.
        CountdownStore(context).let { store ->
            envelope.countdown?.let { store.validateRestore(it, overwrite) }
            mergeBackup(envelope, overwrite)
            envelope.countdown?.let {
                store.restoreDocument(it, overwrite)
                CountdownWidget.updateAsync(context)
            }
        }
        CoverWorker.schedule(context)
    }

    /**
     * Text imports never overwrite, and their device-specific cover fields are always stripped.
     */
    suspend fun import(content: String) {
        val incoming = BackupArchive.decode(content)
        val stripped = incoming.copy(
            records = incoming.records.map { it.copy(localCoverPath = "", cachedCoverUrl = "") },
            countdown = incoming.countdown?.run {
                copy(games = games.map { it.copy(coverPath = "") })
            }
        )
        val countdown = CountdownStore(context)
        stripped.countdown?.let { countdown.validateRestore(it, overwrite = false) }
        mergeBackup(stripped)
        stripped.countdown?.let {
            countdown.restoreDocument(it, overwrite = false)
            CountdownWidget.updateAsync(context)
        }
    }

    /**
     * Folds a backup into local data. Local deletions win over overwrite, tombstones only move
     * forward, and merge links are checked before any source is redirected.
     */
    internal suspend fun mergeBackup(incoming: SyncEnvelope, overwrite: Boolean = false) {
        val removedCategories = categories.removedKeys() +
            incoming.removedCategories.map { identityName(it) }
        database.withTransaction {
            dao.upsertDeletedSources(
                incoming.deletedSources.filter {
                    val existing = dao.deletedSource(it.key)
                    // An incoming tombstone replaces a local one only when its deletedAt sorts
                    // later as a string.
                    existing == null || existing.deletedAt < it.deletedAt
                }
            )
            val mergedGames = dao.allIncludingDeleted().associateBy { it.id }.toMutableMap()
            incoming.records.forEach { importedGame ->
                val current = mergedGames[importedGame.id]
                // An existing record is kept unless overwrite is set and the local copy is not
                // deleted. The only change made to it is adopting the imported cover path when
                // both sides agree on updatedAt and cover, and the local file is missing.
                if (current != null && (!overwrite || current.deletedAt != null)) {
                    if (
                        current.updatedAt == importedGame.updatedAt &&
                        current.cover == importedGame.cover &&
                        !File(current.localCoverPath).isFile &&
                        importedGame.localCoverPath.isNotBlank()
                    ) {
                        mergedGames[importedGame.id] = current.copy(
                            localCoverPath = importedGame.localCoverPath,
                            cachedCoverUrl = importedGame.cachedCoverUrl
                        )
                    }
                    return@forEach
                }
                // On overwrite, merge links from both sides are unioned. updatedAt is reset to now
                // so the result counts as the newest copy.
                val value = current?.let {
                    importedGame.copy(
                        mergedRecordIds = (it.mergedRecordIds + importedGame.mergedRecordIds).distinct(),
                        updatedAt = Instant.now().toString()
                    )
                } ?: importedGame
                val localGame = mergedGames[value.id]
                // An imported record with no local cover path keeps this device's cached cover
                // when the cover value is unchanged.
                val merged = if (
                    value.localCoverPath.isBlank() &&
                    localGame?.cover == value.cover
                ) {
                    value.copy(
                        localCoverPath = localGame.localCoverPath,
                        cachedCoverUrl = localGame.cachedCoverUrl
                    )
                } else {
                    value
                }
                mergedGames[importedGame.id] = merged
            }
            // Every record is rewritten, untouched ones included, so categories removed on either
            // side disappear everywhere.
            dao.upsertAll(mergedGames.values.map { record ->
                record.withoutRemovedCategories(removedCategories)
            })
            // Taken before incoming sources are written, so the updatedAt comparison below is
            // against local values only.
            val sources = dao.allSources().associateBy { it.id }
            val activeGameIds = mergedGames.keys.toSet()
            val mergedSourceIds = mergedGames.values.flatMap { it.mergedRecordIds }
            // Each absorbed id may belong to just one merged record. Otherwise the redirect map
            // would silently keep whichever came last.
            require(mergedSourceIds.distinct().size == mergedSourceIds.size) {
                "备份中的同一游戏属于多个合并记录"
            }
            val gameRedirects = mergedGames.values.flatMap { record ->
                record.mergedRecordIds.map { sourceId -> sourceId to record.id }
            }.toMap()
            // A merged record must not list itself or a record that has merges of its own.
            mergedGames.values.forEach { record ->
                require(
                    record.id !in record.mergedRecordIds &&
                        record.mergedRecordIds.none { id ->
                            mergedGames[id]?.mergedRecordIds?.isNotEmpty() == true
                        }
                ) { "备份中的合并关系无效" }
            }
            // Absorbed records are marked deleted, keeping an earlier deletedAt if one exists.
            gameRedirects.keys.forEach { sourceId ->
                mergedGames[sourceId]?.let { source ->
                    dao.upsert(
                        source.copy(
                            deletedAt = source.deletedAt ?: Instant.now().toString()
                        ).withoutRemovedCategories(removedCategories)
                    )
                }
            }
            val deletedKeys = dao.allDeletedSources().map { item -> item.key }.toSet()
            // An incoming source needs a known game and no tombstone, and must be newer than the
            // local copy. A missing local copy compares as an empty string, so it always loses.
            // Sources of absorbed games are re-pointed at the absorbing record.
            dao.upsertSources(incoming.sources.filter {
                it.gameId in activeGameIds && sourceIdentityKey(it) !in deletedKeys && sources[it.id]?.updatedAt.orEmpty() < it.updatedAt
            }.map { it.copy(gameId = gameRedirects[it.gameId] ?: it.gameId) })
            // Local daily rows win: incoming rows are added only for account, game, platform and
            // date keys not already present after normalizing.
            val remoteKeys = dao.allDailyPlay()
                .let(::normalizeDailyPlay)
                .map { listOf(it.accountId, it.remoteGameId, it.platform, it.date) }
                .toSet()
            saveDailyPlay(normalizeDailyPlay(incoming.dailyPlay).filter {
                listOf(it.accountId, it.remoteGameId, it.platform, it.date) !in remoteKeys
            })
        }
        // Marked after the transaction commits, so a failed merge leaves the removed-category list
        // unchanged.
        if (incoming.removedCategories.isNotEmpty()) {
            categories.markRemoved(incoming.removedCategories)
        }
    }

    suspend fun sourceCount(accountId: String) = dao.sourceCount(accountId)
    suspend fun removeAccountSources(accountId: String) = dao.deleteSourcesForAccount(accountId)

    /**
     * Rebuilds whole days rather than single rows. deleteDailyDays clears every row for an account
     * on the given dates, so existing rows for each affected account and date are folded in before
     * normalizing and rewritten afterwards. Rows whose source identity has a deletion tombstone
     * are dropped first, so a permanently deleted game never gets daily play back.
     */
    suspend fun saveDailyPlay(records: List<NintendoDailyPlay>) = database.withTransaction {
        val deletedKeys = dao.allDeletedSources().map { it.key }.toSet()
        val filtered = records.filterNot {
            sourceIdentityKey(
                AccountProvider.NINTENDO,
                it.accountId,
                it.remoteGameId,
                it.platform
            ) in deletedKeys
        }
        val affectedDates = filtered.map { it.accountId to it.date }.toSet()
        val affectedSources = dao.allDailyPlay().filter {
            (it.accountId to it.date) in affectedDates
        }
        val normalized = normalizeDailyPlay(affectedSources + filtered)
        filtered.groupBy { it.accountId }.forEach { (accountId, day) ->
            day.map { it.date }.distinct().chunked(500).forEach { dates ->
                dao.deleteDailyDays(accountId, dates)
            }
        }
        dao.upsertDailyPlay(normalized)
    }
}
