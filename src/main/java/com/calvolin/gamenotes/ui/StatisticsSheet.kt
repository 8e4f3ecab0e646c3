package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.summaryCurrencyTotals
import com.calvolin.gamenotes.data.summaryGroups
import com.calvolin.gamenotes.data.summarySections
import com.calvolin.gamenotes.data.summaryStats
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The statistics report ("统计"): the same overview and sections as the statistics poster, from the
 * same summary data, with the poster's currency and category choices; the last row renders the
 * poster and opens its preview.
 */
@Composable
fun StatisticsSheet(
    games: List<GameRecord>,
    theme: AppTheme,
    profileTitle: String,
    avatarPath: String,
    dismiss: () -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val stats = remember(games) { summaryStats(games) }
    val totals = remember(games) { summaryCurrencyTotals(games) }
    var currency by remember { mutableStateOf("") }
    var categoryHours by remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    // As on the poster: the first recorded currency unless another one was chosen.
    val selectedCurrency = currency.takeIf { totals.containsKey(it) } ?: totals.keys.firstOrNull().orEmpty()
    val sections = remember(games, categoryHours) { summarySections(games, categoryHours) }
    IOSFullScreenDialog(theme, dismiss) {
        SheetTopBar("统计报告", dismiss, true)
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp).padding(bottom = 36.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp)
        ) {
            SheetSection("总览") {
                SheetCard(PaddingValues(vertical = 6.dp)) {
                    StatisticsRow("游戏总数", "${stats.count} 款")
                    StatisticsRow("总游玩时长", exportHours(stats.hours))
                    StatisticsRow("已通关", "${stats.completed} 款")
                    StatisticsRow("已记录花费", totals[selectedCurrency]?.let { "${it.stripTrailingZeros().toPlainString()} $selectedCurrency" } ?: "未填写")
                }
                if (totals.size > 1) PickerRow("币种", selectedCurrency, totals.keys.toList(), { it }) { currency = it }
                PickerRow("游戏分类", if (categoryHours) "时长" else "数量", listOf(false, true), { if (it) "时长" else "数量" }) { categoryHours = it }
            }
            sections.forEach { section ->
                val bars = if (section.title == "各平台花销") summaryGroups(section).firstOrNull { it.label == selectedCurrency }?.bars.orEmpty() else section.bars
                if (bars.isNotEmpty()) SheetSection(if (section.title == "各平台花销") "${section.title} · $selectedCurrency" else section.title) {
                    SheetCard(PaddingValues(vertical = 6.dp)) { bars.forEach { StatisticsRow(it.label, it.display) } }
                    if (section.note.isNotBlank()) Text(section.note, Modifier.padding(horizontal = 20.dp), color = LocalSheetPalette.current.muted, fontSize = 13.sp)
                }
            }
            SheetActionRow(if (busy.value) "正在生成统计长图…" else "预览统计长图") {
                if (busy.value) return@SheetActionRow
                busy.value = true
                error.value = null
                scope.launch {
                    try {
                        val file = withContext(Dispatchers.IO) { ExportRenderer.renderStatistics(context, games, theme, profileTitle, avatarPath, selectedCurrency, categoryHours) }
                        ExportRenderer.showPreview(context, listOf(file), theme)
                    } catch (e: Exception) {
                        error.value = e.message ?: "统计长图生成失败，请检查可用空间"
                    } finally {
                        busy.value = false
                    }
                }
            }
            error.value?.let { Text(it, Modifier.padding(horizontal = 20.dp), color = LocalSheetPalette.current.accent) }
        }
    }
}

@Composable
private fun StatisticsRow(label: String, value: String) {
    val palette = LocalSheetPalette.current
    // One row reads as one item: its label and its figure.
    Row(Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}.padding(horizontal = 20.dp, vertical = 10.dp)) {
        Text(label, Modifier.weight(1f), color = palette.text, fontSize = 17.sp)
        Text(value, color = palette.muted, fontSize = 17.sp)
    }
}
