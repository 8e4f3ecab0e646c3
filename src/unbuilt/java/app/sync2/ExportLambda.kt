/*
 * Builds a deferred suspend action that imports one provider source into the local game library
 * and reports "deleted", "restored", "new" or "updated". When the action runs, it finds any stored
 * source row for the same provider, account and game (or, for PlayStation, the same plainId) and
 * checks tombstones against the cutoff time. It then picks the local game to merge into and merges
 * platform, last-played time and playtime across the incoming, stored and paired sources. Finally
 * it saves the source, drops the paired row, rebuilds and labels the game record, refreshes the
 * snapshot and clears the tombstones.
 */
package app.sync2

import app.gamerecords.withSourceState
import app.naming.mergeGameName
import app.playtime.mergeSourcePlaytime
import app.playtime.shouldUsePrecisePlaytime
import app.playtime.totalPlaytime
import java.time.Instant

/**
 * No repository call happens here; all reads and writes run only when the returned lambda is
 * invoked.
 */
internal fun GameSyncRepository.resolveSourceRecord(
    sourceGame: GameSource,
    snapshot: SyncSnapshot?,
    baseGame: GameRecord,
    cutoffTime: String?,
    forceRemote: Boolean
): suspend () -> String = resolve@{
    // Both ids feed the source lookup and the tombstone prefix, so a blank one throws before
    // anything is read.
    if (sourceGame.accountId.isBlank() || sourceGame.providerGameId.isBlank()) throw IllegalArgumentException("来源缺少稳定账号或游戏 ID")
    // 只在同一 Provider + accountId + gameId 的来源记录里匹配。
    val providerSources =
        dao.getSourcesOf(
            provider = sourceGame.provider,
            accountId = sourceGame.accountId,
            gameId = sourceGame.providerGameId
        )
    val incomingSource = providerSources.findIncomingSource(sourceGame)

    // A stored row means the game is already linked, so the candidate lists below stay empty and
    // matching relies on linkedGame.
    val remoteRecord = incomingSource
        // PlayStation 来源还可以按 plainId 在全部来源记录里查找。
        ?: if (sourceGame.provider == AccountProvider.PLAYSTATION && !sourceGame.plainId.isBlank()) {
            dao.getAllSources().findPlayStationSource(sourceGame)
        } else {
            null
        }
    val pairedSource = if (remoteRecord != null) findPairedSource(remoteRecord, providerSources, sourceGame) else null

    // A snapshot narrows candidates to games related to the base game; without one the whole games
    // table is loaded.
    val games: List<GameRecord> = when {
        remoteRecord != null -> emptyList()
        snapshot != null -> snapshot.gamesFor(baseGame, sourceGame)
        else -> dao.getAllGames()
    }
    val knownSources: List<GameSource> = when {
        remoteRecord != null -> emptyList()
        snapshot != null -> snapshot.sourcesFor(games)
        else -> dao.getAllSources()
    }

    val sourceKey = sourceKeyOf(sourceGame)
    // For provider PLAYSTATION, account "a1" and game "g9" the prefix is "PLAYSTATION:a1:g9:", and
    // the rest of each key is checked as a platform.
    val tombstonePrefix = listOf(sourceGame.provider.name, sourceGame.accountId, sourceGame.providerGameId)
        .joinToString(":") + ":"
    val tombstones = dao.getTombstones(tombstonePrefix).filter {
        matchesPlatform(it.key.removePrefix(tombstonePrefix), sourceGame.platform, sourceGame.provider)
    }
    // 截止时间之后（含）删除过的来源不再导入
    val latestTombstone = tombstones.maxByOrNull { it.deletedAt }
    // Timestamps compare as strings. With no cutoff, any tombstone blocks the import, and nothing
    // has been written yet.
    if (latestTombstone != null && (cutoffTime == null || latestTombstone.deletedAt >= cutoffTime)) {
        return@resolve "deleted"
    }

    val derivedGameId = gameIdForSourceKey(sourceKey)
    val linkedGame = if (remoteRecord != null) dao.getGame(remoteRecord.gameId) else null
    // A stored source pointing at a missing game aborts the whole run before any write.
    if (remoteRecord != null && linkedGame == null) {
        throw IllegalStateException("同步来源引用的游戏记录不存在；本次同步已取消，本地资料未更改")
    }

    // Only the base game's own id can match exactly, and only if it is live, has the same provider
    // ids, a compatible platform and no source from another account or provider.
    val exactMatch = games.firstOrNull { game ->
        game.id == baseGame.id && game.deletedAt == null &&
            game.provider == sourceGame.provider &&
            game.providerGameId == sourceGame.providerGameId &&
            matchesPlatform(game.platform, sourceGame.platform, sourceGame.provider) &&
            // 已被其他账号或 Provider 的来源占用的游戏不能复用
            knownSources.none {
                it.gameId == game.id && !(it.accountId == sourceGame.accountId && it.provider == sourceGame.provider)
            }
    }
    val fallbackGame = if (remoteRecord == null) findFallbackGame(games, sourceGame) else null
    // 没有任何匹配时，按名称找未关联来源的手动游戏
    val nameMatches = if (remoteRecord == null && exactMatch == null && fallbackGame == null) {
        games.filter { game ->
            game.provider == null && game.deletedAt == null && game.linkedGameId == null &&
                knownSources.none { it.gameId == game.id } &&
                normalizeGameName(game.name) == normalizeGameName(baseGame.name) &&
                isCompatibleWith(game, sourceGame)
        }
    } else {
        emptyList()
    }
    // Priority runs linked game, exact match, fallback, a single name match (two or more count as
    // none), then the game already using the derived id.
    val existing = linkedGame ?: exactMatch ?: fallbackGame ?: nameMatches.singleOrNull()
        ?: games.firstOrNull { it.id == derivedGameId }

    // A store name is replaced by a concrete platform from the paired or stored source; for
    // example "PlayStation" with a stored "PS5" becomes "PS5", and it stays "PlayStation" if both
    // are store names.
    val storePlatforms = setOf("Nintendo", "PlayStation")
    val platform = if (storePlatforms.contains(sourceGame.platform)) {
        pairedSource?.platform?.takeUnless { storePlatforms.contains(it) }
            ?: remoteRecord?.platform?.takeUnless { storePlatforms.contains(it) }
            ?: sourceGame.platform
    } else {
        sourceGame.platform
    }
    // Missing records contribute "", which loses to any non-empty timestamp in this string
    // maximum.
    val lastPlayedAt = maxOf(
        sourceGame.lastPlayedAt,
        maxOf(remoteRecord?.lastPlayedAt ?: "", pairedSource?.lastPlayedAt ?: "")
    )
    // When the base id is held by a game that did not match, the derived id is used so that game
    // is not overwritten.
    val gameId = existing?.id
        ?: if (games.any { it.id == baseGame.id }) derivedGameId else baseGame.id
    val incomingGame = baseGame.copy(
        id = gameId,
        displayPlatform = platform,
        platform = platform,
        lastPlayedAt = maxOf(baseGame.lastPlayedAt, lastPlayedAt)
    )

    val gameSources = dao.getSourcesForGame(incomingGame.id)
    val precisionKey = "steam.precision.$sourceKey"
    // Precise playtime needs a stored record, the per-source preference left unset, and approval
    // from shouldUsePrecisePlaytime.
    val usePrecisePlaytime = remoteRecord != null && !prefs.getBoolean(precisionKey, false) &&
        shouldUsePrecisePlaytime(remoteRecord, sourceGame)
    val remotePlaytime = remoteRecord?.precisePlaytime ?: remoteRecord?.playtime
    val pairedPlaytime = pairedSource?.precisePlaytime ?: pairedSource?.playtime
    // This is null when neither the stored nor the paired source exists.
    val bestPlaytime = listOfNotNull(remotePlaytime, pairedPlaytime).maxOrNull()
    // For Nintendo, playtimes 3.0, 5.5 and none give 5.5, and the lexically largest non-blank
    // plainId is kept.
    val mergedSource = if (sourceGame.provider == AccountProvider.NINTENDO) {
        sourceGame.copy(
            playtime = maxOf(sourceGame.playtime, remoteRecord?.playtime ?: 0.0, pairedSource?.playtime ?: 0.0),
            plainId = listOf(sourceGame.plainId, remoteRecord?.plainId ?: "", pairedSource?.plainId ?: "")
                .filter { !it.isBlank() }
                .maxOrNull() ?: ""
        )
    } else {
        sourceGame
    }
    // The precise branch records the incoming playtime as precise; otherwise the stored record,
    // carrying the best playtime as its precise value, is merged in. Platform and last-played time
    // are then overwritten.
    val updatedSource = (
        if (usePrecisePlaytime) {
            mergedSource.copy(precisePlaytime = sourceGame.playtime)
        } else {
            mergeSourcePlaytime(mergedSource, remoteRecord?.copy(precisePlaytime = bestPlaytime))
        }
        ).copy(platform = platform, lastPlayedAt = lastPlayedAt)

    // 在截止时间之前删除的游戏可以恢复，之后删除的保持删除
    val existingDeletedAt = existing?.deletedAt
    // A game deleted before the cutoff is restored and built like a new one; with no cutoff or a
    // later deletion, the run stops without writing.
    val restored = existingDeletedAt != null && cutoffTime != null && existingDeletedAt < cutoffTime
    if (existingDeletedAt != null && !restored) {
        return@resolve "deleted"
    }

    val mergedGame = if (existing != null && !restored) {
        // When the stored id starts with "NPWR" and differs from the incoming one, the incoming id
        // is adopted.
        val providerGameId = if (remoteRecord != null && remoteRecord.providerGameId.startsWith("NPWR") &&
            sourceGame.providerGameId != remoteRecord.providerGameId
        ) {
            sourceGame.providerGameId
        } else {
            existing.providerGameId
        }
        // 本地资料早于截止时间且没有历史记录时，以远端资料为准
        val stale = forceRemote && existing.history.isEmpty() && existing.updatedAt < (cutoffTime ?: "")
        // For a manual game without sources, the offset keeps the total unchanged: total 10 and
        // source 4 give an offset of 6. In the other cases a null offset stays null, and a set
        // offset is adjusted by the stored and paired playtime the new source replaces.
        val playtimeOffset: Double? =
            if (existing.provider == null && gameSources.isEmpty() && existing.totalPlaytime > 0.0) {
                existing.totalPlaytime - (updatedSource.precisePlaytime ?: updatedSource.playtime)
            } else {
                val currentOffset = existing.playtimeOffset
                when {
                    currentOffset == null -> null
                    gameSources.isEmpty() ->
                        existing.totalPlaytime - (updatedSource.precisePlaytime ?: updatedSource.playtime)
                    usePrecisePlaytime ->
                        currentOffset + (remoteRecord!!.precisePlaytime ?: remoteRecord.playtime) - updatedSource.playtime
                    pairedSource != null ->
                        currentOffset + (remoteRecord!!.precisePlaytime ?: remoteRecord.playtime) +
                            (pairedSource.precisePlaytime ?: pairedSource.playtime) -
                            (updatedSource.precisePlaytime ?: updatedSource.playtime)
                    else -> currentOffset
                }
            }
        // A locked image is kept, a fresh record only fills a blank image, and stale data takes
        // the remote image.
        val imageUrl = when {
            existing.imageLocked -> existing.imageUrl
            !stale -> existing.imageUrl.ifBlank { incomingGame.imageUrl }
            else -> incomingGame.imageUrl
        }
        // Unless the user edited it, the lexically larger non-blank date wins.
        val releaseDate = if (existing.releaseDateEdited) {
            existing.releaseDate
        } else {
            listOf(existing.releaseDate, incomingGame.releaseDate).filter { !it.isBlank() }.maxOrNull() ?: ""
        }
        // A stale record that replaces the image URL clears the source and key. Otherwise blank
        // values are filled only when the URL is unchanged.
        val imageSource = if (stale && incomingGame.imageUrl != existing.imageUrl) {
            ""
        } else {
            existing.imageSource.ifBlank {
                (if (incomingGame.imageUrl == existing.imageUrl) incomingGame.imageSource else null) ?: ""
            }
        }
        val imageKey = if (stale && incomingGame.imageUrl != existing.imageUrl) {
            ""
        } else {
            existing.imageKey.ifBlank {
                (if (incomingGame.imageUrl == existing.imageUrl) incomingGame.imageKey else null) ?: ""
            }
        }
        // User-owned fields come from the existing game; the platform changes only when it was
        // never edited and there is no history.
        incomingGame.copy(
            name = if (stale) incomingGame.name else mergeGameName(existing, incomingGame),
            imageUrl = imageUrl,
            imageFocusX = existing.imageFocusX,
            imageFocusY = existing.imageFocusY,
            imageZoom = existing.imageZoom,
            icon = incomingGame.icon.ifBlank { existing.icon },
            displayPlatform = if (existing.history.isNotEmpty()) existing.displayPlatform else incomingGame.displayPlatform,
            platform = if (!existing.platformEdited && existing.history.isEmpty()) incomingGame.platform else existing.platform,
            lastPlayedAt = if (existing.lastPlayedEdited || incomingGame.lastPlayedAt.isBlank()) {
                existing.lastPlayedAt
            } else {
                incomingGame.lastPlayedAt
            },
            releaseDate = releaseDate,
            tags = existing.tags,
            playtimeOffset = playtimeOffset,
            history = existing.history,
            extraPlaytime = existing.extraPlaytime,
            favorite = existing.favorite,
            installPath = existing.installPath,
            installLocation = existing.installLocation.ifBlank { defaultLocation },
            installArgs = existing.installArgs,
            provider = existing.provider,
            providerGameId = providerGameId,
            imageSource = imageSource,
            imageKey = imageKey,
            installed = existing.installed,
            updatedAt = Instant.now().toString(),
            deletedAt = existing.deletedAt,
            linkedGameId = existing.linkedGameId,
            notes = existing.notes,
            description = existing.description,
            category = existing.category,
            lastPlayedEdited = existing.lastPlayedEdited,
            platformEdited = existing.platformEdited,
            customFields = existing.customFields,
            imageLocked = existing.imageLocked,
            metadata = existing.metadata,
            sortKey = existing.sortKey,
            extraData = existing.extraData,
            releaseDateEdited = existing.releaseDateEdited
        )
    } else {
        // Restored games also take this branch, so they get default image framing, install fields
        // and a null deletedAt.
        val installed = isInstalled(incomingGame.id, sourceGame)
        incomingGame.copy(
            imageFocusX = 50,
            imageFocusY = 50,
            imageZoom = 100,
            extraPlaytime = 0.0,
            favorite = false,
            installPath = "",
            installLocation = defaultLocation,
            installArgs = "",
            installed = installed,
            updatedAt = Instant.now().toString(),
            deletedAt = null
        )
    }

    // Reusing the stored id, or else the source key, makes a re-import overwrite the same row.
    val savedSource = updatedSource.copy(
        id = remoteRecord?.id ?: sourceKey,
        gameId = mergedGame.id,
        updatedAt = Instant.now().toString(),
        details = remoteRecord?.details
    )
    dao.upsertSource(savedSource)
    // The paired row's playtime, platform and plainId were folded in above, so it is removed.
    if (pairedSource != null) {
        dao.deleteSource(pairedSource.id)
    }

    // This is read after the upsert so the list includes the source just saved.
    val linkedSources = dao.getSourcesForGame(mergedGame.id)
    // A restored game is merged without its old record, as if it were new.
    val combined = mergeGameRecords(
        if (restored) null else existing,
        mergedGame,
        gameSources,
        linkedSources,
        sourceGame.provider == AccountProvider.XBOX,
        mergedGame.updatedAt
    )
    // The offset is kept only if the existing game had one and asked to keep it.
    val stateRecord = withSourceState(
        combined.copy(totalPlaytime = totalPlaytime(combined, linkedSources)),
        linkedSources,
        existing?.playtimeOffset != null && existing.keepOffset
    )
    dao.upsertGame(applyLabels(stateRecord, labelStore.loadLabels()))
    if (snapshot != null) {
        // The `!!` relies on the upsert just above.
        snapshot.update(dao.getGame(mergedGame.id)!!, linkedSources)
    }
    // 导入成功后清除对应的删除记录
    for (tombstone in tombstones) {
        dao.deleteTombstone(tombstone.key)
    }

    if (restored) "restored" else if (existing == null) "new" else "updated"
}
