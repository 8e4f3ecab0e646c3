/*
 * Draws the archive home over MainViewModel's flows: a header, a search field, notices, a lazy
 * list of cards and a bottom row of actions, with every sheet and dialog drawn above them inside
 * one Box. Each overlay is opened and closed by a remembered MutableState, either a Boolean flag
 * or a nullable record. Later blocks in the Box draw above earlier ones. LaunchedEffects keyed on
 * the flows refresh the widgets, raise the new-game and merge prompts, move errors into the
 * message line and run the daily update check. A DisposableEffect ties date, clock and network
 * listeners to the lifecycle. The top-level helpers open the editor on same-platform groups, keep
 * undo snapshots and run backup sharing and restoring in a coroutine behind a busy flag.
 */
package com.calvolin.gamenotes

import android.app.Application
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
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.material.icons.filled.IosShare
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material.icons.filled.Sync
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
import androidx.compose.runtime.key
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
import com.calvolin.gamenotes.data.projectGames
import com.calvolin.gamenotes.data.projectSamePlatformAccounts
import com.calvolin.gamenotes.data.AccountProvider
import android.content.SharedPreferences
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.calvolin.gamenotes.ui.AppUpdateSheet
import com.calvolin.gamenotes.ui.AvatarCropDialog
import com.calvolin.gamenotes.ui.DeveloperSupportSheet
import com.calvolin.gamenotes.ui.SettingsDialogContent
import com.calvolin.gamenotes.ui.saveAvatarCrop
import kotlinx.coroutines.Dispatchers
import com.calvolin.gamenotes.ui.ExperimentalFeaturesScreen
import com.calvolin.gamenotes.ui.IOSExportSheet
import com.calvolin.gamenotes.ui.PendingReviewSheet
import com.calvolin.gamenotes.ui.PlatformAccountSheet
import com.calvolin.gamenotes.ui.SettingsSheet
import com.calvolin.gamenotes.ui.StatisticsSheet
import com.calvolin.gamenotes.ui.IOSFilterSheet
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.calvolin.gamenotes.data.CategoryStore
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.correctedHoursOffset
import com.calvolin.gamenotes.data.gameCategories
import com.calvolin.gamenotes.data.identityName
import com.calvolin.gamenotes.data.withCategories
import com.calvolin.gamenotes.data.gameValidationError
import com.calvolin.gamenotes.data.parsePlayHours
import com.calvolin.gamenotes.data.previousWeekPlay
import com.calvolin.gamenotes.data.sevenDayPlay
import com.calvolin.gamenotes.data.weeklyPlay
import com.calvolin.gamenotes.ui.ArchiveBanner
import com.calvolin.gamenotes.ui.DialogScrollPadding
import com.calvolin.gamenotes.ui.ExportRenderer
import com.calvolin.gamenotes.ui.FlipArchiveCard
import com.calvolin.gamenotes.ui.GameDetailContent
import com.calvolin.gamenotes.ui.GameEditorContent
import com.calvolin.gamenotes.ui.GameMergeSheet
import com.calvolin.gamenotes.ui.IOSFullScreenDialog
import com.calvolin.gamenotes.ui.compactArchiveColumns
import com.calvolin.gamenotes.ui.rememberMcScoreEnabled
import com.calvolin.gamenotes.ui.SwipeArchiveActions
import com.calvolin.gamenotes.ui.BatchEditSheet
import com.calvolin.gamenotes.ui.BatchSelectionMode
import androidx.compose.material3.Checkbox
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import com.calvolin.gamenotes.data.GameDatabase
import com.calvolin.gamenotes.data.PublishedAppUpdate
import com.calvolin.gamenotes.data.UpdateFeedState
import com.calvolin.gamenotes.data.checkAppUpdate
import com.calvolin.gamenotes.data.mayAutomaticallyCheckAppUpdate
import com.calvolin.gamenotes.ui.LearningContextTip
import com.calvolin.gamenotes.ui.LearningFlow
import com.calvolin.gamenotes.ui.LearningProgressStore
import com.calvolin.gamenotes.ui.LearningSession
import com.calvolin.gamenotes.ui.learningContextHints
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import com.calvolin.gamenotes.data.newPendingNoticeIds

/**
 * The archive home and the overlays opened from it. countdownRequest (request number, game id)
 * opens the countdown sheet focused on that game; a new archiveHomeRequest returns to the home.
 */
