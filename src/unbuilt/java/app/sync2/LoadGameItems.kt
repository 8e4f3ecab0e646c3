/*
 * Snapshots local game, source, play, deletion, countdown and reviewed-game data into one
 * SyncEnvelope tagged with this device's source id.
 */
package app.sync2

import app.countdown.CountdownRepository

// 收集同步所需的全部数据并组装为 SyncEnvelope。
internal suspend fun GameRepository.loadGameItems(): SyncEnvelope {
    // The names are read once, so stripping each game record and filling coverCategories use the
    // same snapshot.
    val categoryNames = linkStore.getCategoryNames()
    return SyncEnvelope(
        sourceDeviceId = deviceSourceId,
        gameItems = dao.getAllGames().map { GameRecordJsonCodec.withoutRemovedKeys(it, categoryNames) },
        gameSources = dao.getAllGameSources(),
        nintendoDailyPlays = dao.getNintendoDailyPlays(),
        deletedSources = dao.getDeletedSources(),
        coverCategories = categoryNames.toList(),
        countdownSection = CountdownRepository(app, database).readDocument(),
        psnReviewedRecordKeys = dao.getReviewedSyncedGames().map { it.key },
    )
}
