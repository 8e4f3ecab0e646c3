/*
 * Builds the records the game list shows by laying per-account source rows over stored game
 * records, matching a source to a record when its gameId equals the record id. projectGames drops
 * pending and deleted records, can narrow the sources to one account, and takes hours, platform,
 * dates, account labels and PlayStation trophy fields from those sources.
 * samePlatformAccountGroups links active records that hold the same provider title under different
 * accounts, using union-find. projectSamePlatformAccounts folds each such group into one record,
 * and projectedGroupHours sums the group's hours. Every function builds new lists and copies; none
 * changes its inputs.
 */
package com.calvolin.gamenotes.data

/**
 * When accountId is set, a record is kept only if at least one of its sources matches that
 * account. Without a filter, a record with no sources is returned unchanged.
 */
fun projectGames(
    records: List<GameRecord>,
    sources: List<GameSource>,
    accountId: String? = null,
): List<GameRecord> {
    val sourcesByGame = sources.groupBy { it.gameId }
    return records
        .filter { !it.pendingReview && it.deletedAt == null }
        .mapNotNull { record ->
            val gameSources = sourcesByGame[record.id].orEmpty()
                .filter {
                    /**
                     * A source matches on its raw accountId or on the key built from its provider
                     * name and accountId, joined by a colon.
                     */
                    accountId == null || it.accountId == accountId ||
                        "${it.provider.name}:${it.accountId}" == accountId
                }
            // Under a filter, a record with no matching source is dropped instead of being shown
            // with its stored values.
            if (accountId != null && gameSources.isEmpty()) return@mapNotNull null
            if (gameSources.isEmpty()) return@mapNotNull record
            // A manual offset applies to the game as a whole. The total is therefore corrected
            // from all of the game's sources and then scaled. For example, weights of 30 and 10
            // with the 10 selected give a proportion of 0.25.
            val hours = if (accountId != null && record.manualHoursOffset != null) {
                // Scale the corrected total by the selected account's share of the tracked hours.
                val totalWeight = sourcesByGame[record.id].orEmpty()
                    .sumOf { it.peakHours ?: it.hours }
                val selectedWeight = gameSources.sumOf { it.peakHours ?: it.hours }
                val proportion = if (totalWeight > 0.0) {
                    selectedWeight / totalWeight
                } else {
                    // When the weights sum to zero or less, the share is split by source count
                    // instead, so one of two sources gives 0.5.
                    gameSources.size.toDouble() / sourcesByGame[record.id].orEmpty().size
                }
                correctedHours(record, sourcesByGame[record.id].orEmpty()) * proportion
            } else {
                correctedHours(record, gameSources)
            }
            // The stored platform is kept for manual or merged records only in the unfiltered
            // view. A filtered view always takes the platform from the selected sources.
            val platform = if (accountId == null && (
                    record.manualCompletionPlatform || record.mergedRecordIds.isNotEmpty()
                )) {
                record.completionPlatform
            } else {
                // Distinct non-blank source platforms are joined with 、. If none remain, the
                // stored completion platform is used.
                gameSources
                    .map { it.platform }
                    .filter { it.isNotBlank() }
                    .distinct()
                    .joinToString("、")
                    .ifBlank { record.completionPlatform }
            }
            // Dates are compared as strings, so the minimum is the earliest date only if the
            // format sorts the same way as text.
            val firstPlayed = gameSources.map { it.firstPlayedDate }
                .filter { it.isNotBlank() }
                .minOrNull()
                .orEmpty()
                .ifBlank { record.firstPlayedDate }
            // A manual completion date wins. Otherwise the latest lastPlayedDate across the
            // sources becomes the completion date.
            val lastPlayed = if (record.manualCompletionDate) record.completionDate else gameSources.map { it.lastPlayedDate }
                .filter { it.isNotBlank() }
                .maxOrNull()
                .orEmpty()
                .ifBlank { record.completionDate }
            val accountNames = gameSources.map { it.accountLabel }.distinct().joinToString("、")
            val psSources = gameSources.filter { it.provider == AccountProvider.PLAYSTATION }
            // With several PlayStation sources, a fixed notice replaces the status and asks the
            // user to filter to a single account.
            val trophyStatus = if (psSources.size > 1) {
                "多个 PlayStation 账号，请在筛选中选择单独账号查看奖杯"
            } else {
                psSources.singleOrNull()?.trophyStatus ?: record.trophyStatus
            }
            // psSource is non-null only when exactly one PlayStation source exists. With several,
            // or with one whose counts are null, the counts become 0. With none, the record's own
            // values stay.
            val psSource = gameSources.singleOrNull { it.provider == AccountProvider.PLAYSTATION }
            val trophyProgress = psSource?.trophyProgress ?: if (gameSources.any { it.provider == AccountProvider.PLAYSTATION }) 0 else record.trophyProgress
            val trophiesEarned = psSource?.trophiesEarned ?: if (gameSources.any { it.provider == AccountProvider.PLAYSTATION }) 0 else record.trophiesEarned
            val trophiesTotal = psSource?.trophiesTotal ?: if (gameSources.any { it.provider == AccountProvider.PLAYSTATION }) 0 else record.trophiesTotal
            record.copy(
                completionPlatform = platform,
                hours = hours,
                completionDate = lastPlayed,
                firstPlayedDate = firstPlayed,
                sourceAccountNames = accountNames,
                trophyProgress = trophyProgress,
                trophiesEarned = trophiesEarned,
                trophiesTotal = trophiesTotal,
                platinumTrophies = psSource?.platinumTrophies ?: 0,
                goldTrophies = psSource?.goldTrophies ?: 0,
                silverTrophies = psSource?.silverTrophies ?: 0,
                bronzeTrophies = psSource?.bronzeTrophies ?: 0,
                trophyStatus = trophyStatus,
            )
        }
}