@Composable
fun GameNotesRoot(vm: MainViewModel = viewModel(), countdownRequest: Pair<Long, String?>?, archiveHomeRequest: Long) {
    // The one context that every launcher, receiver, store and export below is built from.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val prefs = remember { context.getSharedPreferences("settings", Context.MODE_PRIVATE) }
    // A missing or unknown theme name makes valueOf throw, and runCatching turns that into
    // FROSTED. The state is written together with the preference by both theme setters further
    // down.
    val theme = remember {
        mutableStateOf(runCatching { AppTheme.valueOf(prefs.getString("theme", null).orEmpty()) }.getOrDefault(AppTheme.FROSTED))
    }
    // The neon flag picks the dark palette for every hand-drawn colour on this screen; the accent
    // tints buttons, the sync spinner and the update reminder.
    val neon = theme.value == AppTheme.NEON
    val accent = if (neon) Color(0xFF2EDCFF) else Color(0xFF0873FA)
    // Held as state so the weekly banner figures and the update-check effect recompose when the
    // date moves. It is reset on each resume and handed to DateChangeReceiver.
    val today = remember { mutableStateOf(LocalDate.now()) }
    // The `!!` makes a missing ConnectivityManager fail at first composition. This one instance
    // serves the first check, the refresh on resume and the default-network callback.
    val connectivity = remember { context.getSystemService(ConnectivityManager::class.java)!! }
    // Seeded with a snapshot at first composition. It is also a key of the update-check effect, so
    // coming online can start a check skipped while offline.
    val networkAvailable = remember { mutableStateOf(hasInternetConnection(connectivity)) }

    // Only some flows are unwrapped with `by`. The others stay State objects because they are
    // handed to helper references, which read `.value` when they run rather than at composition.
    val games by vm.games.collectAsState()
    val all = vm.allGames.collectAsState()
    val filters = vm.currentFilters.collectAsState()
    val sources by vm.sources.collectAsState()
    val accounts by vm.accountOptions.collectAsState()
    val pending = vm.pendingGames.collectAsState()
    val mergeSamePlatform = vm.samePlatformMergeEnabled.collectAsState()
    val syncing = vm.isSyncing.collectAsState()
    val operationError by vm.operationError.collectAsState()
    val daily by vm.dailyPlay.collectAsState()
    val saving by vm.isSaving.collectAsState()
    // Read once from preferences. The header toggle then changes both this state and the stored
    // value together.
    val compact = remember { mutableStateOf(prefs.getBoolean("compactCards", false)) }
    // The width passed is the screen width less the list's 20 dp horizontal padding on each side.
    val columns = compactArchiveColumns(LocalConfiguration.current.screenWidthDp - 40f, LocalDensity.current.fontScale)
    // The same-platform groups that the merged view shows as one card.
    val autoGroups = remember(all.value, sources) { samePlatformAccountGroups(all.value, sources) }
    // Statistics and exports count the records as the accounts add them up, merged as the home shows them.
    val archiveGames = remember(all.value, sources, mergeSamePlatform.value) { projectSamePlatformAccounts(projectGames(all.value.filter { it.hiddenAt == null }, sources), sources, mergeSamePlatform.value) }

    // The single status line at the bottom: any non-blank text shows it, and blank hides it. Sync,
    // backup, import and error paths all write their results here.
    val message = remember { mutableStateOf("") }
    // True while a backup is shared or restored. It raises the undismissable progress dialog and
    // also counts as an open dialog for the learning tips.
    val backupBusy = remember { mutableStateOf(false) }
    val countdownVisible = remember { mutableStateOf(false) }
    // The latest widget link (request number, game id); each new one opens the sheet afresh on its game.
    val countdownFocus = remember { mutableStateOf<Pair<Long, String?>?>(null) }
    // Each visibility flag is tested further down to draw its overlay. A confirmed widget-home
    // request resets most of them at once.
    val filterVisible = remember { mutableStateOf(false) }
    val exportVisible = remember { mutableStateOf(false) }
    val statisticsVisible = remember { mutableStateOf(false) }
    val settings = remember { mutableStateOf(false) }
    val accountProvider = remember { mutableStateOf<AccountProvider?>(null) }
    val supportVisible = remember { mutableStateOf(false) }
    // Turning the feature off in settings also closes the experimental screen if it is open.
    val experimentalEnabled = remember { mutableStateOf(prefs.getBoolean("experimentalEnabled", false)) }
    val experimentalVisible = remember { mutableStateOf(false) }
    val personalVisible = remember { mutableStateOf(false) }
    val updateVisible = remember { mutableStateOf(false) }
    // The default title applies only when no title has been stored yet.
    val profileTitle = remember { mutableStateOf(prefs.getString("profileTitle", null) ?: "我的游戏笔记") }
    val profileSubtitle = remember { mutableStateOf(prefs.getString("profileSubtitle", null).orEmpty()) }
    val avatarPath = remember { mutableStateOf(prefs.getString("avatarPath", null).orEmpty()) }
    // The record the full-screen editor works on, and null while it is closed. The add button and
    // the welcome pass a fresh GameRecord().
    val editing = remember { mutableStateOf<GameRecord?>(null) }
    val detail = remember { mutableStateOf<GameRecord?>(null) }
    val merging = remember { mutableStateOf<GameRecord?>(null) }
    // Captured when the editor asks for a merge, so the merge sheet can act on the editor's group
    // and on whether the hours were edited.
    val mergingGroupIds = remember { mutableStateOf<List<String>>(emptyList()) }
    val mergingHoursEdited = remember { mutableStateOf(false) }
    // Null or empty means the editor saves one record. A non-empty list makes the save go through
    // saveSamePlatformGroup with those ids.
    val editingGroupIds = remember { mutableStateOf<List<String>?>(null) }
    // The records as they were before the new-game edit. They are offered as 撤销 in the message row
    // while the editor is closed, and dropped by 关闭.
    val undoGroup = remember { mutableStateOf<List<GameRecord>?>(null) }
    // A backup picked from the file chooser. While it is set, the dialog asking whether to
    // overwrite matching records is shown.
    val importUri = remember { mutableStateOf<Uri?>(null) }
    // The pending record that the new-game notice names. Closing the notice also marks the startup
    // notices as ready.
    val pendingPrompt = remember { mutableStateOf<GameRecord?>(null) }
    val pendingVisible = remember { mutableStateOf(false) }
    // The sorted account key awaiting a yes or no on merging. Its dialog cannot be dismissed
    // without a choice.
    val samePlatformMergePrompt = remember { mutableStateOf<String?>(null) }
    // A widget request goes into confirmedWidgetHomeRequest either directly or through this
    // dialog's confirm button. A value of 0 means no request has been confirmed yet.
    val confirmWidgetHome = remember { mutableStateOf(false) }
    val confirmedWidgetHomeRequest = remember { mutableLongStateOf(0L) }
    // The reminder store holds consent, the auto-check choice, the last check and dismissed
    // versions. Both of the next states are seeded from it.
    val updateStore = remember { AppUpdateReminderStore(context) }
    val updateConsentDecided = remember { mutableStateOf(updateStore.consentDecided()) }
    val autoCheckEnabled = remember { mutableStateOf(updateStore.autoCheckEnabled()) }
    // Startup notices: the new-games notice has been checked (or closed), and the version notice is up.
    val pendingNoticeReady = remember { mutableStateOf(false) }
    // True on a first run, when no version is stored, and whenever the installed version name
    // differs from the stored one.
    val showVersionNotice = remember { mutableStateOf(prefs.getString("lastSeenVersion", null) != BuildConfig.VERSION_NAME) }
    // The welcome asks whether the archive held records before it: null until they are counted.
    val hadGames = remember { mutableStateOf<Boolean?>(null) }
    // One learning session, shared by every contextual tip on the home, the detail page, the
    // countdown sheet and the experimental screen.
    val learningStore = remember { LearningProgressStore(context) }
    val learningSession = remember { LearningSession(learningStore) }
    // A newer release found by the daily check, shown on the home until it is dismissed.
    val availableUpdate = remember { mutableStateOf<PublishedAppUpdate?>(null) }
    // At most one card is swiped open and one is flipped, each tracked by id. Starting batch
    // selection clears both.
    var openedSwipe by remember { mutableStateOf<String?>(null) }
    var flipped by remember { mutableStateOf<String?>(null) }
    // Batch selection on the home: the mode while picking, the picked ids, and the records the batch edit sheet changes.
    val selectionMode = remember { mutableStateOf<BatchSelectionMode?>(null) }
    // The ids picked while in selection mode. They are kept as an immutable set that each toggle
    // replaces.
    val selectedIds = remember { mutableStateOf<Set<String>>(emptySet()) }
    // The picked records handed to BatchEditSheet, and null while that sheet is closed.
    val batchEditing = remember { mutableStateOf<List<GameRecord>?>(null) }

    // Keyed on the whole pair, so a second request for the same game carries a new request number
    // and still reopens and refocuses the sheet.
    LaunchedEffect(countdownRequest) {
        countdownRequest ?: return@LaunchedEffect
        countdownFocus.value = countdownRequest
        countdownVisible.value = true
    }
    // An archive widget opens the home. An open editor asks first, as leaving drops its edits.
    LaunchedEffect(archiveHomeRequest) {
        // 0 is the value before any archive widget has asked for the home.
        if (archiveHomeRequest == 0L) return@LaunchedEffect
        // With the editor open, the request waits for the confirm dialog. Otherwise it is
        // confirmed at once.
        if (editing.value != null) confirmWidgetHome.value = true else confirmedWidgetHomeRequest.longValue = archiveHomeRequest
    }
    // Runs once per confirmed request number and closes the sheets listed below. The pending and
    // merge prompts, the import dialog and the countdown focus are not touched.
    LaunchedEffect(confirmedWidgetHomeRequest.longValue) {
        if (confirmedWidgetHomeRequest.longValue == 0L) return@LaunchedEffect
        countdownVisible.value = false
        filterVisible.value = false
        exportVisible.value = false
        statisticsVisible.value = false
        settings.value = false
        personalVisible.value = false
        accountProvider.value = null
        supportVisible.value = false
        experimentalVisible.value = false
        updateVisible.value = false
        // The batch sheet closes, but the selection mode and picked ids stay as they were.
        batchEditing.value = null
        editing.value = null
        editingGroupIds.value = null
        detail.value = null
        merging.value = null
        pendingVisible.value = false
    }
    // The archive widgets are drawn from the library as it changes; a burst of changes writes once.
    val hiddenGames by vm.hiddenGames.collectAsState()
    // Any key change restarts the effect and cancels the running delay. Only the last change of a
    // 350 ms quiet spell reaches updateLansaVel. The application context is passed so the update
    // is not tied to this screen's context.
    LaunchedEffect(all.value, hiddenGames, sources, daily, mergeSamePlatform.value) {
        delay(350)
        updateLansaVel(context.applicationContext as Application, combineArchiveInputs(all.value + hiddenGames, sources, daily, mergeSamePlatform.value))
    }
    // A pending record not announced before raises the new-games notice once; the notice is ready
    // (the learning tips may show) once it has been checked and is not up.
    LaunchedEffect(pending.value, pendingPrompt.value) {
        // A missing set reads as empty, so on a first run every pending record counts as new.
        val announced = prefs.getStringSet("announcedPendingGames", emptySet()).orEmpty()
        // newPendingNoticeIds compares the pending records against the ids already announced.
        val fresh = newPendingNoticeIds(pending.value, announced)
        if (fresh.isNotEmpty()) {
            // All fresh ids are stored at once in a new set, never the set the preferences
            // returned. Three new records therefore raise one notice and are never announced
            // again.
            prefs.edit().putStringSet("announcedPendingGames", announced + fresh).apply()
            // The notice names the record of the first fresh id.
            pendingPrompt.value = pending.value.first { it.id == fresh.first() }
        }
        // The prompt is also a key, so closing the notice reruns this effect and turns the ready
        // flag true.
        pendingNoticeReady.value = pendingPrompt.value == null
    }
    // Several Nintendo accounts that played the same game are asked once per account set whether to merge them.
    LaunchedEffect(autoGroups) {
        // The ids of every record that belongs to any same-platform group.
        val ids = autoGroups.flatten().map { it.id }.toSet()
        // Only Nintendo sources of those records count. The accounts are deduplicated and sorted,
        // so accounts "b" then "a" give the key "a|b" in either order.
        val accounts = sources.filter { it.provider == AccountProvider.NINTENDO && it.gameId in ids }.map { it.accountId }.distinct().sorted()
        val key = accounts.joinToString("|")
        // Asked only when at least two accounts share a key not yet in samePlatformMergePrompted.
        // The merge confirm button adds the key to that set.
        if (accounts.size > 1 && key !in prefs.getStringSet("samePlatformMergePrompted", emptySet()).orEmpty()) samePlatformMergePrompt.value = key
    }
    LaunchedEffect(operationError) {
        // The error is moved into the shared message line, then consumed on the view model.
        if (operationError.isNotBlank()) {
            message.value = operationError
            vm.consumeError()
        }
    }
    LaunchedEffect(Unit) {
        // Counted only when the welcome will show, by reading the database's active records on the
        // IO dispatcher. While the count is null, LearningFlow stays hidden.
        if (showVersionNotice.value) hadGames.value = withContext(Dispatchers.IO) { GameDatabase.get(context).games().activeRecords().isNotEmpty() }
    }
    // With consent and online, the first start of each day (or of a new installed version) asks
    // the update feed once; a newer release not dismissed becomes the home's reminder.
    LaunchedEffect(autoCheckEnabled.value, networkAvailable.value, today.value) {
        // Returns early without consent or network, or when the store says this date and version
        // code were already checked. The keys make a skipped check retry when either of them
        // changes.
        if (!mayAutomaticallyCheckAppUpdate(autoCheckEnabled.value, networkAvailable.value) || !updateStore.shouldCheck(today.value, BuildConfig.VERSION_CODE)) return@LaunchedEffect
        val state = checkAppUpdate()
        // Marked after checkAppUpdate returns, whatever state it returned, so the same day is not
        // asked again.
        updateStore.markChecked(today.value, BuildConfig.VERSION_CODE)
        // Only a published release whose version the user has not dismissed becomes the home
        // reminder.
        if (state is UpdateFeedState.Published && !updateStore.isDismissed(state.update, BuildConfig.VERSION_CODE)) availableUpdate.value = state.update
    }

    // Today's date and the online flag follow date, time-zone and clock changes, the network and
    // each return to the app; a return also runs the sync that is due.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // All three listeners are registered here. The object built last is the effect's result and is
    // given each of them.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A resume refreshes the date and the online flag, then asks the view model for a
                // due sync. Its report goes to the message line.
                today.value = LocalDate.now()
                networkAvailable.value = hasInternetConnection(connectivity)
                vm.syncDue { message.value = it }
            }
        }
        lifecycle.addObserver(observer)
        val receiver = DateChangeReceiver(today)
        // These three broadcasts cover the date rolling over, a new time zone and a manual clock
        // change.
        context.registerReceiver(receiver, IntentFilter().apply {
            addAction("android.intent.action.DATE_CHANGED")
            addAction("android.intent.action.TIMEZONE_CHANGED")
            addAction("android.intent.action.TIME_SET")
        })
        // The callback gets a main-looper Handler together with the connectivity manager and the
        // online state it updates.
        val callback = NetworkStateCallback(Handler(Looper.getMainLooper()), connectivity, networkAvailable)
        // Follows the default network, the same network that activeNetwork reports to
        // hasInternetConnection.
        connectivity.registerDefaultNetworkCallback(callback)
        NetworkReceiverDisposable(lifecycle, observer, context, receiver, connectivity, callback)
    }

    // Rebuilt on every composition from the current state holders. The cards, the detail page and
    // the pending prompt all open the editor through it.
    val openEditor = OpenEditorReference(autoGroups, mergeSamePlatform, filters, editingGroupIds, all, editing)
    Box(Modifier.fillMaxSize().background(if (neon) Color(0xFF05060A) else Color(0xFFF4F5F8))) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(start = 20.dp, top = 24.dp, end = 20.dp), verticalAlignment = Alignment.CenterVertically) {
                // The avatar shows only when a path is stored. AsyncImage loads it through the
                // app-wide Coil loader that GameNotesApp provides.
                if (avatarPath.value.isNotBlank()) {
                    AsyncImage(avatarPath.value, "头像", Modifier.padding(end = 12.dp).size(48.dp).clip(CircleShape), contentScale = ContentScale.Crop)
                }
                Column(Modifier.weight(1f)) {
                    Text(profileTitle.value, color = if (neon) Color.White else Color(0xFF101522), fontSize = 28.sp, fontWeight = FontWeight.Bold)
                    if (profileSubtitle.value.isNotBlank()) Text(profileSubtitle.value, color = if (neon) Color.White.copy(alpha = .6f) else Color(0xFF586276))
                }
                // Detailed or compact cards; the choice is kept.
                TextButton({ compact.value = !compact.value; prefs.edit().putBoolean("compactCards", compact.value).apply() }) {
                    // The label names the mode a tap switches to: compact cards show "详细卡片".
                    Text(if (compact.value) "详细卡片" else "简略卡片", color = accent)
                }
                // A tap while syncing reports the progress instead of starting another run.
                IconButton({ vm.syncNow { message.value = it } }) {
                    // The spinner replaces the sync icon for as long as isSyncing is true.
                    if (syncing.value) CircularProgressIndicator(Modifier.size(22.dp), accent, strokeWidth = 2.dp)
                    else Icon(Icons.Default.Sync, "立即同步", tint = accent)
                }
            }
            // The field's text is read back from the view model's filters. Each keystroke sends a
            // copy of the filters with the new query.
            OutlinedTextField(
                value = filters.value.query,
                onValueChange = { vm.setFilters(filters.value.copy(query = it)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                placeholder = { Text("搜索游戏") },
                leadingIcon = { Icon(Icons.Default.Search, null) },
                singleLine = true,
            )
            Box(Modifier.padding(horizontal = 20.dp)) { PendingPromptButton(pending, pendingPrompt, pendingVisible)() }
            // The search tip waits until the startup notices are done, consent is decided and no
            // sync is running. It stays hidden while any listed overlay, the busy dialog or the
            // message line is up.
            LearningContextTip(
                session = learningSession,
                hint = learningContextHints.getValue("library-search"),
                pageReady = pendingNoticeReady.value && !showVersionNotice.value && updateConsentDecided.value && !syncing.value,
                anotherDialogOpen = filterVisible.value || exportVisible.value || statisticsVisible.value || settings.value || countdownVisible.value || experimentalVisible.value ||
                    editing.value != null || detail.value != null || pendingVisible.value || backupBusy.value || message.value.isNotBlank(),
                modifier = Modifier.padding(horizontal = 20.dp),
            )
            // The reminder row opens the update sheet when tapped.
            availableUpdate.value?.let { update ->
                Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp).clickable { updateVisible.value = true }, verticalAlignment = Alignment.CenterVertically) {
                    Text("发现新版本 v${update.versionName}", Modifier.weight(1f), color = accent, fontWeight = FontWeight.SemiBold)
                    // Closing the reminder records the version code in the store, which the daily
                    // check consults through isDismissed before raising it again.
                    IconButton({ updateStore.dismiss(update.versionCode); availableUpdate.value = null }) {
                        Icon(Icons.Default.Close, "关闭新版本提醒", Modifier.size(16.dp), tint = accent)
                    }
                }
            }
            // Weighted to fill the space between the header and the bottom action row.
            LazyColumn(
                Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // The banner's weekly, seven-day and previous-week figures are each remembered on
                // the same four keys, so they are recomputed only when play data, records, date or
                // sources change.
                item(key = "banner") {
                    ArchiveBanner(
                        archiveGames,
                        remember(daily, all.value, today.value, sources) { weeklyPlay(daily, all.value, today.value, sources) },
                        neon,
                        accent,
                        sevenDays = remember(daily, all.value, today.value, sources) { sevenDayPlay(daily, all.value, today.value, sources) },
                        previousWeek = remember(daily, all.value, today.value, sources) { previousWeekPlay(daily, all.value, today.value, sources) },
                    )
                }
                item(key = "selection-actions") {
                    // Entering selection clears any flipped or swiped card first, so no card stays
                    // turned over while it is being picked.
                    BatchSelectionActions(games, neon, selectionMode, selectedIds, batchEditing) { flipped = null; openedSwipe = null; selectionMode.value = BatchSelectionMode.EDIT }
                }
                if (compact.value) {
                    // Compact cards stand in rows of as many columns as the width allows.
                    items(games.chunked(columns)) { row ->
                        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                            // With selection off, cards flip and offer edit, hide and restore.
                            // With selection on, a tap toggles the pick instead of opening the
                            // detail page.
                            row.forEach { game ->
                                Box(Modifier.weight(1f)) {
                                    FlipArchiveCard(
                                        game, neon, accent, selectionMode.value == null, flipped == game.id, { flipped = if (it) game.id else null },
                                        { openEditor(game) }, { vm.delete(game) }, { vm.restore(game) },
                                    ) { if (selectionMode.value != null) toggleSelection(selectedIds, game) else detail.value = game }
                                    // Drawn in the same Box after the card, so the check box lies
                                    // over the card.
                                    BatchSelectionCheck(game, selectionMode, selectedIds)
                                }
                            }
                            // Spacers fill a short last row so its cards keep the width of a full
                            // row. Five games in three columns leave a last row of two cards and
                            // one spacer.
                            repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
                        }
                    }
                } else items(games, key = { it.id }) { game ->
                    SwipeArchiveActions(
                        game = game,
                        compact = false,
                        swipeable = selectionMode.value == null,
                        opened = openedSwipe == game.id,
                        setOpened = { openedSwipe = if (it) game.id else null },
                        edit = { openEditor(game) },
                        hide = { vm.delete(game) },
                        restore = { vm.restore(game) },
                    ) { _ ->
                        FlipArchiveCard(
                            game, neon, accent, selectionMode.value == null, flipped == game.id, { flipped = if (it) game.id else null },
                            { openEditor(game) }, { vm.delete(game) }, { vm.restore(game) },
                        ) { if (selectionMode.value != null) toggleSelection(selectedIds, game) else detail.value = game }
                        // The same check box as in compact mode, drawn inside the swipe container
                        // over the card.
                        BatchSelectionCheck(game, selectionMode, selectedIds)
                    }
                }
                // The empty text depends on whether the filters equal a default Filters(): "no
                // records yet" when they do, "nothing matches" when they do not.
                if (games.isEmpty()) item {
                    Text(
                        if (filters.value == Filters()) "还没有游戏记录" else "没有符合条件的游戏",
                        Modifier.fillMaxWidth().padding(vertical = 48.dp),
                        color = if (neon) Color.White.copy(alpha = .6f) else Color(0xFF586276),
                    )
                }
            }
            // Undo shows only while the editor is closed. Undoing puts the snapshot back and hides
            // the message. 关闭 drops both the message and the snapshot.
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
                // All five buttons share one tint and split the row's width equally.
                ArchiveActionButton("筛选", Icons.Default.FilterList, if (neon) Color.White else Color(0xFF295791)) { filterVisible.value = true }
                ArchiveActionButton("导出", Icons.Default.IosShare, if (neon) Color.White else Color(0xFF295791)) { exportVisible.value = true }
                ArchiveActionButton("统计", Icons.Default.BarChart, if (neon) Color.White else Color(0xFF295791)) { statisticsVisible.value = true }
                ArchiveActionButton("设置", Icons.Default.Settings, if (neon) Color.White else Color(0xFF295791)) { settings.value = true }
                // 添加 opens the editor on a new, empty GameRecord.
                ArchiveActionButton("添加", Icons.Default.Add, if (neon) Color.White else Color(0xFF295791)) { editing.value = GameRecord() }
            }
        }

        // The sheet filters over the whole library and the account options. Its theme setter
        // writes the preference that GameNotesApp's listener watches to redraw the widgets.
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
        // Statistics count the merged, non-hidden projection, the same records the exports use.
        if (statisticsVisible.value) {
            StatisticsSheet(archiveGames, theme.value, profileTitle.value, avatarPath.value) { statisticsVisible.value = false }
        }
        // ConfirmPendingReference wraps the view model for the review sheet's confirm action.
        if (pendingVisible.value) {
            PendingReviewSheet(pending.value, theme.value, ConfirmPendingReference(vm)) { pendingVisible.value = false }
        }
        // Both launchers are registered only while settings are open. The JSON export writes to
        // the document the user creates. A restore only sets importUri, which raises the overwrite
        // dialog.
        if (settings.value) {
            val exportJsonFile = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("application/json")) { uri ->
                if (uri != null) scope.launch { exportJson(vm, context, uri, message) }
            }
            val restoreFile = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> importUri.value = uri }
            // The auto-check toggle is the same AutoUpdateCheckToggle as in the update sheet, so a
            // choice made here also marks consent as decided. Opening the experimental screen
            // closes settings first.
            SettingsSheet(
                theme = theme.value,
                setTheme = { theme.value = it; prefs.edit().putString("theme", it.name).apply() },
                samePlatformMerge = mergeSamePlatform.value,
                setSamePlatformMerge = SamePlatformMergeSetter(vm),
                autoCheckEnabled = autoCheckEnabled.value,
                setAutoCheckEnabled = AutoUpdateCheckToggle(updateStore, updateConsentDecided, autoCheckEnabled),
                experimentalEnabled = experimentalEnabled.value,
                setExperimentalEnabled = { experimentalEnabled.value = it; prefs.edit().putBoolean("experimentalEnabled", it).apply(); if (!it) experimentalVisible.value = false },
                exportJson = { exportJsonFile.launch("游戏笔记备份.json") },
                restoreBackup = { restoreFile.launch(arrayOf("application/zip", "application/json")) },
                exportBackup = { shareText(scope, backupBusy, vm, context, message) },
                clearRecords = vm::clearRecords,
                openPersonalSettings = { personalVisible.value = true },
                openAccount = { accountProvider.value = it },
                openSupport = { supportVisible.value = true },
                openExperimental = { settings.value = false; experimentalVisible.value = true },
                dismiss = { settings.value = false },
            )
        }
        // Gets the profile states and preferences so edits show in the header at once and are also
        // stored.
        if (personalVisible.value) {
            PersonalSettingsOverlay(
                theme.value, prefs, profileTitle, profileSubtitle, avatarPath, accountProvider, supportVisible, updateVisible, message,
            ) { personalVisible.value = false }
        }
        if (updateVisible.value) {
            // Passes the current auto-check choice and the shared toggle, so changes made here
            // reach the home's states.
            AppUpdateSheet(theme.value, autoCheckEnabled.value, AutoUpdateCheckToggle(updateStore, updateConsentDecided, autoCheckEnabled)) { updateVisible.value = false }
        }
        // A chosen provider opens its account sheet, and closing it sets the provider back to
        // null.
        accountProvider.value?.let { provider ->
            PlatformAccountSheet(provider, theme.value, vm) { accountProvider.value = null }
        }
        if (supportVisible.value) DeveloperSupportSheet(theme.value) { supportVisible.value = false }
        // The screen's tip host gets every flag that decides whether a tip may show, plus a state
        // of its own that starts false.
        if (experimentalVisible.value) {
            ExperimentalFeaturesScreen(
                theme.value, { experimentalVisible.value = false }, { countdownVisible.value = true },
                { LearningTipHost(learningSession, pendingNoticeReady, showVersionNotice, updateConsentDecided, syncing, countdownVisible, settings, remember { mutableStateOf(false) }, editing, detail, merging, batchEditing, backupBusy, message)() },
                MarkFeatureUsedReference(learningStore),
            )
        }
        // Exports render the picked records from the merged projection with the current theme,
        // title and avatar. Sharing and saving come in detailed and compact layouts.
        if (exportVisible.value) {
            IOSExportSheet(
                games = archiveGames,
                theme = theme.value,
                dismiss = { exportVisible.value = false },
                exportDetailed = { picked, condition -> ExportRenderer.shareDetailed(context, picked, theme.value, profileTitle.value, avatarPath.value, condition) },
                exportCompact = { picked, condition -> ExportRenderer.shareCompact(context, picked, theme.value, profileTitle.value, avatarPath.value, condition) },
                saveDetailed = { picked, condition -> ExportRenderer.saveDetailed(context, picked, theme.value, profileTitle.value, avatarPath.value, condition) },
                saveCompact = { picked, condition -> ExportRenderer.saveCompact(context, picked, theme.value, profileTitle.value, avatarPath.value, condition) },
                profileTitle = profileTitle.value,
                avatarPath = avatarPath.value,
            )
        }
        detail.value?.let { game ->
            LaunchedEffect(game.id) { MarkCompactDetailUsed(learningStore)(this) }
            val coverTip = DetailCoverLearningTip(learningSession, pendingNoticeReady, showVersionNotice, updateConsentDecided, syncing, backupBusy, message)
            // Editing from the detail page opens the editor first and then closes the detail page.
            GameDetailOverlay(game, theme.value, profileTitle.value, avatarPath.value, vm, detail, { coverTip(it) }) { openEditor(game); detail.value = null }
        }
        editing.value?.let { game ->
            val close = { editing.value = null; editingGroupIds.value = null }
            // The editor lists the sources of its record, or of its group (an empty group list, as a merge leaves it, is none).
            val groupIds = editingGroupIds.value.orEmpty()
            // The dialog's dismiss uses the same close as the editor, which clears both the record
            // and the group ids.
            IOSFullScreenDialog(theme.value, close) {
                // Without a group, the editor lists only the sources of its own record id.
                GameEditorOverlay(game, theme.value, saving, groupIds.isNotEmpty(), sources.filter { it.gameId in groupIds.ifEmpty { listOf(game.id) } }, vm::removeCategoryEverywhere, close, { record, hoursEdited ->
                    val ids = editingGroupIds.value
                    // The ids are read again when saving rather than captured at composition. A
                    // non-empty group saves through saveSamePlatformGroup, anything else through
                    // save. Both get close to run when they finish.
                    if (!ids.isNullOrEmpty()) vm.saveSamePlatformGroup(record, ids, hoursEdited, close) else vm.save(record, hoursEdited, close)
                }) { record, hoursEdited ->
                    merging.value = record
                    mergingGroupIds.value = editingGroupIds.value.orEmpty()
                    mergingHoursEdited.value = hoursEdited
                }
            }
        }
        // MergeSelectedGroups gets every state a merge touches, including the editor's, and is
        // invoked with the ids the sheet returns.
        merging.value?.let { primary ->
            GameMergeSheet(primary, all.value, theme.value, { merging.value = null }) { ids ->
                MergeSelectedGroups(vm, primary, mergingGroupIds, mergingHoursEdited, merging, editing, editingGroupIds, message)(ids)
            }
        }
        // The sheet's transform is applied to the picked ids. When the batch save finishes,
        // selection mode ends and the picked set is cleared.
        batchEditing.value?.let { picked ->
            BatchEditSheet(picked.size, theme.value, saving, { batchEditing.value = null }) { transform ->
                vm.batchSave(picked.map { it.id }.toSet(), transform) { clearSelection(selectionMode, selectedIds, batchEditing) }
            }
        }
        if (countdownVisible.value) {
            // The countdown sheet's tip waits on the same readiness flags as the home's tips.
            val selectTip = CountdownSelectLearningTip(learningSession, pendingNoticeReady, showVersionNotice, updateConsentDecided, syncing, backupBusy, message)
            // Keyed on the focus pair, so each new widget request builds a fresh sheet, with fresh
            // state, on its game.
            key(countdownFocus.value) { CountdownSheet(theme.value, { countdownVisible.value = false }, countdownFocus.value?.second) { selectTip(it) } }
        }
        if (confirmWidgetHome.value) {
            // Leaving here discards the editor's unsaved changes. The confirm button forwards the
            // pending request number.
            AlertDialog(
                onDismissRequest = { confirmWidgetHome.value = false },
                title = { Text("返回首页？") },
                text = { Text("当前编辑尚未保存。返回首页会放弃这些修改。") },
                confirmButton = { ArchiveHomeButton(archiveHomeRequest, confirmWidgetHome, confirmedWidgetHomeRequest)() },
                dismissButton = { TextButton({ confirmWidgetHome.value = false }) { Text("取消") } },
            )
        }
        if (importUri.value != null) {
            // The confirm button keeps current edits for matching ids. The second button restores
            // with overwrite on. Cancel drops the chosen file.
            AlertDialog(
                onDismissRequest = { importUri.value = null },
                title = { Text("导入备份") },
                text = { Text("已有相同 ID 的游戏默认保留当前编辑。选择覆盖会用备份替换匹配游戏；无关游戏保留，已删除的游戏不会复活。") },
                confirmButton = { ImportSelectedButton(scope, vm, importUri, backupBusy, message)() },
                dismissButton = {
                    TextButton({ importSelected(scope, importUri, vm, backupBusy, message, true) }) { Text("覆盖匹配记录") }
                    TextButton({ importUri.value = null }) { Text("取消") }
                },
            )
        }
        // onDismissRequest does nothing, so back and outside taps cannot close the dialog. Only
        // the finally blocks that clear backupBusy close it.
        if (backupBusy.value) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {},
                text = {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        CircularProgressIndicator(Modifier.size(24.dp))
                        Spacer(Modifier.height(12.dp))
                        Text("正在处理备份，请稍候…")
                    }
                },
            )
        }
        pendingPrompt.value?.let { record ->
            AlertDialog(
                onDismissRequest = { pendingPrompt.value = null },
                title = { Text("发现新游戏") },
                text = { Text("“${record.name}”已同步到待查看。") },
                confirmButton = {
                    TextButton({
                        // The notice is closed before the editor opens, so it does not stay over
                        // the editor. The record is snapshotted for undo.
                        pendingPrompt.value = null
                        RecordConfirmAction(record, undoGroup, autoGroups, mergeSamePlatform, filters, editingGroupIds, all, editing)()
                    }) { Text("编辑资料") }
                },
                dismissButton = { TextButton({ pendingPrompt.value = null }) { Text("稍后") } },
            )
        }
        samePlatformMergePrompt.value?.let { key ->
            AlertDialog(
                onDismissRequest = {},
                title = { Text("合并同一款任天堂游戏？") },
                text = { Text("发现多个任天堂账号玩了同一款游戏。合并显示会在首页、统计和导出中只显示一款，并累加各账号时长；原始记录不会删除。可随时在“设置 → 账号记录”关闭并分别显示。手动跨平台合并不受影响。") },
                confirmButton = {
                    TextButton({
                        // A new set is stored, made of the stored set plus this key, so this
                        // account set is never asked again.
                        prefs.edit().putStringSet("samePlatformMergePrompted", prefs.getStringSet("samePlatformMergePrompted", emptySet()).orEmpty() + key).apply()
                        vm.setSamePlatformMerge(true)
                        samePlatformMergePrompt.value = null
                    }) { Text("合并显示") }
                },
                dismissButton = { SamePlatformMergeDismissButton(prefs, vm, samePlatformMergePrompt) },
            )
        }
        // Startup: the welcome (or this version's release cards) first, then the update consent;
        // the tips wait for both.
        val restoreJson = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri -> importUri.value = uri }
        // The welcome waits until hadGames has been counted. The second argument is true when some
        // earlier version was recorded. Finishing stores this version name and hides the notice.
        if (showVersionNotice.value) hadGames.value?.let { hasGames ->
            LearningFlow(
                theme.value, prefs.contains("lastSeenVersion"), hasGames,
                { editing.value = GameRecord() }, { personalVisible.value = true }, { restoreJson.launch(arrayOf("application/json")) },
            ) {
                prefs.edit().putString("lastSeenVersion", BuildConfig.VERSION_NAME).apply()
                showVersionNotice.value = false
            }
        }
        // Consent is asked only after the version notice closes. The dialog cannot be dismissed
        // without a choice.
        if (!updateConsentDecided.value && !showVersionNotice.value) {
            AlertDialog(
                onDismissRequest = {},
                title = { Text("允许每天检查新版本吗？") },
                text = { Text("允许后，联网时每天首次打开应用会向游戏笔记支持站检查一次版本信息；不会上传游戏记录或登录凭证。发现新版本会在首页显示可关闭提醒。你也可以随时在“获取最新版本”中手动检查或修改此选择。") },
                confirmButton = { AutoUpdateConsentButton(updateStore, updateConsentDecided, autoCheckEnabled) },
                dismissButton = { AutoUpdateOptOutButton(updateStore, updateConsentDecided, autoCheckEnabled)() },
            )
        }
    }
}

