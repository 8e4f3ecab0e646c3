package com.calvolin.gamenotes

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.calvolin.gamenotes.countdown.CountdownSheet
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.AppUpdateReminderStore
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.samePlatformAccountGroups
import com.calvolin.gamenotes.ui.IOSFilterSheet
import com.calvolin.gamenotes.ui.SwipeArchiveActions
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The archive home and the overlays opened from it. countdownRequest (request number, game id)
 * opens the countdown sheet focused on that game; a new archiveHomeRequest returns to the home.
 */
@Composable
fun GameNotesRoot(vm: MainViewModel = viewModel(), countdownRequest: Pair<Long, String?>?, archiveHomeRequest: Long) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember { context.getSharedPreferences("settings", Context.MODE_PRIVATE) }
    val theme = remember {
        mutableStateOf(runCatching { AppTheme.valueOf(prefs.getString("theme", null).orEmpty()) }.getOrDefault(AppTheme.FROSTED))
    }
    val neon = theme.value == AppTheme.NEON
    val accent = if (neon) Color(0xFF2EDCFF) else Color(0xFF0873FA)
    val today = remember { mutableStateOf(LocalDate.now()) }
    val connectivity = remember { context.getSystemService(ConnectivityManager::class.java)!! }
    val networkAvailable = remember { mutableStateOf(hasInternetConnection(connectivity)) }

    val games by vm.games.collectAsState()
    val all = vm.allGames.collectAsState()
    val filters = vm.currentFilters.collectAsState()
    val sources by vm.sources.collectAsState()
    val accounts by vm.accountOptions.collectAsState()
    val pending = vm.pendingGames.collectAsState()
    val mergeSamePlatform = vm.samePlatformMergeEnabled.collectAsState()
    val syncing = vm.isSyncing.collectAsState()
    val operationError by vm.operationError.collectAsState()
    // The same-platform groups that the merged view shows as one card.
    val autoGroups = remember(all.value, sources) { samePlatformAccountGroups(all.value, sources) }

    val message = remember { mutableStateOf("") }
    val backupBusy = remember { mutableStateOf(false) }
    val countdownVisible = remember { mutableStateOf(false) }
    val countdownFocus = remember { mutableStateOf<String?>(null) }
    val filterVisible = remember { mutableStateOf(false) }
    val editing = remember { mutableStateOf<GameRecord?>(null) }
    val editingGroupIds = remember { mutableStateOf<List<String>?>(null) }
    val undoGroup = remember { mutableStateOf<List<GameRecord>?>(null) }
    val importUri = remember { mutableStateOf<Uri?>(null) }
    val pendingPrompt = remember { mutableStateOf<GameRecord?>(null) }
    val pendingVisible = remember { mutableStateOf(false) }
    val confirmWidgetHome = remember { mutableStateOf(false) }
    val confirmedWidgetHomeRequest = remember { mutableLongStateOf(0L) }
    val updateStore = remember { AppUpdateReminderStore(context) }
    val updateConsentDecided = remember { mutableStateOf(updateStore.consentDecided()) }
    val autoCheckEnabled = remember { mutableStateOf(updateStore.autoCheckEnabled()) }
    var openedSwipe by remember { mutableStateOf<String?>(null) }
    var flipped by remember { mutableStateOf<String?>(null) }

    LaunchedEffect(countdownRequest) {
        countdownRequest ?: return@LaunchedEffect
        countdownFocus.value = countdownRequest.second
        countdownVisible.value = true
    }
    // An archive widget opens the home. An open editor asks first, as leaving drops its edits.
    LaunchedEffect(archiveHomeRequest) {
        if (archiveHomeRequest == 0L) return@LaunchedEffect
        if (editing.value != null) confirmWidgetHome.value = true else confirmedWidgetHomeRequest.longValue = archiveHomeRequest
    }
    LaunchedEffect(confirmedWidgetHomeRequest.longValue) {
        if (confirmedWidgetHomeRequest.longValue == 0L) return@LaunchedEffect
        countdownVisible.value = false
        filterVisible.value = false
        editing.value = null
        editingGroupIds.value = null
        pendingVisible.value = false
    }
    LaunchedEffect(operationError) {
        if (operationError.isNotBlank()) {
            message.value = operationError
            vm.consumeError()
        }
    }

    // Today's date and the online flag follow date, time-zone and clock changes, the network and
    // each return to the app; a return also runs the sync that is due.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                today.value = LocalDate.now()
                networkAvailable.value = hasInternetConnection(connectivity)
                vm.syncDue { message.value = it }
            }
        }
        lifecycle.addObserver(observer)
        val receiver = DateChangeReceiver(today)
        context.registerReceiver(receiver, IntentFilter().apply {
            addAction("android.intent.action.DATE_CHANGED")
            addAction("android.intent.action.TIMEZONE_CHANGED")
            addAction("android.intent.action.TIME_SET")
        })
        val callback = NetworkStateCallback(Handler(Looper.getMainLooper()), connectivity, networkAvailable)
        connectivity.registerDefaultNetworkCallback(callback)
        NetworkReceiverDisposable(lifecycle, observer, context, receiver, connectivity, callback)
    }

    val openEditor = OpenEditorReference(autoGroups, mergeSamePlatform, filters, editingGroupIds, all, editing)
    Box(Modifier.fillMaxSize().background(if (neon) Color(0xFF05060A) else Color(0xFFF4F5F8))) {
        Column(Modifier.fillMaxSize()) {
            Text(
                "我的游戏笔记",
                Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
                color = if (neon) Color.White else Color(0xFF101522),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            OutlinedTextField(
                value = filters.value.query,
                onValueChange = { vm.setFilters(filters.value.copy(query = it)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                placeholder = { Text("搜索游戏") },
                leadingIcon = { Icon(Icons.Default.Search, null) },
                singleLine = true,
            )
            Box(Modifier.padding(horizontal = 20.dp)) { PendingPromptButton(pending, pendingPrompt, pendingVisible)() }
            LazyColumn(
                Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                items(games, key = { it.id }) { game ->
                    SwipeArchiveActions(
                        game = game,
                        compact = false,
                        swipeable = true,
                        opened = openedSwipe == game.id,
                        setOpened = { openedSwipe = if (it) game.id else null },
                        edit = { openEditor(game) },
                        hide = { vm.delete(game) },
                        restore = { vm.restore(game) },
                    ) { _ ->
                        ArchiveRecordRow(game, neon, accent) { openEditor(game) }
                    }
                }
                if (games.isEmpty()) item {
                    Text(
                        if (filters.value == Filters()) "还没有游戏记录" else "没有符合条件的游戏",
                        Modifier.fillMaxWidth().padding(vertical = 48.dp),
                        color = if (neon) Color.White.copy(alpha = .6f) else Color(0xFF586276),
                    )
                }
            }
            if (message.value.isNotBlank()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(message.value, Modifier.weight(1f), color = if (neon) Color.White else Color(0xFF101522))
                    undoGroup.value?.takeIf { editing.value == null }?.let { previous ->
                        TextButton({ undoRecordGroup(vm, undoGroup, previous); message.value = "" }) { Text("撤销") }
                    }
                    TextButton({ message.value = ""; undoGroup.value = null }) { Text("关闭") }
                }
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp)) {
                ArchiveActionButton("筛选", Icons.Default.FilterList, if (neon) Color.White else Color(0xFF295791)) { filterVisible.value = true }
                Spacer(Modifier.weight(3f))
            }
        }

        if (filterVisible.value) {
            IOSFilterSheet(
                games = all.value,
                accounts = accounts,
                filters = filters.value,
                theme = theme.value,
                setTheme = { theme.value = it; prefs.edit().putString("theme", it.name).apply() },
                setFilters = SetFiltersReference(vm),
                importJson = {},
                exportJson = {},
                reset = { vm.setFilters(Filters()) },
                dismiss = { filterVisible.value = false },
            )
        }
        if (countdownVisible.value) {
            CountdownSheet(theme.value, { countdownVisible.value = false }, countdownFocus.value)
        }
        if (confirmWidgetHome.value) {
            AlertDialog(
                onDismissRequest = { confirmWidgetHome.value = false },
                title = { Text("返回首页？") },
                text = { Text("当前编辑尚未保存。返回首页会放弃这些修改。") },
                confirmButton = ArchiveHomeButton(archiveHomeRequest, confirmWidgetHome, confirmedWidgetHomeRequest),
                dismissButton = { TextButton({ confirmWidgetHome.value = false }) { Text("取消") } },
            )
        }
        if (importUri.value != null) {
            AlertDialog(
                onDismissRequest = { importUri.value = null },
                title = { Text("导入备份") },
                text = { Text("备份中的记录会与现有记录合并。") },
                confirmButton = { ImportSelectedButton(scope, vm, importUri, backupBusy, message)() },
                dismissButton = { TextButton({ importUri.value = null }) { Text("取消") } },
            )
        }
    }
}