/**
 * Returns groups of two or more active records (not deleted, not hidden, not pending). A record
 * joins a group when one of its titles is shared with another account.
 */
fun samePlatformAccountGroups(
    records: List<GameRecord>,
    sources: List<GameSource>,
): List<List<GameRecord>> {
    val activeRecords = records.filter {
        it.deletedAt == null && it.hiddenAt == null && !it.pendingReview
    }.associateBy { it.id }
    // Every record id starts as its own root.
    val parent = activeRecords.keys.associateWith { it }.toMutableMap()

    // Union-find lookup with path compression.
    fun root(id: String): String {
        var current = id
        while (parent.getValue(current) != current) {
            current = parent.getValue(current)
        }
        // The second pass points each node on the walked path straight at the root, which shortens
        // later lookups.
        var compressing = id
        while (parent.getValue(compressing) != current) {
            val next = parent.getValue(compressing)
            parent[compressing] = current
            compressing = next
        }
        return current
    }

    fun join(left: String, right: String) {
        val leftRoot = root(left)
        val rightRoot = root(right)
        // The right root is hung under the left one without ranking, so the order of joins decides
        // which id becomes the root.
        parent[rightRoot] = leftRoot
    }

    // Only usable sources are grouped, keyed by provider, remote title id and canonical platform.
    // Sources with a blank remote id or account id are excluded.
    sources.asSequence()
        .filter { it.gameId in activeRecords && it.remoteGameId.isNotBlank() && it.accountId.isNotBlank() }
        .groupBy {
            SamePlatformTitle(
                provider = it.provider,
                remoteGameId = it.remoteGameId,
                platform = canonicalGamePlatform(it.platform),
            )
        }
        .values.forEach { titleSources ->
            val byAccount = titleSources.groupBy { it.accountId }
            // Only link when several accounts own the title and each account maps to a single game.
            if (byAccount.size >= 2 &&
                byAccount.values.all { accountSources -> accountSources.map { it.gameId }.distinct().size == 1 }
            ) {
                // For example, accounts A and B own title X as games g1 and g2, so g1 and g2 are
                // joined. If account A maps X to both g1 and g3, the title links nothing.
                val gameIds = titleSources.map { it.gameId }.distinct()
                val first = gameIds.first()
                gameIds.drop(1).forEach { join(first, it) }
            }
        }

    // Singleton roots are dropped. Within a group, merged records sort first and then by id, and
    // the first member becomes the head used by projectSamePlatformAccounts.
    return activeRecords.values
        .groupBy { root(it.id) }
        .values
        .filter { it.size > 1 }
        .map { group ->
            group.sortedWith(
                compareByDescending<GameRecord> { it.mergedRecordIds.isNotEmpty() }
                    .thenBy { it.id }
            )
        }
        .sortedBy { it.first().id }
}

fun projectedGroupHours(
    members: List<GameRecord>,
    sources: List<GameSource>,
): Double = projectedGroupHoursByGame(members, sources.groupBy { it.gameId })

private fun projectedGroupHoursByGame(
    members: List<GameRecord>,
    sourcesByGame: Map<String, List<GameSource>>,
): Double = members.sumOf { member ->
    val gameSources = sourcesByGame[member.id].orEmpty()
    // Each member contributes its stored hours when it has no sources. With a manual offset it
    // contributes the offset plus its peak-or-hours sum, so -5 with a peak of 12 gives 7.
    // Otherwise it contributes the sum of source hours. Only the group total is clamped at zero.
    when {
        gameSources.isEmpty() -> member.hours
        member.manualHoursOffset != null -> member.manualHoursOffset + gameSources.sumOf { it.peakHours ?: it.hours }
        else -> gameSources.sumOf { it.hours }
    }
}.coerceAtLeast(0.0)