@Composable
private fun RowScope.ArchiveActionButton(label: String, icon: ImageVector, tint: Color, onClick: () -> Unit) {
    // Equal weight gives each of the five actions the same share of the row.
    Column(Modifier.weight(1f).clickable(onClick = onClick).padding(vertical = 6.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(icon, null, Modifier.size(24.dp), tint = tint)
        Text(label, color = tint, fontSize = 12.sp)
    }
}

// The home header's title fits this many units (8 Chinese characters) on one line; the subtitle twice as many.
private const val PROFILE_TITLE_BUDGET = 16

/**
 * The personal settings (个人设置). Title, subtitle and avatar are kept in the settings preferences;
 * a picked image is copied into the app's files and cropped before it becomes the avatar.
 */
@Composable
private fun PersonalSettingsOverlay(
    theme: AppTheme,
    prefs: SharedPreferences,
    profileTitle: MutableState<String>,
    profileSubtitle: MutableState<String>,
    avatarPath: MutableState<String>,
    accountProvider: MutableState<AccountProvider?>,
    supportVisible: MutableState<Boolean>,
    updateVisible: MutableState<Boolean>,
    message: MutableState<String>,
    dismiss: () -> Unit,
) {
    // The overlay's own scope, used to copy a picked avatar image on the IO dispatcher.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val copied = remember { mutableStateOf("") }
    val cropping = remember { mutableStateOf<String?>(null) }
    // Keyed on the copied path, so each new non-blank path opens the crop dialog on it.
    LaunchedEffect(copied.value) { if (copied.value.isNotBlank()) cropping.value = copied.value }
    // saveAvatarCrop writes the copy's path into copied. Its errors go to the home's message line.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch(Dispatchers.IO) { saveAvatarCrop(context, uri, copied) { message.value = it } }
    }
    // Remembered once, because the wrapper only reads and writes the home's accountProvider state.
    val provider = remember { ProviderChoice(accountProvider) }
    IOSFullScreenDialog(theme, dismiss) {
        // SettingsDialogContent is built from the current values and setters. The title gets
        // PROFILE_TITLE_BUDGET, and every setter writes both the state and the preference.
        with(
            SettingsDialogContent(
                dismiss, avatarPath.value, picker, profileTitle.value, PROFILE_TITLE_BUDGET,
                { profileTitle.value = it; prefs.edit().putString("profileTitle", it).apply() },
                profileSubtitle.value, { profileSubtitle.value = it; prefs.edit().putString("profileSubtitle", it).apply() },
                cropping, supportVisible, provider, updateVisible,
            )
        ) { invoke() }
    }
    cropping.value?.let { path ->
        AvatarCropDialog(path, theme, { cropping.value = null }) { saved ->
            avatarPath.value = saved
            prefs.edit().putString("avatarPath", saved).apply()
            cropping.value = null
        }
    }
}

