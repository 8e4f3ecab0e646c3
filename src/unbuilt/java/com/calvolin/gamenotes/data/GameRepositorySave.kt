package com.calvolin.gamenotes.data

import java.io.File
import java.time.Instant

internal suspend fun GameRepository.save(
    record: GameRecord,
    hoursEdited: Boolean = false,
) {
    // Every check runs before any database read, so invalid input throws IllegalArgumentException
    // without touching storage.
    gameValidationError(record)?.let { throw IllegalArgumentException(it) }
    require(record.hours.isFinite() && record.hours >= 0) { "请输入有效的非负游玩小时" }
    require(record.score.isFinite() && record.score in 0.0..10.0) { "评分须为 0–10 分" }
    require(
        gamePurchases(record).all { purchase ->
            if (purchase.amount == null) {
                // A purchase without an amount must also leave the currency blank.
                purchase.currency.isBlank()
            } else {
                validPurchaseAmount(purchase.amount) && purchase.amount.isNotBlank() && purchase.currency.matches(Regex("[A-Z]{3}"))
            }
        },
    ) { "购买金额须为非负数、最多两位小数，并与三位币种一起填写" }
    val existing = dao.find(record.id)
    // A new id has no existing row and passes; deleted or merged records are refused.
    require(existing?.deletedAt == null) { "游戏已删除或已合并，请重新打开记录" }
    val sources = dao.sourcesForGame(record.id)
    val offset = manualHoursOffsetForSave(existing, record, sources, hoursEdited)
    val coverChanged = existing != null && existing.cover != record.cover
    // A local cover is kept only when the file exists inside the app's files directory
    val localCoverIsInsideFilesDir =
        record.cover.startsWith("local:") &&
            File(record.localCoverPath).isFile &&
            File(record.localCoverPath).canonicalPath.startsWith(context.filesDir.canonicalPath + File.separator)
    // A cover change clears the cached file and URL unless the new cover is a local file inside
    // filesDir.
    val shouldDropRemoteCoverCache = coverChanged && !localCoverIsInsideFilesDir
    val totalHours = correctedHours(record.copy(manualHoursOffset = offset), sources)
    // Merge ids already stored take precedence over those in the incoming record.
    val preservedMergeIds = existing?.mergedRecordIds ?: record.mergedRecordIds
    dao.upsert(
        record.copy(
            hours = totalHours,
            manualHoursOffset = offset,
            mergedRecordIds = preservedMergeIds,
            developer = record.developer.trim(),
            hasRating = record.hasRating,
            sourceId = sourceId.takeIf { record.sourceId.isBlank() } ?: record.sourceId,
            pendingReview = false,
            localCoverPath = if (shouldDropRemoteCoverCache) "" else record.localCoverPath,
            cachedCoverUrl = if (shouldDropRemoteCoverCache) "" else record.cachedCoverUrl,
            updatedAt = Instant.now().toString(),
        ).withoutRemovedCategories(categories.removedKeys()),
    )
}