fun projectSamePlatformAccounts(
    records: List<GameRecord>,
    sources: List<GameSource>,
    enabled: Boolean,
): List<GameRecord> {
    // When disabled, the input list is returned as it is.
    if (!enabled) return records
    val groups = samePlatformAccountGroups(records, sources)
    val sourcesByGame = sources.groupBy { it.gameId }
    val headByMember = groups.flatMap { group -> group.map { it.id to group.first().id } }.toMap()
    val groupByHead = groups.associateBy { it.first().id }
    val emitted = mutableSetOf<String>()
    // Output keeps the input order. A group appears once, where its first member occurs, and later
    // members are dropped. Records outside every group pass through untouched, including deleted
    // or pending ones.
    return records.mapNotNull { record ->
        val head = headByMember[record.id] ?: return@mapNotNull record
        if (!emitted.add(head)) return@mapNotNull null
        val members = groupByHead.getValue(head)
        val canonical = members.first()
        // Cover image, crop, local path and cached URL all come from one representative, so they
        // stay consistent. A local cover is preferred, then a remote cover, then the head.
        val representative = members.firstOrNull { it.localCoverPath.isNotBlank() }
            ?: members.firstOrNull { it.cover.isNotBlank() }
            ?: canonical
        val projectedHours = projectedGroupHoursByGame(members, sourcesByGame)
        // The head record is the base. Names skip generated Nintendo names, platforms and account
        // labels are deduplicated unions, and the dates take the latest completion and the
        // earliest first play.
        canonical.copy(
            name = members.firstOrNull { !isGeneratedNintendoName(it.name, it.remoteGameId) }?.name ?: canonical.name,
            cover = representative.cover,
            coverX = representative.coverX,
            coverY = representative.coverY,
            coverScale = representative.coverScale,
            releasePlatforms = members.flatMap { splitGamePlatforms(it.releasePlatforms) }
                .distinct()
                .joinToString("、"),
            completionPlatform = members
                .flatMap { splitGamePlatforms(it.completionPlatform) }
                .map(::canonicalGamePlatform)
                .distinct()
                .joinToString("、"),
            hours = projectedHours,
            completionDate = members.map { it.completionDate }.filter { it.isNotBlank() }.maxOrNull().orEmpty(),
            firstPlayedDate = members.map { it.firstPlayedDate }.filter { it.isNotBlank() }.minOrNull().orEmpty(),
            playStatuses = members.flatMap { it.playStatuses }.toSet(),
            developer = members.firstOrNull { it.developer.isNotBlank() }?.developer.orEmpty(),
            hasRating = members.any { it.hasRating },
            score = members.firstOrNull { it.hasRating }?.score ?: canonical.score,
            review = members.firstOrNull { it.review.isNotBlank() }?.review.orEmpty(),
            localCoverPath = representative.localCoverPath,
            cachedCoverUrl = representative.cachedCoverUrl,
            sourceAccountNames = members.flatMap { it.sourceAccountNames.split('、') }
                .filter { it.isNotBlank() }
                .distinct()
                .joinToString("、"),
        ).let { managed ->
            val managedSources = members.flatMap { sourcesByGame[it.id].orEmpty() }
            // Trophies are recomputed from the sources of all members. One PlayStation source
            // supplies the counts, none keeps the merged values, and several set the counts to 0.
            val projectedPsSources = managedSources.filter { it.provider == AccountProvider.PLAYSTATION }
            val projectedPsSource = projectedPsSources.singleOrNull()
            managed.copy(
                trophyProgress = projectedPsSource?.trophyProgress ?: if (projectedPsSources.isEmpty()) managed.trophyProgress else 0,
                trophiesEarned = projectedPsSource?.trophiesEarned ?: if (projectedPsSources.isEmpty()) managed.trophiesEarned else 0,
                trophiesTotal = projectedPsSource?.trophiesTotal ?: if (projectedPsSources.isEmpty()) managed.trophiesTotal else 0,
                platinumTrophies = projectedPsSource?.platinumTrophies ?: if (projectedPsSources.isEmpty()) managed.platinumTrophies else 0,
                goldTrophies = projectedPsSource?.goldTrophies ?: if (projectedPsSources.isEmpty()) managed.goldTrophies else 0,
                silverTrophies = projectedPsSource?.silverTrophies ?: if (projectedPsSources.isEmpty()) managed.silverTrophies else 0,
                bronzeTrophies = projectedPsSource?.bronzeTrophies ?: if (projectedPsSources.isEmpty()) managed.bronzeTrophies else 0,
                trophyStatus = when {
                    projectedPsSources.size > 1 -> "多个 PlayStation 账号，请在筛选中选择单独账号查看奖杯"
                    // A single source with a null status falls back to the merged record's status.
                    projectedPsSource != null -> projectedPsSource.trophyStatus ?: managed.trophyStatus
                    else -> managed.trophyStatus
                },
            )
        }.let { managed ->
            managed.withCategories(members.flatMap { gameCategories(it) })
                .withPurchases(members.flatMap { gamePurchases(it) })
        }
    }
}
