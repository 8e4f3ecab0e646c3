package com.calvolin.gamenotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.gamePlatformChoices
import com.calvolin.gamenotes.data.sortArchiveGames

@Composable
fun IOSExportSheet(
    games: List<GameRecord>,
    theme: AppTheme,
    dismiss: () -> Unit,
    exportDetailed: (List<GameRecord>, String) -> Unit,
    exportCompact: (List<GameRecord>, String) -> Unit,
    saveDetailed: (List<GameRecord>, String) -> Unit,
    saveCompact: (List<GameRecord>, String) -> Unit,
    profileTitle: String = "我的游戏笔记",
    avatarPath: String = "",
) {
    var detailed by remember { mutableStateOf(true) }
    var summary by remember { mutableStateOf(false) }
    var editingSummary by remember { mutableStateOf(false) }
    val exportScroll = rememberScrollState()
    val summaryScroll = rememberScrollState()
    val orderState = remember { mutableStateOf(Filters()) }
    val order by orderState
    var selecting by remember { mutableStateOf(false) }
    // A game can have several platforms, so the list is made distinct before sorting.
    val platforms = remember(games) { games.flatMap(::gamePlatformChoices).distinct().sorted() }
    // Year is the first four characters of completionDate, e.g. "2023-05-01" gives "2023". Games
    // with a blank date get no year, and the newest year comes first.
    val years = remember(games) { games.mapNotNull { it.completionDate.take(4).ifBlank { null } }.distinct().sortedDescending() }
    // Only the export callbacks are keys. `detailed` and `order` are read from state when the
    // lambda runs, so the current mode and sort apply without rebuilding it.
    val onExport: (List<GameRecord>, String) -> Unit = remember(exportDetailed, exportCompact) {
        { selection, scope -> if (detailed) exportDetailed(sortArchiveGames(selection, order.sort, order.sortAscending), scope) else exportCompact(sortArchiveGames(selection, order.sort, order.sortAscending), scope) }
    }
    // Works like onExport: the save goes to the detailed or compact handler and the chosen games
    // are sorted by the current order.
    val onSave: (List<GameRecord>, String) -> Unit = remember(saveDetailed, saveCompact) {
        { selection, scope -> if (detailed) saveDetailed(sortArchiveGames(selection, order.sort, order.sortAscending), scope) else saveCompact(sortArchiveGames(selection, order.sort, order.sortAscending), scope) }
    }
    // While picking games, the selection sheet takes the place of the dialog. Scroll and mode
    // state sit above this branch, so they are kept when the picker closes.
    if (selecting) {
        // The picker lists games in the chosen order. onExport and onSave sort the picked subset
        // again, so output follows the order, not the tap order.
        val visibleGames = sortArchiveGames(games, order.sort, order.sortAscending)
        ExportSelectionSheet(
            games = visibleGames,
            theme = theme,
            dismiss = { selecting = false },
            exportGames = { selected -> onExport(selected, "自选游戏") },
            saveGames = { selected -> onSave(selected, "自选游戏") },
        )
        return
    }
    IOSFullScreenDialog(theme = theme, dismiss = dismiss) {
            // In summary mode the top-bar action turns edit mode on and off. Elsewhere it closes
            // the sheet.
            if (summary) SheetTopBar("保存分享", { editingSummary = !editingSummary }, editingSummary, if (editingSummary) "完成" else "编辑", onAction = dismiss)
            else SheetTopBar("保存分享", dismiss, false)
            Column(Modifier.padding(horizontal = 20.dp).padding(bottom = 12.dp)) {
                Row(
                    Modifier.fillMaxWidth().height(44.dp).clip(RoundedCornerShape(24.dp)).background(LocalSheetPalette.current.segmentTrack).padding(3.dp),
                ) {
                    ExportSegment("详细导出", !summary && detailed, Modifier.weight(1f)) { summary = false; detailed = true }
                    ExportSegment("简略导出", !summary && !detailed, Modifier.weight(1f)) { summary = false; detailed = false }
                    // Choosing the summary segment leaves `detailed` as it was, so the last export
                    // style comes back when an export segment is picked again.
                    ExportSegment("导出安利", summary, Modifier.weight(1f)) { summary = true }
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    if (summary) "整理想推荐的游戏，预览后保存到相册"
                    else if (detailed) "每行 1 个游戏，每页最多 18 款；完整简评请使用单款分享"
                    else "每行 3 个游戏，每张最多 99 款，自动分页",
                    color = LocalSheetPalette.current.muted,
                    fontSize = 13.sp,
                )
            }
            Column(
                Modifier.weight(1f).verticalScroll(if (summary) summaryScroll else exportScroll)
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 38.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
            ) {
                if (summary) {
                    GameSummaryContent(
                        games = games,
                        theme = theme,
                        title = profileTitle,
                        avatar = avatarPath,
                        editing = editingSummary,
                    )
                } else {
                    Text("可导出 ${games.size} 款有效游戏，使用合并后的账号时长。", color = LocalSheetPalette.current.muted, fontSize = 13.sp)
                    SheetSection("排列顺序") { SortOrderSection(orderState) }
                    SheetSection("预览与分享") {
                        PreviewShareSection(games = games, exportGames = onExport, saveGames = onSave, openSelection = { selecting = true })
                    }
                    // A section with no entries is left out, so its save-all button never gets an
                    // empty list.
                    if (platforms.isNotEmpty()) {
                        SheetSection("按通关平台") { PlatformSection(platforms, games, onExport, onSave) }
                    }
                    if (years.isNotEmpty()) {
                        SheetSection("按游玩年份") { YearSection(years, games, onExport, onSave) }
                    }
                }
            }
    }
}
@Composable
private fun PreviewShareSection(
    games: List<GameRecord>,
    exportGames: (List<GameRecord>, String) -> Unit,
    saveGames: (List<GameRecord>, String) -> Unit,
    openSelection: () -> Unit,
) {
    val handle = rememberPreviewSheetHandle()
    PreviewSheetHost(handle)
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Button(
            onClick = {
                handle.open(
                    title = "长截图预览",
                    content = { ArchivePreviewContent(games) },
                    onShare = { exportGames(games, "全部游戏") },
                    onSave = { saveGames(games, "全部游戏") },
                )
            },
            enabled = games.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = LocalSheetPalette.current.ink),
        ) {
            Text("全部导出", color = LocalSheetPalette.current.buttonContent, fontWeight = FontWeight.Bold)
        }
        Button(
            onClick = openSelection,
            enabled = games.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = LocalSheetPalette.current.segmentTrack),
        ) {
            Text("自选游戏", color = LocalSheetPalette.current.ink, fontWeight = FontWeight.Bold)
        }
        ExportStatus()
    }
}
@Composable
private fun PlatformSection(
    platforms: List<String>,
    games: List<GameRecord>,
    exportGames: (List<GameRecord>, String) -> Unit,
    saveGames: (List<GameRecord>, String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Buttons are laid out three per row.
        platforms.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { platform ->
                    val selected = games.filter { platform in gamePlatformChoices(it) }
                    Button(
                        onClick = { exportGames(selected, "$platform 游戏") },
                        enabled = selected.isNotEmpty(),
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(22.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground()),
                    ) {
                        Text("$platform ${selected.size}", color = sheetControlContent(), fontWeight = FontWeight.Bold)
                    }
                }
                // The last row is padded with spacers so every button keeps one third of the
                // width. For example, 7 platforms give rows of 3, 3 and 1, and the last row gets 2
                // spacers.
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        Button(
            onClick = { saveGames(platforms.flatMap { platform -> games.filter { platform in gamePlatformChoices(it) } }, "按平台游戏") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground()),
        ) { Text("按平台保存到相册", color = sheetControlContent()) }
    }
}
@Composable
private fun YearSection(
    years: List<String>,
    games: List<GameRecord>,
    exportGames: (List<GameRecord>, String) -> Unit,
    saveGames: (List<GameRecord>, String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Uses the same three-per-row layout as PlatformSection.
        years.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { year ->
                    val selected = games.filter { it.completionDate.take(4) == year }
                    Button(
                        onClick = { exportGames(selected, "$year 游戏") },
                        enabled = selected.isNotEmpty(),
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(22.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground()),
                    ) {
                        Text("$year ${selected.size}", color = sheetControlContent(), fontWeight = FontWeight.Bold)
                    }
                }
                repeat(3 - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
        Button(
            onClick = { saveGames(years.flatMap { year -> games.filter { it.completionDate.take(4) == year } }, "按年份游戏") },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = sheetControlBackground()),
        ) { Text("按年份保存到相册", color = sheetControlContent()) }
    }
}
