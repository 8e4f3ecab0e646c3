/*
 * Builds a Chinese status message after a sync, naming which of three windows (the last seven
 * days, last week and this week, with weeks starting Monday) contain no daily play row.
 */
package com.calvolin.gamenotes.sync

import com.calvolin.gamenotes.data.NintendoDailyPlay
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

fun nintendoDailyNotice(rows: List<NintendoDailyPlay>, today: LocalDate = LocalDate.now()): String {
    if (rows.isEmpty()) return "游戏总记录已同步，但未读取到逐日游玩数据；已保留原有统计，请稍后重试。"
    // Unparsable dates are dropped here, but rows.size still counts their rows.
    val dates = rows.mapNotNull { runCatching { LocalDate.parse(it.date) }.getOrNull() }.toSet()
    val thisMonday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    val missing = mutableListOf<String>()
    if (dates.none { !it.isBefore(today.minusDays(6)) && !it.isAfter(today) }) missing += "最近七日"
    // Last week covers the previous Monday up to, but not including, this Monday.
    if (dates.none { !it.isBefore(thisMonday.minusWeeks(1)) && it.isBefore(thisMonday) }) missing += "上周"
    if (dates.none { !it.isBefore(thisMonday) && !it.isAfter(today) }) missing += "本周"
    return if (missing.isEmpty()) "已读取 ${rows.size} 条逐日游玩记录。"
    else "已读取 ${rows.size} 条逐日记录；本次未读取到${missing.joinToString("、")}数据，已保留原有统计。如该时段有游玩，请稍后重试。"
}
