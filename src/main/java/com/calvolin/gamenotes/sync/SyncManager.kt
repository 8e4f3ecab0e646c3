/*
 * Signs in to Nintendo, PlayStation and Steam accounts through their web APIs, keeps credentials
 * in CredentialStore, fetches each account's games as record/source pairs and hands them to
 * GameRepository.saveExternalBatch. Per-account status (last attempt, last success, error,
 * retryable flag, detail text) lives in the "account-sync" preferences under
 * "<field>.<PROVIDER>.<accountId>", and "pendingError.<PROVIDER>" holds a sign-in failure. Syncs
 * share one Mutex and the state flows in the companion, so every SyncManager instance sees the
 * same running flag, progress text and last report. Credential writes happen under
 * AccountSession.writes and are checked against a session ticket, so a sign-out during the
 * requests makes the write fail.
 */
package com.calvolin.gamenotes.sync

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameRepository
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.NintendoDailyPlay
import com.calvolin.gamenotes.data.importedRecordId
import com.calvolin.gamenotes.data.sourceIdentityKey
import java.io.IOException
import java.io.InterruptedIOException
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

/** Connects, syncs and reports the Nintendo, PlayStation and Steam accounts. */
class SyncManager(private val context: Context) {
    /**
     * One account's row for the status screens; the times are epoch milliseconds, 0 when the
     * account was never attempted or synced.
     */
    data class AccountStatus(
        val accountId: String,
        val label: String,
        val lastAttempt: Long,
        val lastSync: Long,
        val error: String,
        val retryable: Boolean,
    )

    /**
     * Holds only the PlayStation access token, which the fetches send as a bearer header.
     */
    class PlayStationTokens(val access: String)

