/*
 * Re-applies a batch edit to stored games and saves it only if the result still matches the
 * preview the caller was shown. save searches the source records of the given game ids and runs
 * the filter and edit over them. It compares each change's before and after field values with the
 * preview and stops with an exception on any difference or an empty result. Matching changes are
 * grouped by owner game and each changed source is rebuilt through buildPreviewItem under one
 * shared batch id. The owner game is then rewritten with platform, release platform, recent time
 * and keys recombined from its sources according to the edit mode.
 */
package app.sync2

class PreviewSaveCheck(
    private val repository: GameRepository,
    private val gameIds: Set<String>,
    private val filter: BatchFilter,
    private val edit: BatchEdit,
    private val previewChanges: List<BatchChange>) {
    /**
     * Returns the number of applied changes, not the number of games written, so one owner with
     * three changed sources counts as 3.
     */
    suspend fun save(): Int {
        val searchResult =
            DbQuery.runQuery(
                repository.getDatabase(),
                CleanupTask(
                    repository,
                    gameIds,
                    null,
                    2))
        val appliedItems =
            Button.applyFilter(
                items = searchResult,
                scope = filter,
                op = edit)
        // Map equality ignores order, so the same changes found in a different order still pass,
        // while any changed value, extra item or missing item fails; a repeated owner and record
        // id pair keeps only its last value.
        if (
            appliedItems.isEmpty() ||
            toPairMap(appliedItems, edit) !=
            toPairMap(previewChanges, edit)) {
            throw IllegalArgumentException(
                "预览中的资料已变化，请重新预览后保存")
        }
        // Every record written by this call is stamped with this single id.
        val batchId = IdGenerator.next("toString(...)")
        // Read once before the loop and passed to every rebuild and to the final save, so all
        // writes in this call filter against the same key set.
        val existingKeys: Set<String> = repository.getLinkStore().sync()
        // A linked map keeps owners in the order their first change appears in the search result.
        val itemsByGame =
            linkedMapOf<String, MutableList<BatchChange>>()
        appliedItems.forEach { item ->
            itemsByGame.getOrPut(
                key = item.target.ownerId) { mutableListOf() }.add(element = item)
        }
        for ((ownerId, ownerChanges) in itemsByGame) {
            val currentGame =
                repository.getDao().getGameById(
                    id = ownerId)
                    ?: throw IllegalStateException("游戏已变化，请重新预览")
            val changesById =
                ownerChanges.associateBy { it.target.record.id }
            // A game without sources is saved from the first change of its group alone; any
            // further changes for that owner are not used here.
            if (currentGame.sources.isEmpty()) {
                repository.getDao().insertGame(
                    buildPreviewItem(
                        batchId = batchId,
                        existingKeys = existingKeys,
                        repository = repository,
                        edit = edit,
                        change = ownerChanges.first(),
                        base = currentGame))
                continue
            }
            // Every searched record of this owner is walked, not only the changed ones; unchanged
            // records pass through as they are, so later recombination sees all sources.
            val updatedSources =
                searchResult.filter {
                    it.ownerId == ownerId
                }.map { it.record }.map { source ->
                    val change =
                        changesById[source.id] ?: return@map source
                    // The owner's own record uses the searched copy as its base, while other
                    // sources are re-read from the DAO, and a missing one aborts the save.
                    val sourceBase =
                        if (source.id == ownerId) {
                            source
                        } else {
                            repository.getDao().getGameById(
                                id = source.id)
                                ?: throw IllegalStateException("游戏来源已变化")
                        }
                    val rebuilt =
                        buildPreviewItem(
                            batchId = batchId,
                            existingKeys = existingKeys,
                            repository = repository,
                            edit = edit,
                            change = change,
                            base = sourceBase)
                    // Changed sources are written at once, but the owner's rebuilt record is only
                    // returned here because the owner is written at the end as nextGame.
                    if (rebuilt.id != ownerId) {
                        repository.getDao().insertGame(rebuilt)
                    }
                    rebuilt
                }
            val primarySource =
                updatedSources.first { it.id == ownerId }
            val ownerChange =
                changesById[ownerId]
            // The owner game is rebuilt from its own change unless the mode combines all sources.
            val nextGame =
                ownerChange?.takeIf {
                    !edit.mode.mergesSources()
                }?.let { picked ->
                    val copiedTarget =
                        TargetFactory.copy(
                            target = picked.target,
                            game = currentGame)
                    val recalculated =
                        BatchChange(
                            target = copiedTarget,
                            record = edit.build(
                                source = copiedTarget))
                    buildPreviewItem(
                        batchId = batchId,
                        existingKeys = existingKeys,
                        repository = repository,
                        edit = edit,
                        change = recalculated,
                        base = currentGame)
                } ?: currentGame
            val sourceLabel =
                if (ownerChange != null) {
                    RecordLabels.describe(primarySource)
                } else {
                    currentGame.sourceLabel
                }
            val platform =
                if (edit.mode == BatchEditMode.PLATFORM &&
                    (!currentGame.platformLocked || ownerChange != null)) {
                    PlatformNames.normalize(
                        updatedSources.joinToString("、") { it.platform })
                } else {
                    nextGame.platform
                }
            val releasePlatform =
                if (edit.mode == BatchEditMode.RELEASE_PLATFORM &&
                    (!currentGame.releasePlatformLocked || ownerChange != null)) {
                    PlatformNames.normalize(
                        updatedSources.joinToString("、") { it.releasePlatform })
                } else {
                    nextGame.releasePlatform
                }
            val recentAt =
                if (edit.mode == BatchEditMode.RECENT && !nextGame.recentLocked) {
                    // Takes the latest time of any source; the list is not empty here because
                    // primarySource was found in it.
                    updatedSources.maxOf { it.recentAt }
                } else {
                    nextGame.recentAt
                }
            val keysText =
                if (edit.mode.mergesSources()) {
                    currentGame.withKeyEntries(
                        updatedSources.flatMap { it.keyEntries() }).keysText
                } else {
                    nextGame.keysText
                }
            repository.getDao().insertGame(
                nextGame.copy(
                    releasePlatform = releasePlatform,
                    platform = platform,
                    recentAt = recentAt,
                    batchId = batchId,
                    keysText = keysText,
                    sourceLabel = sourceLabel).withoutRemovedKeys(
                    key = existingKeys))
        }
        return appliedItems.size
    }

    /**
     * Apart from ownerKey, base contributes nothing; the record comes from combining the change's
     * original and edited records, applying the edit to that snapshot and removing existing keys,
     * and it is registered with the repository before being returned.
     */
    private fun buildPreviewItem(
        batchId: String,
        existingKeys: Set<String>,
        repository: GameRepository,
        edit: BatchEdit,
        change: BatchChange,
        base: GameRecord): GameRecord {
        val rebuilt =
            RecordMerger.transformSnapshot(
                target = EditedRecords.combine(
                    change.target.record,
                    change.record,
                    batchId).copy(
                    batchId = batchId,
                    ownerKey = base.ownerKey)) { snapshot ->
                edit.applyTo(snapshot, change)
            }.withoutRemovedKeys(
                key = existingKeys)
        GameRepository.registerRecord(repository, rebuilt)
        return rebuilt
    }

    companion object {
        private fun toPairMap(
            changes: List<BatchChange>,
            op: BatchEdit
        ): LinkedHashMap<Pair<String, String>, Pair<Any?, Any?>> {
            val linkedHashMap = linkedMapOf<Pair<String, String>, Pair<Any?, Any?>>()
            for (change in changes) {
                // Keyed by owner and record id, so the comparison matches changes per source, not
                // by position.
                val key = Pair(change.target.ownerId, change.target.record.id)
                val value = Pair(op.readField(change.target.record), op.readField(change.record))
                linkedHashMap[key] = value
            }
            return linkedHashMap
        }
    }

}
