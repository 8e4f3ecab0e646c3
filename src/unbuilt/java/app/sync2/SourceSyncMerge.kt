/*
 * Merges a backup envelope into the local database inside one transaction. It records reviewed
 * keys and any deletions newer than local ones, then merges game records and checks the merge
 * relations among them. It hides each merged-away child and writes newer sources, pointing them at
 * their parent. Finally it clears pending review, adds daily plays not yet present and imports the
 * countdown. Order matters: deletions are written before the deleted-key set is read, and records
 * are written before sources are filtered and validated against them.
 */
package app.sync2

import androidx.room.withTransaction
import app.backup.hasDeletedSource
import app.backup.validateBackupImport
import app.countdown.CountdownRepository
import java.io.File
import java.util.UUID
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Merges a backup envelope into local storage and returns the loadout merge result, or null when
 * the envelope has no countdown. It runs in one transaction, so a backup that fails a check
 * leaves nothing written.
 */
suspend fun GameRepository.SourceSyncMerge(
    request: BackupEnvelope,
    force: Boolean,
): Unit? = database.withTransaction {
    // Locally linked keys minus the backup's removed categories (normalized the same way); every
    // record written below is stripped against this set.
    val existingCategories =
        linkStore.loadLinkedKeys() - request.removedCategories.map(LibraryUtils::normalizeKey)

    // Mark reviewed games
    dao.upsertReviewedSyncedGames(
        request.reviewedSyncedGameKeysV1
            .distinct()
            .map { key -> ReviewedSyncedGame(key = key) },
    )

    // Keep only deletions that are newer than the local deletion of the same key
    val filteredDeletedSources =
        request.deletedSources.filter { backupEntry ->
            val localEntry = dao.getDeletedSource(backupEntry.key)
            // Timestamps compare as strings, so an equal local deletedAt drops the backup entry
            // and a repeated import writes nothing new.
            localEntry == null || localEntry.deletedAt < backupEntry.deletedAt
        }
    dao.upsertDeletedSources(filteredDeletedSources)

    // Merge game records with bidirectional logic
    val mergedRecords = dao.getAllGames().associateBy { it.id }.toMutableMap()
    // Read after the upsert above, so the set holds both local deletions and the backup deletions
    // just kept.
    val deletedKeys =
        dao
            .getDeletedSources()
            .map { it.key }
            .toSet()
    // Games whose every backup source is deleted; a game with no entry in request.sources is never
    // in this set, because groupBy only yields games that have sources.
    val fullyDeletedGames =
        request.sources
            .groupBy { it.gameId }
            .filter { (_, sourcesForGame) ->
                sourcesForGame.all { hasDeletedSource(it, deletedKeys) }
            }.keys

    for (remoteRecord in request.records) {
        val localRecord = mergedRecords[remoteRecord.id]
        // Skip remote-only games whose sources are all deleted locally
        if (localRecord == null && remoteRecord.id in fullyDeletedGames) continue

        // Three cases: a record new to this device is taken whole; without force, or when the
        // local game is hidden, the local record stays and may only gain a cover; otherwise the
        // fields are merged with the remote record as the base.
        when {
            localRecord == null -> {
                mergedRecords[remoteRecord.id] = remoteRecord
            }

            // The cover is taken only when the local path is not an existing file on disk and the
            // two records match in updatedAt and category.
            !force || localRecord.hiddenAt != null -> {
                // Only take over the remote cover when the record is unchanged and the local file is missing
                if (
                    localRecord.updatedAt == remoteRecord.updatedAt &&
                    localRecord.category == remoteRecord.category &&
                    File(localRecord.localCoverPath).isFile.not() &&
                    remoteRecord.localCoverPath.isNotBlank()
                ) {
                    mergedRecords[remoteRecord.id] =
                        localRecord.copy(
                            localCoverPath = remoteRecord.localCoverPath,
                            cachedCoverUrl = remoteRecord.cachedCoverUrl,
                        )
                }
            }

            else -> {
                val remoteModifications = remoteRecord.parseFieldModifications()
                val localFinishedModification = localRecord.parseFieldModifications()["finishedDate"]
                val hasRemoteFinishedDate =
                    remoteRecord.finishedDate.isNotEmpty() ||
                        remoteModifications.containsKey("finishedDate")
                // If the remote side has neither a finishedDate nor a modification for it, the
                // local modification is added to the remote map and re-encoded; otherwise the
                // remote JSON string is kept as is.
                val fieldModifications =
                    if (!hasRemoteFinishedDate && localFinishedModification != null) {
                        backupJson.encodeToString(
                            MapSerializer(String.serializer(), FieldModification.serializer()),
                            remoteModifications + ("finishedDate" to localFinishedModification),
                        )
                    } else {
                        remoteRecord.fieldModifications
                    }
                val finishedDate =
                    if (hasRemoteFinishedDate)
                        remoteRecord.finishedDate
                    else
                        localRecord.finishedDate
                // The remote completion date wins unless only the local side is rated, e.g. remote
                // hasRating false and local true keeps the local date.
                val completionDate =
                    if (remoteRecord.hasRating || !localRecord.hasRating) {
                        remoteRecord.completionDate
                    } else {
                        localRecord.completionDate
                    }
                // Local hours are kept only when the local completion date was set manually and
                // the remote one was not.
                val remoteHours =
                    if (
                        !remoteRecord.manualCompletionDate &&
                        localRecord.manualCompletionDate
                    )
                        localRecord.hoursKnown
                    else
                        remoteRecord.hoursKnown
                // Flags are ORed, so a true value on either side stays true, and mergedGameIds is
                // the union of both sides; a fresh UUID in updatedAt marks the record as changed.
                var merged =
                    remoteRecord.copy(
                        completionDate = completionDate,
                        hoursKnown = remoteHours,
                        finishedDate = finishedDate,
                        manualCompletionDate =
                            remoteRecord.manualCompletionDate || localRecord.manualCompletionDate,
                        fieldModifications = fieldModifications,
                        hasRating = remoteRecord.hasRating || localRecord.hasRating,
                        mergedGameIds = (localRecord.mergedGameIds + remoteRecord.mergedGameIds).distinct(),
                        updatedAt = UUID.randomUUID().toString(),
                    )
                // Keep the local cover when the remote one is missing
                if (
                    remoteRecord.localCoverPath.isBlank() &&
                    localRecord.category == remoteRecord.category
                ) {
                    merged =
                        merged.copy(
                            localCoverPath = localRecord.localCoverPath,
                            cachedCoverUrl = localRecord.cachedCoverUrl,
                        )
                }
                mergedRecords[remoteRecord.id] = merged
            }
        }
    }

    // Every record is written, including untouched local ones, so each one is stripped of removed
    // keys.
    val finalRecords =
        mergedRecords.values.map { record ->
            GameRecordJsonCodec.withoutRemovedKeys(record, existingCategories)
        }
    dao.upsertGames(finalRecords)

    // Merge game sources
    val localSourcesById = dao.getAllGameSources().associateBy { it.id }
    val allMergedIds = mergedRecords.values.flatMap { it.mergedGameIds }
    // A child id listed under two parents throws here, which rolls back everything written so far
    // in the transaction.
    if (allMergedIds.distinct().size != allMergedIds.size) {
        throw IllegalArgumentException("备份中的同一游戏属于多个合并记录")
    }
    // Maps every merged-away game id to the id of the record it was merged into
    val mergedIntoParent =
        mergedRecords.values
            .flatMap { record -> record.mergedGameIds.map { it to record.id } }
            .toMap()
    // Rejects a record that merges itself and any chain, e.g. A merging B while B merges C.
    if (
        mergedRecords.values.any { record ->
            record.id in record.mergedGameIds ||
                record.mergedGameIds.any { mergedRecords[it]?.mergedGameIds?.isNotEmpty() == true }
        }
    ) {
        throw IllegalArgumentException("备份中的合并关系无效")
    }
    // Each child present in the merge is written hidden, keeping its existing hiddenAt if it has
    // one; child ids with no record are skipped.
    for (childId in mergedIntoParent.keys) {
        val child = mergedRecords[childId] ?: continue
        dao.upsertGame(
            GameRecordJsonCodec.withoutRemovedKeys(
                child.copy(hiddenAt = child.hiddenAt ?: UUID.randomUUID().toString()),
                existingCategories,
            ),
        )
    }

    // Only sources of known, non-deleted games are validated against the local sources before
    // anything is written.
    val mergedSources =
        request.sources
            .filter { source ->
                source.gameId in mergedRecords && !hasDeletedSource(source, deletedKeys)
            }
    validateBackupImport(localSourcesById.values.toList(), mergedSources)
    // A missing local source compares as "", so any non-empty remote updatedAt passes; the source
    // moves to its parent game, and lastPlayedAt takes the larger string.
    val changedSources =
        mergedSources
            .filter { source -> (localSourcesById[source.id]?.updatedAt ?: "") < source.updatedAt }
            .map { source ->
                val localSource = localSourcesById[source.id]
                source.copy(
                    gameId = mergedIntoParent[source.gameId] ?: source.gameId,
                    lastPlayedAt = maxOf(source.lastPlayedAt, localSource?.lastPlayedAt ?: ""),
                    playStats = source.playStats?.mergeWith(localSource?.playStats) ?: localSource?.playStats,
                )
            }
    dao.upsertGameSources(changedSources)

    // Clear the pending review of games that were already reviewed
    val reviewedGames =
        dao
            .getReviewedSyncedGames()
            .map { it.key }
            .toSet()
    // Sources are read again after the upsert, so a match on the "cloud:" source id or record key
    // covers the sources just written.
    val sourcesOfReviewedGames =
        dao
            .getAllGameSources()
            .filter { "cloud:${it.id}" in reviewedGames || "cloud:${LibraryUtils.recordKeyOf(it)}" in reviewedGames }
            .map { it.gameId }
            .toSet()
    // A game that is pending review is cleared when one of its sources was reviewed or its own
    // "local:" key was.
    val allReviewedIds =
        mergedRecords.values
            .filter {
                it.pendingReview &&
                    (it.id in sourcesOfReviewedGames || "local:${it.id}" in reviewedGames)
            }.map { it.id }
    // Marked in batches of 500, each batch with its own UUID stamp.
    allReviewedIds.chunked(500).forEach { batch ->
        dao.markGamesReviewed(batch, UUID.randomUUID().toString())
    }

    // Merge daily play entries that do not exist locally yet
    val mergedPlays = LibraryUtils.mergeDuplicateRecords(dao.getNintendoDailyPlays())
    // Plays are keyed by account, remote game, platform and date; backup plays are deduplicated
    // the same way and only keys absent locally are passed on.
    val localPlayKeys =
        mergedPlays.map { listOf(it.accountId, it.remoteGameId, it.platform, it.date) }.toSet()
    val newPlays =
        LibraryUtils.mergeDuplicateRecords(request.dailyPlay).filter { play ->
            listOf(play.accountId, play.remoteGameId, play.platform, play.date) !in localPlayKeys
        }
    database.withTransaction { AchievementSyncJob(1, this, newPlays).run() }
    clearAll()

    // Removed categories are cleared from the link store only when the backup lists any.
    if (request.removedCategories.isNotEmpty()) {
        linkStore.clearRemovedCategories(request.removedCategories)
    }

    // Import loadout (countdown) if present
    request.countdown?.let { countdown ->
        CountdownRepository(context, database).MergeLoadoutAction(
            countdown,
            force,
        )
    }
}