// The provider cards choose a provider; choosing one opens its account sheet.
private class ProviderChoice(private val open: MutableState<AccountProvider?>) : MutableState<AccountProvider> {
    /**
     * With no account sheet open, the getter reports the first provider entry. Setting any
     * provider opens its sheet.
     */
    override var value: AccountProvider
        get() = open.value ?: AccountProvider.entries.first()
        set(provider) { open.value = provider }
    /**
     * The destructuring pair lets the cards use this state as value and setter.
     */
    override fun component1() = value
    override fun component2(): (AccountProvider) -> Unit = { value = it }
}

// The record's detail page, with the confirmation its hide or delete item asks for.
@Composable
private fun GameDetailOverlay(game: GameRecord, theme: AppTheme, profileTitle: String, avatarPath: String, vm: MainViewModel, detail: MutableState<GameRecord?>, contextualTip: @Composable (Boolean) -> Unit, edit: () -> Unit) {
    val context = LocalContext.current
    val confirmDelete = remember { mutableStateOf(false) }
    // Shown at full width. Dismissing it clears the detail record, which removes this overlay.
    Dialog({ detail.value = null }, DialogProperties(usePlatformDefaultWidth = false)) {
        Box(Modifier.fillMaxSize().background(if (theme == AppTheme.NEON) Color(0xFF05060A) else Color(0xFFF4F5F8))) {
            // Built with its arguments and invoked at once. The tap that asks for hiding or
            // deleting only sets confirmDelete.
            GameDetailContent(
                WindowInsets.safeDrawing, DialogScrollPadding(WindowInsets.safeDrawing.asPaddingValues()), theme == AppTheme.NEON,
                { ExportRenderer.saveCover(context, game) }, remember { mutableStateOf(false) }, game, rememberMcScoreEnabled(), contextualTip,
                confirmDelete, { ExportRenderer.saveSingle(context, game, theme, profileTitle, avatarPath) }, { detail.value = null }, edit,
                remember { mutableStateOf(false) }, { vm.restore(game); detail.value = null },
            )()
        }
    }
    if (confirmDelete.value) {
        // A record that is already hidden can only be deleted for good. A visible record is hidden
        // by vm.delete.
        val hidden = game.hiddenAt != null
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text(if (hidden) "永久删除这条记录？" else "隐藏这条记录？") },
            confirmButton = {
                TextButton({
                    // The dialog and the detail page close before the view model call, so neither
                    // is left open on a removed record.
                    confirmDelete.value = false
                    detail.value = null
                    if (hidden) vm.permanentlyDelete(game) else vm.delete(game)
                }) { Text(if (hidden) "永久删除" else "隐藏") }
            },
            dismissButton = { TextButton({ confirmDelete.value = false }) { Text("取消") } },
        )
    }
}

