/*
 * Keeps game records, their account sources and Nintendo daily play in a Room database, and offers
 * suspending writes that each run inside a database transaction. Reads come back as flows or lists
 * with removed categories already filtered out, using the same category store the writes consult.
 * Saves check their input, then fill in server-side fields such as the source id, timestamps,
 * cover cache and hours before the upsert. Group saves, merges, soft hiding, permanent deletion
 * and backup import all move data between records, sources, daily play, the summary store and the
 * countdown store, and some depend on nested transactions joining the outer one. Top-level helpers
 * build stable identity keys and decide which stored source an incoming external source matches,
 * throwing when that match is ambiguous.
 */
package com.calvolin.gamenotes.data

import android.content.Context
import android.net.Uri
import androidx.core.content.edit
import androidx.room.withTransaction
import com.calvolin.gamenotes.countdown.CountdownStore
import com.calvolin.gamenotes.countdown.CountdownWidget
import com.calvolin.gamenotes.sync.CoverWorker
import java.io.File
import java.text.Normalizer
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class GameRepository(internal val context: Context, private val database: GameDatabase = GameDatabase.get(context)) {
    /**
     * Internal so code outside the class that is given this repository, such as
     * saveExternalRecord, can use the same DAO, preferences and category store.
     */
    internal val dao = database.games()
    internal val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    internal val categories = CategoryStore(context)

    /**
     * Removed category keys are read again for each record of each emission, so a category removed
     * later is stripped from every following emission.
     */
    val games: Flow<List<GameRecord>> = dao.observeActive()
        .map { records -> records.map { it.withoutRemovedCategories(categories.removedKeys()) } }
    val hiddenGames: Flow<List<GameRecord>> = dao.observeHidden()
        .map { records -> records.map { it.withoutRemovedCategories(categories.removedKeys()) } }
    val sources: Flow<List<GameSource>> = dao.observeSources()
    val dailyPlay: Flow<List<NintendoDailyPlay>> = dao.observeDailyPlay()

    /**
     * Read once per repository; on first use a random "android-<uuid>" is created and stored with
     * apply(), so every later construction reads the same id back.
     */
    val sourceId: String = prefs.getString("sourceId", null) ?: "android-${UUID.randomUUID()}".also {
        prefs.edit().putString("sourceId", it).apply()
    }

    /**
     * encodeDefaults writes every field even when it equals its default, so exported text lists
     * the full record shape.
     */
    private val json = Json { prettyPrint = true; ignoreUnknownKeys = true; encodeDefaults = true }

    /**
     * Looks first for any record, deleted ones included, whose mergedRecordIds contain the id, so
     * an id that was merged away resolves to the record that took it in; only then is the id
     * looked up directly. This scans every stored record on each call.
     */
    suspend fun find(id: String): GameRecord? =
        (dao.allIncludingDeleted().firstOrNull { id in it.mergedRecordIds } ?: dao.find(id))
            ?.withoutRemovedCategories(categories.removedKeys())
    suspend fun activeRecords() = dao.activeRecords().map { it.withoutRemovedCategories(categories.removedKeys()) }
    suspend fun knownGameIds(): Set<String> = dao.knownGameIds().toSet()
    suspend fun allSourceRecords() = dao.allSources()

    /**
     * Passes only the id and the cover fields (path, URL, cached URL, crop position and scale) to
     * the DAO.
     */
    suspend fun updateCachedCover(game: GameRecord) = dao.updateCachedCover(
        id = game.id,
        path = game.localCoverPath,
        url = game.cover,
        cachedUrl = game.cachedCoverUrl,
        x = game.coverX,
        y = game.coverY,
        scale = game.coverScale
    )

    /**
     * Validation, the read of the stored row, the upsert and the journal entry share one
     * transaction, so a failed require leaves nothing written.
     */
    suspend fun save(record: GameRecord, hoursEdited: Boolean = false) = database.withTransaction {
        gameValidationError(record)?.let { throw IllegalArgumentException(it) }
        require(record.hours.isFinite() && record.hours >= 0) { "请输入有效的非负游玩小时" }
        // NaN and infinite values fail isFinite before the range check; 10.0 passes and 10.01
        // fails.
        require(record.score.isFinite() && record.score in 0.0..10.0) { "评分须为 0–10 分" }
        // A purchase without an amount must also have a blank currency; one with an amount needs a
        // valid non-blank amount plus a three-letter uppercase code, so "USD" passes and "usd" or
        // "US" fail.
        require(
            gamePurchases(record).all { purchase ->
                if (purchase.amount == null) {
                    purchase.currency.isBlank()
                } else {
                    validPurchaseAmount(purchase.amount) && purchase.amount.isNotBlank() && purchase.currency.matches(Regex("[A-Z]{3}"))
                }
            },
        ) { "购买金额须为非负数、最多两位小数，并与三位币种一起填写" }
        val previous = dao.find(record.id)
        // A record that has no stored row yet passes; a stored row that is already deleted
        // (removed or merged away) is refused.
        require(previous?.deletedAt == null) { "游戏已删除或已合并，请重新打开记录" }
        val sources = dao.sourcesForGame(record.id)
        // A brand-new record never counts as a cover change, so its cache fields are kept as
        // given.
        val coverChanged = previous != null && previous.cover != record.cover
        // A local cover is kept only when the file exists inside the app's files directory
        val localCoverIsInsideFilesDir =
            record.cover.startsWith("local:") &&
                File(record.localCoverPath).isFile &&
                File(record.localCoverPath).canonicalPath.startsWith(context.filesDir.canonicalPath + File.separator)
        // Example: the cover changes to "local:…" with a file at filesDir/covers/a.jpg, so the
        // cache fields are kept; the cover changes to a remote URL, so both cache fields become
        // empty. Adding File.separator to the prefix keeps a sibling folder such as "files2" from
        // matching.
        val shouldDropRemoteCoverCache = coverChanged && !localCoverIsInsideFilesDir
        val now = Instant.now().toString()
        // Fields cleared earlier stay recorded; fields newly cleared between the stored row and
        // this draft are added to them.
        val clearedFields = previous?.manuallyClearedFields.orEmpty() +
            manuallyClearedFields(previous, record)
        // mergedRecordIds come from the stored row, so a draft cannot change which records are
        // merged in; a blank sourceId gets this device's id, and pendingReview is always cleared
        // on a manual save.
        val values = record.copy(
            mergedRecordIds = previous?.mergedRecordIds ?: record.mergedRecordIds,
            developer = record.developer.trim(),
            sourceId = sourceId.takeIf { record.sourceId.isBlank() } ?: record.sourceId,
            pendingReview = false,
            localCoverPath = if (shouldDropRemoteCoverCache) "" else record.localCoverPath,
            cachedCoverUrl = if (shouldDropRemoteCoverCache) "" else record.cachedCoverUrl,
            updatedAt = now,
            manuallyClearedFields = clearedFields
        ).withHours(previous, hoursEdited, sources).withoutRemovedCategories(categories.removedKeys())
        dao.upsert(values)
        // The stored row's manual hours lock, clamped at zero and rounded to one decimal, turned
        // into a minute count; a record with no stored row or no lock gives zero.
        val previousMinutes = (previous?.manualHoursLock ?: 0.0).coerceAtLeast(0.0).roundTo1DecimalForDisplay().toMinuteCountForDisplay()
        // A journal transition is recorded only for a live record whose hours were edited and that
        // already had a positive locked minute count.
        if (values.deletedAt == null && hoursEdited && previousMinutes > 0) {
            database.recordDailyTransitions(
                listOf(CompletedDailyJournalEntry(values, previousMinutes))
            )
        }
    }

    /**
     * The group checks and the writes done by saveSamePlatformGroupBody run in one transaction.
     */
    suspend fun saveSamePlatformGroup(
        draft: GameRecord,
        memberIds: List<String>,
        hoursEdited: Boolean = false
    ): GameRecord = database.withTransaction { saveSamePlatformGroupBody(draft, memberIds, hoursEdited) }

    suspend fun saveAndMergeSamePlatformGroup(
        draft: GameRecord,
        memberIds: List<String>,
        otherIds: List<String>,
        hoursEdited: Boolean = false
    ): GameRecord = database.withTransaction {
        // Shadows the parameter, so a repeated id is counted only once in hoursToMove and merged
        // only once.
        val otherIds = otherIds.distinct()
        // Refuses an empty list, and any id that is already in the group, because merging a member
        // into its own group would count its hours twice.
        if (otherIds.isEmpty() || otherIds.any(memberIds::contains)) throw IllegalArgumentException("请选择其他平台的游戏")
        val sources = dao.allSources()
        val sourcesByGame=sources.groupBy(GameSource::gameId)
        // With hoursEdited the draft's hours are the new group total; otherwise the current
        // group's projected hours are kept.
        val extraEffectiveHours = if (hoursEdited) draft.hours else projectedGroupHours(requireSamePlatformGroup(draft.id, memberIds), sourcesByGame.values.flatten())
        // Each record to merge must still exist, be live and not be pending review; its corrected
        // hours are read before the merge moves its sources.
        val hoursToMove = otherIds.sumOf { id ->
            val record = dao.find(id)?.takeUnless { it.deletedAt != null || it.pendingReview } ?: throw IllegalArgumentException("待合并游戏已变化，请重新选择")
            correctedHours(record, sourcesByGame[id].orEmpty())
        }
        // Save the group total first without adding to it, then add back only the source records moved by this merge.
        saveSamePlatformGroup(draft.copy(hours = extraEffectiveHours), memberIds, true)
        // mergeGames joins this transaction, so a failure in either step undoes the group save as
        // well.
        mergeGames(draft.id, otherIds)
        val refreshedSources = dao.allSources()
        val visibleGames = dao.activeRecords().filter { it.hiddenAt == null }
        // Groups are computed again because the merge moved sources onto the owner; exactly one
        // group must start with the draft and hold every earlier member, or the whole transaction
        // is undone.
        val group = samePlatformAccountGroups(projectGames(visibleGames, refreshedSources), refreshedSources)
            .filter { it.first().id == draft.id && memberIds.all { id -> it.any { game -> game.id == id } } }
            .singleOrNull() ?: throw IllegalArgumentException("合并后账号归属发生冲突，请逐个选择游戏再试")
        val groupIds = group.map(GameRecord::id)
        // Record ids that joined the group only because of this merge; their hours were not part
        // of the earlier total.
        val mergedSources = groupIds.toSet() - memberIds.toSet()
        val refreshedSourcesByGame = refreshedSources.groupBy(GameSource::gameId)
        val mergedSourceHours = group.filter { it.id in mergedSources }.sumOf { record ->
            correctedHours(record, refreshedSourcesByGame[record.id].orEmpty())
        }
        // Example: group total 10 h, records merged in 3 h, a record that newly joined the group 2
        // h, so the owner is set to a total of 15 h.
        val total = extraEffectiveHours + hoursToMove + mergedSourceHours
        setSamePlatformGroupTotal(draft.id, groupIds, total)
    }

    /**
     * Checks that memberIds still describe a current visible account group headed by ownerId and
     * returns that group in its computed order.
     */
    internal suspend fun requireSamePlatformGroup(
        ownerId: String,
        memberIds: List<String>
    ): List<GameRecord> {
        // A group needs at least two members and no repeated id; ["a", "b", "a"] is refused even
        // though it has three entries.
        if (memberIds.size <= 1 || memberIds.size != memberIds.distinct().size) {
            throw IllegalArgumentException("合并列表已变化，请重新打开游戏")
        }
        val sources = dao.allSources()
        val active = dao.activeRecords().filter { it.hiddenAt == null }
        val groups = samePlatformAccountGroups(projectGames(active, sources), sources)
        // The id sets must match exactly, and only one group may match, or the stored grouping is
        // treated as changed.
        return groups.singleOrNull { group ->
            group.first().id == ownerId && group.map { it.id }.toSet() == memberIds.toSet()
        } ?: throw IllegalArgumentException("账号合并关系已变化，请重新打开游戏")
    }
    /**
     * Writes the whole group total into the owner alone through manualHoursOffset and
     * manualHoursLock, leaving other members untouched. It opens no transaction itself, so callers
     * run it inside one.
     */
    internal suspend fun setSamePlatformGroupTotal(
        ownerId: String,
        memberIds: List<String>,
        total: Double
    ): GameRecord {
        // Every member must still exist and be live; one missing or deleted id fails the call
        // before anything is written.
        val members = memberIds.map { id ->
            requireNotNull(dao.find(id)?.takeIf { it.deletedAt == null }) {
                "账号合并关系已变化，请重新打开游戏"
            }
        }
        val sources = dao.allSources().groupBy { it.gameId }
        val owner = members.firstOrNull { it.id == ownerId }
            ?: throw IllegalArgumentException("原游戏已不存在")
        val activeSources = sources[ownerId].orEmpty()
        // The offset counts the sources of all games, and samePlatformGroupOffset picks the group
        // members' sources from them by gameId.
        val offset = samePlatformGroupOffset(ownerId, total, members, sources.values.flatten())
        // The lock holds the owner's corrected hours with the new offset applied, computed only
        // from the owner's own sources.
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
    /**
     * Returns how many stored records, deleted ones included, had their categories rewritten.
     */
    suspend fun removeCategoryEverywhere(name: String): Int {
        // Normalized with identityName, so " RPG " and "rpg" name the same category.
        val key = identityName(name)
        require(key.isNotBlank()) { "游戏类型不能为空" }
        // Earlier removals are applied again together with the new key, so records that still held
        // an old removed category are cleaned in the same pass.
        val deletionKeys = categories.removedKeys() + key
        return database.withTransaction {
            val updates = dao.allIncludingDeleted().mapNotNull { record ->
                val clean = record.withoutRemovedCategories(deletionKeys)
                // Only records whose category JSON actually changes are written.
                clean.takeIf { it.categoriesJson != record.categoriesJson }
            }
            dao.upsertAll(updates)
            // The store is marked in also, after withTransaction returns, so a failed transaction
            // leaves the category unmarked.
            updates.size
        }.also { categories.markRemoved(listOf(key)) }
    }

    /**
     * Entries are written in one transaction; the Steam precision flags are stored only after it
     * returns, so a failed batch sets none of them.
     */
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
        // One preference key per Steam source identity, "steam.precision.<key>"; sources of other
        // providers are skipped.
        val precisionSources = entries.mapNotNull { (_, source) ->
            sourceIdentityKey(source).takeIf { source.provider == AccountProvider.STEAM }
        }
        if (precisionSources.isNotEmpty()) prefs.edit {
            precisionSources.forEach { key -> putBoolean("steam.precision.$key", true) }
        }
        return result
    }

    /**
     * Writes one external record through saveExternalRecord; with markSteamPrecision false the
     * Steam preference flag is not written.
     */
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
            prefs.edit { putBoolean("steam.precision.${sourceIdentityKey(source)}", true) }
        }
        action
    }

    /**
     * Soft delete: sets hiddenAt and updatedAt to the same instant, and does nothing for a
     * missing, deleted or already hidden record.
     */
    suspend fun delete(record: GameRecord) = database.withTransaction {
        val current = dao.find(record.id) ?: return@withTransaction
        if (current.deletedAt != null || current.hiddenAt != null) return@withTransaction
        val now = Instant.now().toString()
        dao.upsert(current.copy(hiddenAt = now, updatedAt = now))
    }
    /**
     * Returns Unit only when a hidden, live record was shown again and null otherwise, so callers
     * can tell whether anything changed.
     */
    suspend fun restore(record: GameRecord): Unit? = database.withTransaction {
        val current = dao.find(record.id) ?: return@withTransaction null
        if (current.deletedAt != null || current.hiddenAt == null) return@withTransaction null
        dao.upsert(current.copy(hiddenAt = null, updatedAt = Instant.now().toString()))
        Unit
    }

    /**
     * Only a record that is hidden but not yet deleted can be removed permanently; for any other
     * record the call does nothing.
     */
    suspend fun permanentlyDelete(record: GameRecord) {
        val removed = database.withTransaction {
            val current = dao.find(record.id)
                ?.takeIf { it.deletedAt == null && it.hiddenAt != null }
                ?: return@withTransaction emptyList<GameRecord>()
            val deletedAt = Instant.now().toString()
            val sources = dao.sourcesForGame(current.id)
            val mergedMembers = current.mergedRecordIds.mapNotNull { dao.find(it) }
            // A tombstone per source identity key makes saveDailyPlay and mergeBackup skip that
            // account title later.
            dao.upsertDeletedSources(sources.map { DeletedSource(sourceIdentityKey(it), deletedAt) })
            // The row stays as a deleted tombstone with its text, covers and categories emptied,
            // so its id stays known.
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
            // Records merged into it earlier are blanked the same way, but their deletedAt is left
            // as stored.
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
            // Nintendo daily play is stored by whole day, so each day on which this title appeared
            // is deleted for the account and the other titles' rows for those days are written
            // back. Example: a day with rows for titles A and B, deleting A, is deleted and then
            // B's row is stored again.
            sources.filter { it.provider == AccountProvider.NINTENDO }.forEach { source ->
                val accountDaily = dao.allDailyPlay().filter { it.accountId == source.accountId }
                val matches = { it: NintendoDailyPlay ->
                    it.remoteGameId == source.remoteGameId &&
                        canonicalGamePlatform(it.platform) == canonicalGamePlatform(source.platform)
                }
                val dates = accountDaily.filter(matches).map { it.date }.distinct()
                // Days are deleted in batches of at most 500 dates per DAO call.
                dates.chunked(500).forEach { dao.deleteDailyDays(source.accountId, it) }
                dao.upsertDailyPlay(accountDaily.filter { it.date in dates && !matches(it) })
            }
            listOf(current) + mergedMembers
        }
        if (removed.isEmpty()) return
        // The removed records go to the list overload of permanentlyDelete on the IO dispatcher,
        // only after the transaction has committed.
        withContext(Dispatchers.IO) { permanentlyDelete(removed) }
    }

    /**
     * save refuses a deleted primary before anything is merged, and a failed merge undoes the save
     * too.
     */
    suspend fun saveAndMerge(primary: GameRecord, ids: List<String>, hoursEdited: Boolean = false) = database.withTransaction {
        save(primary, hoursEdited)
        mergeGames(primary.id, ids)
    }

    /**
     * Folds the other records into the primary: the others and any records they had merged become
     * deleted, their sources move to the primary, and summary choices are pointed at it.
     */
    suspend fun mergeGames(primaryId: String, otherIds: List<String>): GameRecord = database.withTransaction {
        // checkNotNull throws IllegalStateException, unlike the IllegalArgumentException used by
        // the other checks in this class.
        val primary = checkNotNull(dao.find(primaryId)) { "原游戏已不存在" }
        val others = otherIds.distinct().map { checkNotNull(dao.find(it)) { "待合并游戏已不存在" } }
        val sources = dao.allSources()
        val merged = mergeGameRecords(primary, others, sources)
        val now = Instant.now().toString()
        val record = merged.copy(updatedAt = now)
        val allRecords = dao.allIncludingDeleted()
        // Records already merged into an other record are taken in as well, so merges never nest;
        // the primary ends up owning them directly.
        val mergedGameIds = others.flatMap { listOf(it.id) + it.mergedRecordIds }.toSet()
        // Each absorbed record is marked deleted with an empty merge list, so it never counts as
        // an owner afterwards.
        allRecords.filter { it.id in mergedGameIds }.forEach {
            dao.upsert(
                it.copy(
                    mergedRecordIds = emptyList(),
                    updatedAt = record.updatedAt,
                    deletedAt = record.updatedAt
                )
            )
        }
        // Sources are read again here so the ones moved get the same timestamp as the merged
        // record.
        val movedSources = dao.allSources()
            .filter { it.gameId in mergedGameIds }
            .map { it.copy(gameId = primary.id, updatedAt = record.updatedAt) }
        dao.upsertSources(movedSources)
        dao.upsert(record.withoutRemovedCategories(categories.removedKeys()))
        // The summary store is outside the database, so a rollback after this point does not undo
        // the rewrite.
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
     * Each delete call joins this transaction, so either every active record is hidden or none is.
     */
    suspend fun clearRecords() = database.withTransaction { dao.activeRecords().forEach { delete(it) } }

    // Intentionally a no-op.
    suspend fun disconnectAccount(provider: AccountProvider, id: String) {
    }

    /**
     * Reads everything in one transaction so records, sources and daily play belong to the same
     * moment; the countdown document comes from its own store.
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
     * The text export carries no files, so device-local cover paths, cached cover URLs and
     * countdown cover paths are emptied.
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

    /**
     * Writes a zip into cache/exports named with the current millisecond time and returns the
     * file.
     */
    suspend fun exportBackup(): File = withContext(Dispatchers.IO) {
        val directory = File(context.cacheDir, "exports").apply { mkdirs() }
        val file = File(directory, "游戏笔记备份-${System.currentTimeMillis()}.zip")
        val envelope = snapshot()
        file.outputStream().use { BackupArchive.write(it, envelope, context.filesDir) }
        file
    }

    suspend fun importBackup(uri: Uri, overwrite: Boolean = false) = withContext(Dispatchers.IO) {
        // A null stream from the resolver ends the import through error() before anything is
        // changed.
        val envelope = context.contentResolver.openInputStream(uri)?.use {
            BackupArchive.read(it, File(context.filesDir, "restored-covers"))
        } ?: error("无法读取备份文件")
        CountdownStore(context).let { store ->
            envelope.countdown?.let { store.validateRestore(it, overwrite) }
            mergeBackup(envelope, overwrite)
            envelope.countdown?.let {
                store.restoreDocument(it, overwrite)
                CountdownWidget.updateAsync(context)
            }
        }
        // Queued once the import has finished.
        CoverWorker.schedule(context)
    }

    /**
     * Imports JSON text with overwrite off; local cover paths are emptied as in export, since text
     * carries no cover files.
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
     * Adds a backup to local data: newer tombstones, records (local rows win unless overwrite is
     * set and the local row is live), merge redirects, newer sources and daily play not yet
     * stored.
     */
    internal suspend fun mergeBackup(incoming: SyncEnvelope, overwrite: Boolean = false) {
        // Incoming names are normalized the same way as local keys, so both sets compare equally.
        val removedCategories = categories.removedKeys() +
            incoming.removedCategories.map { identityName(it) }
        database.withTransaction {
            // An incoming tombstone is kept only when none exists for its key or the local one is
            // older, comparing the timestamp strings.
            dao.upsertDeletedSources(
                incoming.deletedSources.filter {
                    val existing = dao.deletedSource(it.key)
                    existing == null || existing.deletedAt < it.deletedAt
                }
            )
            val mergedGames = dao.allIncludingDeleted().associateBy { it.id }.toMutableMap()
            incoming.records.forEach { importedGame ->
                val current = mergedGames[importedGame.id]
                // Example: overwrite off and the id already stored, so the local row stays. It
                // only takes the imported cover file when both rows have the same updatedAt and
                // cover, the local file is gone and the backup has a path.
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
                // Replacing an existing row keeps both merge lists without repeats and gets a new
                // updatedAt, so it sorts as newer than both copies.
                val value = current?.let {
                    importedGame.copy(
                        mergedRecordIds = (it.mergedRecordIds + importedGame.mergedRecordIds).distinct(),
                        updatedAt = Instant.now().toString()
                    )
                } ?: importedGame
                val localGame = mergedGames[value.id]
                // An imported row without a local cover path keeps this device's cached cover when
                // the cover itself is unchanged.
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
            // The merge rules below are checked after this write; a failed require undoes it
            // because all of it runs in one transaction.
            dao.upsertAll(mergedGames.values.map { record ->
                record.withoutRemovedCategories(removedCategories)
            })
            val sources = dao.allSources().associateBy { it.id }
            // Holds every id in mergedGames, deleted rows included, so sources of any known record
            // can be imported.
            val activeGameIds = mergedGames.keys.toSet()
            val mergedSourceIds = mergedGames.values.flatMap { it.mergedRecordIds }
            // Each record may be merged into only one owner; an id listed by two owners fails the
            // import.
            require(mergedSourceIds.distinct().size == mergedSourceIds.size) {
                "备份中的同一游戏属于多个合并记录"
            }
            // Maps each merged-away id to its owner, used below to move sources onto the owner.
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
            // Each merged-away record present here is marked deleted, keeping any earlier deletion
            // time.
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
            dao.upsertSources(incoming.sources.filter {
                // A source is taken only if its game is known, its identity has no tombstone, and
                // it is newer than the stored copy; a source with no local copy compares with ""
                // and is taken.
                it.gameId in activeGameIds && sourceIdentityKey(it) !in deletedKeys && sources[it.id]?.updatedAt.orEmpty() < it.updatedAt
            }.map { it.copy(gameId = gameRedirects[it.gameId] ?: it.gameId) })
            // Rows are compared on account, title, platform and date after normalizing both sides,
            // so stored rows win over incoming ones for the same key.
            val remoteKeys = dao.allDailyPlay()
                .let(::normalizeDailyPlay)
                .map { listOf(it.accountId, it.remoteGameId, it.platform, it.date) }
                .toSet()
            saveDailyPlay(normalizeDailyPlay(incoming.dailyPlay).filter {
                listOf(it.accountId, it.remoteGameId, it.platform, it.date) !in remoteKeys
            })
        }
        // Marked only after the transaction has finished without error.
        if (incoming.removedCategories.isNotEmpty()) {
            categories.markRemoved(incoming.removedCategories)
        }
    }

    suspend fun sourceCount(accountId: String) = dao.sourceCount(accountId)
    suspend fun removeAccountSources(accountId: String) = dao.deleteSourcesForAccount(accountId)

    /**
     * Replaces whole days: every (account, date) pair that appears in the input is deleted and
     * rewritten with the stored and incoming rows normalized together.
     */
    suspend fun saveDailyPlay(records: List<NintendoDailyPlay>) = database.withTransaction {
        val deletedKeys = dao.allDeletedSources().map { it.key }.toSet()
        // Rows whose Nintendo source identity has a tombstone are dropped, so a permanently
        // deleted title does not come back through daily play.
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
        // Deletes are grouped per account and sent at most 500 dates per call.
        filtered.groupBy { it.accountId }.forEach { (accountId, day) ->
            day.map { it.date }.distinct().chunked(500).forEach { dates ->
                dao.deleteDailyDays(accountId, dates)
            }
        }
        dao.upsertDailyPlay(normalized)
    }
}

/**
 * Example: a full-width " ＲＰＧ " becomes "rpg", since NFKC maps full-width letters to ASCII and
 * lowercase() ignores the device locale.
 */
fun identityName(value: String): String =
    Normalizer.normalize(value.trim(), Normalizer.Form.NFKC).lowercase()

/**
 * Example: STEAM, account "a1", title "42" gives "STEAM:a1:42:<canonical platform>";
 * canonicalizing the platform lets different spellings of one platform share a key.
 */
fun sourceIdentityKey(
    provider: AccountProvider,
    accountId: String,
    remoteGameId: String,
    platform: String
): String = listOf(
    provider.name,
    accountId,
    remoteGameId,
    canonicalGamePlatform(platform)
).joinToString(":")

fun sourceIdentityKey(source: GameSource): String =
    sourceIdentityKey(source.provider, source.accountId, source.remoteGameId, source.platform)

/**
 * A name-based UUID of the key, so the same source key always yields the same "source-…" record
 * id.
 */
fun importedRecordId(sourceKey: String): String =
    "source-" + UUID.nameUUIDFromBytes(sourceKey.toByteArray(Charsets.UTF_8))

/**
 * Platforms match when their canonical names are equal, or when one is the family name and the
 * other a console of that family. Example: "Nintendo" and "3DS" match; "Nintendo Switch" and "3DS"
 * do not; Steam needs equal names.
 */
fun sameSourcePlatform(existing: String, incoming: String, provider: AccountProvider): Boolean {
    val current = canonicalGamePlatform(existing)
    val imported = canonicalGamePlatform(incoming)
    if (current == imported) return true
    return when (provider) {
        AccountProvider.NINTENDO ->
            current == "Nintendo" && imported in setOf("Nintendo Switch", "Nintendo Switch 2", "3DS", "WiiU") ||
                imported == "Nintendo" && current in setOf("Nintendo Switch", "Nintendo Switch 2", "3DS", "WiiU")
        AccountProvider.PLAYSTATION ->
            current == "PlayStation" && imported in setOf("PlayStation 3", "PlayStation 4", "PlayStation 5", "PlayStation Vita") ||
                imported == "PlayStation" && current in setOf("PlayStation 3", "PlayStation 4", "PlayStation 5", "PlayStation Vita")
        AccountProvider.STEAM -> false
    }
}

/**
 * Two sources for the same account title and platform are tolerated only when they belong to the
 * same game; then the one keyed by the incoming identity wins, otherwise the lowest id. Without an
 * exact platform match, a related platform is used only when the choice is unambiguous.
 */
fun sourceForImport(sources: List<GameSource>, incoming: GameSource): GameSource? {
    val sameRemote = sources.filter {
        it.provider == incoming.provider &&
            it.accountId == incoming.accountId &&
            it.remoteGameId == incoming.remoteGameId
    }
    val exactPlatform = sameRemote.filter {
        canonicalGamePlatform(it.platform) == canonicalGamePlatform(incoming.platform)
    }
    // Two sources on the exact platform are tolerated only when both belong to the same game;
    // three or more, or two on different games, fail the import.
    if (exactPlatform.size > 1) {
        if (exactPlatform.size != 2 || exactPlatform.map { it.gameId }.distinct().size != 1) {
            throw IllegalArgumentException("同一账号游戏存在重复来源，请检查备份或联系开发者")
        }
    }
    if (exactPlatform.isNotEmpty()) {
        // The source whose id equals the incoming identity key comes first, then the lowest id.
        return exactPlatform.sortedWith(
            compareByDescending<GameSource> { it.id == sourceIdentityKey(incoming) }.thenBy { it.id }
        ).first()
    }
    // exactPlatform is empty by this point, so the candidates are sources on a related platform of
    // the same family.
    val platformCandidates = exactPlatform.ifEmpty { sameRemote.filter {
        sameSourcePlatform(it.platform, incoming.platform, incoming.provider)
    } }
    val genericPlatform = when (incoming.provider) {
        AccountProvider.NINTENDO -> "Nintendo"
        AccountProvider.PLAYSTATION -> "PlayStation"
        AccountProvider.STEAM -> ""
    }
    // Example: stored "Nintendo" and "3DS" sources with an incoming "Nintendo Switch" throw,
    // because the generic record could belong to either console.
    val incomingPlatform = canonicalGamePlatform(incoming.platform)
    // A generic platform record may stand for a concrete incoming console only when no other
    // concrete console exists for the same account title.
    if (
        incomingPlatform != genericPlatform &&
        platformCandidates.any { canonicalGamePlatform(it.platform) == genericPlatform } &&
        sameRemote.any {
            val platform = canonicalGamePlatform(it.platform)
            platform != genericPlatform && platform != incomingPlatform
        }
    ) {
        throw IllegalArgumentException("同一账号的通用平台记录对应多个机型，请在游戏详情中核对")
    }
    // Two related-platform candidates give no single choice and fail instead of guessing.
    if (platformCandidates.size > 1) {
        throw IllegalArgumentException("同一账号游戏的平台版本不明确，请在游戏详情中核对")
    }
    return platformCandidates.singleOrNull()
}

/**
 * For an incoming PlayStation source that is not an NPWR id, finds the existing NPWR source of the
 * same account with the same trophy id and platform.
 */
fun verifiedPlayStationSourceAlias(sources: List<GameSource>, incoming: GameSource): GameSource? {
    // Only PlayStation sources with a trophy id whose remote id does not start with "NPWR" look
    // for an alias.
    if (
        incoming.provider != AccountProvider.PLAYSTATION ||
        incoming.trophyId.isBlank() ||
        incoming.remoteGameId.startsWith("NPWR")
    ) return null
    val candidates = sources.filter {
        it.provider == incoming.provider &&
            it.accountId == incoming.accountId &&
            it.remoteGameId.startsWith("NPWR") &&
            it.trophyId == incoming.trophyId &&
            canonicalGamePlatform(it.platform) == canonicalGamePlatform(incoming.platform)
    }
    // Two stored NPWR sources sharing the trophy id and platform fail the call instead of choosing
    // one.
    if (candidates.size > 1) {
        throw IllegalArgumentException("PS 奖杯来源存在多个相同归属，请在游戏详情中核对")
    }
    return candidates.singleOrNull()
}

/**
 * Another source of the linked game with the same account, remote title and platform family that
 * matches the incoming platform, or the generic platform when the incoming one is concrete. If more
 * candidates match, choose nothing.
 */
fun redundantSourceAlias(
    linked: GameSource,
    accountTitleSources: List<GameSource>,
    incoming: GameSource = linked
): GameSource? {
    // Steam has no family name, so for Steam only a source on the incoming platform itself can
    // match.
    val generic = when (linked.provider) {
        AccountProvider.NINTENDO -> "Nintendo"
        AccountProvider.PLAYSTATION -> "PlayStation"
        AccountProvider.STEAM -> ""
    }
    val incomingPlatform = canonicalGamePlatform(incoming.platform)
    // Example: the linked "Nintendo Switch" source, another source of the same game on "Nintendo"
    // and an incoming "Nintendo Switch": the generic source is chosen; a second match gives null.
    val candidates = accountTitleSources.filter { source ->
        source.id != linked.id &&
            source.gameId == linked.gameId &&
            source.provider == linked.provider &&
            source.accountId == linked.accountId &&
            source.remoteGameId == linked.remoteGameId &&
            sameSourcePlatform(source.platform, linked.platform, linked.provider) &&
            (
                canonicalGamePlatform(source.platform) == incomingPlatform ||
                    (incomingPlatform != generic &&
                        canonicalGamePlatform(source.platform) == generic)
            )
    }
    return candidates.singleOrNull()
}

/**
 * Finds the live record that merged the deleted record once imported for this source, after
 * checking provider, remote game and platform of that deleted record.
 */
fun historicMergedOwner(records: List<GameRecord>, source: GameSource): GameRecord? {
    // The id is derived from the source key, so the record imported for this source earlier is
    // found by recomputing its id.
    val legacySourceRecordId = importedRecordId(sourceIdentityKey(source))
    val legacySnapshot = records.firstOrNull {
        it.id == legacySourceRecordId &&
            it.deletedAt != null &&
            it.provider == source.provider &&
            it.remoteGameId == source.remoteGameId &&
            sameSourcePlatform(it.completionPlatform, source.platform, source.provider)
    } ?: return null
    // Only live records that list the old record as merged count; two of them fail the call.
    val owners = records.filter { it.deletedAt == null && legacySnapshot.id in it.mergedRecordIds }
    if (owners.size > 1) {
        throw IllegalArgumentException("旧版游戏合并关系存在多个归属，请先在游戏详情核对")
    }
    return owners.singleOrNull()
}

/**
 * Offset that makes the owner's sources plus the other members' hours add up to [total]. Sources
 * count at their peak hours where known.
 */
fun samePlatformGroupOffset(
    ownerId: String,
    total: Double,
    members: List<GameRecord>,
    sources: List<GameSource>,
): Double {
    // NaN, infinite or negative totals are refused before any sum is computed.
    if (total.isNaN() || total.isInfinite() || total < 0) {
        throw IllegalArgumentException("请输入有效的非负游玩小时")
    }

    val groupSources = sources.groupBy { it.gameId }
    if (members.none { it.id == ownerId }) {
        throw IllegalArgumentException("账号来源已变化，请重新打开游戏")
    }
    val ownerSources = groupSources[ownerId].orEmpty()
    // The owner needs at least one source to carry the offset, otherwise the group is treated as
    // changed.
    if (ownerSources.isEmpty()) {
        throw IllegalArgumentException("账号来源已变化，请重新打开游戏")
    }

    // Other members add their stored hours if they have no sources, their plain source hours if
    // they have no offset, and otherwise peak hours (or hours) plus their own offset.
    val unaffectedHours = members
        .filter { it.id != ownerId }
        .sumOf { member ->
            groupSources[member.id].orEmpty().let { memberSources ->
                when {
                    memberSources.isEmpty() -> member.hours
                    member.manualHoursOffset == null -> memberSources.sumOf { it.hours }
                    else -> memberSources.sumOf { it.peakHours ?: it.hours } +
                        member.manualHoursOffset
                }
            }
        }
    val ownerFloor = ownerSources.sumOf { source ->
        source.peakHours ?: source.hours
    }

    // Example: total 20 h, owner sources at peak 8 h, other members 5 h, so the offset is 7; a
    // total below 13 h gives a negative offset.
    return total - ownerFloor - unaffectedHours
}