@Composable
private fun ArchiveRecordRow(game: GameRecord, neon: Boolean, accent: Color, click: () -> Unit) {
    Column(Modifier.fillMaxWidth().background(if (neon) Color(0xEB05060A) else Color.White).clickable(onClick = click).padding(16.dp)) {
        Text(game.name, color = if (neon) Color.White else Color(0xFF101522), fontWeight = FontWeight.Bold)
        Text(game.completionPlatform, color = accent)
    }
}

@Composable
private fun RowScope.ArchiveActionButton(label: String, icon: ImageVector, tint: Color, onClick: () -> Unit) {
    Column(Modifier.weight(1f).clickable(onClick = onClick).padding(vertical = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(24.dp), tint = tint)
        Text(label, color = tint, fontSize = 12.sp)
    }
}

// Online means the active network reaches the internet.
internal fun hasInternetConnection(connectivity: ConnectivityManager): Boolean =
    connectivity.getNetworkCapabilities(connectivity.activeNetwork)
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

/**
 * Opens the editor on a record. A card of the merged view that stands for a same-platform group
 * edits the group (its member ids go to editingGroupIds); any other card edits its stored record.
 */
internal fun gameNotesRootOpenGameEditor(
    autoGroups: List<List<GameRecord>>,
    mergeSamePlatform: State<Boolean>,
    filters: State<Filters>,
    editingGroupIds: MutableState<List<String>?>,
    all: State<List<GameRecord>>,
    editing: MutableState<GameRecord?>,
    record: GameRecord,
) {
    val group = autoGroups.firstOrNull { members -> members.any { it.id == record.id } }
        ?.takeIf { mergeSamePlatform.value && filters.value.accountId == null && !filters.value.showHidden }
    editingGroupIds.value = group?.map { it.id }
    editing.value = if (group != null) record else all.value.firstOrNull { it.id == record.id } ?: record
}

