/*
 * Imports one externally synced game into the local library and decides whether it updates an
 * existing record, creates a new one, restores a deleted one or is skipped. It first looks for a
 * stored source link for the same provider, account and remote game. Only when none is found does
 * it scan all records and sources for a candidate. A newer platform tombstone blocks the import.
 * Otherwise it merges the record while keeping user-edited fields, then upserts the source, drops
 * any redundant alias, recomputes hours from every source of the game and saves the record.
 */
package com.calvolin.gamenotes.data

import com.calvolin.gamenotes.sync.SyncRiskException
import java.time.Instant

internal suspend fun saveExternalRecord(
    repository: GameRepository,
    source: GameSource,
    reconnectStarted: String?,
    incoming: GameRecord,
    overwrite: Boolean,
    markSteamPrecision: Boolean,
): String {
    // Both IDs build the source key and tombstone prefix below, so a blank one fails with
    // IllegalArgumentException before anything is read or written.
    require(source.accountId.isNotBlank() && source.remoteGameId.isNotBlank()) { "来源缺少稳定账号或游戏 ID" }
    val sourcesForIdentity = repository.dao.sourcesForIdentity(source.provider, source.accountId, source.remoteGameId)
    val matchedSource = sourceForImport(sourcesForIdentity, source)
        ?: if (source.provider == AccountProvider.PLAYSTATION && source.trophyId.isNotBlank()) {
            verifiedPlayStationSourceAlias(repository.dao.allSources(), source)
        } else null
    val redundantMatchedSource = matchedSource?.let { matched ->
        redundantSourceAlias(matched, sourcesForIdentity, source)
    }
    // Full record and source lists load only when no stored source matched; otherwise they stay
    // empty, so sourceMatch, historicalMerge and procedure all come out empty.
    val records = if (matchedSource != null) emptyList() else repository.dao.allIncludingDeleted()
    val sources = if (matchedSource != null) emptyList() else repository.dao.allSources()
    val key = sourceIdentityKey(source)
    val sourcePrefix = "${source.provider.name}:${source.accountId}:${source.remoteGameId}:"
    // The trailing % lets the query match this prefix followed by any platform suffix, and the
    // filter below keeps only suffixes on the same platform.
    val deletedSourceKeys = repository.dao.deletedSourcesWithPrefix("$sourcePrefix%")
    val deletedPlatformMatches = deletedSourceKeys.filter {
        sameSourcePlatform(it.key.removePrefix(sourcePrefix), source.platform, source.provider)
    }
    val deleted = deletedPlatformMatches.maxByOrNull { it.deletedAt }
    // The newest matching tombstone decides the outcome. With reconnectStarted null, any tombstone
    // blocks the import. Otherwise only one stamped at or after reconnectStarted blocks it,
    // compared as ISO-8601 strings.
    if (deleted != null && (reconnectStarted == null || deleted.deletedAt >= reconnectStarted)) return "deleted"
    val importedId = importedRecordId(key)
    var existing = matchedSource?.let { matched ->
        repository.dao.find(matched.gameId) ?: throw SyncRiskException("同步来源引用的游戏记录不存在；本次同步已取消，本地资料未更改")
    }
    // A record qualifies only if it already carries incoming.id, is live, matches provider, remote
    // ID and platform, and has no source from another account or provider.
    val sourceMatch = records.firstOrNull {
        it.id == incoming.id && it.deletedAt == null && it.provider == source.provider && it.remoteGameId == source.remoteGameId &&
            sameSourcePlatform(it.completionPlatform, source.platform, source.provider) &&
            sources.none { item -> item.gameId == it.id && !(item.accountId == source.accountId && item.provider == source.provider) }
    }
    val historicalMerge = if (matchedSource == null) historicMergedOwner(records, source) else null
    // Name-and-platform matching is the last resort. It only considers live, unhidden records that
    // have no provider and no linked source.
    val procedure = if (matchedSource == null && sourceMatch == null && historicalMerge == null) records.filter {
        it.provider == null && it.deletedAt == null && it.hiddenAt == null &&
            sources.none { source -> source.gameId == it.id } &&
            identityName(it.name) == identityName(incoming.name) &&
            gamePlatformChoices(it).contains(canonicalGamePlatform(source.platform))
    } else emptyList()
    // Candidates are tried in priority order. If two or more records match by name, singleOrNull
    // gives no match, and lookup falls back to the record with importedId.
    if (existing == null) existing = sourceMatch ?: historicalMerge ?: procedure.singleOrNull() ?: records.firstOrNull { it.id == importedId }
    // A generic Nintendo or PlayStation label yields to a more specific platform already stored on
    // the alias or the matched source; for example, incoming "PlayStation" with a stored "PS5"
    // keeps "PS5".
    val selectedPlatform = if (source.platform in setOf("Nintendo", "PlayStation"))
        redundantMatchedSource?.platform?.takeUnless { it in setOf("Nintendo", "PlayStation") }
            ?: matchedSource?.platform?.takeUnless { it in setOf("Nintendo", "PlayStation") }
            ?: source.platform
    else source.platform
    // A new record keeps incoming.id unless any record, deleted ones included, already uses it; in
    // that case importedId is used so that record is not overwritten.
    val recordId = existing?.id ?: if (records.any { it.id == incoming.id }) importedId else incoming.id
    var merged = incoming.copy(id = recordId, releasePlatforms = selectedPlatform, completionPlatform = selectedPlatform)

    // 判断该 Steam 来源的小时是否为旧版取整值；偏好标记表示已写入过精确小时。
    val existingSource = repository.dao.sourcesForGame(merged.id)
    // The hours count as a legacy rounded value only for a matched source whose precision flag was
    // never written and that wasRoundedSteamHour confirms.
    val roundedLegacySteamSource = matchedSource != null &&
        !repository.prefs.getBoolean("steam.precision.$key", false) &&
        wasRoundedSteamHour(matchedSource, source)
    // 峰值小时取匹配来源与冗余别名来源中的最大值。
    val matchedAccountMax = listOfNotNull(matchedSource?.peakHours ?: matchedSource?.hours, redundantMatchedSource?.peakHours ?: redundantMatchedSource?.hours).maxOrNull()
    // For a legacy rounded source the stored peak is discarded and reset to the current hours;
    // otherwise trackSourceHours compares against the larger peak of the two matched sources.
    val sourceForRecord = (if (roundedLegacySteamSource) source.copy(peakHours = source.hours) else trackSourceHours(source, matchedSource?.copy(peakHours = matchedAccountMax))).copy(platform = selectedPlatform)
    // Only a record deleted before reconnectStarted is restored; any other deleted record returns
    // "deleted" on the next line without writing anything.
    val reactivate = existing?.deletedAt != null && reconnectStarted != null && existing.deletedAt < reconnectStarted
    if (existing?.deletedAt != null && !reactivate) return "deleted"
    // Existing user data such as rating, review, crop, categories and purchases is kept. Name and
    // cover are taken from the import only when overwrite is set, the record has no merged IDs and
    // it was last updated before reconnectStarted.
    merged = if (existing != null && !reactivate) {
        merged.copy(
            provider = existing.provider,
            remoteGameId = if (matchedSource?.remoteGameId?.startsWith("NPWR") == true && source.remoteGameId != matchedSource.remoteGameId) source.remoteGameId else existing.remoteGameId,
            mergedRecordIds = existing.mergedRecordIds,
            completionPlatform = if (existing.manualCompletionPlatform || existing.mergedRecordIds.isNotEmpty()) existing.completionPlatform else merged.completionPlatform,
            manualCompletionPlatform = existing.manualCompletionPlatform,
            completionDate = if (existing.manualCompletionDate) existing.completionDate else merged.completionDate,
            manualCompletionDate = existing.manualCompletionDate,
            releasePlatforms = if (existing.mergedRecordIds.isNotEmpty()) existing.releasePlatforms else merged.releasePlatforms,
            name = if (overwrite && existing.mergedRecordIds.isEmpty() && existing.updatedAt < reconnectStarted.orEmpty()) merged.name else repairedNintendoName(existing, merged),
            // 保留已有版本类型；未知时采用导入结果。
            editionType = existing.editionType.takeIf { it != EditionType.UNKNOWN } ?: merged.editionType,
            score = existing.score,
            hasRating = existing.hasRating,
            review = existing.review,
            developer = existing.developer,
            categoriesJson = existing.categoriesJson,
            purchasesJson = existing.purchasesJson,
            // 已有手动小时偏移时，按来源小时的变化重新计算偏移。
            manualHoursOffset = when {
                existing.manualHoursOffset == null -> null
                // With no linked source yet, the offset becomes record hours minus source hours,
                // for example 12 - 10 = 2.
                existingSource.isEmpty() -> existing.hours - (sourceForRecord.peakHours ?: sourceForRecord.hours)
                roundedLegacySteamSource -> existing.manualHoursOffset + (matchedSource.peakHours ?: matchedSource.hours) - sourceForRecord.hours
                // The removed alias's hours move into the offset. For example, offset 2, matched
                // source 10, alias 5 and new peak 15 give 2 + 10 + 5 - 15 = 2.
                redundantMatchedSource != null -> existing.manualHoursOffset + (matchedSource.peakHours ?: matchedSource.hours) + (redundantMatchedSource.peakHours ?: redundantMatchedSource.hours) - (sourceForRecord.peakHours ?: sourceForRecord.hours)
                else -> existing.manualHoursOffset
            },
            playStatuses = existing.playStatuses,
            cover = if (overwrite && existing.mergedRecordIds.isEmpty() && existing.updatedAt < reconnectStarted.orEmpty() || mayUpgradeSteamCover(existing) && isDefaultSteamCover(merged.cover)) merged.cover else existing.cover.ifBlank { merged.cover },
            coverX = existing.coverX,
            coverY = existing.coverY,
            coverScale = existing.coverScale,
            releaseDate = merged.releaseDate.ifBlank { existing.releaseDate },
            firstPlayedDate = listOf(existing.firstPlayedDate, merged.firstPlayedDate).filter(String::isNotBlank).minOrNull().orEmpty(),
            localCoverPath = if (overwrite && existing.mergedRecordIds.isEmpty() && existing.updatedAt < reconnectStarted.orEmpty() && merged.cover != existing.cover) "" else existing.localCoverPath.ifBlank { if (merged.cover != existing.cover) "" else merged.localCoverPath }, cachedCoverUrl = if (overwrite && existing.mergedRecordIds.isEmpty() && existing.updatedAt < reconnectStarted.orEmpty() && merged.cover != existing.cover) "" else existing.cachedCoverUrl.ifBlank { if (merged.cover != existing.cover) "" else merged.cachedCoverUrl }, pendingReview = existing.pendingReview, deletedAt = existing.deletedAt, hiddenAt = existing.hiddenAt, sourceId = existing.sourceId.ifBlank { repository.sourceId }, updatedAt = Instant.now().toString()
        )
    } else {
        // New and restored records both land here, so a restore also resets crop, rating and
        // review and marks the record for review.
        merged.copy(coverX = 50, coverY = 50, coverScale = 100, score = 0.0, hasRating = false, review = "", sourceId = repository.sourceId, pendingReview = true, updatedAt = Instant.now().toString(), deletedAt = null)
    }
    // The source is written before correctedSources is read so that its new hours count. It reuses
    // the matched source's ID, or the identity key for a new link.
    repository.dao.upsertSource(sourceForRecord.copy(id = matchedSource?.id ?: key, gameId = merged.id, updatedAt = Instant.now().toString()))
    redundantMatchedSource?.let { repository.dao.deleteSource(it.id) }
    val correctedSources = repository.dao.sourcesForGame(merged.id)
    // Hours are recomputed after the alias is deleted, so the alias no longer contributes twice.
    merged = merged.copy(hours = correctedHours(merged, correctedSources))
    merged = merged.withoutRemovedCategories(repository.categories.removedKeys())
    repository.dao.upsert(merged)
    // The precision flag is set only after the record is saved, so later imports skip the legacy
    // rounded-hour path.
    if (markSteamPrecision && source.provider == AccountProvider.STEAM) {
        repository.prefs.edit().putBoolean("steam.precision.$key", true).apply()
    }
    // Reaching this point means no tombstone blocked the import, so the same-platform tombstones
    // are cleared.
    deletedPlatformMatches.forEach { repository.dao.removeDeletedSource(it.key) }
    // reactivate is checked first because a restored record also has a non-null existing.
    return when { reactivate -> "restored"; existing == null -> "new"; else -> "updated" }
}
