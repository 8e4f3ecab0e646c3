/*
 * Turns a list of game records into summary data, namely category presets, cleaned summary
 * choices, per-currency spending totals, headline stats, labelled chart sections, chart palettes
 * and export pages. Each function that takes records first narrows them through validExportGames,
 * so they all count the same set of games. summarySections builds the bar lists, and for the
 * spending section summaryGroups regroups those bars by the text after " · ". No state is kept
 * between calls, and each result is recomputed from the list passed in.
 */
package com.calvolin.gamenotes.data

import java.math.BigDecimal
import java.util.Locale

val summaryPresets = listOf(
    "最喜欢的游戏", "最喜欢的动作游戏", "最喜欢的文字冒险", "最喜欢的角色扮演",
    "最喜欢的策略游戏", "最喜欢的解谜游戏", "最喜欢的平台跳跃", "最喜欢的模拟经营",
    "最喜欢的恐怖游戏", "最喜欢的长线运营游戏", "最喜欢的独立游戏", "最喜欢的剧情",
    "最喜欢的美术", "最喜欢的音乐", "最喜欢的战斗系统", "最意外的惊喜",
    "最适合与朋友一起玩", "最想再次游玩", "最让人意难平",
)

/**
 * Keeps records that have no deletion or hide timestamp and are not pending review; distinctBy
 * then keeps only the first record for each id.
 */
fun validExportGames(games: List<GameRecord>): List<GameRecord> =
    games.filter { it.deletedAt == null && it.hiddenAt == null && !it.pendingReview }.distinctBy { it.id }

fun cleanSummary(choices: List<SummaryChoice>, games: List<GameRecord>): List<SummaryChoice> {
    val valid = validExportGames(games).map { it.id }.toSet()
    // A choice that points at a game which is no longer exportable has its gameId cleared rather
    // than being removed, so the list keeps its length and order.
    return choices.map { if (it.gameId != null && it.gameId !in valid) it.copy(gameId = null) else it }
}

/**
 * Amounts that BigDecimal cannot parse are dropped through runCatching. Totals are summed per
 * currency string and sorted by currency, so "10.5" and "4.50" in one currency give 15.00.
 */
fun summaryCurrencyTotals(games: List<GameRecord>): Map<String, BigDecimal> =
    validExportGames(games).flatMap { game -> gamePurchases(game).mapNotNull { purchase ->
        purchase.amount?.let { runCatching { purchase.currency to BigDecimal(it) }.getOrNull() }
    } }.groupBy({ it.first }, { it.second }).mapValues { it.value.fold(BigDecimal.ZERO, BigDecimal::add) }.toSortedMap()

fun summaryStats(games: List<GameRecord>): SummaryStats {
    val valid = validExportGames(games)
    // distinct() counts a game once per platform even if it lists that platform twice; platforms
    // are ordered by count descending, then by name.
    val platforms = valid.flatMap { gamePlatformChoices(it).distinct() }.groupingBy { it }.eachCount().toList()
        .sortedWith(compareByDescending<Pair<String, Int>> { it.second }.thenBy { it.first })
    return SummaryStats(valid.size, valid.sumOf { it.hours }, valid.count { PlayStatus.COMPLETED in it.playStatuses }, platforms)
}

// Spending bars are labelled "platform · currency"; they are grouped by the part after the last separator.
fun summaryGroups(section: SummarySection): List<SummaryGroup> = if (section.title == "各平台花销") section.bars
    .groupBy { it.label.substringAfterLast(" · ") }
    .toSortedMap()
    .map { (platform, bars) -> SummaryGroup(
        label = platform,
        bars = bars.map { it.copy(label = it.label.substringBeforeLast(" · "), display = it.display.removeSuffix(" $platform")) },
    ) } else listOf(SummaryGroup("", section.bars))

fun summaryChartColors(theme: AppTheme): List<Int> =
    if (theme == AppTheme.NEON) listOf(0xFF42E7FA.toInt(), 0xFFFF4D9B.toInt(), 0xFFFFD166.toInt(), 0xFF50DE9A.toInt(), 0xFFAD83FF.toInt(), 0xFFFF925E.toInt())
    else listOf(0xFF1260B2.toInt(), 0xFFAA432D.toInt(), 0xFF13795B.toInt(), 0xFF7544A4.toInt(), 0xFF84600C.toInt(), 0xFF416989.toInt())

