/*
 * Shows the countdown list in a dialog with a medium-widget preview, and lets the user add, edit,
 * delete, preview and pin countdowns. CountdownSheet loads the games and preview ids from
 * CountdownStore once, then sends every write through change, which runs it on IO, rereads both
 * lists and redraws the widgets. A tap opens CountdownEditor on that game and a long press toggles
 * it in the preview set. The editor checks its input with countdownError before handing the game
 * back through save, and failures show as text in the editor or as an alert over the sheet.
 */
package com.calvolin.gamenotes.countdown

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.ui.PhoneDialog
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The countdown sheet ("发售倒计时"): the list, its editor, the preview choice and the widget
 * preview. focusGameId opens that game's editor (a widget tap).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountdownSheet(theme: AppTheme, dismiss: () -> Unit, focusGameId: String? = null, contextualTip: @Composable (Boolean) -> Unit = {}) {
    val context = LocalContext.current
    // The store is built on the application context and kept for as long as the context stays the
    // same.
    val store = remember(context) { CountdownStore(context.applicationContext) }
    val scope = rememberCoroutineScope()
    var games by remember { mutableStateOf(emptyList<CountdownGame>()) }
    var previews by remember { mutableStateOf(emptyList<String>()) }
    var editing by remember { mutableStateOf<CountdownGame?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    // Read on each recomposition; every row's label is computed against it.
    val today = LocalDate.now()
    // Neon picks the dark colour scheme and the neon drawing of the preview.
    val neon = theme == AppTheme.NEON
    // Every change runs off the main thread, reloads the list and redraws the widgets; a failure
    // shows its own message.
    fun change(action: () -> Unit) {
        // The job belongs to the sheet's composition, so closing the sheet cancels a change still
        // running.
        scope.launch {
            try {
                // The action and both reads share one block, so a failing action skips the reload
                // and the lists keep their old values.
                withContext(Dispatchers.IO) {
                    action()
                    games = store.read()
                    previews = store.previewIds()
                }
                // Reached only when the action and the reads succeeded.
                CountdownWidget.updateAsync(context)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Exception) {
                // Any other failure, including the store's own checks, becomes the alert's text.
                error = exception.message ?: "倒计时读取失败"
            }
        }
    }
    // A countdown's id pins the small widget with a callback that binds that countdown to it; null
    // pins the medium widget.
    fun pin(countdownId: String?) {
        val manager = AppWidgetManager.getInstance(context)
        // Launchers that can't pin get the manual steps in the alert instead.
        if (!manager.isRequestPinAppWidgetSupported) {
            error = "如何添加到安卓桌面：长按桌面空白处 → 小组件 → 游戏笔记 → 发售倒计时。不同手机的启动器名称可能不同。"
        } else if (countdownId == null) {
            manager.requestPinAppWidget(ComponentName(context, CountdownWidget::class.java), null, null)
        } else {
            // The small widget gets a callback built for this countdown id, so the pinned widget
            // is bound to it.
            manager.requestPinAppWidget(ComponentName(context, SmallCountdownWidget::class.java), null, SmallCountdownWidget.pinCallback(context, countdownId))
        }
    }
    // Keyed on the store only, so a new focusGameId while the sheet stays open does not rerun the
    // load.
    LaunchedEffect(store) {
        games = withContext(Dispatchers.IO) { store.read() }
        previews = withContext(Dispatchers.IO) { store.previewIds() }
        // A null or unknown focusGameId leaves the editor closed.
        editing = games.firstOrNull { it.id == focusGameId }
    }
    MaterialTheme(colorScheme = if (neon) darkColorScheme() else lightColorScheme()) {
        PhoneDialog(dismiss) {
            Surface(Modifier.fillMaxSize()) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("发售倒计时", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                        // The blank CountdownGame isn't in games, so the editor opens titled as
                        // new and without delete.
                        TextButton({ editing = CountdownGame() }, enabled = games.size < COUNTDOWN_LIBRARY_LIMIT) { Text("新增") }
                        TextButton(dismiss) { Text("完成") }
                    }
                    Text("列表最多收藏 24 款游戏。长按加入预览，再次长按取消；最多选择 6 款。收藏不会自动显示在桌面。", style = MaterialTheme.typography.bodySmall)
                    Text("桌面预览 · 已选择 ${previews.size}/6 款", style = MaterialTheme.typography.titleSmall)
                    // The root's tip on choosing the preview; held back while the editor or a message covers the list.
                    contextualTip(editing != null || error != null)
                    // Redrawn only when the games, the preview set or the theme change; the filter
                    // keeps the list's order, not the order in which games were chosen.
                    val preview = remember(games, previews, neon) {
                        CountdownFace.render(games.filter { it.id in previews }, 338, 158, CountdownSize.MEDIUM, neon).asImageBitmap()
                    }
                    Image(preview, "发售倒计时预览", Modifier.fillMaxWidth())
                    TextButton({ pin(null) }) { Text("添加到桌面") }
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Rows are keyed by id, so they keep their place and state across the
                        // reloads that change makes.
                        items(games, key = { it.id }) { game ->
                            val label = countdownLabel(game, today)
                            Row(
                                Modifier.fillMaxWidth().combinedClickable(
                                    onClick = { editing = game },
                                    onLongClick = {
                                        change {
                                            // A full preview set is turned into an exception so
                                            // that change's catch shows the limit message, and the
                                            // widgets are not redrawn.
                                            if (store.togglePreview(game.id) == CountdownToggleResult.FULL) {
                                                throw IllegalArgumentException("最多选择 6 款游戏显示在预览与桌面小组件")
                                            }
                                        }
                                    },
                                ).padding(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Column(Modifier.weight(1f)) {
                                    Text(game.name, style = MaterialTheme.typography.titleSmall)
                                    // A blank release date shows as not yet announced.
                                    Text("${game.platform} · ${game.releaseDate.ifBlank { "发售日未公布" }}", style = MaterialTheme.typography.bodySmall)
                                }
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    Text(label.value, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleMedium)
                                    // The caption is shown only when the label has one.
                                    if (label.caption.isNotBlank()) Text(label.caption, style = MaterialTheme.typography.labelSmall)
                                    if (game.id in previews) Text("预览中", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                                }
                            }
                        }
                    }
                }
            }
            // While editing is set, the editor sits over the list; exists picks its title and
            // whether delete is offered.
            editing?.let { game ->
                CountdownEditor(
                    game = game,
                    exists = games.any { it.id == game.id },
                    pin = if (game.id in previews) { { pin(game.id) } } else null,
                    importCover = { uri -> store.importCover(uri) },
                    save = { edited -> change { store.save(edited) }; editing = null },
                    delete = { change { store.delete(game.id) }; editing = null },
                    dismiss = { editing = null },
                )
            }
            error?.let { message ->
                AlertDialog({ error = null }, { TextButton({ error = null }) { Text("好") } }, text = { Text(message) })
            }
        }
    }
}

