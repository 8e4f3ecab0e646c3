/*
 * Holds two private Xbox helpers. One fetches a user's minutes-played stat for a title and parses
 * it. The other points a game's cover at a new image URL only when the stored record is still in
 * its untouched default state.
 */
package app.sync2

import app.archive.StoreUtils
import app.common.AppHelpers
import app.util.AppUtils
import app.xbox.XboxApiException
import app.xbox.XboxClient
import app.xbox.parseTitlePlaytime
import java.util.UUID

class GameTimeSync {

    private suspend fun fetchPlaytime(
        xuid: String,
        scid: String,
        fieldPath: String,
        headerCache: MutableMap<String, String>,
        xboxClient: XboxClient,
    ): Map<String, Int>? {
        val request = AppHelpers.buildJsonPostRequest(
            url = "https://userstats.xboxlive.com/users/xuid($xuid)/scids/${scid}/stats/MinutesPlayed",
            payload = null,
        )
        val body = try {
            // The first attempt passes "2" as the last argument. Status 400, 404 or 406 triggers
            // one retry with null, and any other failure propagates.
            xboxClient.sendAuthorizedRequest(request, "Xbox 单游戏游玩时长", xuid, "2")
        } catch (exc: XboxApiException) {
            if (exc.httpStatus !in listOf(400, 404, 406)) throw exc
            xboxClient.sendAuthorizedRequest(request, "Xbox 单游戏游玩时长", xuid, null)
        }
        return parseTitlePlaytime(body, xuid, AppUtils.parseFieldPath(fieldPath), headerCache, scid)
    }

    private suspend fun syncCover(repository: GameRepository, game: GameRecord, scidId: String, imageUrl: String): Boolean {
        // Rereads the row so the checks run on stored data instead of the caller's copy. A missing
        // row yields false.
        val record = repository.gameDao.getGameById(game.id) ?: return false
        // Proceeds only for a live record that is not flagged for review and has no manual or
        // merged cover fields. It must still match the caller's cover and merged ids and keep the
        // default 50,50 position at scale 100.
        if (record.deletedAt != null || record.hiddenAt != null || record.needsReview ||
            record.manualCover || RecordMerger.hasCoverFields(record) || record.cover != game.cover ||
            record.mergedRecordIds != game.mergedRecordIds || record.coverX != 50 ||
            record.coverY != 50 || record.coverScale != 100) return false
        val sources = repository.gameDao.getGameSourcesByGame(record.id)
        // The id found across the record and its sources must equal scidId, or nothing is written.
        if (StoreUtils.findSteamAppId(record, sources) != scidId) return false
        // Empties both cache fields and issues a fresh random revision alongside the new cover.
        val updated = record.copy(
            cover = imageUrl,
            coverCachePath = "",
            coverCacheKey = "",
            revision = UUID.randomUUID().toString(),
        )
        repository.gameDao.updateGame(updated)
        return true
    }
}