fun summarySections(games: List<GameRecord>, categoryHours: Boolean = false): List<SummarySection> {
    val valid = validExportGames(games)
    val platformCounts = valid.flatMap { g -> gamePlatformChoices(g).distinct().map { it to g.id } }.groupingBy { it.first }.eachCount()
    val purchases = valid.flatMap { gamePurchases(it) }
    // Blank platform or currency values get placeholder labels and form their own key, and the key
    // is the (platform, currency) pair, so amounts in different currencies are never added
    // together.
    val spendByCurrency = purchases.mapNotNull { p ->
        p.amount?.let { runCatching { Triple(p.platform.ifBlank { "未指定平台" }, p.currency.ifBlank { "未指定币种" }, BigDecimal(it)) }.getOrNull() }
    }.groupBy { it.first to it.second }.mapValues { it.value.fold(BigDecimal.ZERO) { total, x -> total + x.third } }
    val mediaCounts = purchases.filter { it.media != PurchaseMedia.UNSET }.groupingBy { it.media.label }.eachCount()
    // Statuses follow enum declaration order, and a status no valid game has is left out.
    val statusCounts = PlayStatus.entries.mapNotNull { status -> valid.count { status in it.playStatuses }.let { if (it > 0) status.label to it else null } }
    // A game with no categories counts under "未分类"; distinct() stops a repeated category from
    // counting one game twice.
    val categoryCounts = valid.flatMap { g -> gameCategories(g).ifEmpty { listOf("未分类") }.distinct().map { it to g.id } }.groupingBy { it.first }.eachCount()
    val hoursByCategory = valid.flatMap { g -> gameCategories(g).ifEmpty { listOf("未分类") }.distinct().map { it to g.hours } }
        .groupBy({ it.first }, { it.second }).mapValues { it.value.sum() }
    val developerCounts = valid.map { it.developer.trim() }.filter { it.isNotBlank() }.groupingBy { it }.eachCount()
    // Only games with a positive trophy total and a blank trophyStatus feed the trophy bars.
    val trophyGames = valid.filter { it.trophiesTotal > 0 && it.trophyStatus.isBlank() }
    // Sorts by count descending, then by key, and shows the count with the "款" unit.
    fun Map<String, Int>.bars() = entries.sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }.thenBy { it.key }).map { SummaryBar(it.key, it.value.toDouble(), "${it.value} 款") }
    return listOf(
        SummarySection("各平台游戏数量", platformCounts.bars(), "跨平台游戏分别计入对应平台"),
        SummarySection("各平台花销", spendByCurrency.entries.sortedWith(compareBy({ it.key.first }, { it.key.second })).map {
            // stripTrailingZeros plus toPlainString shows 15.00 as "15", not "1.5E+1".
            SummaryBar("${it.key.first} · ${it.key.second}", it.value.toDouble(), "${it.value.stripTrailingZeros().toPlainString()} ${it.key.second}")
        }, "仅统计已填写金额；不同币种不合并"),
        SummarySection("实体与下载", mediaCounts.entries.sortedBy { it.key }.map { SummaryBar(it.key, it.value.toDouble(), "${it.value} 项") }, "未设置不计入实体或下载"),
        SummarySection("游戏状态", statusCounts.map { SummaryBar(it.first, it.second.toDouble(), "${it.second} 款") }, "多状态分别计数"),
        SummarySection("游戏分类", if (categoryHours) hoursByCategory.entries.sortedWith(compareByDescending<Map.Entry<String, Double>> { it.value }.thenBy { it.key })
            .map { SummaryBar(it.key, it.value, "${"%.1f".format(Locale.ROOT, it.value)} 小时") } else categoryCounts.bars(), "多分类分别计数"),
        SummarySection("开发商", developerCounts.bars()),
        SummarySection("PS 奖杯", if (trophyGames.isEmpty()) emptyList() else listOf(
            SummaryBar("已获得", trophyGames.sumOf { it.trophiesEarned }.toDouble(), "${trophyGames.sumOf { it.trophiesEarned }} 个"),
            SummaryBar("未获得", trophyGames.sumOf { (it.trophiesTotal - it.trophiesEarned).coerceAtLeast(0) }.toDouble(), "${trophyGames.sumOf { (it.trophiesTotal - it.trophiesEarned).coerceAtLeast(0) }} 个"),
        ), "仅统计已匹配并同步的奖杯；同一账号按游戏累计")
    )
}

/**
 * chunked needs a positive pageSize. Pages are numbered from 1 and each one carries the whole
 * set's game count and total hours, while an empty list yields no pages.
 */
fun exportPages(games: List<GameRecord>, pageSize: Int): List<ExportPage> {
    val valid = validExportGames(games)
    val chunks = valid.chunked(pageSize); val totalHours = valid.sumOf { it.hours }
    return chunks.mapIndexed { index, chunk -> ExportPage(chunk, valid.size, totalHours, index + 1, chunks.size) }
}
