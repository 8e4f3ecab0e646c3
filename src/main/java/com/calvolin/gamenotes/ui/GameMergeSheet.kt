/*
 * Shows a full-screen sheet for choosing other game records to fold into a kept primary record,
 * then runs the caller's suspend merge with the chosen ids. Candidates are taken from games, the
 * query narrows which ones are listed, and tapping a card toggles its id in the selected set. The
 * main button only opens a confirmation dialog. Confirming there launches merge in a coroutine,
 * while busy locks the inputs and error holds any failure message.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.detailPlayDuration
import com.calvolin.gamenotes.data.matchesGame
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@Composable
fun GameMergeSheet(
    primary: GameRecord,
    games: List<GameRecord>,
    theme: AppTheme,
    dismiss: () -> Unit,
    merge: suspend (List<String>) -> Unit
) {
    var query by remember { mutableStateOf("") }
    // Holds the ids chosen for merging. Because it is a set, tapping a chosen card again removes
    // the id instead of adding a duplicate.
    var selected by remember { mutableStateOf(setOf<String>()) }
    var confirm by remember { mutableStateOf(false) }
    // Is true while merge runs. Dismissing, typing in the query, tapping cards and pressing the
    // merge button all check it, so the selection cannot change in the middle of a merge.
    var busy by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Is recomputed on each recomposition from games. A record qualifies only if it is not the
    // primary, has no deletedAt and is not pendingReview.
    val candidates = games.filter { it.id != primary.id && it.deletedAt == null && !it.pendingReview }
    // Is keyed by the candidate ids, so when games changes which records qualify, selected is
    // trimmed to ids still offered. For example, selected {a, b} with candidates now {b, c}
    // becomes {b}.
    LaunchedEffect(candidates.map { it.id }) { selected = selected.intersect(candidates.map { it.id }.toSet()) }
    // The sheet's own dismiss and the top bar's close are both ignored while busy, so the sheet
    // stays open until merge returns.
    IOSFullScreenDialog(theme, dismiss = { if (!busy) dismiss() }) {
        SheetTopBar("合并游戏", { if (!busy) dismiss() }, false)
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                "保留：${primary.name}",
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium
            )
            OutlinedTextField(
                query,
                { query = it },
                Modifier.fillMaxWidth(),
                enabled = !busy,
                label = { Text("搜索要合并的记录") },
                singleLine = true
            )
            // Only opens the confirmation dialog, and is disabled when nothing is selected or a
            // merge is running.
            Button(
                onClick = { confirm = true },
                enabled = selected.isNotEmpty() && !busy,
                modifier = Modifier.fillMaxWidth()
            ) { Text(if (busy) "正在合并…" else "合并已选 ${selected.size} 款") }
            if (error.isNotBlank()) {
                Text(error, color = MaterialTheme.colorScheme.error)
            }
        }
        LazyColumn(
            Modifier.weight(1f),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            item {
                Text(
                    "点击多个记录；被选中的条目只显示在这里，不再出现在主列表中。",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // Appears when no candidate passes matchesGame for the query, which also covers the
            // case of no candidates at all.
            if (candidates.none { r -> matchesGame(r, query) }) {
                item {
                    Text(
                        "没有可合并的游戏。",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
            // Filtering only hides cards, so an id stays in selected even while its card is
            // filtered out of view.
            items(
                candidates.filter { r -> matchesGame(r, query) },
                key = { it.id }
            ) { r ->
                Column {
                    Text(
                        if (r.id in selected) "已选择" else "点击卡片选择",
                        style = MaterialTheme.typography.labelSmall
                    )
                    CompactArchiveCard(
                        r,
                        theme == AppTheme.NEON,
                        MaterialTheme.colorScheme.primary
                    ) {
                        if (!busy) {
                            selected = if (r.id in selected) selected - r.id else selected + r.id
                        }
                    }
                }
            }
        }
    }
    if (confirm) {
        // The summary adds the hours of the selected candidates to primary.hours. For example,
        // primary 10 with selected records of 3 and 2 gives 15, which detailPlayDuration formats.
        AlertDialog(
            onDismissRequest = { confirm = false },
            confirmButton = {
                TextButton({
                    // The order matters: the dialog closes and busy is set before the launch, so
                    // no second merge can start, and the old error is cleared first.
                    confirm = false
                    busy = true
                    error = ""
                    scope.launch {
                        try {
                            // Receives a list copied from selected at the moment the coroutine
                            // runs.
                            merge(selected.toList())
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so it is not shown as a merge error. The
                            // finally block still resets busy.
                            throw e
                        } catch (e: Exception) {
                            // Any other exception's message appears under the button, with a
                            // generic retry text used when the message is null.
                            error = e.message ?: "合并失败，请重试"
                        } finally {
                            busy = false
                        }
                    }
                }) { Text("合并") }
            },
            dismissButton = { TextButton({ confirm = false }) { Text("取消") } },
            title = { Text("合并游戏记录") },
            text = {
                val merged = candidates.filter { it.id in selected }.sumOf { it.hours }
                Text(
                    "将 ${selected.size} 款记录合并到「${primary.name}」。\n合计约 ${detailPlayDuration(primary.hours + merged)}。\n\n其他记录不再单独显示，其评分和简评不会覆盖当前记录。平台登录保持不变。暂不支持自动拆分，建议事先导出完整备份。"
                )
            }
        )
    }
}
