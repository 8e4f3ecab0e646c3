package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.AccountOption
import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.gamePlatformChoices

/**
 * A static local suits a palette that rarely changes: reads are not tracked, so providing a new
 * palette recomposes the whole subtree below the provider. This value is used wherever no palette
 * is provided.
 */
val LocalSheetPalette = staticCompositionLocalOf {
    SheetPalette(
        Color(0xFFF1F4F9),
        Color.White,
        Color(0xFFF4F5F8),
        Color(0xFF101522),
        Color(0xFF586276),
        Color(0xFF087BFF),
        Color(0x1F536174),
        Color(0xFFE6E8EC),
        Color.White
    )
}

@Composable
fun IOSFilterSheet(
    games: List<GameRecord>,
    accounts: List<AccountOption>,
    filters: Filters,
    theme: AppTheme,
    setTheme: (AppTheme) -> Unit,
    setFilters: (Filters) -> Unit,
    importJson: () -> Unit,
    exportJson: () -> Unit,
    reset: () -> Unit,
    dismiss: () -> Unit
) {
    // Distinct play years from the first four characters of each completion date, newest first.
    val years = remember(games) { games.mapNotNull { it.completionDate.take(4).takeIf(String::isNotBlank) }.distinct().sortedDescending() }
    // A game can yield several platform choices, so they are flattened and deduplicated before
    // sorting. Like years, this is recomputed only when the games list changes.
    val platforms = remember(games) { games.flatMap(::gamePlatformChoices).distinct().sorted() }

    IOSFullScreenDialog(theme = theme, dismiss = dismiss) {
        SheetTopBar("筛选与排序", dismiss, true)
        // weight(1f) gives the scroll area the height left below the top bar. Padding comes after
        // verticalScroll, so the 36dp bottom gap scrolls with the content.
        Column(modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp).padding(bottom = 36.dp), verticalArrangement = Arrangement.spacedBy(22.dp)) {
            SheetSection("记录显示") { recordDisplayOptions(setFilters, filters) }
            SheetSection("游玩年份") { yearOptions(filters, years, setFilters) }
            SheetSection("通关平台") { platformOptions(filters, platforms, setFilters) }
            SheetSection("游玩状态") { statusOptions(filters, setFilters) }
            SheetSection("游戏版本") { versionOptions(filters, setFilters) }
            SheetSection("游戏分类") { categoryOptions(games, filters, setFilters) }
            SheetSection("开发商") { developerOptions(games, filters, setFilters) }
            // With no accounts, the whole section, header included, is left out.
            if (accounts.isNotEmpty()) SheetSection("账号显示") { accountOptions(filters, accounts, setFilters) }
            SheetSection("排序") { sortOptions(filters, setFilters) }
            SheetActionRow("恢复默认视图", reset)
        }
    }
}
