/*
 * Shows totals over the exportable games, then an ordered list of user-named entries that can each
 * point to one game, and starts an export preview from them. The list lives in the choices state.
 * It is seeded from SummaryStore, pruned by cleanSummary against the current games, and written
 * back to the store both by update and by the effect. While editing is on, entries can be cleared,
 * deleted or reordered with buttons or a long-press drag. New entries come from a text field or a
 * dialog of presets, and tapping an entry opens a searchable full-screen picker that assigns a
 * game to it.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.SummaryChoice
import com.calvolin.gamenotes.data.SummaryStore
import com.calvolin.gamenotes.data.cleanSummary
import com.calvolin.gamenotes.data.matchesGame
import com.calvolin.gamenotes.data.summaryPresets
import com.calvolin.gamenotes.data.summaryStats
import com.calvolin.gamenotes.data.validExportGames
import java.text.NumberFormat
import kotlin.math.abs
import kotlinx.coroutines.launch

@Composable
fun GameSummaryContent(
    games: List<GameRecord>,
    theme: AppTheme,
    title: String,
    avatar: String,
    editing: Boolean
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val store = remember { SummaryStore(context) }
    // The stored list is loaded and cleaned only on first composition; later changes to games are
    // handled by the LaunchedEffect below.
    var choices by remember { mutableStateOf(cleanSummary(store.load(), games)) }
    var showAdd by remember { mutableStateOf(false) }
    var custom by remember { mutableStateOf("") }
    // Holds the id of the entry whose game is being picked; a non-null value is what shows the
    // picker dialog at the bottom.
    var selecting by remember { mutableStateOf<String?>(null) }
    var query by remember { mutableStateOf("") }
    // While set, the export button is disabled and shows its in-progress label; exportPreview
    // receives the setter as a callback.
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf("") }
    // This is recomputed on every recomposition. The totals, the entry rows and the picker all
    // read this filtered list, so an entry whose game is not in it is drawn as an empty slot.
    val exportGames = validExportGames(games)

    // The effect restarts whenever games or the list changes. Choices is assigned only when
    // cleaning changed something, so the restart that assignment causes sees an equal list and
    // just saves instead of looping.
    LaunchedEffect(games, choices) {
        val cleaned = cleanSummary(choices, games)
        if (cleaned != choices) choices = cleaned
        store.save(cleaned)
    }

    // All edits go through here, so the state and the stored copy are replaced by the same list
    // together.
    fun update(list: List<SummaryChoice>) {
        choices = list
        store.save(list)
    }

    // This takes the item out and reinserts it at i + step. For example, with three entries and
    // the target at index 2, a step of 1 gives n = 3, which is outside 0..2, so nothing happens. A
    // missing id gives i = -1 and is also a no-op.
    fun move(id: String, step: Int) {
        val i = choices.indexOfFirst { it.id == id }
        val n = i + step
        if (i >= 0 && n in choices.indices) {
            val list = choices.toMutableList()
            val item = list.removeAt(i)
            list.add(n, item)
            update(list)
        }
    }

    // Drag amounts arrive in pixels, so the 80dp threshold is converted once per composition; at
    // density 3 it is 240px.
    val step = with(LocalDensity.current) { 80.dp.toPx() }
    val moveAction = remember(store) { { id: String, offset: Int -> move(id, offset) } }
    // The pointerInput block below is keyed only by entry id and outlives recompositions, so it
    // calls through this updated state rather than holding a lambda from an earlier composition.
    val moveCurrent by rememberUpdatedState(moveAction)
    val stats = summaryStats(exportGames)
    // The number is formatted for the device locale with at most one decimal, so 12.34 hours is
    // shown as 12.3.
    val hourText = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 1 }.format(stats.hours)
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("全部游戏数据", fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 12.dp))
        listOf("记录游戏" to "${stats.count} 款", "累计游玩时长" to "$hourText 小时", "已通关" to "${stats.completed} 款").forEachIndexed { i, item ->
            Row(Modifier.fillMaxWidth().padding(vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(item.first, Modifier.weight(1f), fontSize = 16.sp)
                Spacer(Modifier.width(12.dp))
                Text(item.second, fontSize = 16.sp)
            }
            // Dividers are drawn only after the first two of the three stat rows, not after the
            // last.
            if (i < 2) HorizontalDivider(color = LocalContentColor.current.copy(alpha = .18f))
        }
        Text("我的游戏之选", fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 20.dp, bottom = 8.dp))
        // Keying by entry id keeps each row's gesture state attached to its entry when the list is
        // reordered.
        choices.forEachIndexed { index, picked ->
            key(picked.id) {
                // While editing, a long-press drag moves the entry by one row per 80dp of vertical travel.
                val drag = if (!editing) Modifier else Modifier.pointerInput(picked.id) {
                    var y = 0f
                    detectDragGesturesAfterLongPress(
                        onDragStart = { y = 0f },
                        onDrag = { change, amount ->
                            change.consume()
                            y += amount.y
                            if (abs(y) > step) {
                                // Each time the accumulated travel passes the threshold, the entry
                                // moves one row and the counter is reset, so any extra distance is
                                // dropped. A 250px drag at a 240px step moves one row. At either
                                // end of the list the move is a no-op, but the counter still
                                // resets.
                                moveCurrent(picked.id, if (y > 0) 1 else -1)
                                y = 0f
                            }
                        }
                    )
                }
                // The game is looked up only among the exportable games, so a gameId not in that
                // list renders the same as no selection.
                val game = exportGames.find { it.id == picked.gameId }
                Column(Modifier.fillMaxWidth().then(drag)) {
                    Text(picked.title, fontSize = 13.sp, color = LocalContentColor.current.copy(alpha = .6f))
                    // Opening the picker also clears the previous search text.
                    Row(Modifier.fillMaxWidth().clickable { selecting = picked.id; query = "" }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        if (game != null) GameCover(game, null, Modifier.size(42.dp).clip(RoundedCornerShape(8.dp))) else Text("+", Modifier.width(42.dp), color = LocalContentColor.current.copy(alpha = .6f), fontSize = 24.sp)
                        Spacer(Modifier.width(12.dp))
                        Text(game?.name ?: "选择游戏", fontSize = 16.sp, modifier = Modifier.weight(1f), maxLines = 2, overflow = TextOverflow.Ellipsis)
                        Text("›", fontSize = 26.sp, color = LocalContentColor.current.copy(alpha = .6f), modifier = Modifier.padding(start = 12.dp))
                    }
                    if (editing) {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                            // This keeps the entry and its position and only unsets its game; the
                            // button is disabled when nothing is selected.
                            TextButton({ update(choices.map { if (it.id == picked.id) it.copy(gameId = null) else it }) }, enabled = picked.gameId != null) { Text("清空") }
                            TextButton({ move(picked.id, -1) }, enabled = index > 0) { Text("上移") }
                            // The enabled flags on the move buttons mirror the bounds check in
                            // move, so the ends of the list cannot be moved outward.
                            TextButton({ move(picked.id, 1) }, enabled = index < choices.lastIndex) { Text("下移") }
                            TextButton({ update(choices.filterNot { it.id == picked.id }) }) { Text("删除") }
                        }
                    }
                }
                HorizontalDivider(color = LocalContentColor.current.copy(alpha = .18f))
            }
        }
        TextButton({ showAdd = true }, Modifier.fillMaxWidth()) { Text("＋ 添加条目", fontSize = 15.sp) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Edits that would exceed 40 code points are rejected whole, not truncated, so an
            // emoji counts as one and an oversized paste changes nothing.
            OutlinedTextField(custom, { if (it.codePointCount(0, it.length) <= 40) custom = it }, Modifier.weight(1f), placeholder = { Text("自定义名称") }, singleLine = true)
            // The title is trimmed before the entry is appended at the end of the list, and the
            // shared input is then cleared.
            TextButton({ update(choices + SummaryChoice(title = custom.trim())); custom = "" }, enabled = custom.isNotBlank()) { Text("添加") }
        }
        Text("自定义名称最多 40 字符。未选择游戏的栏目不导出。点击编辑可排序或删除栏目；选择会自动保存在本机。", color = LocalContentColor.current.copy(alpha = .6f), fontSize = 12.sp)
        if (error.isNotBlank()) Text(error, color = MaterialTheme.colorScheme.error)
        Button({
            busy = true; error = ""
            // The list is copied into a local at click time, so the export uses the entries as
            // they were when pressed even if they change while it runs.
            val picks = choices
            scope.launch { exportPreview(context, theme, exportGames, picks, title, avatar, { error = it }, { busy = it }) }
        }, Modifier.fillMaxWidth().padding(top = 20.dp), enabled = !busy) { Text(if (busy) "正在生成…" else "预览导出安利") }
    }

    if (showAdd) {
        AlertDialog({ showAdd = false }, confirmButton = { TextButton({ showAdd = false }) { Text("关闭") } }, title = { Text("添加条目") }, text = {
            Column(Modifier.heightIn(max = 430.dp).verticalScroll(rememberScrollState())) {
                // This field edits the same custom text as the inline field, so text typed in
                // either place appears in both.
                OutlinedTextField(custom, { if (it.codePointCount(0, it.length) <= 40) custom = it }, label = { Text("自定义条目") })
                // Blank input is ignored here, because this button has no enabled check of its
                // own.
                TextButton({ if (custom.isNotBlank()) { update(choices + SummaryChoice(title = custom.trim())); custom = ""; showAdd = false } }) { Text("添加自定义条目") }
                // Each preset button appends an entry titled with that preset and closes the
                // dialog; picking the same preset twice adds two entries.
                for (item in summaryPresets) TextButton({ update(choices + SummaryChoice(title = item)); showAdd = false }) {
                    Text(item)
                }
            }
        })
    }
    selecting?.let { id ->
        IOSFullScreenDialog(theme, { selecting = null }) {
            SheetTopBar("选择游戏", { selecting = null }, false)
            OutlinedTextField(query, { query = it }, Modifier.fillMaxWidth().padding(16.dp), label = { Text("搜索") })
            LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The filter runs each time the query changes and narrows only the exportable
                // games.
                val filtered = exportGames.filter { matchesGame(it, query) }
                itemsIndexed(filtered, key = { _, game -> game.id }) { _, item ->
                    val selected = choices.find { it.id == id }?.gameId == item.id
                    iosCard(theme, Modifier.fillMaxWidth()) {
                        // Tapping a game sets it on the entry with the captured id, persists the
                        // list through update and closes the picker.
                        Row(Modifier.fillMaxWidth().clickable { update(choices.map { if (it.id == id) it.copy(gameId = item.id) else it }); selecting = null }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            GameCover(item, null, Modifier.size(56.dp).clip(RoundedCornerShape(8.dp)))
                            Spacer(Modifier.width(14.dp)); Text(item.name, Modifier.weight(1f), maxLines = 2, overflow = TextOverflow.Ellipsis, softWrap = false, fontSize = 16.sp)
                            if (selected) Text("已选择", fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }
}
