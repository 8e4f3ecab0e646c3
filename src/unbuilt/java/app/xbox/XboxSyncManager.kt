/*
 * Runs Xbox device-code login and per-account library and achievement syncing. requestDeviceCode
 * starts a coroutine that gets a device code, publishes it through loginState, and hands off to
 * completeLogin, which finishes the device login, loads the gamertag, registers a fresh session in
 * sessionContexts and loads the library. Every login request or cancel increments requestCounter,
 * and each flow rechecks the id it captured, so a superseded flow throws CancellationException
 * instead of overwriting loginState. startSync picks accounts using error and pause entries in the
 * "sync" preferences and passes per-account syncAccount calls to the shared AchievementBackfill;
 * syncAccount writes attempt, error, detail and retry entries under keys ending in
 * "XBOX.<accountId>". setForeground pauses a pending login when the app goes to the background and
 * resumes it later under the same request id.
 */
package app.xbox

import android.content.Context
import android.content.SharedPreferences
import app.security.AccountStore
import app.api.ApiClient
import app.archive.ArchiveStore
import app.core.GameRecord
import app.sync2.Platform
import app.core.withLabeledTimeout
import app.storage.CredentialStorage
import app.sync3.GameLibrarySync
import app.sync.SyncState
import app.sync.SyncStatusBus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class XboxSyncManager(
    private val context: Context,
    private val gameStore: ArchiveStore,
    private val accountStore: AccountStore,
    credentialStorage: CredentialStorage,
    private val config: XboxConfig,
    private val library: GameLibrarySync,
) {
    /**
     * The single live login coroutine; a new request, cancelAuth and going to the background each
     * cancel it before anything replaces it.
     */
    @Volatile
    private var authJob: Job? = null

    /**
     * Set once a code has been received; setForeground needs it to resume polling, and a new
     * request, cancelAuth or an expired code clears it.
     */
    @Volatile
    private var pendingDeviceCode: DeviceCode? = null

    /**
     * Reused by later requestDeviceCode calls until cancelAuth detaches it.
     */
    @Volatile
    private var activeAuthManager: XboxAuthManager? = null

    /**
     * True only between going to the background during the "awaiting" phase and the next return to
     * the foreground.
     */
    @Volatile
    private var awaitingBackgroundVerification = false

    private val prefs: SharedPreferences = context.getSharedPreferences("sync", Context.MODE_PRIVATE)
    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _loginState = MutableStateFlow(XboxLoginState())

    val loginState: StateFlow<XboxLoginState> = _loginState.asStateFlow()

    private val sessionProtector = SessionProtector()
    private val apiClient = ApiClient(AccountStore(credentialStorage), API_LOG)
    /**
     * One auth manager per account id; syncAccount checks for the entry in its isCurrent check, so
     * removing an entry stops that account's running sync at its next check.
     */
    private val sessionContexts = ConcurrentHashMap<String, XboxAuthManager>()
    /**
     * Filled by each session's callback, only while that account's tracker is active.
     */
    private val activeKeys = ConcurrentHashMap.newKeySet<String>()
    /**
     * Compared with the id each login flow captured; any mismatch means the flow has been
     * superseded.
     */
    private val requestCounter = AtomicLong()

    @Volatile
    private var isForeground = true

    private val _accountStatus = MutableStateFlow<Map<String, String>>(emptyMap())

    val accountStatus: StateFlow<Map<String, String>> = _accountStatus.asStateFlow()

    private val _accountDetails = MutableStateFlow<Map<String, String>>(emptyMap())

    val accountDetails: StateFlow<Map<String, String>> = _accountDetails.asStateFlow()
    /**
     * Both flows come from companion-object state, so every instance of this class shares them.
     */
    val achievementProgress = ACHIEVEMENT_BACKFILL.progress
    val queuedReads: StateFlow<List<QueuedRead>> = QUEUED_READS.asStateFlow()

    // Throws when the coroutine was cancelled or the caller's request is no longer the current one.
    private suspend fun ensureCurrent(isCurrent: () -> Boolean) {
        coroutineContext.ensureActive()
        if (!isCurrent()) {
            throw CancellationException()
        }
    }

    /**
     * The counter is rechecked after each suspending step. For example, if this flow runs as id 3
     * and cancelAuth raises the counter to 4 while completeDeviceLogin runs, the check after it
     * throws and the gamertag is never loaded.
     */
    private suspend fun completeLogin(authManager: XboxAuthManager, deviceCode: DeviceCode, requestId: Long) {
        val account = authManager.completeDeviceLogin(deviceCode) { message: String ->
            _loginState.value = _loginState.value.copy(message = message)
        }
        if (requestCounter.get() != requestId) {
            throw CancellationException()
        }
        val gamertag = withLabeledTimeout(config.stepTimeoutMs, "Xbox 账号确认") {
            ensureCurrent { requestCounter.get() == requestId }
            authManager.loadGamertag(account)
        }
        if (requestCounter.get() != requestId) {
            throw CancellationException()
        }
        // Closing and removing the old entry first makes getOrCreateSession build a new manager,
        // so the account is not activated on a stale session.
        sessionContexts.remove(account.id)?.close(false)
        getOrCreateSession(account.id).activate(account)
        _loginState.value = XboxLoginState(
            phase = "syncing",
            isLoading = true,
            message = "$gamertag 已连接，正在读取游戏…",
        )
        val summary = library.loadLibrary(account.id)
        // loadLibrary can take a while, so the final state is written only if no newer request has
        // started.
        if (requestCounter.get() == requestId) {
            _loginState.value = XboxLoginState(phase = "connected", message = summary)
        }
    }

    /**
     * Results are written to prefs only while isCurrent holds. Otherwise a stopped sync could
     * leave an "error." entry behind, and startSync skips any account that has one.
     */
    private suspend fun syncAccount(accountId: String, clearPause: Boolean, onStep: (String) -> Unit) {
        clearQueued(accountId)
        val tracker = SyncStatusBus.tracker(Platform.XBOX, accountId)
        val isCurrent: () -> Boolean = { tracker.isActive() && sessionContexts.containsKey(accountId) }
        val key = "XBOX.$accountId"
        // Records the attempt time before any work starts, so it is stored even if the sync fails.
        prefs.edit().putLong("attempt.$key", apiClient.clock.now()).apply()
        if (clearPause) {
            prefs.edit().remove("achievementPause.$key").apply()
        }
        val guarded = GuardedSession(getOrCreateSession(accountId), isCurrent)
        try {
            onStep("Xbox · 停止上一轮成就补充")
            // Runs under its own step timeout, so a stop that hangs cannot use up the sync
            // timeout.
            stopPreviousAchievementRead()
            return withLabeledTimeout(config.syncTimeoutMs, "Xbox 同步") {
                ensureCurrent(isCurrent)
                guarded.sync(key, clearPause, onStep)
            }
        } catch (e: CancellationException) {
            // Cancellation keeps the account and its saved games and only leaves a retry hint; the
            // rethrow lets the cancellation reach the caller.
            if (isCurrent()) {
                prefs.edit()
                    .putString("detail.$key", "本次读取已停止，账号和已保存的游戏保留，可直接重试。")
                    .apply()
                SyncStatusBus.notifyChanged()
            }
            throw e
        } catch (e: Exception) {
            if (isCurrent()) {
                val message = e.message ?: "Xbox 读取未完成"
                val editor = prefs.edit()
                    .putString("error.$key", message)
                    .putString("detail.$key", message)
                    .putBoolean("retryable.$key", e is XboxApiException && !e.isPermanent)
                if (e is XboxApiException && e.isPermanent) {
                    // After a permanent failure the saved continuation is dropped, so the next
                    // sync does not resume from it.
                    editor.remove("continuation.$key")
                }
                editor.apply()
                SyncStatusBus.notifyChanged()
            }
            throw e
        }
    }

    // Lets everything through except cancellation and permanent or rate-limited API failures.
    private fun rethrowIfFatal(error: Exception) {
        // Any other exception simply returns, so the failure is absorbed here instead of
        // propagating.
        if (error is CancellationException) {
            throw error
        }
        if (error is XboxApiException && (error.isPermanent || error.code == "limited")) {
            throw error
        }
    }

    fun requestDeviceCode() {
        // Ignored while a login is already loading, so repeated taps do not restart the flow.
        if (_loginState.value.isLoading) return
        val requestId = requestCounter.incrementAndGet()
        val tracker = SyncStatusBus.tracker(Platform.XBOX, "")
        val isCurrent: () -> Boolean = { requestCounter.get() == requestId && tracker.isActive() }
        // Stale resume state is cleared before the old job is cancelled, so a later setForeground
        // cannot resume the previous code.
        awaitingBackgroundVerification = false
        pendingDeviceCode = null
        authJob?.cancel()
        _loginState.value = XboxLoginState(phase = "requesting", isLoading = true, message = "正在获取授权码…")
        val authFlow: suspend CoroutineScope.() -> Unit = {
            val authManager = activeAuthManager
                ?: XboxAuthManager(sessionProtector, { }, apiClient, tracker, config.sessionTimeoutMs)
                    .also { activeAuthManager = it }
            val deviceCode = authManager.requestDeviceCode()
            ensureCurrent(isCurrent)
            pendingDeviceCode = deviceCode
            _loginState.value = XboxLoginState(
                phase = "awaiting",
                userCode = deviceCode.userCode,
                verificationUri = deviceCode.verificationUri,
            )
            completeLogin(authManager, deviceCode, requestId)
        }
        // The job starts lazily and is stored in authJob before start. This way a cancelAuth or
        // setForeground that runs at the same moment can already see and cancel it.
        val job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                authFlow()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failures from a superseded request are dropped, so they do not replace the newer
                // request's state.
                if (requestCounter.get() == requestId) {
                    _loginState.value = XboxLoginState(message = e.message.orEmpty())
                }
            }
        }
        authJob = job
        job.start()
    }

    fun cancelAuth() {
        // Raising the counter invalidates any flow still running, even if it has not yet reached a
        // point where it would notice the job cancellation.
        val requestId = requestCounter.incrementAndGet()
        awaitingBackgroundVerification = false
        pendingDeviceCode = null
        authJob?.cancel()
        val pendingAuth = activeAuthManager
        activeAuthManager = null
        // The close runs asynchronously; the manager is already detached, so no newer flow can
        // pick it up.
        scope.launch {
            // The detached manager is closed on the IO scope, so cancelAuth itself never suspends.
            pendingAuth?.close(false)
        }
        _loginState.value = XboxLoginState(message = "已取消授权。")
    }

    /**
     * A null accountId stops every session. Removing sessions also makes any running syncAccount
     * fail its isCurrent check.
     */
    suspend fun stopAchievementRead(accountId: String?) {
        ACHIEVEMENT_BACKFILL.stop()
        clearQueued(accountId)
        cancelAuth()
        if (accountId != null) {
            sessionContexts.remove(accountId)?.close(false)
            return
        }
        for (session in sessionContexts.values) {
            session.close(false)
        }
        sessionContexts.clear()
    }

    fun startSync(force: Boolean) {
        if (SyncState.global.isPaused.value) return
        // Accounts with a recorded error are skipped; paused ones only when not forced.
        val accountIds = accountStore.accountIds(Platform.XBOX).filter { accountId ->
            val key = "XBOX.$accountId"
            val error = prefs.getString("error.$key", "")
            if (!error.isNullOrBlank()) return@filter false
            // A missing pause timestamp reads as 0, so an account that was never paused passes. A
            // forced sync ignores the pause but still skips accounts with a recorded error.
            force || apiClient.clock.now() >= prefs.getLong("achievementPause.$key", 0L)
        }
        if (accountIds.isEmpty()) return
        // Each guard checks only whether the account's tracker is active, and it is evaluated
        // again before each account is read.
        val guards = accountIds.associateWith { accountId ->
            val tracker = SyncStatusBus.tracker(Platform.XBOX, accountId)
            val isCurrent: () -> Boolean = { tracker.isActive() }
            isCurrent
        }
        val isWanted = { record: GameRecord -> isStillCurrent(guards, record) }
        val readAll: suspend () -> Unit = {
            for (accountId in accountIds) {
                if (guards[accountId]?.invoke() == true) {
                    syncAccount(accountId, force) { }
                }
            }
        }
        val readAccount: suspend (String) -> Unit = { accountId ->
            if (guards[accountId]?.invoke() == true) {
                syncAccount(accountId, force) { }
            }
        }
        // The failure is passed on only if the account is still wanted; otherwise it is dropped.
        val onAccountFailed: suspend (String, Exception) -> Unit = { accountId, error ->
            if (guards[accountId]?.invoke() == true) {
                rethrowIfFatal(error)
            }
        }
        val onFinished: suspend () -> Unit = { accountIds.forEach { clearQueued(it) } }
        val onCancelled: suspend () -> Unit = { accountIds.forEach { sessionContexts.remove(it)?.close(false) } }
        val backfill = ACHIEVEMENT_BACKFILL
        // The generation is read at call time and passed to run along with the callbacks.
        val generation = backfill.generation.get()
        backfill.scope.launch {
            backfill.run(generation, isWanted, readAll, onCancelled, readAccount, onAccountFailed, onFinished)
        }
    }

    fun getOrCreateSession(accountId: String): XboxAuthManager =
        sessionContexts.getOrPut(accountId) {
            val tracker = SyncStatusBus.tracker(Platform.XBOX, accountId)
            XboxAuthManager(
                sessionProtector,
                { if (tracker.isActive()) activeKeys.add(accountId) },
                apiClient,
                tracker,
                config.sessionTimeoutMs,
            )
        }

    fun setForeground(foreground: Boolean) {
        isForeground = foreground
        val deviceCode = pendingDeviceCode ?: return
        // Going to the background during "awaiting" cancels polling but keeps the device code and
        // manager, so the login can resume later.
        if (!foreground && _loginState.value.phase == "awaiting") {
            awaitingBackgroundVerification = true
            authJob?.cancel()
            _loginState.value = _loginState.value.copy(
                isLoading = false,
                message = "授权已暂停，返回后继续",
            )
        } else if (foreground && awaitingBackgroundVerification) {
            awaitingBackgroundVerification = false
            // An expired code cannot be resumed. For example, a code with expiresAt 1000 seen at
            // time 1000 or later is discarded, and the user has to connect again.
            if (deviceCode.expiresAt <= apiClient.clock.now()) {
                pendingDeviceCode = null
                _loginState.value = XboxLoginState(message = "授权码已过期，请重新连接。")
                return
            }
            val authManager = activeAuthManager ?: return
            // The current counter value is reused. Any later request or cancel raises the counter,
            // which makes this resumed flow stop at its next check.
            val requestId = requestCounter.get()
            val resume: suspend CoroutineScope.() -> Unit = {
                completeLogin(authManager, deviceCode, requestId)
            }
            val job = scope.launch(start = CoroutineStart.LAZY) {
                try {
                    resume()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (requestCounter.get() == requestId) {
                        _loginState.value = XboxLoginState(message = e.message.orEmpty())
                    }
                }
            }
            authJob = job
            job.start()
        }
    }

    private suspend fun stopPreviousAchievementRead() {
        withLabeledTimeout(config.stepTimeoutMs, "停止上一轮 Xbox 成就读取") {
            ACHIEVEMENT_BACKFILL.stop()
        }
    }

    companion object {
        private val API_LOG: (String) -> Unit = {}
        private val ACHIEVEMENT_BACKFILL = AchievementBackfill()
        private val QUEUED_READS = MutableStateFlow<List<QueuedRead>>(emptyList())
        /**
         * Jobs of queued reads, keyed by entry id.
         */
        private val READ_JOBS = ConcurrentHashMap<String, Job>()

        private fun isStillCurrent(guards: Map<String, () -> Boolean>, record: GameRecord): Boolean =
            guards[record.accountId]?.invoke() == true

        // Drops queued reads of the given account, or of all accounts when null.
        fun clearQueued(accountId: String?) {
            // update may run the lambda more than once under contention; removing from READ_JOBS
            // again has no further effect.
            QUEUED_READS.update { entries ->
                entries.filterNot { entry ->
                    val matches = accountId == null || entry.accountId == accountId
                    if (matches) {
                        READ_JOBS.remove(entry.id)
                    }
                    matches
                }
            }
        }
    }
}
