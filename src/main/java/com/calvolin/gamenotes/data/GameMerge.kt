/*
 * Folds several live game records into the primary one and finds which live record owns a Nintendo
 * title. The merge checks its input, sums the played hours, and joins the categories, purchases,
 * platforms and merged ids. It stores the gap between that total and the summed source hours as a
 * manual offset.
 */
package com.calvolin.gamenotes.data

fun mergeGameRecords(
    primary: GameRecord,
    others: List<GameRecord>,
    sources: List<GameSource>,
): GameRecord {
    // others must be non-empty and must not contain the primary, or an IllegalArgumentException
    // with this message is thrown.
    require(others.isNotEmpty() && others.none { it.id == primary.id }) { "请选择其他游戏" }
    // The primary goes first, so it survives deduplication and serves as the base of the copy.
    val records = (listOf(primary) + others).distinctBy { it.id }
    // Every record must still be live and reviewed; a record deleted or flagged since it was
    // picked fails here.
    require(
        records.none { record ->
            record.deletedAt != null || record.pendingReview
        },
    ) { "游戏记录已变化，请重新选择" }
    val ids = records.map { it.id }.toSet()
    val relatedSources = sources
        .filter { source -> source.gameId in ids }
        .distinctBy(GameSource::id)

    fun hours(record: GameRecord) = correctedHours(
        record,
        relatedSources.filter { source -> source.gameId == record.id },
    )
    val raw = records.sumOf(::hours)
    // Uses each source's peakHours, or its hours when that is null. With raw 30 and sources of 12
    // and 10, the offset is 30 - 22 = 8.
    val source = relatedSources.sumOf { value -> value.peakHours ?: value.hours }

    // Inherited merged ids plus the ids of the absorbed records, deduplicated and never including
    // the primary itself.
    val mergedIds = (records.flatMap(GameRecord::mergedRecordIds) + others.map(GameRecord::id))
        .distinct()
        .filterNot(primary.id::equals)
    val platforms = records
        .flatMap(::gamePlatformChoices)
        .distinct()

    return primary.copy(
        categoriesJson = primary.withCategories(records.flatMap(::gameCategories)).categoriesJson,
        purchasesJson = primary.withPurchases(
            records.flatMap(::gamePurchases).distinct(),
        ).purchasesJson,
        mergedRecordIds = mergedIds,
        releasePlatforms = platforms.joinToString("、"),
        completionPlatform = platforms.joinToString("、"),
        hours = raw,
        manualHoursOffset = raw - source,
        firstPlayedDate = records.map(GameRecord::firstPlayedDate)
            .filterNot(String::isBlank)
            .minOrNull()
            .orEmpty(),
        completionDate = records.map(GameRecord::completionDate)
            .filterNot(String::isBlank)
            .maxOrNull()
            .orEmpty(),
    )
}

/**
 * Returns the first live, reviewed record that is either the Nintendo record itself or one that
 * absorbed "nintendo-<remoteId>" by a merge. With several matches, list order decides.
 */
fun nintendoGameOwner(
    records: List<GameRecord>,
    remoteId: String,
): GameRecord? = records.firstOrNull { record ->
    record.deletedAt == null && !record.pendingReview && (
        record.provider == AccountProvider.NINTENDO && record.remoteGameId == remoteId ||
            "nintendo-$remoteId" in record.mergedRecordIds
        )
}
