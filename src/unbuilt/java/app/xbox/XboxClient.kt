/*
 * Reads one Xbox Live account's gamertag, title history, per-title playtime stats and achievement
 * summaries, and checks each JSON response strictly. Every call goes through
 * sendAuthorizedRequest, which gets a token from the session, makes sure the token belongs to the
 * requested xuid, adds the XBL3.0 headers and retries once after a 401. Malformed or inconsistent
 * data aborts through throwIncompleteResponse, and an account-id mismatch aborts through
 * throwIdentityChanged. Paged achievement reads follow continuation tokens for at most 100 pages.
 * fetchUserStats starts with one batch request and then falls back in stages, leaving per-title
 * failure messages in playtimeFailures.
 */
package app.xbox

import app.sync2.XboxAchievementSummary
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * The session supplies both tokens and the HTTP sender, and active is forwarded as the isActive
 * predicate of every send.
 */
class XboxClient(
    private val session: XboxAuthManager,
    private val active: () -> Boolean
) {
    // Failure messages by title id from the last fetchUserStats call.
    var playtimeFailures: Map<String, String> = emptyMap()
        private set

    /**
     * Posts a batch profile query for this one xuid that asks only for the Gamertag setting, and
     * returns that setting's trimmed value, which must not be empty.
     */
    suspend fun fetchGamertag(xuid: String): String {
        val users = JsonArray(listOf(JsonPrimitive(xuid)))
        val request = buildJsonPostRequest(
            "https://profile.xboxlive.com/users/batch/profile/settings",
            JsonObject(
                mapOf(
                    "userIds" to users,
                    "settings" to JsonArray(listOf(JsonPrimitive("Gamertag")))
                )
            )
        )
        val body = sendAuthorizedRequest(request, "Xbox 账号资料", xuid = xuid, contractVersion = "2")
        val response = parseJsonObject(body, "Xbox 账号资料")
        // singleOrNull makes both an empty and a multi-user profileUsers list count as incomplete.
        val user = getXboxObject("profileUsers", response).singleOrNull() as? JsonObject
            ?: throwIncompleteResponse("Xbox 账号资料")
        val userId = parseNumericString(user["id"]) ?: throwIncompleteResponse("Xbox 账号资料")
        // The profile must belong to the requested xuid, or the account is treated as changed.
        if (userId != xuid) throwIdentityChanged()
        return getXboxObject("settings", user)
            .mapNotNull { it as? JsonObject }
            .firstOrNull { getJsonString("id", it) == "Gamertag" }
            ?.let { getJsonString("value", it)?.trim()?.takeIf(String::isNotEmpty) }
            ?: throwIncompleteResponse("Xbox 账号资料")
    }

    /**
     * Makes a single request capped at maxItems=10000 and never follows a continuation token; the
     * truncated flag reports when more titles exist on the server.
     */
    suspend fun fetchTitleHistory(xuid: String): XboxHistory {
        val request = buildJsonPostRequest(
            "https://titlehub.xboxlive.com/users/xuid($xuid)/titles/titlehistory/decoration/detail,scid?maxItems=10000",
            null
        )
        val body = sendAuthorizedRequest(request, "Xbox 游玩历史", xuid = xuid, contractVersion = "2")
        // The timestamp is taken after the response arrives, in ISO-8601 form from
        // Instant.toString.
        val fetchedAt = Instant.ofEpochMilli(System.currentTimeMillis()).toString()
        val payload = parseJsonObject(body, "Xbox 游玩历史")
        // The payload's xuid is checked only when the field exists; when it exists it must parse
        // and must match.
        if ("xuid" in payload) {
            val payloadXuid = parseNumericString(payload["xuid"]) ?: throwIncompleteResponse("Xbox 游玩历史账号标识")
            if (payloadXuid != xuid) throwIdentityChanged()
        }
        val titles = getXboxObject("titles", payload)
        // More than 100,000 entries is rejected as incomplete.
        if (titles.size > 100_000) throwIncompleteResponse("Xbox 游玩历史")
        var skippedUnsupported = 0
        val byTitleId = linkedMapOf<String, XboxHistoryTitle>()
        for (value in titles) {
            val item = value as? JsonObject ?: throwIncompleteResponse("Xbox 游玩历史")
            // Entries whose type is not "Game" are counted and skipped rather than rejected.
            if (getJsonString("type", item) != "Game") {
                skippedUnsupported++
                continue
            }
            // A missing titleId or blank name aborts the whole history. lastPlayedAt is
            // re-serialized through Instant, so an unparseable time becomes null. serviceConfigId
            // is kept only when its lowercased form has the UUID shape.
            val title = XboxHistoryTitle(
                titleId = parseNumericString(item["titleId"]) ?: throwIncompleteResponse("Xbox 游玩历史"),
                name = getJsonString("name", item)?.takeIf { it.isNotBlank() } ?: throwIncompleteResponse("Xbox 游玩历史"),
                iconUrl = run {
                    // Image entries that are not objects are ignored, and a missing images array
                    // gives an empty list.
                    val images = (item["images"] as? JsonArray)?.mapNotNull { it as? JsonObject }.orEmpty()
                    // Without a display image, fall back to the first usable artwork in preference order.
                    normalizeImageUrl(getJsonString("displayImage", item)).ifBlank {
                        // Artwork is searched type by type in the order BoxArt, then Poster, then
                        // BrandedKeyArt, and within each type in array order. The first non-blank
                        // normalized URL wins, and an empty string is returned if none is found.
                        listOf("BoxArt", "Poster", "BrandedKeyArt").asSequence()
                            .flatMap { type -> images.filter { getJsonString("type", it) == type } }
                            .map { normalizeImageUrl(getJsonString("url", it)) }
                            .firstOrNull { it.isNotBlank() }
                            .orEmpty()
                    }
                },
                lastPlayedAt = parseInstantOrNull((item["titleHistory"] as? JsonObject)?.let { getJsonString("lastTimePlayed", it) })?.toString(),
                devices = (item["devices"] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.takeIf(JsonPrimitive::isString)?.content }.orEmpty(),
                serviceConfigId = getJsonString("serviceConfigId", item)?.trim()?.lowercase()?.takeIf { value ->
                    value.matches(Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}"))
                }
            )
            val existing = byTitleId[title.titleId]
            // For duplicate title ids the entry with the later lastPlayedAt is kept, and a tie
            // goes to the later item. A null time counts as Instant.MIN, so an undated duplicate
            // never replaces a dated one, while a dated duplicate always replaces an undated one.
            if (existing == null || (parseInstantOrNull(existing.lastPlayedAt) ?: Instant.MIN) <= (parseInstantOrNull(title.lastPlayedAt) ?: Instant.MIN)) {
                byTitleId[title.titleId] = title
            }
        }
        val paging = payload["pagingInfo"] as? JsonObject
        // The history is truncated if a non-empty continuation token appears in pagingInfo or at
        // the top level. It is also truncated if totalRecords, read from pagingInfo and otherwise
        // from the top level, exceeds the raw title count before filtering. For example, 250
        // records against 200 returned titles is truncated.
        val truncated = !paging?.let { getJsonString("continuationToken", it) }.isNullOrEmpty()
            || !getJsonString("continuationToken", payload).isNullOrEmpty()
            || (parseLongOrNull(paging?.get("totalRecords") ?: payload["totalRecords"]) ?: 0L) > titles.size
        // Titles are sorted newest-played first, with undated titles last and ties ordered by
        // lowercased name.
        return XboxHistory(
            titles = byTitleId.values.sortedWith(
                compareByDescending<XboxHistoryTitle> { parseInstantOrNull(it.lastPlayedAt) ?: Instant.MIN }
                    .thenBy { it.name.lowercase() }
            ),
            fetchedAt = fetchedAt,
            truncated = truncated,
            skippedUnsupported = skippedUnsupported
        )
    }

    /**
     * statNames are title ids, and stats maps keys to title ids. The result maps title ids to
     * values gathered from the batch request and up to three fallback stages. Only titles that
     * have a key in stats take part in the fallbacks.
     */
    suspend fun fetchUserStats(
        xuid: String,
        statNames: List<String>,
        stats: Map<String, String>,
        minIntervalMillis: Long
    ): Map<String, Long> {
        // Reset happens before validation, so a failed require also leaves the map empty.
        playtimeFailures = emptyMap()
        // Between 1 and 20 distinct names are required, and each must come back unchanged from
        // parseNumericString.
        require(
            statNames.size in 1..20 && statNames.toSet().size == statNames.size &&
                statNames.all { parseNumericString(JsonPrimitive(it)) == it }
        )
        require(parseNumericString(JsonPrimitive(xuid)) == xuid)
        // One limiter is shared by every fallback stage, and each stage runs through
        // awaitWithTimeout with it.
        val limiter = RateLimiter(minIntervalMillis)
        // Inverts the normalized mapping to go from title id to key; if two keys map to one title,
        // associate keeps the last.
        val keysByTitleId = normalizeTitleMappings(stats).entries
            .filter { it.value in statNames }
            .associate { it.value to it.key }
        // Status 400, 404 or 406 from the batch is tolerated only when some title has a key to
        // fall back on; the results then start empty. Any other error is rethrown.
        val results: MutableMap<String, Long> = try {
            val request = buildJsonPostRequest(
                "https://userstats.xboxlive.com/batch",
                JsonObject(
                    buildMap<String, JsonElement> {
                        // The response is arranged by xuid, and it is parsed against the same xuid
                        // and stat set.
                        put("arrangebyfield", JsonPrimitive("xuid"))
                        put("xuids", JsonArray(listOf(JsonPrimitive(xuid))))
                        put("stats", JsonArray(statNames.map { JsonPrimitive(it) }))
                        // A single title is also requested through its Hero stat group.
                        if (statNames.size == 1) {
                            put("groups", JsonArray(listOf(JsonObject(mapOf(
                                "name" to JsonPrimitive("Hero"),
                                "titleId" to JsonPrimitive(statNames.single())
                            )))))
                        }
                    }
                )
            )
            val body = sendAuthorizedRequest(request, "Xbox 游玩时长", xuid = xuid, contractVersion = "2")
            parseUserStats(body, xuid, statNames.toSet(), stats, null).toMutableMap()
        } catch (error: XboxApiException) {
            if (error.httpStatus !in setOf(400, 404, 406) || keysByTitleId.isEmpty()) throw error
            linkedMapOf()
        }
        // Titles without a key are never retried, so they are absent from remaining.
        val remaining = keysByTitleId.filterKeys { it !in results }
        if (remaining.isEmpty()) return results
        val singleTitleId = statNames.singleOrNull()
        val singleKey = singleTitleId?.let { keysByTitleId[it] }
        var failure: XboxApiException? = null
        // The first fallback applies only to a single requested title that has a key and is still
        // missing.
        if (singleTitleId != null && singleTitleId !in results && singleKey != null) {
            try {
                results.putAll(awaitWithTimeout(limiter) {
                    fetchSingleTitleStats(this@XboxClient, xuid, singleTitleId, singleKey, stats)
                })
            } catch (error: XboxApiException) {
                // Only transport failures are tolerated here; results gathered so far are kept.
                failure = error
                // Only non-retryable errors with code http, network or timeout, other than a 401,
                // are kept as failure; all others propagate.
                if (error.retryable || error.httpStatus == 401 || error.code !in setOf("http", "network", "timeout")) throw error
            }
        }
        // The remaining-titles stage runs only if something is still missing and there is either
        // no earlier failure or one with status 400, 404 or 406. Any other failure skips this
        // stage and the next one.
        if (remaining.keys.any { it !in results } && (failure == null || failure.httpStatus in setOf(400, 404, 406))) {
            try {
                results.putAll(awaitWithTimeout(limiter) {
                    fetchRemainingTitleStats(this@XboxClient, xuid, remaining, stats, results)
                })
                // A successful stage clears the earlier failure, so it is not reported against
                // titles this stage may have filled.
                failure = null
            } catch (error: XboxApiException) {
                failure = error
                if (error.retryable || error.httpStatus == 401 || error.code !in setOf("http", "network", "timeout")) throw error
            }
        }
        // The last fallback reads the single title again by its key, under the same gate as the
        // previous stage.
        if (singleTitleId != null && singleTitleId !in results && singleKey != null &&
            (failure == null || failure.httpStatus in setOf(400, 404, 406))
        ) {
            try {
                results.putAll(awaitWithTimeout(limiter) {
                    fetchTitleStatsByKey(this@XboxClient, xuid, singleKey, singleTitleId, stats)
                })
                failure = null
            } catch (error: XboxApiException) {
                failure = error
                if (error.retryable || error.httpStatus == 401 || error.code !in setOf("http", "network", "timeout")) throw error
            }
        }
        // A failure that is still recorded is attached to every title still missing. For example,
        // with titles A and B, a batch that returns only A and a 404 in the remaining-titles stage
        // give {B: message} and return A. If nothing was gathered at all, the error is thrown
        // instead, but playtimeFailures has already been set.
        failure?.let { error ->
            playtimeFailures = remaining.keys
                .filter { it !in results }
                .associateWith { error.message ?: "Xbox 时长补读失败" }
            if (results.isEmpty()) throw error
        }
        return results
    }

    /**
     * Xbox 360 titles take the two-catalog path. Other titles are read as Persistent achievements,
     * 100 per page for up to 100 pages, which makes at most 10,000 entries.
     */
    suspend fun fetchAchievements(
        xuid: String,
        titleId: String,
        isXbox360: Boolean
    ): XboxAchievementSummary {
        require(parseNumericString(JsonPrimitive(xuid)) == xuid && parseNumericString(JsonPrimitive(titleId)) == titleId)
        if (isXbox360) return fetchTitleProgress(xuid, titleId)
        val entries = linkedMapOf<String, AchievementEntry>()
        val seenTokens = linkedSetOf<String>()
        var token: String? = null
        var expectedTotal: Long? = null
        // Running out of the 100 pages without a final page counts as incomplete.
        repeat(100) {
            // Cancellation is checked before each page request.
            coroutineContext.ensureActive()
            // The xuid goes into the path as given, which was validated numeric above; the query
            // values are encoded by the HttpUrl builder.
            val url = buildString {
                append("https://achievements.xboxlive.com/users/xuid(")
                append(xuid)
                append(")/achievements")
            }.toHttpUrl().newBuilder()
                .addQueryParameter("titleId", titleId)
                .addQueryParameter("unlockedOnly", "false")
                .addQueryParameter("possibleOnly", "false")
                .addQueryParameter("types", "Persistent")
                .addQueryParameter("maxItems", "100")
                .apply { token?.let { addQueryParameter("continuationToken", it) } }
                .build()
            val request = buildJsonPostRequest(url.toString(), null)
            val body = sendAuthorizedRequest(request, "Xbox 成就", xuid = xuid, contractVersion = "2")
            val page = parseJsonObject(body, "Xbox 成就")
            if ("xuid" in page) {
                val pageXuid = parseNumericString(page["xuid"]) ?: throwIncompleteResponse("Xbox 成就账号标识")
                if (pageXuid != xuid) throwIdentityChanged()
            }
            val paging = page["pagingInfo"] as? JsonObject ?: throwIncompleteResponse("Xbox 成就分页")
            val pageItems = getXboxObject("achievements", page).map {
                buildAchievementEntry(it as? JsonObject ?: throwIncompleteResponse("Xbox 成就"), titleId)
            }.filterNotNull()
            val nextToken = paging["continuationToken"]
            // continuationToken must be absent, JSON null or a JSON string; a number or an object
            // is rejected.
            if (nextToken != null && nextToken !is JsonNull && !(nextToken is JsonPrimitive && nextToken.isString)) {
                throwIncompleteResponse("Xbox 成就分页")
            }
            val total = paging["totalRecords"]
            // A totalRecords value that is present must parse as a number.
            if (total != null && total !is JsonNull && parseLongOrNull(total) == null) throwIncompleteResponse("Xbox 成就分页")
            // A blank token is treated the same as no token and ends paging.
            token = getJsonString("continuationToken", paging)?.ifBlank { null }
            // Every page that reports totalRecords must report the same value.
            parseLongOrNull(total)?.let { parsed ->
                if (expectedTotal != null && expectedTotal != parsed) throwIncompleteResponse("Xbox 成就分页")
                expectedTotal = parsed
            }
            // The same id may come back on two pages only if both entries are equal.
            pageItems.forEach { item ->
                val previous = entries.put(item.id, item)
                if (previous != null && previous != item) throwIncompleteResponse("Xbox 成就")
            }
            if (token == null) {
                // On the last page, the number of distinct entries must equal the reported total.
                // For example, a total of 150 from pages of 100 and 50 passes, but 100 and 40
                // fails.
                if (expectedTotal != null && expectedTotal != entries.size.toLong()) throwIncompleteResponse("Xbox 成就分页")
                return buildSummary(entries.values.toList())
            }
            // A token that was already used would loop forever, so it is rejected.
            if (!seenTokens.add(token!!)) throwIncompleteResponse("Xbox 成就分页")
        }
        throwIncompleteResponse("Xbox 成就分页")
    }

    /**
     * Returns null for Challenge achievements before any validation is done. Otherwise every field
     * is checked and the result is an entry keyed by config id and achievement id.
     */
    private fun buildAchievementEntry(item: JsonObject, selectedTitleId: String): AchievementEntry? {
        val achievementType = getJsonString("achievementType", item)
        if (achievementType == "Challenge") return null
        val state = getJsonString("progressState", item)
        val achievementId = getJsonString("id", item)?.takeIf { it.isNotBlank() } ?: throwIncompleteResponse("Xbox 成就")
        val configId = getJsonString("serviceConfigId", item)?.takeIf { it.isNotBlank() } ?: throwIncompleteResponse("Xbox 成就")
        // isRevoked must be a JSON boolean literal; a quoted "true" is rejected.
        val revokedPrimitive = item["isRevoked"] as? JsonPrimitive ?: throwIncompleteResponse("Xbox 成就")
        if (revokedPrimitive.isString) throwIncompleteResponse("Xbox 成就")
        val revoked = revokedPrimitive.booleanOrNull ?: throwIncompleteResponse("Xbox 成就")
        // After the Challenge exclusion, only Persistent achievements in one of the three known
        // progress states are accepted.
        if (achievementType != "Persistent" || state !in setOf("Achieved", "InProgress", "NotStarted")) {
            throwIncompleteResponse("Xbox 成就")
        }
        val associations = getXboxObject("titleAssociations", item)
        if (associations.isEmpty()) throwIncompleteResponse("Xbox 成就")
        // At least one title association must carry the title id being read.
        if (associations.none { parseNumericString((it as? JsonObject)?.get("id")) == selectedTitleId }) {
            throwIncompleteResponse("Xbox 成就")
        }
        // The gamerscore becomes unknown once a reward value is missing or the sum would overflow.
        val gamerscore = getXboxObject("rewards", item).fold<JsonElement, Long?>(0L) { total, reward ->
            val object_ = reward as? JsonObject ?: throwIncompleteResponse("Xbox 成就")
            // Rewards of type Gamerscore 10, Gamerscore 5 and one other type fold to 15. A
            // Gamerscore reward whose value does not parse turns the total into null, and it stays
            // null.
            if (getJsonString("type", object_) == "Gamerscore") {
                val value = parseLongOrNull(object_["value"])
                if (total != null && value != null && value <= Long.MAX_VALUE - total) total + value else null
            } else total
        }
        // Keeps a compact JSON snapshot of the validated state, revoked flag, type, rewards and
        // associations.
        val raw = buildJsonObject {
            put("state", state)
            put("revoked", revoked)
            put("type", item["achievementType"]!!)
            put("rewards", item["rewards"]!!)
            put("associations", item["titleAssociations"]!!)
        }
        // Prefixing the lowercased service config id keeps equal achievement ids from different
        // configs apart. An achievement counts as earned only when it is Achieved and not revoked,
        // so InProgress counts as not earned.
        return AchievementEntry(
            id = "${configId.lowercase()}::$achievementId",
            earned = state == "Achieved" && !revoked,
            score = gamerscore,
            rawJson = raw.toString()
        )
    }

    /**
     * Counts and scores come from the earned subset and from the full list. A serviceConfigId is
     * reported only when every entry's prefix is a lowercase UUID and all prefixes are the same;
     * an empty list reports null.
     */
    private fun buildSummary(entries: List<AchievementEntry>): XboxAchievementSummary {
        val unlocked = entries.filter { it.earned }
        val isValidUuid: (String) -> Boolean = { it.matches(Regex("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}")) }
        // substringBefore recovers the config-id prefix that buildAchievementEntry put before
        // "::".
        val serviceConfigIds = entries.map { it.id.substringBefore("::").trim().lowercase().takeIf(isValidUuid) }
        return XboxAchievementSummary(
            earnedCount = unlocked.count(),
            totalCount = entries.count(),
            earnedScore = sumGamerscore(unlocked),
            totalScore = sumGamerscore(entries),
            fetchedAt = Instant.ofEpochMilli(System.currentTimeMillis()).toString(),
            serviceConfigId = serviceConfigIds.takeIf { it.isNotEmpty() && it.all { value -> value != null } }
                ?.toSet()?.singleOrNull(),
            fromXbox360Title = false
        )
    }

    /**
     * Reads the title catalog from titleachievements and the player's progress from achievements,
     * then cross-checks them. Totals come from the catalog and earned values from the progress
     * list.
     */
    private suspend fun fetchTitleProgress(xuid: String, titleId: String): XboxAchievementSummary {
        val definitions = fetchAchievementPages(xuid, titleId, "titleachievements")
        val progress = fetchAchievementPages(xuid, titleId, "achievements")
        // The timestamp is taken only after both paged reads have finished.
        val fetchedAt = Instant.ofEpochMilli(System.currentTimeMillis()).toString()
        val definitionsById = definitions.associateBy { it.id }
        if (definitionsById.size != definitions.size || progress.map { it.id }.toSet().size != progress.size) {
            throwIncompleteResponse("Xbox 360 成就重复项")
        }
        // Every progress entry must exist in the catalog with the same score.
        progress.forEach { value ->
            val definition = definitionsById[value.id] ?: throwIncompleteResponse("Xbox 360 成就目录")
            if (definition.score != value.score) throwIncompleteResponse("Xbox 360 成就分数")
        }
        // An entry counts as unlocked only if progress says unlocked and neither the progress copy
        // nor the catalog copy is revoked. getValue cannot fail here because the loop above
        // checked every id.
        val unlocked = progress.filter { it.unlocked && !it.revoked && !definitionsById.getValue(it.id).revoked }
        // A catalog entry that is unlocked and not revoked must also appear as unlocked in
        // progress. If it does not, the two reads disagree and the summary is rejected.
        if (definitions.any { it.unlocked && !it.revoked && unlocked.none { value -> value.id == it.id } }) {
            throwIncompleteResponse("Xbox 360 成就状态")
        }
        return XboxAchievementSummary(
            earnedCount = unlocked.count(),
            totalCount = definitions.count(),
            earnedScore = sumTrophyPoints(unlocked),
            totalScore = sumTrophyPoints(definitions),
            fetchedAt = fetchedAt,
            serviceConfigId = null,
            fromXbox360Title = true
        )
    }

    /**
     * Follows the same paging rules as fetchAchievements, but uses contract version 1 and no type
     * filter. Every item must carry the selected titleId, and ids must be numeric.
     */
    private suspend fun fetchAchievementPages(
        xuid: String,
        selectedTitleId: String,
        pathSegment: String
    ): List<Xbox360Achievement> {
        val values = linkedMapOf<String, Xbox360Achievement>()
        val seenTokens = linkedSetOf<String>()
        var token: String? = null
        var expectedTotal: Long? = null
        repeat(100) {
            coroutineContext.ensureActive()
            val url = buildString {
                append("https://achievements.xboxlive.com/users/xuid(")
                append(xuid)
                append(")/")
                append(pathSegment)
            }.toHttpUrl().newBuilder()
                .addQueryParameter("titleId", selectedTitleId)
                .addQueryParameter("maxItems", "100")
                .apply { token?.let { addQueryParameter("continuationToken", it) } }
                .build()
            val request = buildJsonPostRequest(url.toString(), null)
            val body = sendAuthorizedRequest(request, "Xbox 360 成就", xuid = xuid, contractVersion = "1")
            val page = parseJsonObject(body, "Xbox 360 成就")
            // An xuid field that cannot be parsed is treated as an identity change here, not as an
            // incomplete response.
            if ("xuid" in page && parseNumericString(page["xuid"]) != xuid) throwIdentityChanged()
            val items = getXboxObject("achievements", page).map { value ->
                val item = value as? JsonObject ?: throwIncompleteResponse("Xbox 360 成就")
                if (parseNumericString(item["titleId"]) != selectedTitleId) throwIncompleteResponse("Xbox 360 成就游戏标识")
                Xbox360Achievement(
                    id = parseNumericString(item["id"]) ?: throwIncompleteResponse("Xbox 360 成就标识"),
                    unlocked = item.booleanField("unlocked", false),
                    revoked = item.booleanField("isRevoked", true),
                    score = parseLongOrNull(item["gamerscore"]) ?: throwIncompleteResponse("Xbox 360 成就分数")
                )
            }
            val paging = page["pagingInfo"] as? JsonObject ?: throwIncompleteResponse("Xbox 360 成就分页")
            val rawNextToken = paging["continuationToken"]
            if (rawNextToken != null && rawNextToken !is JsonNull && !(rawNextToken is JsonPrimitive && rawNextToken.isString)) {
                throwIncompleteResponse("Xbox 360 成就分页")
            }
            val total = paging["totalRecords"]
            if (total != null && total !is JsonNull && parseLongOrNull(total) == null) throwIncompleteResponse("Xbox 360 成就分页")
            // A blank token ends paging, the same as a missing one.
            token = getJsonString("continuationToken", paging)?.takeIf(String::isNotBlank)
            parseLongOrNull(total)?.let { parsed ->
                if (expectedTotal != null && expectedTotal != parsed) throwIncompleteResponse("Xbox 360 成就分页")
                expectedTotal = parsed
            }
            // Items are stored by id, so equal duplicates collapse into one entry and differing
            // duplicates abort.
            items.forEach { item ->
                val previous = values.put(item.id, item)
                if (previous != null && previous != item) throwIncompleteResponse("Xbox 360 成就重复项")
            }
            if (token == null) {
                if (expectedTotal != null && expectedTotal != values.size.toLong()) throwIncompleteResponse("Xbox 360 成就分页")
                return values.values.toList()
            }
            if (!seenTokens.add(token!!)) throwIncompleteResponse("Xbox 360 成就分页")
        }
        throwIncompleteResponse("Xbox 360 成就分页")
    }

    /**
     * The first attempt asks the session for a token without forcing authentication. After a 401
     * the second attempt forces it and passes the rejected token. A 401 on the second attempt, or
     * any status other than 200 on either attempt, throws an http error that carries the status.
     */
    private suspend fun sendAuthorizedRequest(
        request: Request,
        label: String,
        xuid: String,
        contractVersion: String?
    ): String {
        // A 401 on the first attempt retries once with a refreshed token.
        var rejectedToken: String? = null
        repeat(2) { attempt ->
            coroutineContext.ensureActive()
            val token = session.getToken(forceAuth = attempt > 0, rejectedToken = rejectedToken)
            // Each attempt's token must belong to the requested xuid, so a switched account cannot
            // receive another user's data.
            if (token.xuid != xuid) throwIdentityChanged()
            // Each attempt derives a new request from the original, so the headers of a rejected
            // attempt are not carried over.
            val response = session.http.send(
                request.newBuilder()
                    .header("Authorization", "XBL3.0 x=${token.userHash};${token.token}")
                    .apply {
                        contractVersion?.let { header("x-xbl-contract-version", it) }
                        // The language and accept headers are fixed for every call, and the
                        // contract version is added only when one is given.
                        header("Accept-Language", "en-US")
                        header("Accept", "application/json")
                    }
                    .build(),
                label,
                attempts = true,
                isActive = active
            )
            if (response.statusCode == 401 && attempt == 0) {
                // The rejected token is remembered so that the forced refresh on the next attempt
                // can be told which token failed.
                rejectedToken = token.token
                return@repeat
            }
            if (response.statusCode == 401) {
                throw XboxApiException(
                    code = "http",
                    message = "$label 认证未通过（401），请重试；若持续出现可重新授权。",
                    httpStatus = 401
                )
            }
            if (response.statusCode != 200) {
                throw XboxApiException(
                    code = "http",
                    message = "$label 读取失败（${response.statusCode}），请稍后重试或检查账号权限。",
                    httpStatus = response.statusCode
                )
            }
            return response.body
        }
        throwIncompleteResponse(label)
    }

    // Runs the block within the limiter's remaining budget, keeping a 50 ms margin.
    private suspend fun awaitWithTimeout(
        limiter: RateLimiter,
        block: suspend CoroutineScope.() -> Map<String, Long>
    ): Map<String, Long> {
        // The timeout is the limiter's clamped remaining time minus 50 ms, never below zero. For
        // example, 3000 gives 2950 ms, and anything at or below 50 fails at once without running
        // the block.
        val timeoutMillis = limiter.clampToRemaining(10_000).minus(50).coerceAtLeast(0)
        val result = if (timeoutMillis > 0) withTimeoutOrNull(timeoutMillis) { block() } else null
        // A null result can only come from the timeout, because the block returns a map that is
        // never null. The error's code "timeout" is one of the codes fetchUserStats tolerates.
        return result ?: throw XboxApiException(
            code = "timeout",
            message = "Xbox 时长补读超时，已有时长保留，可稍后继续。"
        )
    }
}
