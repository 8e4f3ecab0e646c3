/*
 * Manages sign-in to Xbox services. A device-code OAuth flow gets a Microsoft credential, which is
 * stored through tokenStore and then exchanged in two steps for a session holding the xuid, uhs,
 * token and expiry. requestDeviceCode starts a flow, and pollDeviceToken waits for the user to
 * approve it. After that, getToken returns the cached session or shares one background refresh
 * among callers. requestDeviceCode and signOut bump a generation counter, and ensureValid checks
 * it together with clock() after each network call, so work from an older generation ends in
 * CancellationException. xboxSession and refreshJob are only changed while holding mutex.
 */
package app.xbox

import app.archive.ArchiveStore
import app.archive.HttpClient
import app.common.asDoubleOrNull
import app.common.asNumericString
import app.common.buildJsonPostRequest
import app.common.getJsonString
import app.common.parseInstantOrNull
import app.common.parseJsonObject
import app.common.throwIdentityChanged
import app.common.throwIncompleteResponse
import app.common.throwXboxReauthorize
import app.sync2.runWithTimeoutOr
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.coroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * clock is called on every validity check, and a false result invalidates running work just as a
 * generation change does. ttl is only passed to runWithTimeoutOr in pollDeviceToken.
 */
class XboxAuthManager(
    private val config: XboxConfiguration,
    private val tokenStore: ArchiveStore,
    private val http: HttpClient,
    private val clock: () -> Boolean,
    private val ttl: Long
) {
    /**
     * Holds the last session from a poll or refresh; getToken returns it while more than two
     * minutes remain.
     */
    private var xboxSession: XboxSession? = null
    /**
     * Holds the in-flight refresh shared by concurrent getToken callers; a completed job left here
     * is ignored and replaced.
     */
    private var refreshJob: Deferred<XboxSession>? = null
    /**
     * Tasks capture this value and compare it in ensureValid, so bumping it invalidates all
     * earlier work.
     */
    private val generation = AtomicLong()
    private val mutex = Mutex()
    /**
     * Refreshes run here rather than in the caller's coroutine, so cancelling one waiting caller
     * does not cancel a refresh that others await.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // ──────────────── 公共方法 ────────────────

    suspend fun requestDeviceCode(): DeviceCode {
        config.validate()
        val id: Long
        // Bumping the generation and dropping the cached session and any refresh makes a poll or
        // refresh from an earlier flow fail its next ensureValid.
        mutex.withLock {
            id = generation.incrementAndGet()
            refreshJob?.cancel()
            refreshJob = null
            xboxSession = null
        }
        val req = Request.Builder().apply {
            url("https://login.live.com/oauth20_connect.srf")
            method("POST", FormBody.Builder().apply {
                add("client_id", config.clientId)
                add("scope", config.scope)
                add("response_type", "device_code")
            }.build())
        }.build()
        // The check lambda stays true only while this flow's generation is current and clock()
        // holds.
        val res = http.execute(req, "微软授权", false) { generation.get() == id && clock() }
        ensureValid(id)
        val text = res.body
        if (res.statusCode != 200) throw XboxApiException("http", "微软授权读取失败（${res.statusCode}），请稍后重试。", false)
        val json = parseJsonObject(text, "微软授权")
        val resultUrl = getJsonString("verification_uri", json) ?: getJsonString("verification_url", json)
        val uri = resultUrl?.let { runCatching { it.toHttpUrl() }.getOrNull() }
        val expiresIn = json["expires_in"].asDoubleOrNull
        // The verification address must be HTTPS on port 443 at one of the three listed hosts,
        // with no user info. The lifetime must be above 0 and at most 86,400 seconds; otherwise
        // the response counts as incomplete.
        if (uri == null || !uri.isHttps || uri.host !in setOf("microsoft.com", "www.microsoft.com", "login.live.com") ||
            uri.username.isNotEmpty() || uri.password.isNotEmpty() || uri.port != 443 || expiresIn == null || expiresIn <= 0 || expiresIn > 86_400
        ) throwIncompleteResponse("微软授权")
        val deviceCode = getJsonString("device_code", json)?.takeIf { it.isNotBlank() }
        val userCode = getJsonString("user_code", json)?.takeIf { it.isNotBlank() }
        if (deviceCode == null || userCode == null) throwIncompleteResponse("微软授权")
        val now = System.currentTimeMillis()
        // Values become milliseconds: expires_in 900 gives now + 900,000. A missing interval
        // defaults to 5 s, and 0.5 is raised to 1.0, giving 1,000 ms. The generation id travels
        // with the code so polling can detect a newer flow.
        return DeviceCode(deviceCode, userCode, uri.toString(), now + (expiresIn * 1000).toLong(), (json["interval"].asDoubleOrNull ?: 5.0).coerceIn(1.0, 86_400.0).let { it * 1000 }.toLong(), id)
    }

    /**
     * Reports approval through onPollSuccess before authorizing. The session is cached only if no
     * newer flow or sign-out happened in the meantime.
     */
    suspend fun pollDeviceToken(deviceCode: DeviceCode, onPollSuccess: () -> Unit): XboxSession {
        val token = pollForCredential(deviceCode)
        onPollSuccess()
        val session = runWithTimeoutOr(ttl, "Xbox 授权确认") { authorizeXbox(token, deviceCode.generation) }
        mutex.withLock { ensureValid(deviceCode.generation); xboxSession = session }
        return session
    }

    suspend fun getToken(forceSync: Boolean, accountUhs: String?): XboxSession {
        config.validate()
        val target = generation.get(); ensureValid(target)
        val job: Deferred<XboxSession>
        mutex.withLock {
            ensureValid(target)
            xboxSession?.let { cached ->
                // 强制刷新时，若缓存的 uhs 已与调用方失效的那个不同，说明已刷新过，可直接复用
                val usable = !forceSync || (accountUhs != null && cached.uhs != accountUhs)
                // Example: with forceSync, accountUhs "A" and cached uhs "B", the cache is reused
                // if more than 120,000 ms remain; with cached uhs "A", the call falls through to a
                // refresh.
                if (usable && cached.expiresAt - System.currentTimeMillis() > 120_000) return cached
            }
            // Joins an unfinished refresh or creates one. The new job is recorded in refreshJob
            // before it starts, all under the lock, so concurrent callers share a single refresh.
            job = refreshJob?.takeIf { !it.isCompleted }
                ?: scope.async(start = CoroutineStart.LAZY) { refreshSession(target, forceSync) }
                    .also { refreshJob = it; it.start() }
        }
        try {
            val result = job.await()
            // Checks again after the await, because a sign-out or new flow may have happened while
            // waiting.
            ensureValid(target)
            mutex.withLock { ensureValid(target); xboxSession = result }
            cleanupJob(job)
            return result
        } catch (e: Throwable) {
            cleanupJob(job)
            throw e
        }
    }

    /**
     * Copies the stored credential's tokens, expiry and configuration id, and adds the xuid and
     * gamertag. Fails if the cached session has another xuid, and asks for reauthorization if
     * nothing is stored.
     */
    suspend fun persistAccount(xuid: String, gamertag: String) {
        val target = generation.get()
        mutex.withLock {
            ensureValid(target)
            if (xboxSession?.xuid != xuid) throwIdentityChanged()
            val pending = tokenStore.loadPendingXboxToken() ?: throwXboxReauthorize()
            tokenStore.savePendingXboxToken(
                XboxCredential(pending.accessToken, pending.refreshToken, pending.expiresAt, pending.configurationId, xuid, gamertag)
            )
            ensureValid(target)
        }
    }

    suspend fun signOut(clearPending: Boolean) {
        // The generation is bumped before taking the lock, so running work fails its next
        // ensureValid even while this call waits for the mutex.
        generation.incrementAndGet()
        mutex.withLock {
            refreshJob?.cancel(); refreshJob = null; xboxSession = null
            if (clearPending) tokenStore.clearPendingXboxToken()
        }
    }

    // ──────────────── 内部逻辑 ────────────────

    private suspend fun refreshSession(target: Long, force: Boolean): XboxSession {
        // target is the generation captured when the shared job was created.
        ensureValid(target)
        val token = tokenStore.loadPendingXboxToken()
            ?: throw XboxApiException("notConnected", "请先连接 Xbox 账号。", true)
        val key = config.toDeviceKey()
        // A credential saved under a different device key forces reauthorization.
        if (token.configurationId != key) throwXboxReauthorize()
        // Unless forced, the stored access token is reused when more than 300,000 ms remain;
        // otherwise it is renewed with the refresh token.
        val active = if (force) null else {
            val now = System.currentTimeMillis(); token.takeIf { it.expiresAt - now > 300_000 }
        }
        val currentToken = active ?: run {
            val form = mapOf(
                "grant_type" to "refresh_token",
                "refresh_token" to token.refreshToken,
                "scope" to config.scope
            )
            val res = requestOAuthToken(form, target)
            if (res.statusCode != 200) {
                // A body that is not JSON yields null here and falls through to the generic error.
                val error = runCatching { getJsonString("error", parseJsonObject(res.body, "微软续期")) }.getOrNull()
                if (error == "invalid_grant") throwXboxReauthorize()
                throw XboxApiException("http", "微软续期读取失败（${res.statusCode}），请稍后重试。", false)
            }
            // Passing the old credential keeps its refresh token if none is returned, along with
            // its xuid and gamertag.
            val refreshed = buildTokenFromResponse(parseJsonObject(res.body, "微软续期"), token)
            saveToken(refreshed, target); refreshed
        }
        val session = authorizeXbox(currentToken, target)
        if (currentToken.xuid != null && currentToken.xuid != session.xuid) throwIdentityChanged()
        ensureValid(target)
        return session
    }

    private suspend fun requestOAuthToken(form: Map<String, String>, target: Long): HttpResponse {
        val base = "https://login.live.com/oauth20_token.srf".toHttpUrl()
        // client_id is sent both as a query parameter and in the form body.
        val url = base.newBuilder().apply { addQueryParameter("client_id", config.clientId) }.build()
        val body = FormBody.Builder().apply {
            add("client_id", config.clientId)
            for ((k, v) in form) add(k, v)
        }.build()
        val req = Request.Builder().url(url).method("POST", body).build()
        val res = http.execute(req, "微软授权", false) { generation.get() == target && clock() }
        ensureValid(target)
        return res
    }

    /**
     * previous is null for a first login.
     */
    private fun buildTokenFromResponse(json: JsonObject, previous: XboxCredential?): XboxCredential {
        val access = getJsonString("access_token", json)?.takeIf { it.isNotBlank() } ?: throwIncompleteResponse("微软授权")
        val refresh = getJsonString("refresh_token", json)?.takeIf { it.isNotBlank() } ?: previous?.refreshToken ?: throwIncompleteResponse("微软授权")
        val exp = json["expires_in"].asDoubleOrNull ?: throwIncompleteResponse("微软授权")
        // expires_in must be finite and within (0, 31,536,000] seconds; 3600 gives an expiry
        // 3,600,000 ms from now.
        if (!exp.isFinite() || exp <= 0 || exp > 31_536_000) throwIncompleteResponse("微软授权")
        // Stamping the current device key lets refreshSession detect a configuration change.
        return XboxCredential(access, refresh, System.currentTimeMillis() + (exp * 1000).toLong(), config.toDeviceKey(), previous?.xuid, previous?.gamertag)
    }

    /**
     * Exchanges the access token in two requests: first for a user token, then for an XSTS token
     * for that user token in the RETAIL sandbox.
     */
    private suspend fun authorizeXbox(credential: XboxCredential, target: Long): XboxSession {
        val userReq = buildJsonPostRequest("https://user.auth.xboxlive.com/user/authenticate", buildJsonObject {
            put("RelyingParty", "http://auth.xboxlive.com")
            put("TokenType", "JWT")
            putJsonObject("Properties") {
                put("AuthMethod", "RPS")
                put("SiteName", "user.auth.xboxlive.com")
                put("RpsTicket", "d=${credential.accessToken}")
            }
        }).newBuilder().apply {
            header("x-xbl-contract-version", "1")
        }.build()
        val userRes = http.execute(userReq, "Xbox 登录", true) { generation.get() == target && clock() }
        ensureValid(target)
        val userJson = if (userRes.statusCode != 200) throw XboxApiException("http", "Xbox 登录读取失败（${userRes.statusCode}），请稍后重试。", false) else parseJsonObject(userRes.body, "Xbox 登录")
        val xblToken = getJsonString("Token", userJson)?.takeIf { it.isNotBlank() } ?: throwIncompleteResponse("Xbox 登录")

        val xstsReq = buildJsonPostRequest("https://xsts.auth.xboxlive.com/xsts/authorize", buildJsonObject {
            put("RelyingParty", "http://xboxlive.com")
            put("TokenType", "JWT")
            put("Properties", buildJsonObject { putJsonArray("UserTokens") { add(xblToken) }; put("SandboxId", "RETAIL") })
        }).newBuilder().apply {
            header("x-xbl-contract-version", "1")
        }.build()
        val xstsRes = http.execute(xstsReq, "Xbox 授权", true) { generation.get() == target && clock() }
        ensureValid(target)
        val json = if (xstsRes.statusCode != 200) throw XboxApiException("http", "Xbox 授权读取失败（${xstsRes.statusCode}），请检查微软账号的 Xbox 服务状态。", false) else parseJsonObject(xstsRes.body, "Xbox 授权")
        val claims = json["DisplayClaims"] as? JsonObject
        // Identity comes from the first entry of DisplayClaims.xui, using xid as the xuid, uhs,
        // and an optional gtg as the gamertag.
        val xui = claims?.get("xui") as? JsonArray ?: throwIncompleteResponse("Xbox 授权")
        val record = xui.firstOrNull() as? JsonObject ?: throwIncompleteResponse("Xbox 授权")
        val xuid = record["xid"].asNumericString ?: throwIncompleteResponse("Xbox 授权")
        val uhs = getJsonString("uhs", record)?.takeIf { it.isNotBlank() } ?: throwIncompleteResponse("Xbox 授权")
        val token = getJsonString("Token", json)?.takeIf { it.isNotBlank() } ?: throwIncompleteResponse("Xbox 授权")
        val expiresAt = parseInstantOrNull(getJsonString("NotAfter", json))?.toEpochMilli() ?: throwIncompleteResponse("Xbox 授权")
        // NotAfter must parse and lie in the future, so this method does not return an
        // already-expired session.
        if (expiresAt <= System.currentTimeMillis()) throwIncompleteResponse("Xbox 授权")
        if (credential.xuid != null && credential.xuid != xuid) throwIdentityChanged()
        return XboxSession(xuid, getJsonString("gtg", record) ?: credential.gamertag ?: "Xbox 玩家", uhs, token, expiresAt)
    }

    private suspend fun pollForCredential(deviceCode: DeviceCode): XboxCredential {
        while (true) {
            if (System.currentTimeMillis() >= deviceCode.expiresAt) throw XboxApiException("expired", "授权码已过期，请重新连接。", true)
            ensureValid(deviceCode.generation)
            // Sleeps no longer than the remaining lifetime: with an interval of 5,000 and 3,000 ms
            // left, it waits 3,000, and then the check below throws expired.
            delay(min(deviceCode.interval, deviceCode.expiresAt - System.currentTimeMillis()))
            ensureValid(deviceCode.generation)
            if (System.currentTimeMillis() >= deviceCode.expiresAt) throw XboxApiException("expired", "授权码已过期，请重新连接。", true)
            val form = mapOf(
                "grant_type" to "urn:ietf:params:oauth:grant-type:device_code",
                "device_code" to deviceCode.deviceCode
            )
            val res = requestOAuthToken(form, deviceCode.generation)
            // The body is parsed before the status is checked, because error responses carry the
            // error code.
            val json = parseJsonObject(res.body, "微软授权")
            if (res.statusCode == 200) {
                val token = buildTokenFromResponse(json, null)
                saveToken(token, deviceCode.generation)
                return token
            }
            // authorization_pending retries at the same interval. slow_down adds 5,000 ms to
            // deviceCode.interval, and the increase persists for later rounds. Expiry and denial
            // codes end the flow, and any other error ends with a generic failure.
            val error = getJsonString("error", json)
            when (error) {
                "authorization_pending" -> continue
                "slow_down" -> { deviceCode.interval += 5_000; continue }
                "expired_token", "code_expired" -> throw XboxApiException("expired", "授权码已过期，请重新连接。", true)
                "access_denied", "authorization_declined" -> throw XboxApiException("denied", "你已取消微软授权。", true)
            }
            throw XboxApiException("http", "微软授权读取失败（${res.statusCode}），请重新尝试。", false)
        }
    }

    /**
     * A missing stored credential also counts as an identity change, since its null xuid differs
     * from the session's.
     */
    suspend fun saveSession(session: XboxSession) {
        val target = generation.get(); ensureValid(target)
        val pending = tokenStore.loadPendingXboxToken()
        if (pending?.xuid != session.xuid) throwIdentityChanged()
        mutex.withLock { ensureValid(target); xboxSession = session }
    }

    private suspend fun saveToken(token: XboxCredential, target: Long) {
        // Validity is checked on both sides of the write. If the generation changes during the
        // write, the token stays written but the caller gets CancellationException.
        mutex.withLock { ensureValid(target); tokenStore.savePendingXboxToken(token); ensureValid(target) }
    }

    private suspend fun ensureValid(target: Long) {
        coroutineContext.ensureActive()
        // Throws when the caller's coroutine is cancelled, a newer generation exists, or clock()
        // returns false.
        if (generation.get() != target || !clock()) throw CancellationException("Xbox task invalidated")
    }

    private fun cleanupJob(job: Deferred<XboxSession>) {
        // Only a finished job is cleared, and only if the lock is free right now; otherwise the
        // entry stays, which getToken tolerates. The identity check keeps a newer job from being
        // dropped.
        if (job.isCompleted && mutex.tryLock()) {
            try { if (refreshJob === job) refreshJob = null }
            finally { mutex.unlock() }
        }
    }
}
