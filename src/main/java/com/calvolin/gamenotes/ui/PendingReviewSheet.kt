/*
 * Lets the user pick imported records from a pending list and confirm them in one call. The
 * selection, busy flag and error message are local remembered state. The ids actually used are the
 * selection intersected with the current pending list, so the count, the checkboxes and the
 * confirm call all ignore ids that have vanished. Confirming runs in a coroutine, clears the
 * selection on success and shows a retry message on failure.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * The pending list ("待查看"): imported records wait here until confirmed, one by one or all
 * together, into the archive. confirm is the view model's confirmPending; a failure keeps the
 * selection for a retry.
 */
@Composable
fun PendingReviewSheet(
    pending: List<GameRecord>,
    theme: AppTheme,
    confirm: suspend (List<String>) -> Unit,
    dismiss: () -> Unit,
) {
    // The scope is tied to this composable, so leaving the sheet cancels a confirm in flight. The
    // catch below rethrows that cancellation.
    val scope = rememberCoroutineScope()
    // The selection holds ids, not records, so it still matches when the list is replaced with new
    // objects.
    val selected = remember { mutableStateOf(emptySet<String>()) }
    val saving = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    // Records confirmed elsewhere leave the selection with the list.
    val chosen = selected.value.filter { id -> pending.any { it.id == id } }
    IOSFullScreenDialog(theme, dismiss) {
        SheetTopBar("待查看 · ${pending.size} 款", dismiss, true)
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp).padding(bottom = 36.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp)
        ) {
            if (pending.isEmpty()) Text("没有待查看的游戏", color = LocalSheetPalette.current.muted)
            else SheetCard {
                // Each row is one toggle that adds or removes its id in selected. The checkbox has
                // no handler of its own, so the whole row is the tap target and is announced as a
                // checkbox.
                pending.forEach { game ->
                    Row(
                        Modifier.fillMaxWidth().heightIn(min = 58.dp)
                            .toggleable(game.id in chosen, role = Role.Checkbox) { on -> selected.value = if (on) selected.value + game.id else selected.value - game.id }
                            .padding(horizontal = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(game.name, Modifier.weight(1f), color = LocalSheetPalette.current.text, fontSize = 17.sp)
                        Checkbox(game.id in chosen, null)
                    }
                }
            }
            if (pending.isNotEmpty()) SheetCard {
                // Select all replaces the selection with every pending id.
                SheetActionRow("全选") { selected.value = pending.map { it.id }.toSet() }
                SheetActionRow(if (saving.value) "正在加入首页…" else "加入首页 · 已选 ${chosen.size} 款") {
                    // Ignoring taps while saving, or with nothing chosen, keeps confirm from
                    // running twice or with an empty list.
                    if (saving.value || chosen.isEmpty()) return@SheetActionRow
                    saving.value = true
                    message.value = ""
                    scope.launch {
                        try {
                            // chosen is captured at the tap, so selection changes made during the
                            // call do not alter the ids being confirmed.
                            confirm(chosen)
                            selected.value = emptySet()
                        } catch (e: CancellationException) {
                            // Rethrowing keeps a cancelled coroutine from being reported as a
                            // failed confirm.
                            throw e
                        } catch (e: Exception) {
                            message.value = "确认失败，请重试"
                        } finally {
                            // The busy flag is cleared after success, failure or cancellation
                            // alike.
                            saving.value = false
                        }
                    }
                }
            }
            // The message is cleared at the start of each attempt, so it only reflects the latest
            // attempt.
            if (message.value.isNotBlank()) Text(message.value, color = LocalSheetPalette.current.accent)
        }
    }
}
