/*
 * Two XboxSyncManager extensions: one refreshes the stored playtime of a single game card, the
 * other checks an Xbox account and reads its name and play history. The card path looks up the
 * stored game and skips it if manual time is set. It then reads playtimes through
 * requestDeviceCode and, when no value or service config id exists, uses an achievement summary to
 * find one and reads again. Every gameStore write runs under xboxSyncMutex, with cancellation
 * checked again once the lock is held.
 */
package app.xbox

import java.time.Instant
import java.util.concurrent.CancellationException
import app.sync2.GameSource
import app.sync2.Platform
import kotlinx.coroutines.sync.withLock
import checks.failAccountMismatch
import sync.xboxSyncMutex
import util.hasDetails

private suspend fun XboxSyncManager.playtimeSyncForCard(
    isCancelled: () -> Boolean,
    source: GameSource
) {
    throwIfCancelled(isCancelled)
    val sourcesByRemoteId = gameStore.dao.getAllGameIds(Platform.XBOX, source.accountId)
        .associateBy { it.remoteGameId }
    // The card's game must still be stored under the same remote id with the same local id;
    // otherwise, such as after removal or re-keying, the sync ends as a cancellation.
    val existing = sourcesByRemoteId[source.remoteGameId]?.takeIf { it.id == source.id }
        ?: throw CancellationException()
    if (existing.xbox?.manualTimeOnly == true) {
        messageLog.value += source.id to "已选择手动填写时长，自动读取已跳过。"
        return
    }
    val auth = XboxAuthManager(tokenStoreFor(source.accountId), isCancelled)
    // Maps each stored Xbox game of this account to its known serviceConfigId, by remote id; it is
    // mutable so an id found later can be added.
    val serviceConfigIds = sourcesByRemoteId.mapNotNull { (remoteGameId, game) ->
        game.xbox?.serviceConfigId?.let { remoteGameId to it }
    }.toMap().toMutableMap()
    var playtimes: Map<String, Double> = try {
        auth.requestDeviceCode(source.accountId, listOf(source.remoteGameId), serviceConfigIds, 20000L)
    } catch (error: XboxApiException) {
        // Titles without a known service config may not expose stats yet.
        if (serviceConfigIds[source.remoteGameId] == null && error.httpStatus in listOf(400, 404, 406)) {
            // A 400, 404 or 406 is tolerated only when this title has no known service config id;
            // it yields no playtime, which leads into the achievement path below.
            emptyMap()
        } else {
            throw error
        }
    }
    if (playtimes[source.remoteGameId] == null && serviceConfigIds[source.remoteGameId] == null) {
        // A stored summary is reused only if it already carries a service config id; otherwise a
        // fresh one is fetched.
        val summary = existing.xbox?.achievements?.takeIf { it.serviceConfigId != null }
            ?: auth.fetchAchievements(source.accountId, source.remoteGameId, hasDetails(existing.details))
        throwIfCancelled(isCancelled)
        xboxSyncMutex.withLock {
            // Checked again inside the lock, since waiting for it can span a cancellation.
            throwIfCancelled(isCancelled)
            gameStore.saveAchievementSnapshots(
                listOf(
                    AchievementSnapshot(
                        existing,
                        summary,
                        Instant.ofEpochMilli(System.currentTimeMillis()).toString(),
                        null
                    )
                ),
                isCancelled
            )
        }
        val serviceConfigId = summary.serviceConfigId
        if (serviceConfigId != null) {
            serviceConfigIds[source.remoteGameId] = serviceConfigId
            // Retries with the newly found id; an error from this second read is not caught.
            playtimes = auth.requestDeviceCode(
                source.accountId,
                listOf(source.remoteGameId),
                serviceConfigIds,
                20000L
            )
        }
    }
    val storedTime = existing.xbox?.minutesPlayed
    val previousTime = playtimes[source.remoteGameId]
    // A reading below the stored value, e.g. 90 against 120, is kept only if a second read also
    // returns exactly 90; otherwise the throw stops the import, so the stored time stays.
    if (storedTime != null && previousTime != null && previousTime < storedTime) {
        val verification = auth.requestDeviceCode(
            source.accountId,
            listOf(source.remoteGameId),
            serviceConfigIds,
            20000L
        )
        if (verification[source.remoteGameId] != previousTime) {
            throw XboxApiException("response", "两次读取的时长不一致，已保留原时长，请稍后再试。")
        }
    }
    xboxSyncMutex.withLock {
        throwIfCancelled(isCancelled)
        gameStore.importGames(
            source.accountId,
            listOf(source.remoteGameId),
            playtimes,
            true,
            false,
            Instant.ofEpochMilli(System.currentTimeMillis()).toString(),
            isCancelled,
            true,
            null
        )
    }
    // The message depends only on whether this sync got a value for the title.
    val suffix = when {
        previousTime != null -> "时长已更新；手动修正值继续保留，只累计后续新增部分。"
        else -> "Xbox 本次未返回该游戏的时长；已有时长保留。有成就不代表时长接口一定提供数据，可稍后重试或手动填写。"
    }
    messageLog.value += source.id to suffix
}

private suspend fun XboxSyncManager.playtimeSyncForAccount(
    auth: XboxAuthManager,
    accountId: String,
    isCancelled: () -> Boolean,
    onStatus: (String) -> Unit
): Pair<String, Any?> {
    // The token store's account must be the one requested.
    if (auth.tokenStore.loadToken(false, null).accountId != accountId) {
        failAccountMismatch()
    }
    throwIfCancelled(isCancelled)
    // A blank stored label counts as missing; the display name is then fetched and saved, with
    // cancellation checked after each step.
    val name = accountStore.readValue(accountId, "label", Platform.XBOX)?.takeUnless { it.isBlank() }
        ?: run {
            onStatus("Xbox · 读取账号名称")
            val fetched = auth.fetchDisplayName(accountId)
            throwIfCancelled(isCancelled)
            onStatus("Xbox · 保存账号确认")
            auth.tokenStore.saveDisplayName(accountId, fetched)
            throwIfCancelled(isCancelled)
            fetched
        }
    onStatus("Xbox · 读取游玩历史")
    val history = auth.fetchPlayHistory(accountId)
    return name to history
}