/**
 * Edits a private copy of one countdown and reports back only through its callbacks; the cover is
 * imported through importCover on IO, and deleting needs a second confirmation.
 */
@Composable
private fun CountdownEditor(
    game: CountdownGame,
    exists: Boolean,
    pin: (() -> Unit)?,
    importCover: (Uri) -> String,
    save: (CountdownGame) -> Unit,
    delete: () -> Unit,
    dismiss: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Keyed on the id, so the edit starts over when another game opens but is not reset when the
    // same game is passed again.
    var edited by remember(game.id) { mutableStateOf(game) }
    var confirmDelete by remember { mutableStateOf(false) }
    var problem by remember { mutableStateOf<String?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) scope.launch {
            // A successful import replaces the cover path and clears problem to null; a failure
            // keeps the old path and shows its message.
            problem = runCatching { edited = edited.copy(coverPath = withContext(Dispatchers.IO) { importCover(uri) }) }
                .exceptionOrNull()?.let { it.message ?: "无法读取封面" }
        }
    }
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(if (exists) "编辑倒计时" else "新增倒计时") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(edited.name, { edited = edited.copy(name = it) }, label = { Text("游戏名称") }, singleLine = true)
                OutlinedTextField(edited.platform, { edited = edited.copy(platform = it) }, label = { Text("平台") }, singleLine = true)
                // The date is trimmed on every keystroke, so spaces never reach the stored text.
                OutlinedTextField(edited.releaseDate, { edited = edited.copy(releaseDate = it.trim()) }, label = { Text("发售日期 YYYY-MM-DD") }, singleLine = true)
                Row {
                    TextButton({ picker.launch("image/*") }) { Text("封面") }
                    // Removing only clears the path in this copy; nothing changes until save.
                    if (edited.coverPath.isNotBlank()) TextButton({ edited = edited.copy(coverPath = "") }) { Text("移除封面") }
                    if (exists) TextButton({ confirmDelete = true }) { Text("删除倒计时") }
                }
                // A previewed game can be pinned as a small widget that shows it.
                pin?.let { TextButton(it) { Text("添加小号到桌面") } }
                problem?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton({
                // The store's own check gives the message, so invalid input never closes the editor.
                problem = countdownError(edited.copy(name = edited.name.trim(), platform = edited.platform.trim()))
                // The parent's save starts the write and closes the editor right away, so a
                // failure during the write shows in the sheet's alert after the editor is gone.
                if (problem == null) save(edited)
            }) { Text("保存") }
        },
        dismissButton = { TextButton(dismiss) { Text("取消") } },
    )
    // The confirmation sits over the editor; its delete button calls the parent's delete, which
    // also closes the editor.
    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            confirmButton = { TextButton(delete) { Text("删除倒计时") } },
            dismissButton = { TextButton({ confirmDelete = false }) { Text("取消") } },
            title = { Text("删除这款倒计时？") },
            text = { Text("仅删除倒计时，不影响你的游戏记录。") },
        )
    }
}
