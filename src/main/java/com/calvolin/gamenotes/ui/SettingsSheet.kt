package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.AppTheme

/**
 * The settings sheet ("设置"). The settings the root or the view model keeps come in as values and
 * callbacks, and so do the screens the root shows (personal settings, an account's sheet, support,
 * the experimental screen); the score badge style is stored here, and the update, information,
 * HD cover and manual sheets open over this one.
 */
@Composable
fun SettingsSheet(
    theme: AppTheme,
    setTheme: (AppTheme) -> Unit,
    samePlatformMerge: Boolean,
    setSamePlatformMerge: (Boolean) -> Unit,
    autoCheckEnabled: Boolean,
    setAutoCheckEnabled: (Boolean) -> Unit,
    experimentalEnabled: Boolean,
    setExperimentalEnabled: (Boolean) -> Unit,
    exportJson: () -> Unit,
    restoreBackup: () -> Unit,
    exportBackup: () -> Unit,
    clearRecords: () -> Unit,
    openPersonalSettings: () -> Unit,
    openAccount: (AccountProvider) -> Unit,
    openSupport: () -> Unit,
    openExperimental: () -> Unit,
    dismiss: () -> Unit,
) {
    val context = LocalContext.current
    val mcScore by rememberMcScoreEnabled()
    var update by remember { mutableStateOf(false) }
    var information by remember { mutableStateOf<String?>(null) }
    var steamGridDb by remember { mutableStateOf(false) }
    var manual by remember { mutableStateOf(false) }
    var confirmClear by remember { mutableStateOf(false) }
    IOSFullScreenDialog(theme, dismiss) {
        SheetTopBar("设置", dismiss, true)
        Column(
            Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 20.dp).padding(bottom = 36.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp)
        ) {
            SheetSection("界面风格") { ThemeSegmentControl(theme, setTheme) }
            SheetSection("个人与账号") {
                SheetCard {
                    SheetActionRow("个人设置", openPersonalSettings)
                    AccountProvider.entries.forEach { provider -> SheetActionRow(provider.label) { openAccount(provider) } }
                }
            }
            SheetSection("备份与恢复") {
                SheetCard {
                    SheetActionRow("导出 JSON 备份", exportJson)
                    SheetActionRow("从备份恢复", restoreBackup)
                    SheetActionRow("导出完整备份", exportBackup)
                    SheetActionRow("隐藏全部游戏") { confirmClear = true }
                }
            }
            SheetSection("评分样式") {
                SheetCard { SettingsSwitchRow("MC 风格分数框", "仅改变个人评分外观；首页总览评分不变。", mcScore) { setMcScoreEnabled(context, it) } }
            }
            SheetSection("账号记录") {
                SheetCard { SettingsSwitchRow("同平台多账号合并显示", "合并显示会在首页、统计和导出中只显示一款，并累加各账号时长；原始记录不会删除。", samePlatformMerge, setSamePlatformMerge) }
            }
            SheetSection("实验功能") {
                SheetCard {
                    SettingsSwitchRow("打开实验功能", "开启后进入实验功能页面，支持小组件、折扣功能和待发售。", experimentalEnabled, setExperimentalEnabled)
                    if (experimentalEnabled) SheetActionRow("进入实验功能", openExperimental)
                    SheetActionRow("SteamGridDB 高清封面") { steamGridDb = true }
                }
            }
            SheetSection("帮助与诊断") {
                SheetCard {
                    SheetActionRow("获取最新版本") { update = true }
                    SheetActionRow("使用教学") { manual = true }
                    SheetActionRow("隐私政策") { information = "隐私政策" }
                    SheetActionRow("联系开发者") { information = "联系开发者" }
                    SheetActionRow("打赏开发者", openSupport)
                }
            }
        }
    }
    if (update) AppUpdateSheet(theme, autoCheckEnabled, setAutoCheckEnabled) { update = false }
    information?.let { AndroidInformationSheet(it, theme) { information = null } }
    if (steamGridDb) SteamGridDbSheet(theme) { steamGridDb = false }
    if (manual) LearningManualSheet(theme) { manual = false }
    if (confirmClear) AlertDialog(
        onDismissRequest = { confirmClear = false },
        confirmButton = { TextButton({ confirmClear = false; clearRecords() }) { Text("隐藏") } },
        dismissButton = { TextButton({ confirmClear = false }) { Text("取消") } },
        title = { Text("隐藏全部游戏？") },
        text = { Text("所有游戏将从首页、统计和导出中隐藏，评分与简评会保留。可在“筛选与排序 → 已隐藏的游戏”中恢复，或另行确认永久删除。普通刷新不会取消隐藏。") },
    )
}

@Composable
private fun SettingsSwitchRow(title: String, note: String, checked: Boolean, change: (Boolean) -> Unit) {
    val palette = LocalSheetPalette.current
    // The whole row is the switch, so a tap on its text toggles it too.
    Row(
        Modifier.fillMaxWidth().heightIn(min = 58.dp).toggleable(checked, role = Role.Switch, onValueChange = change)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(title, color = palette.text, fontSize = 17.sp)
            Text(note, color = palette.muted, fontSize = 13.sp)
        }
        Switch(checked, null)
    }
}
