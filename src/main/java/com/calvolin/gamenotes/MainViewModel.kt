/*
 * Holds the app's main screen state: it turns repository flows into StateFlows, combines the game
 * list with the hidden games, sources, current filters and the same-platform merge setting to
 * produce the games on screen, and sends every write through launched or suspending calls that
 * stamp a local save time. The init block writes sources and game snapshots to the backup store
 * whenever they change. Sync calls are wrapped so their result or error reaches a caller-supplied
 * report callback. The top-level matchesFilters is the per-game check, where each filter dimension
 * prefers its multi-select set and falls back to its single value.
 */
package com.calvolin.gamenotes

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameRepository
import com.calvolin.gamenotes.data.batchSave
import com.calvolin.gamenotes.data.confirmPending
import com.calvolin.gamenotes.sync.AccountSession
import com.calvolin.gamenotes.sync.CoverWorker
import com.calvolin.gamenotes.sync.SyncManager
import com.calvolin.gamenotes.sync.safeSyncError
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.calvolin.gamenotes.data.EditionType
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.canonicalGamePlatform
import com.calvolin.gamenotes.data.gameCategories
import com.calvolin.gamenotes.data.gamePlatformChoices
import com.calvolin.gamenotes.data.identityName
import com.calvolin.gamenotes.data.matchesGame

class MainViewModel(app: Application) : AndroidViewModel(app) {
    private val repo = GameRepository(app)
    /**
     * Mode 0 is MODE_PRIVATE. This file stores the merge flag and the last local save time here.
     */
    private val settings = app.getSharedPreferences("settings", 0)

    /**
     * Starts from the stored preference, or true when it has never been set.
     */
    private val samePlatformMerge = MutableStateFlow(
        settings.getBoolean("samePlatformMultiAccountMerge", true)
    )
    val samePlatformMergeEnabled: StateFlow<Boolean> = samePlatformMerge.asStateFlow()

    /**
     * The preference is written asynchronously with apply(), and the flow is updated at once so
     * that games and the backup collector recompute without waiting for disk.
     */
    fun setSamePlatformMerge(enabled: Boolean) {
        settings.edit().putBoolean("samePlatformMultiAccountMerge", enabled).apply()
        samePlatformMerge.value = enabled
    }

    val sync = SyncManager(app)
    /**
     * Read from SyncManager's class-level state, not from the sync instance, so these flows are
     * shared across view model instances.
     */
    val isSyncing = SyncManager.isSyncing
    val syncProgress = SyncManager.syncProgress
    val lastSyncReport = SyncManager.lastSyncReport

    private val saving = MutableStateFlow(false)
    val isSaving = saving.asStateFlow()

    /**
     * Restored from preferences; 0 means no local save has been recorded.
     */
    private val savedAt = MutableStateFlow(settings.getLong("lastLocalSaveAt", 0L))
    val lastSavedAt = savedAt.asStateFlow()
    /**
     * An empty string means no failure. It stays set until the next successful write calls
     * recordLocalSave.
     */
    internal val saveFailure = MutableStateFlow("")
    val lastSaveError = saveFailure.asStateFlow()

    /**
     * Called after every successful write path. It stamps the time in preferences and in the flow
     * and clears saveFailure, but leaves errors alone.
     */
    internal fun recordLocalSave() {
        val now = System.currentTimeMillis()
        settings.edit().putLong("lastLocalSaveAt", now).apply()
        savedAt.value = now
        saveFailure.value = ""
    }

