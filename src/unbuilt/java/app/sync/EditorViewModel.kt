/*
 * Exposes the game-note records held by GameRepository to the UI as StateFlows and sends edits
 * back to it. Records are shared once from the repository and then split into Nintendo, archived
 * and platform lists, or combined with the merge switch and the archive options to give merged,
 * sorted and visible lists. The merge switch, sort settings, visible Nintendo accounts and last
 * save time are read from the "settings" preferences at construction and written back when they
 * change. Each shown write method calls the repository first and then onLocalSaved, so a call that
 * throws records no save time.
 */
package app.sync

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.gamenotes.sync.CoverWorker
import app.sync2.BatchEdit
import app.sync2.BatchFilter
import app.sync2.GameRecord
import data.GameRepository
import app.sync2.GameSortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.sync3.GameLibrarySync
import app.sync3.SyncCounters

class EditorViewModel(app: Application) : AndroidViewModel(app) {
    private val repository = GameRepository(app)
    private val prefs: SharedPreferences = app.getSharedPreferences("settings", Application.MODE_PRIVATE)

    /** 同平台多账号合并开关（默认开启）。 */
    private val _samePlatformMergeEnabled = MutableStateFlow(
        prefs.getBoolean("samePlatformMultiAccountMerge", true)
    )
    val samePlatformMergeEnabled: StateFlow<Boolean> = _samePlatformMergeEnabled.asStateFlow()
    val syncer = GameLibrarySync(app)
    val syncStatus = GameLibrarySync.loginInProgressFlow
    val syncMessage = GameLibrarySync.psnStatusFlow
    val syncProgress = GameLibrarySync.statusMessageFlow

    /** 是否正在执行本地保存。 */
    private val _saving = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = _saving.asStateFlow()

    private val _lastLocalSaveTime = MutableStateFlow(prefs.getLong("lastLocalSaveAt", 0L))
    val lastLocalSaveTime: StateFlow<Long> = _lastLocalSaveTime.asStateFlow()

    /** 保存结果提示，本地保存成功后清空。 */
    private val _lastMessage = MutableStateFlow("")
    val lastMessage: StateFlow<String> = _lastMessage.asStateFlow()

    private val _filterText = MutableStateFlow("")
    val filterText: StateFlow<String> = _filterText.asStateFlow()
    val accountName = SyncCounters.scope.asStateFlow()