// The editor's form on its own draft of the record.
@Composable
private fun ColumnScope.GameEditorOverlay(
    initial: GameRecord,
    theme: AppTheme,
    saving: Boolean,
    groupedAccounts: Boolean,
    sources: List<GameSource>,
    removeCategory: suspend (String) -> Unit,
    close: () -> Unit,
    save: (GameRecord, Boolean) -> Unit,
    merge: (GameRecord, Boolean) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on the initial record, so a different record resets the draft and the hours, rating
    // and score fields.
    val game = remember(initial) { mutableStateOf(initial) }
    val categoryStore = remember { CategoryStore(context) }
    val scope = rememberCoroutineScope()
    val categoryBusy = remember { mutableStateOf(false) }
    val categoryError = remember { mutableStateOf("") }
    // Loaded once. It is loaded again after a category is deleted from every record.
    val categoryChoices = remember { mutableStateOf(categoryStore.load()) }
    val deleteCategory = remember { mutableStateOf<String?>(null) }
    val coverError = remember { mutableStateOf("") }
    // A picked image is copied into the app's covers folder and becomes the record's local cover.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            // An unreadable stream or a failed copy is caught. Its message goes to coverError and
            // the draft's cover stays unchanged.
            runCatching {
                withContext(Dispatchers.IO) {
                    // The name carries the current time in milliseconds, so a second pick does not
                    // overwrite an earlier cover file.
                    File(File(context.filesDir, "covers").apply { mkdirs() }, "picked-${System.currentTimeMillis()}.img").also { file ->
                        (context.contentResolver.openInputStream(uri) ?: error("无法读取所选图片")).use { input -> file.outputStream().use { input.copyTo(it) } }
                    }
                }
            }.onSuccess { game.value = game.value.copy(cover = "local:${it.name}", localCoverPath = it.absolutePath, cachedCoverUrl = ""); coverError.value = "" }
                .onFailure { coverError.value = it.message ?: "无法读取所选图片" }
        }
    }
    // The hours field holds text so that an unfinished entry can stay in the form while it is
    // invalid.
    val hours = remember(initial) { mutableStateOf(initial.hours.toString()) }
    val rated = remember(initial) { mutableStateOf(initial.hasRating) }
    val score = remember(initial) { mutableFloatStateOf(initial.score.toFloat()) }
    // The draft takes the form's hours (NaN while the text is invalid, which the validation
    // refuses), the manual offset they imply, the rated flag and the score.
    val entered = parsePlayHours(hours.value)
    // The score is rounded to one decimal: 7.25 becomes 72.5, rounds to 73 and gives 7.3. While
    // the hours are unparseable, the initial record's manual offset is kept.
    val draft = game.value.copy(
        hours = entered ?: Double.NaN,
        manualHoursOffset = entered?.let { correctedHoursOffset(initial, it) } ?: initial.manualHoursOffset,
        hasRating = rated.value,
        score = Math.round(score.floatValue * 10.0) / 10.0,
    )
    // The validation error is computed on the draft. Merging is offered only when the initial
    // record has a name.
    GameEditorContent(
        initial, gameValidationError(draft), saving, save, draft, close, categoryBusy, theme, game, picker,
        merge.takeIf { initial.name.isNotBlank() }, hours, groupedAccounts, sources,
        rated, coverError, categoryError,
        categoryChoices, remember { mutableStateOf(null) }, deleteCategory, categoryStore,
        remember { mutableStateOf("") }, score,
    )(this)
    // A category is deleted from every record only once confirmed; this draft drops it too.
    deleteCategory.value?.let { category ->
        AlertDialog(
            onDismissRequest = { deleteCategory.value = null },
            title = { Text("从所有游戏记录中删除“$category”？") },
            confirmButton = {
                TextButton({
                    // The confirm dialog closes before the coroutine starts, and categoryBusy
                    // marks the work as running.
                    deleteCategory.value = null
                    scope.launch {
                        categoryBusy.value = true
                        try {
                            removeCategory(category)
                            categoryChoices.value = categoryStore.load()
                            // Any category whose identityName equals the deleted one's is dropped
                            // from the draft as well.
                            game.value = game.value.withCategories(gameCategories(game.value).filterNot { identityName(it) == identityName(category) })
                            categoryError.value = ""
                        } catch (cause: kotlinx.coroutines.CancellationException) {
                            // Cancellation is rethrown so that leaving the editor does not show up
                            // as a deletion error.
                            throw cause
                        } catch (cause: Exception) {
                            categoryError.value = cause.message ?: "删除失败"
                        } finally {
                            // The busy flag is cleared on success, failure and cancellation alike.
                            categoryBusy.value = false
                        }
                    }
                }) { Text("删除") }
            },
            dismissButton = { TextButton({ deleteCategory.value = null }) { Text("取消") } },
        )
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
    // A group applies only in the merged view, with no account filter and hidden records not
    // shown. Otherwise the card edits its own record.
    val group = autoGroups.firstOrNull { members -> members.any { it.id == record.id } }
        ?.takeIf { mergeSamePlatform.value && filters.value.accountId == null && !filters.value.showHidden }
    editingGroupIds.value = group?.map { it.id }
    // A group keeps the card's merged record. A single card opens the stored record with the same
    // id, or the card itself when none is found.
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
    // Without a group, the snapshot holds just the record's own id.
    val ids = editingGroupIds.value ?: listOf(record.id)
    // Taken from the whole library before any edit is saved, so the snapshot holds the records as
    // they are now.
    undoGroup.value = all.value.filter { it.id in ids }
}

