/*
 * Renders a summary "long image" of game statistics onto a Canvas in two phases. Construction
 * measures every text layout up front: the header, a 2×2 overview grid, and one panel per
 * non-empty chart section, each with a stacked bar and a two-column legend. These measurements fix
 * the total `height`, which the caller can use to size the canvas before calling `draw`. `draw`
 * then paints the same blocks top to bottom, using spacing constants that mirror the ones summed
 * during measurement. A final check compares the drawn extent against the precomputed height.
 */
package com.calvolin.gamenotes.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.SummarySection
import com.calvolin.gamenotes.data.summaryChartColors
import com.calvolin.gamenotes.data.summaryCurrencyTotals
import com.calvolin.gamenotes.data.summaryGroups
import com.calvolin.gamenotes.data.summarySections
import com.calvolin.gamenotes.data.summaryStats
import kotlin.math.ceil
import kotlin.math.max
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

/**
 * Every layout is built eagerly in the initializers, so a new instance is needed whenever the
 * games, title, currency or category mode change.
 */
internal class NativeStatisticsPoster(
    private val d: NativeExportDrawing,
    games: List<GameRecord>,
    title: String,
    currency: String,
    private val categoryHours: Boolean
) {
    private val stats = summaryStats(games)
    private val totals = summaryCurrencyTotals(games)
    /**
     * A blank title falls back to the built-in default before being centred in a 400 px wide
     * block.
     */
    private val heading = d.layout(title.ifBlank { "我的游戏笔记" }, 400f, 22f, weight = 700, align = Layout.Alignment.ALIGN_CENTER)
    private val headerHeight = 80 + heading.height + 16 + 16
    /**
     * Uses the requested currency only if some game has a total in it; otherwise it takes the
     * first available currency, or an empty string when no spending is recorded.
     */
    private val selectedCurrency = currency.takeIf { totals.containsKey(it) } ?: totals.keys.firstOrNull().orEmpty()
    private val overview = listOf(
        Triple("游戏总数", stats.count.toString(), "款"),
        Triple("总游玩时长", exportNumber(stats.hours), "小时"),
        Triple("已通关", stats.completed.toString(), "款"),
        Triple(if (selectedCurrency.isBlank()) "已记录花费" else "已记录花费 · $selectedCurrency", totals[selectedCurrency]?.stripTrailingZeros()?.toPlainString() ?: "未填写", "")
    )
    /**
     * All four tiles reserve the tallest label height, so their numbers line up across the grid.
     */
    private val tileLabelHeight = overview.maxOf { d.layout(it.first, 160f, 15f, weight = 600, maxLines = 2).height }
    private val tileNumberHeight = d.layout("0", 160f, 22f, weight = 900, maxLines = 1).height
    /**
     * The tile never shrinks below 92 px. For example, a 20 px label and a 30 px number give
     * 10+20+8+30+10 = 78, which is raised to 92.
     */
    private val tileHeight = max(92, 10 + tileLabelHeight + 8 + tileNumberHeight + 10)
    private val overviewHeight = 32 + d.layout("总览", 368f, 17f, weight = 700).height + 14 + tileHeight * 2 + 10
    private val colors = summaryChartColors(d.palette.theme)
    private val charts = summarySections(games, categoryHours).mapNotNull { section ->
        val bars = if (section.title == "各平台花销") summaryGroups(section).firstOrNull { it.label == selectedCurrency }?.bars.orEmpty() else section.bars
        // Sections left without bars are dropped entirely, so they add neither height nor a panel.
        if (bars.isEmpty()) return@mapNotNull null
        val shortLabels = section.title in listOf("各平台游戏数量", "各平台花销")
        val labels = bars.map { bar -> if (shortLabels) platformShortLabel(bar.label) else bar.label }
        val legends = bars.mapIndexed { index, bar ->
            val valueWidth = ceil(d.paint(12f, weight = 600).measureText(bar.display).toDouble()).toFloat().coerceIn(12f, 82f)
            val labelWidth = 163f - valueWidth
            val color = colors[index % colors.size]
            PosterLegend(
                label = d.layout(labels[index], labelWidth, 12f, color, weight = 600, maxLines = 2),
                value = d.layout(bar.display, valueWidth, 12f, color, weight = 600, align = Layout.Alignment.ALIGN_OPPOSITE),
                valueWidth = valueWidth
            )
        }
        // Legends are laid out two per row, and each row is at least 28 px tall. Five bars
        // therefore give three rows.
        val rowHeights = bars.indices.chunked(2).map { row -> max(28, row.maxOf { index -> legends[index].height }) }
        val titleHeight = d.layout(chartTitle(section), 368f, 17f, weight = 700).height
        val noteHeight = if (section.note.isBlank()) 0 else 14 + d.layout(section.note, 368f, 12f).height
        // The 46 px is made up of the 16 px top padding, the 14 px gap after the title and 16 px
        // of bottom padding. The 22 is the bar and the 14 is the gap below it. These match the
        // increments in `draw`.
        PosterChart(section, bars, legends, rowHeights, 46 + titleHeight + 22 + 14 + rowHeights.sum() + 10 * (rowHeights.size - 1).coerceAtLeast(0) + noteHeight)
    }
    private val footer =
        d.layout("来自游戏笔记 APP", 400f, 12f, color = d.palette.muted, weight = 600, align = Layout.Alignment.ALIGN_OPPOSITE, maxLines = 1)
    /**
     * `draw` ends the footer at height − 20; the check at the end allows it up to height − 19.
     */
    val height = headerHeight + 56 + overviewHeight + 16 + charts.sumOf { it.height + 16 } + 8 + footer.height

    private fun chartTitle(section: SummarySection): String = when (section.title) {
        "各平台花销" -> "${section.title} · $selectedCurrency"
        "游戏分类" -> "${section.title} · ${if (categoryHours) "时长" else "数量"}"
        else -> section.title
    }

    fun draw(canvas: Canvas, avatar: Bitmap?) {
        d.background(canvas, ExportSpec.STATISTICS_WIDTH, height, false)

        d.avatar(canvas, RectF(182f, 32f, 258f, 108f), avatar, 2f)
        d.draw(canvas, heading, 20f, 120f)
        // The 36 px offset plus the 20 px left below the footer account for the 56 added in
        // `height`.
        var top = headerHeight + 20f + 16f

        d.panel(canvas, RectF(20f, top, 420f, top + overviewHeight), if (d.palette.dark) 8f else 20f, border = 1f)
        val tilesTop = top + 16f + d.text(canvas, "总览", 36f, top + 16f, 368f, 17f, weight = 700) + 14f
        overview.forEachIndexed { index, item ->
            val left = 36f + (index % 2) * 188f
            // Index 3, for example, lands in column 1 and row 1: left 224, top tilesTop +
            // tileHeight + 10.
            val cardTop = tilesTop + (index / 2) * (tileHeight + 10)
            val accent = d.palette.accent
            d.panel(
                canvas,
                RectF(left, cardTop, left + 180f, cardTop + tileHeight),
                12f,
                Color.argb(11, Color.red(accent), Color.green(accent), Color.blue(accent))
            )
            val textLeft = left + 10f
            d.text(canvas, item.first, textLeft, cardTop + 10f, 160f, 15f, d.palette.muted, 600, 2)
            val unitWidth = if (item.third.isBlank()) 0f else d.paint(11f).measureText(item.third) + 3
            // The width reserved for the unit, plus its 3 px gap, keeps the number and unit
            // together within 160 px. `fitted` may shrink the number to half its size.
            val number = d.fitted(item.second, 160f - unitWidth, 22f, d.palette.text, 900, minScale = .5f)
            // Centres a possibly shrunken number within the reserved number height.
            val numberTop = cardTop + 10f + tileLabelHeight + 8f + (tileNumberHeight - number.height) / 2f
            d.draw(canvas, number, textLeft, numberTop)
            if (item.third.isNotBlank()) {
                // The unit starts 3 px after the glyphs actually drawn, never past the layout
                // width, and shares the number's baseline.
                val visibleWidth = number.paint.measureText(number.text.toString()).coerceAtMost(number.width.toFloat())
                canvas.drawText(
                    item.third,
                    textLeft + visibleWidth + 3f,
                    numberTop + number.getLineBaseline(0),
                    d.paint(11f, d.palette.muted, 600)
                )
            }
        }
        top += overviewHeight + 16f

        charts.forEach { chart ->
            d.panel(canvas, RectF(20f, top, 420f, top + chart.height), if (d.palette.dark) 8f else 20f, border = 1f)
            var y = top + 16f
            y +=
                d.text(canvas, chartTitle(chart.section), 36f, y, 368f, 17f, weight = 700) + 14f
            // Negative values count as zero. If every value is zero or below, no segments are
            // drawn.
            val total = chart.bars.sumOf { it.value.coerceAtLeast(0.0) }
            // Stacked bar clipped to a rounded rectangle
            val save = canvas.save()
            val path = Path()
            path.addRoundRect(RectF(36f, y, 404f, y + 22f), 7f, 7f, Path.Direction.CW)
            canvas.clipPath(path)
            if (total > 0) {
                var left = 36f
                chart.bars.forEachIndexed { index, bar ->
                    val right = left + (368 * max(0.0, bar.value) / total).toFloat()
                    canvas.drawRect(left, y, right, y + 22f, Paint().apply { color = colors[index % colors.size] })
                    left = right
                }
            }
            canvas.restoreToCount(save)
            y += 22f + 14f
            chart.bars.indices.chunked(2).forEachIndexed { rowIndex, row ->
                row.forEachIndexed { column, barIndex ->
                    val left = 36f + column * 188f
                    val color = colors[barIndex % colors.size]
                    val legend = chart.legends[barIndex]
                    d.panel(canvas, RectF(left, y + 5f, left + 9f, y + 14f), 4.5f, color)
                    d.draw(canvas, legend.label, left + 15f, y + (legend.height - legend.label.height) / 2f)
                    d.draw(
                        canvas,
                        legend.value,
                        left + 180f - legend.valueWidth,
                        y + (legend.height - legend.value.height) / 2f
                    )
                }
                // Adds a 10 px gap between rows but not after the last one, matching the height
                // formula.
                y += chart.rowHeights[rowIndex] + if (rowIndex < chart.rowHeights.lastIndex) 10f else 0f
            }
            // The note sits 14 px below the legends, the same gap counted in `noteHeight`.
            if (chart.section.note.isNotBlank()) d.text(canvas, chart.section.note, 36f, y + 14f, 368f, 12f, d.palette.muted)
            top += chart.height + 16f
        }
        d.draw(canvas, footer, 20f, top + 8f)
        // Throws IllegalStateException when the drawn content outgrows the precomputed height.
        check(top + 8 + footer.height <= height - 19) { "统计长图高度计算不一致" }
    }
}