/**
 * Opens the editor on a record and keeps the records it changes as they are now (the whole
 * group for a group card), so the change can be undone.
 */
internal fun gameNotesRootConfirmRecordWithGroupUndo(
    record: GameRecord,
    undoGroup: MutableState<List<GameRecord>?>,
    autoGroups: List<List<GameRecord>>,
    mergeSamePlatform: State<Boolean>,
    filters: State<Filters>,
    editingGroupIds: MutableState<List<String>?>,
    all: State<List<GameRecord>>,
    editing: MutableState<GameRecord?>,
) {
    gameNotesRootOpenGameEditor(autoGroups, mergeSamePlatform, filters, editingGroupIds, all, editing, record)
    val ids = editingGroupIds.value ?: listOf(record.id)
    undoGroup.value = all.value.filter { it.id in ids }
}

// Puts back the records kept by gameNotesRootConfirmRecordWithGroupUndo.
internal fun undoRecordGroup(vm: MainViewModel, undoGroup: MutableState<List<GameRecord>?>, previous: List<GameRecord>) {
    val byId = previous.associateBy { it.id }
    vm.batchSave(byId.keys, { current -> byId[current.id] ?: current })
    undoGroup.value = null
}

internal fun setAutoUpdateCheck(
    updateStore: AppUpdateReminderStore,
    updateConsentDecided: MutableState<Boolean>,
    autoUpdateCheckEnabled: MutableState<Boolean>,
    enabled: Boolean,
) {
    updateStore.setAutoCheckEnabled(enabled)
    updateConsentDecided.value = true
    autoUpdateCheckEnabled.value = enabled
}

internal fun gameNotesRootSetAutoUpdateCheck(
    store: AppUpdateReminderStore,
    updateConsentDecided: MutableState<Boolean>,
    autoCheckEnabled: MutableState<Boolean>,
    enabled: Boolean,
) = setAutoUpdateCheck(store, updateConsentDecided, autoCheckEnabled, enabled)

// Shares a full backup (ZIP) through the app's FileProvider.
internal fun shareText(
    scope: CoroutineScope,
    backupBusy: MutableState<Boolean>,
    vm: MainViewModel,
    context: Context,
    message: MutableState<String>,
) {
    scope.launch {
        backupBusy.value = true
        try {
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", vm.exportBackup())
            val intent = Intent(Intent.ACTION_SEND)
                .setType("application/zip")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "导出完整备份"))
        } catch (cause: kotlinx.coroutines.CancellationException) {
            throw cause
        } catch (cause: Exception) {
            message.value = "备份失败：${cause.message}"
        } finally {
            backupBusy.value = false
        }
    }
}

// Restores the backup chosen in importUri; the dialog closes as the restore starts.
internal fun importSelected(
    scope: CoroutineScope,
    importUri: MutableState<Uri?>,
    vm: MainViewModel,
    backupBusy: MutableState<Boolean>,
    message: MutableState<String>,
    overwrite: Boolean,
) {
    val uri = importUri.value ?: return
    importUri.value = null
    scope.launch {
        backupBusy.value = true
        try {
            vm.importBackup(uri, overwrite)
            message.value = "备份已合并。平台登录凭证不包含在备份内，换机后请重新连接账号。"
        } catch (cause: kotlinx.coroutines.CancellationException) {
            throw cause
        } catch (cause: Exception) {
            message.value = "导入失败：${cause.message}"
        } finally {
            backupBusy.value = false
        }
    }
}