    /**
     * Shared by the save methods and changeRecord; empty means nothing to show, and consumeError
     * resets it once the UI has shown it.
     */
    internal val errors = MutableStateFlow("")
    val operationError = errors.asStateFlow()
    fun consumeError() {
        errors.value = ""
    }
    val accountRevision = AccountSession.revision.asStateFlow()
    /**
     * WhileSubscribed(5000) keeps the upstream alive for 5 seconds after the last collector
     * leaves, so a brief resubscription does not restart the repository query.
     */
    val dailyPlay = repo.dailyPlay.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    internal val filters = MutableStateFlow(Filters())
    val allGames = repo.games.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val hiddenGames = repo.hiddenGames.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    val sources = repo.sources.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * accountRevision is combined only as a trigger, so options are rebuilt when sessions change.
     * Sources are de-duplicated by (provider, accountId) and keyed "PROVIDER:accountId". A blank
     * label falls back to the id, and an unauthorized account gets the disconnected suffix, so id
     * "123" with a blank label becomes "123（已断开）". Results are sorted by provider ordinal, then
     * label.
     */
    val accountOptions: StateFlow<List<AccountOption>> = combine(sources, accountRevision) { sourceList, _ ->
        val authorizedAccounts = AccountProvider.entries.flatMap { platform ->
            sync.accounts(platform).map { platform to it.accountId }
        }.toSet()
        sourceList.distinctBy { it.provider to it.accountId }.map { source ->
            val baseLabel = source.accountLabel.ifBlank { source.accountId }
            val isConnected = source.provider to source.accountId in authorizedAccounts
            AccountOption(
                "${source.provider.name}:${source.accountId}",
                if (isConnected) baseLabel else "${baseLabel}（已断开）",
                source.provider
            )
        }.sortedWith(compareBy({ it.provider.ordinal }, { it.label }))
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block may use
     * only the flows declared above it.
     */
    init {
        viewModelScope.launch {
            sources.collect { sourceList ->
                AppBackupManager.persistSources(getApplication(), sourceList)
            }
        }
        viewModelScope.launch { sources.collect(AccountFilterCollector(this@MainViewModel)) }
        viewModelScope.launch {
            // Only games is passed through. Sources, daily play and the merge flag are there so
            // that a change to any of them also re-persists the snapshot. debounce(350) collapses
            // bursts of edits, and collectLatest cancels an in-progress write when a newer
            // snapshot arrives. It reads repo.games directly, so it does not depend on UI
            // subscribers.
            combine(repo.games, repo.sources, repo.dailyPlay, samePlatformMerge) { games, _, _, _ -> games }
                .debounce(350)
                .collectLatest { snapshot ->
                    AppBackupManager.persistGames(app, snapshot)
                }
        }
    }

    val pendingGames = PendingReviewFlow(hiddenGames)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Any change to the five inputs reruns the filtering on Dispatchers.Default, which keeps it
     * off the main thread.
     */
    val games =
        combine(allGames, hiddenGames, sources, filters, samePlatformMerge) { all, hidden, sources, f, merge ->
            GameDomainPolicy.filteredGames(all, hidden, sources, f, merge)
        }.flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val currentFilters = filters.asStateFlow()
    fun setFilters(value: Filters) {
        filters.value = value
    }

    /**
     * A call made while another save, group save or batch save is running is dropped silently, and
     * done is not invoked. viewModelScope runs on the main dispatcher, so the check and the set
     * below happen with no suspension between them. done runs only after success.
     */
    fun save(game: GameRecord, hoursEdited: Boolean = false, done: (() -> Unit)? = null) = viewModelScope.launch {
        if (saving.value) return@launch
        saving.value = true
        try {
            repo.save(game, hoursEdited)
            recordLocalSave()
            CoverWorker.schedule(getApplication())
            done?.invoke()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // The fallback is used when the exception has no message. It goes to errors for a
            // one-time notice and to saveFailure, where it lasts until the next successful save.
            val message = error.message ?: "保存失败，请重试；编辑内容仍保留"
            errors.value = message
            saveFailure.value = message
        } finally { saving.value = false }
    }

    /**
     * Shares the saving flag with save and batchSave, so only one of the three runs at a time.
     */
    fun saveSamePlatformGroup(
        game: GameRecord,
        memberIds: List<String>,
        hoursEdited: Boolean = false,
        done: (() -> Unit)? = null
    ) = viewModelScope.launch {
        if (saving.value) return@launch
        saving.value = true
        try {
            repo.saveSamePlatformGroup(game, memberIds, hoursEdited)
            recordLocalSave()
            CoverWorker.schedule(getApplication())
            done?.invoke()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            val message = error.message ?: "合并记录保存失败，编辑内容仍保留"
            errors.value = message
            saveFailure.value = message
        } finally {
            saving.value = false
        }
    }

    fun batchSave(ids: Set<String>, transform: (GameRecord) -> GameRecord, done: (() -> Unit)? = null) = viewModelScope.launch {
        // An empty id set is ignored before the flag is set. Unlike the single saves, a batch does
        // not schedule CoverWorker.
        if (saving.value || ids.isEmpty()) return@launch
        saving.value = true
        try {
            repo.batchSave(ids, transform)
            recordLocalSave()
            done?.invoke()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            val message = error.message ?: "批量修改失败，已保存的记录不受影响"
            errors.value = message
            saveFailure.value = message
        } finally {
            saving.value = false
        }
    }
    /**
     * Has no guard and no catch: exceptions reach the caller, and the save time is stamped only
     * after the repository call returns.
     */
    suspend fun confirmPending(ids: List<String>) {
        repo.confirmPending(ids)
        recordLocalSave()
    }

    // Deletes a category from every record. Failures propagate to the caller, as in confirmPending.
    suspend fun removeCategoryEverywhere(name: String) {
        repo.removeCategoryEverywhere(name)
        recordLocalSave()
    }

    // Runs a record change in the view model scope; failures surface the given message.
    private fun changeRecord(failure: String, operation: suspend () -> Unit) = viewModelScope.launch {
        try {
            operation()
            recordLocalSave()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            errors.value = failure
        }
    }

    fun delete(game: GameRecord) = changeRecord("隐藏失败，记录未更改") { repo.delete(game) }
    fun restore(game: GameRecord) = changeRecord("恢复失败，记录未更改") { repo.restore(game) }
    fun permanentlyDelete(game: GameRecord) = changeRecord("删除失败，记录未更改") { repo.permanentlyDelete(game) }
    /**
     * Exceptions propagate to the caller. The merged record is returned only after the save time
     * is stamped.
     */
    suspend fun mergeGames(primary: GameRecord, ids: List<String>, hoursEdited: Boolean = false): GameRecord {
        val merged = repo.saveAndMerge(primary, ids, hoursEdited)
        recordLocalSave()
        return merged
    }
    suspend fun saveAndMergeSamePlatformGroup(
        primary: GameRecord,
        memberIds: List<String>,
        ids: List<String>,
        hoursEdited: Boolean = false
    ): GameRecord {
        val merged = repo.saveAndMergeSamePlatformGroup(primary, memberIds, ids, hoursEdited)
        recordLocalSave()
        return merged
    }

    /**
     * Export reads without changing records, so no save time is recorded, unlike import.
     */
    suspend fun export() = repo.export()
    suspend fun import(text: String) {
        repo.import(text)
        recordLocalSave()
    }
    suspend fun knownGameIds(): Set<String> = repo.knownGameIds()
    suspend fun exportBackup() = repo.exportBackup()
    suspend fun importBackup(uri: Uri, overwrite: Boolean = false) {
        repo.importBackup(uri, overwrite)
        recordLocalSave()
    }
    fun clearRecords() = changeRecord("清空失败，原有记录保留") { repo.clearRecords() }

    /**
     * The result lines are joined with newlines. Blank results and text starting with the
     * busy-notice prefix used by syncNow are not reported, so routine due syncs stay quiet. Any
     * failure is reported through safeSyncError.
     */
    fun syncDue(report: (String) -> Unit) = viewModelScope.launch {
        val result = try {
            Result.success(sync.syncDue().joinToString("\n"))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Result.failure(error)
        }
        result.onSuccess {
            if (it.isNotBlank() && !it.startsWith("正在同步")) {
                report(it)
            }
        }.onFailure {
            report("同步失败：${safeSyncError(it)}")
        }
    }

    fun syncNow(report: (String) -> Unit) = viewModelScope.launch {
        // While a sync is running, the current progress is reported and no second sync is started.
        if (isSyncing.value) {
            report("正在同步，请稍候\n${syncProgress.value}\n正在进行的任务结束后可再次刷新，无需重复点击。")
            return@launch
        }
        val result = try {
            Result.success(sync.syncDue(true).joinToString("\n"))
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Result.failure(error)
        }
        result.onSuccess {
            // Every result is reported, and a blank result becomes the no-connected-account
            // notice.
            report(it.ifBlank { "尚未连接可同步的账号" })
        }.onFailure {
            report("同步失败：${safeSyncError(it)}")
        }
    }
}

/**
 * Each dimension uses its set when non-empty, otherwise the single value, and a null value gives
 * an empty set with no restriction. Values inside a dimension are ORed, and dimensions are ANDed.
 * For example, years {"2023"} matches completionDate "2023-05-01" by prefix, while an empty date
 * fails.
 */
fun matchesFilters(game: GameRecord, f: Filters): Boolean {
    val years = f.years.ifEmpty { setOfNotNull(f.year) }
    val platforms = f.platforms.ifEmpty { setOfNotNull(f.platform) }
    val statuses: Set<PlayStatus> = f.statuses.ifEmpty { setOfNotNull(f.status) }
    val editionTypes: Set<EditionType> = f.editionTypes.ifEmpty { setOfNotNull(f.editionType) }
    val developers = f.developers.ifEmpty { setOfNotNull(f.developer) }
    val categories = f.categories.ifEmpty { setOfNotNull(f.category) }
    if (f.query.isNotBlank() && !matchesGame(game, f.query)) return false
    // Only the game's developer is trimmed; the filter values are compared as stored.
    if (developers.isNotEmpty() && game.developer.trim() !in developers) return false
    if (categories.isNotEmpty() && categories.none { category ->
            if (category.isEmpty()) gameCategories(game).isEmpty() else gameCategories(game).any { identityName(it) == identityName(category) }
        }) return false
    if (years.isNotEmpty() && years.none { year -> game.completionDate.startsWith(year) }) return false
    // Each platform choice of the game is compared, ignoring case, with the canonical form of each
    // selected platform.
    if (platforms.isNotEmpty() && gamePlatformChoices(game).none { platform -> platforms.any { platform.equals(canonicalGamePlatform(it), ignoreCase = true) } }) return false
    if (statuses.isNotEmpty() && statuses.none { status -> game.playStatuses.contains(status) }) return false
    if (editionTypes.isNotEmpty() && game.editionType !in editionTypes) return false
    return true
}
