/*
 * Merges play history from several accounts into a shared HistoryAccumulator, trying each
 * account's candidates in order under a time limit. Failures go to histories. Network, rate-limit
 * or 429 errors also add the endpoint to skippedEndpoints, which ends that account and skips later
 * accounts that share the endpoint. A success merges titles, dates and sessions and marks the
 * account completed.
 */
package app.sync3

import app.archive.StoreUtils
import app.dates.appendPlayDate
import app.deals.util.isDefaultNintendoName
import app.deals.util.isNintendoRateLimited
import app.history.HistoryAccumulator
import app.history.playSessions
import java.io.IOException
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun loadPlayHistory(
    accounts: List<NintendoHistoryRequest>,
    skippedEndpoints: MutableSet<String>,
    candidates: List<String>,
    timeoutMs: Long,
    histories: MutableList<NintendoHistoryFailure>,
    result: HistoryAccumulator,
    completedAccounts: MutableList<String>,
    operation: Ref.BooleanRef,
    sessionState: k3.u_2
): Boolean {
    // An endpoint already marked skipped is not tried for any later account.
    accounts.forEach { request ->
        if (request.endpoint in skippedEndpoints) return@forEach
        candidates.forEachIndexed { attempt, candidate ->
            val profile = (
                withTimeoutOrNull(timeoutMs) {
                    // A timeout becomes a SyncException wrapping an IOException, so the branch
                    // below skips the endpoint.
                    fetchPlayHistory(sessionState, request, candidate)
                } ?: Result.failure(
                    SyncException("任天堂候选接口", true, "请求超时", IOException("请求超时"))
                )
            ).getOrElse { error ->
                histories += NintendoHistoryFailure(request, attempt, error)
                when {
                    // return@forEach ends this account's candidates, while return@forEachIndexed
                    // in the else branch moves on to the next candidate.
                    error is IOException || error.cause is IOException -> {
                        skippedEndpoints += request.endpoint
                        return@forEach
                    }
                    error.isNintendoRateLimited() -> {
                        skippedEndpoints += request.endpoint
                        return@forEach
                    }
                    (error as? SyncException)?.code == 429 -> {
                        skippedEndpoints += request.endpoint
                        return@forEach
                    }
                    else -> return@forEachIndexed
                }
            }
            // Null means the profile has no play-history field, while an empty list still counts
            // as success below.
            val records = StoreUtils.findPlayHistory(profile)
            val fallbackLocale = request.locale.takeIf { it.isNotBlank() }
            // Items of other types, and records whose titleId fields are all blank, are skipped.
            records?.forEach { item ->
                val record = item as? w3.z_2 ?: return@forEach
                val titleId = StoreUtils.firstNonBlankValue(record, "titleId", "title_id", "id")
                if (titleId.isNotBlank()) {
                    val platformFilter = StoreUtils.deviceDescription(record)
                    val key = Pair(titleId, platformFilter)
                    // Entries are keyed by titleId and device description, and putIfAbsent keeps
                    // the first record per key across accounts.
                    result.profiles.putIfAbsent(key, record)
                    // Of the two date fields, only the latest one that parses from its first ten
                    // characters is appended.
                    arrayOf("lastPlayedAt", "last_played_at").asSequence()
                        .mapNotNull { field ->
                            runCatching {
                                LocalDate.parse(StoreUtils.firstNonBlankValue(record, field).take(10))
                            }.getOrNull()
                        }
                        .maxOrNull()
                        ?.toString()
                        ?.let { date ->
                            result.playedDates[key] = appendPlayDate(result.playedDates[key].orEmpty(), date)
                        }
                    val titleName = StoreUtils.firstNonBlankValue(record, "titleName", "title_name", "name", "formalName")
                    // Hiragana/Katakana or half-width Katakana
                    val hasJapanese = titleName.any { character ->
                        character.code in 0x3040..0x30FF || character.code in 0xFF66..0xFF9F
                    }
                    val isAscii = titleName.isNotBlank() &&
                        titleName.all { it.code in 0x20..0x7E }
                    if (titleName.isNotBlank() && !isDefaultNintendoName(titleName, titleId)) {
                        // Kana names win first. Otherwise a printable-ASCII name goes to
                        // nativeAsciiTitleTiers only when the locale is blank, and anything else
                        // goes to fallbackTitleTiers, each tier keeping the first name per
                        // titleId.
                        when {
                            hasJapanese -> result.titleTiers.putIfAbsent(
                                titleId,
                                titleName to StoreUtils.firstNonBlankValue(record, "imageUrl", "image_url", "iconUrl")
                            )
                            fallbackLocale == null && isAscii -> result.nativeAsciiTitleTiers.putIfAbsent(
                                titleId,
                                titleName to StoreUtils.firstNonBlankValue(record, "imageUrl", "image_url", "iconUrl")
                            )
                            else -> result.fallbackTitleTiers.putIfAbsent(
                                titleId,
                                titleName to StoreUtils.firstNonBlankValue(record, "imageUrl", "image_url", "iconUrl")
                            )
                        }
                    }
                    // The image is stored even when the name was rejected above.
                    val imageUrl = StoreUtils.firstNonBlankValue(record, "imageUrl", "image_url", "iconUrl")
                    if (imageUrl.isNotBlank()) result.titleImages.putIfAbsent(titleId, imageUrl)
                }
            }
            playSessions("", profile).forEach { session ->
                val platform = StoreUtils.platformName(session.rawPlatform)
                val key = Pair(session.romUrl, platform)
                // Only sessions with positive time add a played date.
                if (session.timeSpent > 0) {
                    result.playedDates[key] = appendPlayDate(result.playedDates[key].orEmpty(), session.startTime)
                }
                // Sessions with the same rom, platform and start time collapse to the longest one,
                // so timeSpent 30 followed by 45 keeps the 45 session.
                val sessionKey = listOf(session.romUrl, platform, session.startTime)
                val currentSession = result.sessions[sessionKey]
                if (currentSession == null || session.timeSpent > currentSession.timeSpent) {
                    result.sessions[sessionKey] = session
                }
            }
            // A present list, even an empty one, completes the account as name/locale and skips
            // its remaining candidates.
            if (records != null) {
                completedAccounts += listOf(
                    request.name,
                    request.locale.ifBlank { "无地区头" }
                ).joinToString("/")
                // The flag stays true once any completed account has returned an empty list.
                operation.element = operation.element || records.isEmpty()
                return@forEach
            }
            // A missing field is logged as a failure and the next candidate is tried.
            histories += NintendoHistoryFailure(
                request,
                attempt,
                IllegalStateException("Missing play history field")
            )
        }
    }
    // Always true, since results reach the caller through the mutated arguments.
    return true
}
