/*
 * Shows a full-screen sheet for editing one field across several game records at once. It does
 * this in two steps: while no field is picked it lists every BatchField, and once one is picked it
 * shows that field's input. When the user taps the button, the sheet does not write anything
 * itself; it hands the caller a GameRecord-to-GameRecord transform, which the caller applies to
 * each selected game. All editor state is local remembered state, and the saving flag disables
 * both the back button and the apply button.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.EditionType
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.gameCategories
import com.calvolin.gamenotes.data.identityName
import com.calvolin.gamenotes.data.withCategories

import java.time.LocalDate

@Composable
fun BatchEditSheet(
    count: Int,
    theme: AppTheme,
    saving: Boolean,
    dismiss: () -> Unit,
    apply: ((GameRecord) -> GameRecord) -> Unit
) {
    // A null field means the chooser step is shown, and a non-null field means the editor step.
    var field by remember { mutableStateOf<BatchField?>(null) }
    var mode by remember { mutableStateOf(BatchMode.REPLACE) }
    var playStatus by remember { mutableStateOf(PlayStatus.PLAYING) }
    var edition by remember { mutableStateOf(EditionType.FULL) }
    var value by remember { mutableStateOf("") }
    // Decides whether the apply button can be pressed. STATUS and EDITION are always valid because
    // they start with a preselected value. For RECENT, text shaped like year-month-day with an
    // impossible day passes the regex, but LocalDate.parse rejects it. The else branch covers
    // PLATFORM, DEVELOPER and CATEGORY, which only need non-blank text.
    val valid = when (field) {
        BatchField.RECENT -> value.matches(Regex("""\d{4}-\d{2}-\d{2}""")) && runCatching { LocalDate.parse(value) }.isSuccess
        BatchField.STATUS, BatchField.EDITION -> true
        null -> false
        else -> value.isNotBlank()
    }
    IOSFullScreenDialog(theme, dismiss) {
        SheetTopBar("批量编辑 · $count 款", dismiss, true)
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            val current = field
            if (current == null) {
                Text("选择一个要修改的字段", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text("每次只处理一个字段，不会覆盖评分、简评、封面和其他未选中内容。", style = MaterialTheme.typography.bodySmall)
                // Picking a field clears the typed text and resets the mode to REPLACE, so text or
                // a mode chosen for one field does not carry over to the next. The playStatus and
                // edition selections are not reset and keep their earlier choice.
                BatchField.entries.forEach { item -> Surface(Modifier.fillMaxWidth().heightIn(min = 56.dp).clickable { field = item; value = ""; mode = BatchMode.REPLACE }, shape = RoundedCornerShape(18.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(0.45f)) { BatchFieldChoiceLabel(item) } }
            } else {
                // Going back only clears the field, and is blocked while saving so the chosen
                // field stays fixed until the save finishes.
                TextButton(onClick = { field = null }, enabled = !saving) { BackButtonContent() }
                Text(current.label, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
                // Only STATUS and CATEGORY offer add, remove or replace. Every other field always
                // replaces its value, which matches the summary text below.
                if (current == BatchField.STATUS || current == BatchField.CATEGORY) Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) { BatchMode.entries.forEach { item -> FilterChip(selected = mode == item, onClick = { mode = item }, label = { BatchModeChipLabel(item) }, modifier = Modifier.weight(1f)) } }
                when (current) {
                    BatchField.STATUS -> PlayStatus.entries.forEach { item -> RadioChoice(item.label, playStatus == item) { playStatus = item } }
                    BatchField.EDITION -> EditionType.entries.forEach { item -> RadioChoice(item.label, edition == item) { edition = item } }
                    // Each text field caps its input with take. The RECENT cap of 10 is exactly
                    // the length of the yyyy-MM-dd form that validation requires.
                    BatchField.PLATFORM -> OutlinedTextField(value, { value = it.take(48) }, Modifier.fillMaxWidth(), label = { PlatformFieldLabel() }, singleLine = true)
                    BatchField.DEVELOPER -> OutlinedTextField(value, { value = it.take(80) }, Modifier.fillMaxWidth(), label = { DeveloperFieldLabel() }, singleLine = true)
                    BatchField.CATEGORY -> OutlinedTextField(value, { value = it.take(32) }, Modifier.fillMaxWidth(), label = { CategoryFieldLabel() }, singleLine = true)
                    BatchField.RECENT -> OutlinedTextField(value, { value = it.take(10) }, Modifier.fillMaxWidth(), label = { RecentFieldLabel() }, singleLine = true)
                }
                Text("将对 $count 款游戏执行“${if (current == BatchField.STATUS || current == BatchField.CATEGORY) mode.label else "替换"}”。账号同步来源与手动封面不受影响。", style = MaterialTheme.typography.bodySmall)
                Button(onClick = {
                    val cleaned = value.trim()
                    apply { game -> when (current) {
                        // Because playStatuses is a set, ADD of a status already present and
                        // REMOVE of an absent status leave it unchanged. REPLACE leaves exactly
                        // one status.
                        BatchField.STATUS -> game.copy(playStatuses = when (mode) { BatchMode.ADD -> game.playStatuses + playStatus; BatchMode.REMOVE -> game.playStatuses - playStatus; BatchMode.REPLACE -> setOf(playStatus) })
                        BatchField.EDITION -> game.copy(editionType = edition)
                        // Manually edited platform / last-played values are flagged as user overrides
                        BatchField.PLATFORM -> game.copy(completionPlatform = cleaned, manualCompletionPlatform = true)
                        BatchField.DEVELOPER -> game.copy(developer = cleaned)
                        // REMOVE compares identityName on both sides, so a category matches after
                        // that normalisation rather than only by exact equality. REPLACE leaves a
                        // single category.
                        BatchField.CATEGORY -> { val old = gameCategories(game); game.withCategories(when (mode) { BatchMode.ADD -> old + cleaned; BatchMode.REMOVE -> old.filterNot { identityName(it) == identityName(cleaned) }; BatchMode.REPLACE -> listOf(cleaned) }) }
                        BatchField.RECENT -> game.copy(completionDate = cleaned, manualCompletionDate = true)
                    } }
                }, enabled = valid && !saving, modifier = Modifier.fillMaxWidth().heightIn(min = 52.dp)) { ApplyButtonContent(saving, count) }
            }
        }
    }
}

/**
 * The row and the radio button share one onClick, so tapping either the label or the button
 * selects the option.
 */
@Composable
private fun RadioChoice(label: String, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) { RadioButton(selected = selected, onClick = onClick); Text(label) }
}
