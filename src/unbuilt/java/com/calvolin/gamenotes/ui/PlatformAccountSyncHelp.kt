package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Platform-specific sync help text for the account sheet.
internal class PlatformAccountSyncHelp(
    private val nintendo: Boolean,
    private val steam: Boolean,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        Text("自动更新：距离上次成功同步满 12 小时后，在打开 App 时检查；系统允许时也会后台检查。手动刷新可主动执行。")
        HorizontalDivider()
        Text(
            when {
                // Branches are checked in order, so nintendo wins when both flags are true; any
                // other case gets the PlayStation text.
                nintendo -> "七日游玩包含今天及前六天，上周为完整周一至周日，本周排行为周一至今天。按设备当前时区汇总已连接账号的可靠每日记录；缺失日期显示 —，部分账号缺失时提示统计不完整。只使用有效、已确认游戏，不从累计时长推算每日记录。\n\n名称与封面保持香港繁中、繁中、台湾繁中、英文优先，不自动繁转简。"
                steam -> "请将 Steam 的“游戏详情”设为公开，并取消隐藏总游戏时间。首次导入进入首页待确认列表；以后增量更新游戏及累计时长。Steam 不提供本应用可用的可靠逐日活动，因此不生成每日柱状图。"
                else -> "账号隐私设置隐藏的游戏或奖杯不会出现在同步结果中。PlayStation 不提供本应用可用的可靠逐日活动，因此不生成每日柱状图。"
            },
            style = MaterialTheme.typography.bodyMedium
        )
        // Shown for every platform, after the platform-specific paragraph.
        Text("同步保留本地评分、简评、状态与裁切。普通刷新不恢复已删游戏；主动重新连接只重新导入该账号当前可提供的游戏，不恢复已删个人编辑。", style = MaterialTheme.typography.bodyMedium)
    }
}