    internal val prefs = context.getSharedPreferences("account-sync", Context.MODE_PRIVATE)
    internal val credentials = CredentialStore(context)
    /**
     * Lazy, so an instance built only to read status or to handle a login callback does not create
     * the repository until a sync saves.
     */
    private val repository by lazy { GameRepository(context) }
    /**
     * Redirects are not followed, so the PlayStation authorize call can read its code from the
     * Location header; callTimeout caps each whole request at 60 s.
     */
    private val client = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS).followRedirects(false).build()
    /**
     * Unknown fields in platform replies are ignored rather than failing the parse.
     */
    private val json = Json { ignoreUnknownKeys = true }

    // The running state is one for the whole app, so every instance reads the companion's.
    internal val syncLock get() = Companion.syncLock
    internal val syncing get() = Companion.syncing
    internal val progress get() = Companion.progress
    internal val lastReport get() = Companion.lastReport

    /**
     * Accounts are listed in id order; an account never synced reads 0 times, an empty error and
     * retryable true.
     */
    fun accounts(provider: AccountProvider): List<AccountStatus> = credentials.accountIds(provider).sorted().map { id ->
        val key = statusKey(provider, id)
        AccountStatus(
            id,
            accountLabel(provider, id),
            prefs.getLong("attempt.$key", 0L),
            prefs.getLong("last.$key", 0L),
            prefs.getString("error.$key", "").orEmpty(),
            prefs.getBoolean("retryable.$key", true),
        )
    }

    fun detail(provider: AccountProvider, accountId: String): String =
        prefs.getString("detail.${statusKey(provider, accountId)}", "").orEmpty()

    fun providerError(provider: AccountProvider): String = prefs.getString("pendingError.${provider.name}", "").orEmpty()

    /** A null id removes every account of the provider; imported games stay. */
    fun disconnect(provider: AccountProvider, id: String?) {
        // Example: disconnect(STEAM, null) walks every stored Steam id, while disconnect(STEAM,
        // "a") touches only "a".
        val ids = id?.let(::listOf) ?: credentials.accountIds(provider).toList()
        ids.forEach { account ->
            credentials.clear(provider, account)
            val key = statusKey(provider, account)
            // Every status field of the account is dropped along with its credentials.
            prefs.edit().remove("attempt.$key").remove("last.$key").remove("error.$key").remove("retryable.$key").remove("detail.$key").apply()
        }
        prefs.edit().remove("pendingError.${provider.name}").apply()
        // The original id, null for all accounts, is passed to AccountSession.
        AccountSession.invalidate(provider, id)
    }

    /**
     * Runs under the same write lock as the sign-in credential writes, so a removal cannot
     * interleave with a connect storing credentials; a blank target removes every account of the
     * provider.
     */
    suspend fun removeAccount(provider: AccountProvider, target: String) =
        AccountSession.writes.withLock { disconnect(provider, target.ifBlank { null }) }

    suspend fun connect(provider: AccountProvider, first: String, second: String, replace: Boolean): String =
        connectionTask { connectAccount(provider, first, second, replace) }

    /**
     * A sync already running answers with its progress instead of starting another. The check at
     * app start also keeps the background check scheduled.
     */
    suspend fun syncDue(force: Boolean = false): List<String> {
        // Scheduled before the lock check, so even a call that finds a sync running keeps the
        // background check queued.
        SyncWorker.schedule(context)
        // When busy, returns a busy notice and the running sync's progress text instead of waiting
        // for the lock.
        if (!syncLock.tryLock()) return listOf("正在同步，请稍候", progress.value)
        syncing.value = true
        // The flag is raised only once the lock is held, and the finally clears progress and the
        // flag before it unlocks, on success and on failure.
        try {
            return syncDueReport(force)
        } finally { progress.value = ""; syncing.value = false; syncLock.unlock() }
    }

    suspend fun retry(provider: AccountProvider, accountId: String): String {
        // tryLock fails fast, so a second sync started while one runs throws at once.
        if (!syncLock.tryLock()) throw IllegalStateException("正在同步，请稍候再试")
        syncing.value = true
        try {
            // The whole sync is bounded at 240_000 ms, which is four minutes.
            return boundedSync(240_000L, "${provider.label}同步") { syncAccount(provider, accountId) }.also {
                // A single-account retry writes a report of one success and no failures followed
                // by the account's detail line.
                lastReport.value = "成功 1 个 / 失败 0 个\n$it"
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The failure is both stored as the last report and rethrown to the caller.
            lastReport.value = "同步失败：${fullError(e)}"
            throw e
        } finally { progress.value = ""; syncing.value = false; syncLock.unlock() }
    }

    /**
     * withTimeoutOrNull cancels the block at ms and yields null, which becomes a retryable
     * SyncRequestException with an InterruptedIOException cause; the block itself returns a
     * non-null String.
     */
    internal suspend fun boundedSync(ms: Long, label: String, block: suspend () -> String): String =
        withTimeoutOrNull(ms) { block() }
            ?: throw SyncRequestException(label, true, "${label}超时，已读取的记录保留，请稍后重试", InterruptedIOException("$label 超时"))

    internal fun fullError(e: Throwable): String = safeSyncError(e)

    /**
     * Example: Steam account "a" gives "STEAM.a", so its last sync time is stored under
     * "last.STEAM.a".
     */
    internal fun statusKey(provider: AccountProvider, id: String) = "${provider.name}.$id"

    /**
     * Falls back to the id when no label, or only a blank one, is stored.
     */
    internal fun accountLabel(provider: AccountProvider, id: String) =
        credentials.get(provider, id, "label")?.takeIf { it.isNotBlank() } ?: id

    /**
     * Steam needs both the API key and the Steam id; the other two providers need one stored value
     * each.
     */
    internal fun credentialReady(provider: AccountProvider, id: String): Boolean = when (provider) {
        AccountProvider.STEAM -> !credentials.get(provider, id, "apiKey").isNullOrBlank() && !credentials.get(provider, id, "steamId").isNullOrBlank()
        AccountProvider.PLAYSTATION -> !credentials.get(provider, id, "npsso").isNullOrBlank()
        AccountProvider.NINTENDO -> !credentials.get(provider, id, "sessionToken").isNullOrBlank()
    }

    internal suspend fun syncAccount(provider: AccountProvider, id: String, started: String? = null, overwrite: Boolean = false): String {
        // The ticket is taken before any request and passed down, so a fetch can check that the
        // account was not signed out meanwhile.
        val valid = AccountSession.ticket(provider, id)
        val key = statusKey(provider, id)
        // The attempt time is stored first, so a failed sync still shows when it was tried.
        prefs.edit().putLong("attempt.$key", System.currentTimeMillis()).apply()
        progress.value = "${provider.label} · 读取 ${accountLabel(provider, id)}"
        // The finally below signals AccountSession after success and failure alike.
        try {
            // The Ref holders let a provider fetch hand back a notice and the Nintendo daily plays
            // alongside the game list.
            val notice = Ref.ObjectRef<String?>()
            val daily = Ref.ObjectRef<List<NintendoDailyPlay>?>()
            val games = gamesFor(provider, id, valid, notice, daily)
            // An empty library is a non-retryable error, so nothing is saved and the account is
            // marked failed.
            if (games.isEmpty()) throw SyncRequestException("${provider.label}游戏库", false, "账号认证完成，但平台没有返回可导入游戏")
            // A set started marks a sync that follows a fresh sign-in; started, overwrite and the
            // daily plays pass through to the repository, and each saved index is reported through
            // saveProgress.
            val (added, restored) = repository.saveExternalBatch(games, started != null, started, overwrite, daily.element) { index ->
                saveProgress(valid, provider, id, games, index)
            }
            val detail = listOfNotNull(
                "${provider.label} · ${accountLabel(provider, id)}：读取 ${games.size} 款，新增 $added 款" + if (restored > 0) "，恢复 $restored 款" else "",
                notice.element,
            ).joinToString("\n")
            // Success stamps the time and the detail text and clears any earlier error.
            prefs.edit().putLong("last.$key", System.currentTimeMillis()).putString("detail.$key", detail)
                .remove("error.$key").remove("retryable.$key").apply()
            // Saved records may bring covers, so the cover download is scheduled.
            CoverWorker.schedule(context)
            return detail
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // SyncRequestException carries its own retryable flag, other IOExceptions count as
            // retryable, and everything else does not.
            val retryable = (e as? SyncRequestException)?.retryable ?: (e is IOException)
            prefs.edit().putString("error.$key", fullError(e)).putBoolean("retryable.$key", retryable).apply()
            throw e
        } finally { AccountSession.changed() }
    }

    /**
     * A network failure becomes a retryable SyncRequestException tagged with the stage; the HTTP
     * code is returned as it is for the caller to judge, and a missing body reads as empty text.
     */
    private suspend fun call(stage: String, request: Request): Pair<Int, String> = withContext(Dispatchers.IO) {
        try {
            client.newCall(request).execute().use { it.code to it.body?.string().orEmpty() }
        } catch (e: IOException) {
            throw SyncRequestException(stage, true, "$stage 连接失败", e)
        }
    }

    /**
     * Every request goes through platformUrl; a body makes it a POST, otherwise it is a GET.
     */
    private suspend fun getJson(stage: String, url: String, headers: Map<String, String> = emptyMap(), body: RequestBody? = null): JsonObject {
        val builder = Request.Builder().url(platformUrl(url)).header("Accept", "application/json")
        headers.forEach { (name, value) -> builder.header(name, value) }
        if (body != null) builder.post(body)
        val (code, text) = call(stage, builder.build())
        // A non-2xx code is retryable only for 429 and 5xx; example: 401 is permanent, 503
        // retryable.
        if (code !in 200..299) throw SyncRequestException(stage, code == 429 || code >= 500, "$stage HTTP $code")
        // A body that is not a JSON object gives a non-retryable error.
        return runCatching { json.parseToJsonElement(text).jsonObject }
            .getOrElse { throw SyncRequestException(stage, false, "$stage 返回内容无法识别") }
    }

    /**
     * Returns the first key holding a non-blank primitive; example: text("localizedName", "name")
     * falls back to name when localizedName is missing or blank. Arrays, objects and JSON null are
     * skipped, and no match gives an empty string.
     */
    private fun JsonObject.text(vararg keys: String): String =
        keys.firstNotNullOfOrNull { (get(it) as? JsonPrimitive)?.contentOrNull?.takeIf(String::isNotBlank) }.orEmpty()

    private fun record(provider: AccountProvider, accountId: String, remoteGameId: String, name: String, platform: String, hours: Double,
                       cover: String, firstPlayed: String = "", lastPlayed: String = "", trophy: TrophyLookup = TrophyLookup(),
                       steamIconUrl: String = ""): Pair<GameRecord, GameSource> {
        val trophies = trophy.trophy
        // The source is built first because the record's id is derived from its identity key; its
        // own id and gameId are left blank here.
        val source = GameSource(
            id = "", gameId = "", provider = provider, accountId = accountId, accountLabel = accountLabel(provider, accountId),
            remoteGameId = remoteGameId, rawName = name, platform = platform, hours = hours,
            firstPlayedDate = firstPlayed, lastPlayedDate = lastPlayed, trophyId = trophies?.trophyId.orEmpty(), trophyStatus = trophy.status,
            trophyProgress = trophies?.progress ?: 0, trophiesEarned = trophies?.earned ?: 0, trophiesTotal = trophies?.total ?: 0,
            platinumTrophies = trophies?.platinum ?: 0, goldTrophies = trophies?.gold ?: 0, silverTrophies = trophies?.silver ?: 0,
            bronzeTrophies = trophies?.bronze ?: 0,
        )
        // The record copies the source's platform, hours, account label and trophy counts, and
        // takes its id from the source's identity key.
        val game = GameRecord(
            id = importedRecordId(sourceIdentityKey(source)), name = name, cover = cover, releasePlatforms = platform,
            completionPlatform = platform, hours = hours, firstPlayedDate = firstPlayed, provider = provider, remoteGameId = remoteGameId,
            sourceAccountNames = source.accountLabel, trophyProgress = source.trophyProgress, trophiesEarned = source.trophiesEarned,
            trophiesTotal = source.trophiesTotal, platinumTrophies = source.platinumTrophies, goldTrophies = source.goldTrophies,
            silverTrophies = source.silverTrophies, bronzeTrophies = source.bronzeTrophies, trophyStatus = trophy.status,
            steamIconUrl = steamIconUrl,
        )
        return game to source
    }

    internal suspend fun fetchSteam(id: String): List<Pair<GameRecord, GameSource>> {
        val key = credentials.get(AccountProvider.STEAM, id, "apiKey").orEmpty()
        val steamId = credentials.get(AccountProvider.STEAM, id, "steamId").orEmpty()
        val root = getJson(
            "Steam 游戏库",
            "https://api.steampowered.com/IPlayerService/GetOwnedGames/v1/?key=${Uri.encode(key)}&steamid=$steamId&include_appinfo=1&include_played_free_games=1&format=json",
        )
        val games = (root["response"] as? JsonObject)?.get("games") as? JsonArray
            ?: throw SyncRequestException("Steam 游戏库", false, "Steam 游戏库 HTTP 403：游戏详情未公开")
        return games.filterIsInstance<JsonObject>().mapNotNull { game ->
            val appId = game.text("appid").takeIf { it.isNotBlank() } ?: return@mapNotNull null
            // playtime_forever is in minutes; example: 90 gives 1.5 hours.
            val minutes = (game["playtime_forever"] as? JsonPrimitive)?.longOrNull ?: 0L
            // Last-played seconds become a date by keeping the first 10 characters of the ISO
            // instant, which is in UTC; 0 or a missing value leaves it empty.
            val lastPlayed = (game["rtime_last_played"] as? JsonPrimitive)?.longOrNull?.takeIf { it > 0 }
                ?.let { Instant.ofEpochSecond(it).toString().take(10) }.orEmpty()
            val icon = game.text("img_icon_url").takeIf { it.isNotBlank() }
                ?.let { "https://media.steampowered.com/steamcommunity/public/images/apps/$appId/$it.jpg" }.orEmpty()
            // A nameless game is titled "Steam <appId>", and the cover is the library portrait
            // image for that app id.
            record(AccountProvider.STEAM, id, appId, game.text("name").ifBlank { "Steam $appId" }, "Steam", minutes / 60.0,
                "https://cdn.cloudflare.steamstatic.com/steam/apps/$appId/library_600x900_2x.jpg", lastPlayed = lastPlayed, steamIconUrl = icon)
        }
    }

    // PlayStation: the NPSSO cookie is traded for an authorization code and then for tokens.
    private suspend fun playStationTokens(npsso: String): PlayStationTokens {
        // The NPSSO value is sent as a cookie so the authorize call can issue a code for it.
        val authorize = Request.Builder().url(platformUrl(
            "https://ca.account.sony.com/api/authz/v3/oauth/authorize?access_type=offline&response_type=code" +
                "&scope=${Uri.encode("psn:mobile.v2.core psn:clientapp")}"
        )).header("Cookie", "npsso=$npsso").build()
        val location = withContext(Dispatchers.IO) {
            try {
                // Only the Location header is read; with redirects off, it carries the code when
                // the cookie is accepted.
                client.newCall(authorize).execute().use { it.header("Location").orEmpty() }
            } catch (e: IOException) {
                throw SyncRequestException("PlayStation 登录", true, "PlayStation 登录连接失败", e)
            }
        }
        // No code in that location means no code was issued, and the error carries the
        // browser-login help text.
        val code = Uri.parse(location).getQueryParameter("code")?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException(PS_BROWSER_LOGIN_HELP)
        val token = getJson(
            "PlayStation 登录", "https://ca.account.sony.com/api/authz/v3/oauth/token",
            body = FormBody.Builder().add("code", code).add("grant_type", "authorization_code")
                .add("token_format", "jwt").build(),
        )
        return PlayStationTokens(token.text("access_token"))
    }

    internal suspend fun connectPlayStation(npsso: String, onlineId: String, ticket: () -> Boolean): String {
        val tokens = playStationTokens(npsso)
        val bearer = mapOf("Authorization" to "Bearer ${tokens.access}")
        val accountId = playStationAccountId(getJson("PlayStation 本人账号", "https://dms.api.playstation.com/api/v1/devices/accounts/me", bearer))
        val verified = verifiedPlayStationOnlineId(
            getJson("PlayStation 本人资料", "https://m.np.playstation.com/api/userProfile/v1/internal/users/me/profiles", bearer)
        )
        // A blank Online ID accepts whichever account signed in; otherwise the verified one must
        // match, ignoring case.
        if (onlineId.isNotBlank() && !onlineId.equals(verified, ignoreCase = true)) error("网页登录账号与填写的 Online ID 不一致，请使用同一个 PSN 账号登录")
        // Credentials are written only if the ticket is still valid under the write lock;
        // otherwise the connect fails and nothing is stored.
        AccountSession.writes.withLock {
            check(ticket()) { "登录已取消" }
            // Stored under the PSN account id, with the verified Online ID as both the online id
            // and the label.
            credentials.put(AccountProvider.PLAYSTATION, accountId, mapOf("npsso" to npsso, "onlineId" to verified, "label" to verified))
            AccountSession.changed()
        }
        return accountId
    }

    internal suspend fun fetchPlayStation(id: String, valid: () -> Boolean): List<Pair<GameRecord, GameSource>> {
        // A fresh token is obtained on every sync from the stored NPSSO; the ticket is checked
        // right after, so a sign-out during that exchange ends the sync.
        val tokens = playStationTokens(credentials.get(AccountProvider.PLAYSTATION, id, "npsso").orEmpty())
        check(valid()) { "账号已退出，旧同步结果已丢弃" }
        val all = mutableListOf<JsonObject>()
        // Pages of 200 from offset 0; the loop ends when nextPlayStationOffset returns null.
        var offset: Int? = 0
        while (offset != null) {
            val page = getJson(
                "PlayStation 游玩列表", "https://m.np.playstation.com/api/gamelist/v2/users/me/titles?categories=ps4_game,ps5_native_game&limit=200&offset=$offset",
                mapOf("Authorization" to "Bearer ${tokens.access}"),
            )
            val titles = (page["titles"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
            all += titles
            offset = nextPlayStationOffset(page, offset, titles.size, all.size)
        }
        val trophies = trophyLoad(id, tokens, all)
        // This account's stored PlayStation sources, keyed by remote game id, are handed to
        // trophyWithPrevious for each title.
        val previous = repository.allSourceRecords().filter { it.provider == AccountProvider.PLAYSTATION && it.accountId == id }
            .associateBy { it.remoteGameId }
        // Played titles come first, then the trophy-only titles with 0 hours.
        return all.map { title ->
            val titleId = title.text("titleId")
            // A category containing "ps5" in any case gives PlayStation 5; everything else is
            // PlayStation 4.
            val platform = if (title.text("category").contains("ps5", true)) "PlayStation 5" else "PlayStation 4"
            // A missing or unreadable duration counts as 0 hours; the first and last played values
            // keep only their first 10 characters.
            record(AccountProvider.PLAYSTATION, id, titleId, title.text("localizedName", "name"), platform,
                playStationDurationHours(title.text("playDuration")) ?: 0.0, title.text("localizedImageUrl", "imageUrl"),
                title.text("firstPlayedDateTime").take(10), title.text("lastPlayedDateTime").take(10),
                trophyWithPrevious(trophies.first[titleId] ?: TrophyLookup(status = "未找到奖杯列表"), previous[titleId]))
        } + trophies.second.map { legacy ->
            record(AccountProvider.PLAYSTATION, id, legacy.remoteId, legacy.name, legacy.platform, 0.0, legacy.iconUrl,
                trophy = TrophyLookup(legacy.trophy, "仅奖杯记录"))
        }
    }

    internal suspend fun fetchPlayStationTrophies(id: String, access: String, all: List<JsonObject>): Pair<Map<String, TrophyLookup>, List<LegacyTrophyOnlyTitle>> {
        val bearer = mapOf("Authorization" to "Bearer $access")
        // Distinct ids are looked up 5 at a time; example: 12 ids make requests of 5, 5 and 2. A
        // failed batch marks its ids with the error text and failed set instead of failing the
        // sync.
        val lookups = all.map { it.text("titleId") }.filter { it.isNotBlank() }.distinct().chunked(5).flatMap { ids ->
            val root = runCatching {
                getJson("PlayStation 奖杯", "https://m.np.playstation.com/api/trophy/v1/users/me/titles/trophyTitles?npTitleIds=${ids.joinToString(",")}", bearer)
            }.getOrElse { error -> if (error is CancellationException) throw error else return@flatMap ids.map { it to TrophyLookup(status = safeSyncError(error), failed = true) } }
            // An id missing from the reply gets the not-found status.
            ids.map { titleId -> titleId to (trophyByTitleId(root, titleId)?.let { TrophyLookup(it) } ?: TrophyLookup(status = "未找到奖杯列表")) }
        }.toMap()
        // A failed trophy-only list gives an empty list; cancellation is rethrown here as in the
        // batches.
        val legacy = runCatching {
            legacyTrophyOnlyTitles(getJson("PlayStation 奖杯", "https://m.np.playstation.com/api/trophy/v1/users/me/trophyTitles?limit=800", bearer), all)
        }.getOrElse { if (it is CancellationException) throw it else emptyList() }
        return lookups to legacy
    }

    // Nintendo: the browser sign-in returns a session token code; the session token is kept.
    fun beginNintendoLogin(replace: Boolean): Uri {
        // state and verifier are 32 random bytes each, URL-safe Base64 without padding, which is
        // 43 characters.
        val random = SecureRandom()
        fun token() = ByteArray(32).also(random::nextBytes).let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP) }
        val state = token()
        val verifier = token()
        // The challenge is the SHA-256 of the verifier's text, encoded the same way, as the S256
        // method requires.
        val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // Kept as pending values until the callback returns; replace is stored as text.
        credentials.putPending(mapOf("nintendo.state" to state, "nintendo.verifier" to verifier, "nintendo.replace" to replace.toString()))
        // An earlier sign-in error is cleared, so it does not show during the new attempt.
        prefs.edit().remove("pendingError.${AccountProvider.NINTENDO.name}").apply()
        return Uri.parse("https://accounts.nintendo.com/connect/1.0.0/authorize").buildUpon()
            .appendQueryParameter("state", state)
            .appendQueryParameter("scope", "openid user user.birthday user.screenName")
            .appendQueryParameter("response_type", "session_token_code")
            .appendQueryParameter("session_token_code_challenge", challenge)
            .appendQueryParameter("session_token_code_challenge_method", "S256")
            .build()
    }

    suspend fun connectNintendo(uri: Uri): String = connectionTask {
        // Taken before any request and passed to syncAccount as started.
        val started = Instant.now().toString()
        val ticket = AccountSession.ticket(AccountProvider.NINTENDO)
        // The stored state is passed along with the callback link to obtain the code.
        val code = nintendoCallbackCode(uri.toString(), credentials.pending("nintendo.state"))
        val session = getJson(
            "任天堂登录", "https://accounts.nintendo.com/connect/1.0.0/api/session_token", body = FormBody.Builder()
                .add("session_token_code", code).add("session_token_code_verifier", credentials.pending("nintendo.verifier").orEmpty()).build(),
        ).text("session_token")
        // A missing value reads as false.
        val replace = credentials.pending("nintendo.replace").toBoolean()
        val tokens = nintendoTokens(session)
        val user = getJson("任天堂账号", "https://api.accounts.nintendo.com/2.0.0/users/me", mapOf("Authorization" to "Bearer ${tokens.first()}"))
        // A blank id aborts before anything is stored.
        val id = user.text("id").ifBlank { error("未读取到任天堂账号 ID") }
        AccountSession.writes.withLock {
            check(ticket()) { "登录已取消" }
            // The label is the nickname, else the screen name, else the id.
            credentials.put(AccountProvider.NINTENDO, id, mapOf("sessionToken" to session, "label" to user.text("nickname", "screenName").ifBlank { id }))
            // The pending login values are cleared only once the credentials are stored.
            credentials.clearPending()
            AccountSession.changed()
        }
        // The first sync follows at once, and its detail text is what the connect returns.
        syncAccount(AccountProvider.NINTENDO, id, started, replace)
    }

    private suspend fun nintendoTokens(session: String): List<String> {
        val token = getJson(
            "任天堂登录", "https://accounts.nintendo.com/connect/1.0.0/api/token", body = FormBody.Builder().add("session_token", session)
                .add("grant_type", "urn:ietf:params:oauth:grant-type:jwt-bearer-session-token").build(),
        )
        // Blank tokens are dropped; the access token stays ahead of the id token when both are
        // present.
        return listOf(token.text("access_token"), token.text("id_token")).filter { it.isNotBlank() }
    }

    internal suspend fun fetchNintendo(id: String, onNotice: (String) -> Unit, onDaily: (List<NintendoDailyPlay>) -> Unit): List<Pair<GameRecord, GameSource>> {
        // Tokens are obtained afresh on every sync from the stored session token.
        val bearers = nintendoTokens(credentials.get(AccountProvider.NINTENDO, id, "sessionToken").orEmpty())
        // Each locale candidate gives a request, and one more with no locale is appended last.
        val requests = (NintendoApiSupport.localeCandidates("", "") + "").map { locale ->
            NintendoHistoryRequest(
                if (locale.isBlank()) "mypage/Android" else "mypage/Android+locale",
                "https://mypage-api.entry.nintendo.co.jp/api/v1/users/me/play_histories",
                "com.nintendo.znej/1.13.0 (Android/7.1.2)",
                locale,
            )
        }
        val history = collectNintendoHistory(requests, bearers) { request, bearer ->
            val headers = mapOf("Authorization" to "Bearer $bearer", "User-Agent" to request.userAgent) +
                (if (request.locale.isBlank()) emptyMap() else mapOf("Accept-Language" to request.locale))
            getJson("任天堂游玩记录", request.endpoint, headers)
        }
        // The daily plays are parsed from the same history reply and handed back through onDaily,
        // with a notice built from them.
        val daily = parseNintendoDaily(history.root, id)
        onDaily(daily)
        onNotice(nintendoDailyNotice(daily))
        return history.root.historyTitles().orEmpty().filterIsInstance<JsonObject>().map { title ->
            val titleId = title.historyText("titleId", "title_id")
            // A missing or non-integer total counts as 0 minutes before it is turned into hours.
            val minutes = (title["totalPlayedMinutes"] as? JsonPrimitive)?.intOrNull ?: 0
            // Each field tries several key spellings, and the platform is read from the first of
            // five device keys present.
            record(AccountProvider.NINTENDO, id, titleId, title.historyText("titleName"),
                nintendoPlatformName(title.historyText("platform", "deviceType", "device_type", "system", "hardware")),
                nintendoCumulativeHours(minutes), title.historyText("imageUrl"),
                title.historyText("firstPlayedAt", "first_played_at").take(10), title.historyText("lastPlayedAt", "last_played_at").take(10))
        }
    }

    companion object {
        /**
         * One lock for the process: syncDue and retry use tryLock, so a second sync is refused
         * rather than queued.
         */
        internal val syncLock = Mutex()
        internal val syncing = MutableStateFlow(false)
        internal val progress = MutableStateFlow("")
        /**
         * lastReport stays writable; the three asStateFlow views expose the same flows read-only.
         */
        val lastReport = MutableStateFlow("")
        val isSyncing = syncing.asStateFlow()
        val syncProgress = progress.asStateFlow()
        val lastSyncReport = lastReport.asStateFlow()
    }
}