    /**
     * replay = 1 lets each later subscriber, such as the derived lists below, get the latest list
     * at once; WhileSubscribed(5000) keeps the upstream running for 5 seconds after the last
     * collector leaves.
     */
    private val records = repository.records
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000), replay = 1)

    /**
     * distinctUntilChanged passes a new list on only when the filtered list differs by equals, so
     * a repository emission that changes no Nintendo record does not reach nintendoNotes.
     */
    private val nintendoRecords = records
        .map { list -> list.filter { it.isNintendo } }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    private val archivedRecords = records
        .map { list -> list.filter { it.archived } }
        .distinctUntilChanged()
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    private val games = repository.games
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))

    val accountList = games.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    // 排序方式、升降序与可见的任天堂账号从设置中恢复；无效的排序名回退为 RECENT。
    private val archiveOptionsState = MutableStateFlow(
        GameUiState(
            sortOrder = runCatching {
                GameSortOrder.valueOf(prefs.getString("archiveSort", null) ?: "")
            }.getOrDefault(GameSortOrder.RECENT),
            sortAscending = prefs.getBoolean("archiveSortAscending", false),
            visibleNintendoAccounts = (prefs.getStringSet("visibleNintendoAccounts", emptySet()) ?: emptySet()).toSet()
        )
    )

    val nintendoNotes = nintendoRecords.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val platforms = records
        .map { list -> list.map { it.platform }.distinct() }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val archivedNotes = archivedRecords.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        viewModelScope.launch { repository.refreshPlatformStats() }
    }

    /**
     * Runs MergeResult.from on Dispatchers.Default again whenever the records or the merge switch
     * change.
     */
    val mergedNotes = combine(records, _samePlatformMergeEnabled) { list, merge ->
        MergeResult.from(list, merge)
    }.flowOn(Dispatchers.Default).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        MergeResult(emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), true, false)
    )

    /**
     * Only the (order, ascending) pair of the options is watched, so changing just the visible
     * accounts does not sort again.
     */
    val sortedNotes = combine(
        mergedNotes,
        archiveOptionsState.map { it.sortOrder to it.sortAscending }.distinctUntilChanged()
    ) { merged, (order, ascending) ->
        merged.sorted(order, ascending)
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Filters again whenever either the archived list or the scope value from SyncCounters emits.
     */
    val scopedArchivedNotes = combine(archivedNotes, accountName) { list, scope ->
        list.filter { it.matchesScope(scope) }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    init {
        viewModelScope.launch { repository.maybeSyncInstalledForTrophyDeduction() }
        viewModelScope.launch { repository.autoSyncInstalledForSteam(app) }
    }

    /**
     * groupBy keeps accounts in the order they first appear, so notes from accounts A, B, A give
     * [(A, 2), (B, 1)].
     */
    val notesWithCount = nintendoNotes
        .map { list -> list.groupBy { it.account }.map { (account, items) -> account to items.size } }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Unlike sortedNotes, this reacts to every change of the archive options, visible accounts
     * included.
     */
    val visibleNotes = combine(mergedNotes, archiveOptionsState) { merged, options ->
        merged.visibleFor(options)
    }.flowOn(Dispatchers.Default).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val archiveOptionsFlow: StateFlow<GameUiState> = archiveOptionsState.asStateFlow()

    suspend fun saveRecord(
        record: GameRecord,
        attachments: List<String>,
        keepOriginal: Boolean,
        original: GameRecord
    ): GameRecord {
        // If the repository throws, onLocalSaved is skipped and the exception reaches the caller.
        val saved = repository.saveRecord(record, attachments, keepOriginal, original)
        onLocalSaved()
        return saved
    }

    /** 记录本次本地保存时间并清空提示。 */
    fun onLocalSaved() {
        // apply writes the preference asynchronously, while the flow is updated at once, so
        // observers see the new time before it is on disk.
        val now = System.currentTimeMillis()
        prefs.edit().putLong("lastLocalSaveAt", now).apply()
        _lastLocalSaveTime.value = now
        _lastMessage.value = ""
    }

    suspend fun saveRecordWithLinks(
        record: GameRecord,
        added: List<String>,
        removed: List<String>,
        keepOriginal: Boolean,
        original: GameRecord
    ): GameRecord {
        val saved = repository.saveRecordWithLinks(record, added, removed, keepOriginal, original)
        onLocalSaved()
        return saved
    }

    suspend fun saveTitleRecord(
        title: String,
        record: GameRecord,
        keepOriginal: Boolean,
        original: GameRecord
    ): Double {
        // The cover worker is queued only after the save and the save-time update have both
        // succeeded.
        val progress = repository.saveTitleRecord(title, record, keepOriginal, original)
        onLocalSaved()
        CoverWorker.enqueue(getApplication())
        return progress
    }

    fun updateArchiveOptions(value: GameUiState) {
        // Preferences are written only for the group that changed; the state itself is always
        // replaced by value.
        val current = archiveOptionsState.value
        if (value.sortOrder != current.sortOrder || value.sortAscending != archiveOptionsState.value.sortAscending) {
            prefs.edit()
                .putString("archiveSort", value.sortOrder.name)
                .putBoolean("archiveSortAscending", value.sortAscending)
                .apply()
        }
        if (value.visibleNintendoAccounts != archiveOptionsState.value.visibleNintendoAccounts) {
            // A copy of the set is stored, not the caller's set.
            prefs.edit().putStringSet("visibleNintendoAccounts", value.visibleNintendoAccounts.toSet()).apply()
        }
        archiveOptionsState.value = value
    }

    /** 同平台多账号合并开关：写入设置并更新状态。 */
    fun onSamePlatformMultiAccountMergeChanged(enabled: Boolean) {
        // Updating the flow makes mergedNotes, and so sortedNotes and visibleNotes, run again.
        prefs.edit().putBoolean("samePlatformMultiAccountMerge", enabled).apply()
        _samePlatformMergeEnabled.value = enabled
    }

    suspend fun deleteRecord(id: String) {
        repository.deleteRecord(id)
        onLocalSaved()
    }

    /** 批量修改；已有保存进行中时拒绝执行。 */
    suspend fun applyBatchEdit(
        ids: Set<String>,
        edit: BatchEdit,
        filter: BatchFilter,
        extra: List<String>
    ): Int {
        // Among the shown methods only this one sets _saving, so this check refuses a second batch
        // edit while one is still running.
        if (_saving.value) {
            throw IllegalStateException("正在保存其他修改，请稍候")
        }
        _saving.value = true
        try {
            val count = repository.applyBatchEdit(ids, edit, filter, extra)
            onLocalSaved()
            return count
        } finally {
            _saving.value = false
        }
    }

    /**
     * The lookup runs in viewModelScope, so it is cancelled when the view model is cleared; the
     * returned Job lets the caller cancel it sooner.
     */
    fun loadRecord(id: String, onLoaded: (GameRecord?) -> Unit): Job =
        viewModelScope.launch { onLoaded(repository.findRecord(id)) }

    suspend fun clearLocalChanges() {
        repository.clearLocalChanges()
        onLocalSaved()
    }

    suspend fun deleteRecords(ids: List<String>) {
        repository.deleteRecords(ids)
        onLocalSaved()
    }

    suspend fun importFromUri(uri: Uri, replaceExisting: Boolean) {
        // replaceExisting goes to the repository unchanged; the save time is stamped only after
        // the import returns.
        repository.importFromUri(uri, replaceExisting)
        onLocalSaved()
    }
}