// Puts back the records kept by gameNotesRootConfirmRecordWithGroupUndo.
internal fun undoRecordGroup(vm: MainViewModel, undoGroup: MutableState<List<GameRecord>?>, previous: List<GameRecord>) {
    // Keyed by id, so batchSave puts each listed record back to its snapshot and leaves records
    // without one unchanged.
    val byId = previous.associateBy { it.id }
    vm.batchSave(byId.keys, { current -> byId[current.id] ?: current })
    // Cleared right away, so the 撤销 button cannot apply the same snapshot twice.
    undoGroup.value = null
}

internal fun setAutoUpdateCheck(
    updateStore: AppUpdateReminderStore,
    updateConsentDecided: MutableState<Boolean>,
    autoUpdateCheckEnabled: MutableState<Boolean>,
    enabled: Boolean,
) {
    // Stores the choice, marks consent as decided, which closes the consent dialog, and updates
    // the home's auto-check state.
    updateStore.setAutoCheckEnabled(enabled)
    updateConsentDecided.value = true
    autoUpdateCheckEnabled.value = enabled
}

/**
 * Forwards its arguments unchanged to setAutoUpdateCheck.
 */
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
        // The busy dialog stays up while exportBackup builds the file.
        backupBusy.value = true
        try {
            // The authority is the package name plus ".files". FileProvider only serves files
            // under a provider declared with that authority.
            val uri = FileProvider.getUriForFile(context, "${context.packageName}.files", vm.exportBackup())
            // The read grant lets the receiving app open the ZIP through the content URI.
            val intent = Intent(Intent.ACTION_SEND)
                .setType("application/zip")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(Intent.createChooser(intent, "导出完整备份"))
        } catch (cause: kotlinx.coroutines.CancellationException) {
            // Cancellation passes through. Any other failure is reported in the message line.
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
    // Does nothing when no backup is chosen.
    val uri = importUri.value ?: return
    // Cleared before the coroutine starts, so the dialog closes and a second tap finds no URI and
    // does nothing.
    importUri.value = null
    scope.launch {
        backupBusy.value = true
        try {
            // Overwrite decides whether matching records are replaced by the backup or keep their
            // current edits.
            vm.importBackup(uri, overwrite)
            message.value = "备份已合并。平台登录凭证不包含在备份内，换机后请重新连接账号。"
        } catch (cause: kotlinx.coroutines.CancellationException) {
            throw cause
        } catch (cause: Exception) {
            message.value = "导入失败：${cause.message}"
        } finally {
            // The busy dialog closes however the restore ends.
            backupBusy.value = false
        }
    }
}

/**
 * The home's selection actions. Out of selection it offers 批量编辑, which starts picking; while
 * picking it counts the picked records and offers 全选, 取消 and 批量编辑 on the picked ones.
 */
@Composable
private fun BatchSelectionActions(
    games: List<GameRecord>,
    neon: Boolean,
    selectionMode: MutableState<BatchSelectionMode?>,
    selectedIds: MutableState<Set<String>>,
    batchEditing: MutableState<List<GameRecord>?>,
    start: () -> Unit,
) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (selectionMode.value == null) {
            Spacer(Modifier.weight(1f))
            // The 批量编辑 button appears only when the home lists some records.
            if (games.isNotEmpty()) TextButton(start) { Text("批量编辑") }
            return@Row
        }
        // Picks are counted among the listed games, so ids that a filter has hidden are neither
        // counted nor edited.
        val picked = games.filter { it.id in selectedIds.value }
        Text("已选 ${picked.size} 款", Modifier.weight(1f), color = if (neon) Color.White else Color(0xFF101522))
        // 全选 replaces the set with every listed id.
        TextButton({ selectedIds.value = games.map { it.id }.toSet() }) { Text("全选") }
        TextButton({ clearSelection(selectionMode, selectedIds, batchEditing) }) { Text("取消") }
        // Disabled while nothing listed is picked, so the batch sheet never opens on an empty
        // list.
        TextButton({ batchEditing.value = picked }, enabled = picked.isNotEmpty()) { Text("批量编辑") }
    }
}

// While picking, a check box over the card's corner shows and changes whether it is picked.
@Composable
private fun BatchSelectionCheck(game: GameRecord, selectionMode: MutableState<BatchSelectionMode?>, selectedIds: MutableState<Set<String>>) {
    // Outside selection mode, no check box is drawn.
    if (selectionMode.value == null) return
    Checkbox(game.id in selectedIds.value, { toggleSelection(selectedIds, game) }, Modifier.padding(6.dp).background(Color.White.copy(alpha = .9f), CircleShape))
}

private fun toggleSelection(selectedIds: MutableState<Set<String>>, game: GameRecord) {
    // A new set is built each time, so the state sees the change and recomposes.
    selectedIds.value = if (game.id in selectedIds.value) selectedIds.value - game.id else selectedIds.value + game.id
}

// Leaves batch selection: no mode, nothing picked, no batch edit open.
private fun clearSelection(selectionMode: MutableState<BatchSelectionMode?>, selectedIds: MutableState<Set<String>>, batchEditing: MutableState<List<GameRecord>?>) {
    // Clears the mode, the picks and any open batch sheet together. The cancel button and a
    // finished batch save both end up here.
    selectionMode.value = null
    selectedIds.value = emptySet()
    batchEditing.value = null
}
