/*
 * Draws a game summary poster onto a canvas: a centered avatar and title, three stat cells, a list
 * of platforms with counts, and one card per chosen game. The constructor measures every
 * variable-height block once, and `height` adds them up so the caller can size the canvas before
 * calling `draw`. `draw` then advances `y` by the same stored `platformHeights` and
 * `choiceHeights`, so layout and measurement have to change together or content will overflow or
 * leave gaps.
 */
package com.calvolin.gamenotes.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.SummaryChoice
import com.calvolin.gamenotes.data.SummaryStats
import com.calvolin.gamenotes.data.cleanSummary
import com.calvolin.gamenotes.data.summaryStats
import kotlin.math.max

internal class NativeSummaryPoster(
    private val d: NativeExportDrawing,
    games: List<GameRecord>,
    choices: List<SummaryChoice>,
    title: String,
) {
    private val stats: SummaryStats = summaryStats(games)
    private val heading: StaticLayout = d.layout(title.ifBlank { "我的游戏笔记" }, 390f, 30f, weight = 600,
        align = Layout.Alignment.ALIGN_CENTER)
    private val titleHeight = heading.height + 2
    /**
     * 116 is the avatar band above the heading, 108 covers the stat cells and their gaps, and 36
     * is reserved for the platform heading only when there are platforms.
     */
    private val headerHeight = 116 + titleHeight + 108 + if (stats.platforms.isNotEmpty()) 36 else 0
    /**
     * Each platform row is at least 30 tall and otherwise grows with its wrapped name plus 10 of
     * padding.
     */
    private val platformHeights = stats.platforms.map { (name, _) ->
        max(30, d.measuredHeight(name, 310f, 16f, 600) + 10)
    }
    private val records = games.associateBy { it.id }
    /**
     * Choices whose game id matches no record are dropped, so cards exist only for known games; if
     * ids repeat, `associateBy` keeps the last record.
     */
    private val chosen = cleanSummary(choices, games).mapNotNull { choice -> records[choice.gameId]?.let { choice to it } }
    /**
     * For example, a 22-tall reason and a one-line name give 16 + 22 + 48 + 12 = 98, because the
     * name slot never drops below the 48-tall cover.
     */
    private val choiceHeights = chosen.map { (choice, record) ->
        16 + d.measuredHeight(choice.title, 366f, 16f, 600) +
            max(48, d.measuredHeight(record.name.ifBlank { "未命名游戏" }, 306f, 18f, 600)) + 12
    }
    /**
     * The extra 50 at the bottom holds the footer, which is drawn at `height - 34`.
     */
    val height = headerHeight + platformHeights.sum() + choiceHeights.sum() + 50

    fun draw(canvas: Canvas, avatar: Bitmap?, covers: Map<String, Bitmap?>) {
        d.background(canvas, ExportSpec.SUMMARY_WIDTH, height)
        val avatarRect = RectF(175f, 24f, 255f, 104f)
        d.avatar(canvas, avatarRect, avatar, 2f)
        d.draw(canvas, heading, 20f, 116f)

        val statsTop = 116 + titleHeight + 12f
        // Three cells across the 390-wide row with two 8-wide gaps.
        val cellWidth = 124.666664f
        val labels = listOf(stats.count.toString(), exportNumber(stats.hours), stats.completed.toString())
        val labelsZh = listOf("记录游戏", "累计小时", "已通关")
        // Sample layouts supply the line heights for one value row and one label row, and these
        // fix every cell's height regardless of its content.
        val value = d.layout("0", cellWidth, 27f, weight = 700, maxLines = 1)
        val label = d.layout("记录游戏", cellWidth, 12f, weight = 600, maxLines = 1)
        val statsHeight = value.height + 25 + label.height
        repeat(3) { i ->
            val left = 20f + i * (cellWidth + 8f)
            val rect = RectF(left, statsTop, left + cellWidth, statsTop + statsHeight)
            val radius = if (d.palette.dark) 4f else 18f
            d.panel(canvas, rect, radius)
            // Long numbers are shrunk to as little as 45% of the 27 size to fit one line, and the
            // value is then laid out again, centered, at that size.
            val fitted = d.fitted(labels[i], cellWidth - 12f, 27f, d.palette.accent, 700, minScale = 0.45f)
            val valueLayout = d.layout(labels[i], cellWidth - 12f, fitted.paint.textSize, d.palette.accent, 700, 1,
                align = Layout.Alignment.ALIGN_CENTER)
            // Centers a shrunken value within the full-size value line height.
            d.draw(canvas, valueLayout, left + 6f, statsTop + 10f + (value.height - valueLayout.height) / 2f)
            d.text(canvas, labelsZh[i], left + 6f, statsTop + 10f + value.height + 5f, cellWidth - 12f, 12f,
                d.palette.muted, 600, 1, Layout.Alignment.ALIGN_CENTER)
        }

        var y = headerHeight.toFloat()
        if (stats.platforms.isNotEmpty()) {
            // Sits inside the 36-tall band that `headerHeight` reserved just above the first
            // platform row.
            d.text(canvas, "我的游玩平台", 20f, y - 36f + 4f, 390f, 17f, weight = 600)
        }
        stats.platforms.forEachIndexed { index, (name, count) ->
            d.text(canvas, name, 20f, y + 5f, 310f, 16f, weight = 600)
            d.text(canvas, "$count 款", 342f, y + 5f, 68f, 16f,
                weight = 600, lines = 1, align = Layout.Alignment.ALIGN_OPPOSITE)
            y += platformHeights[index]
        }

        chosen.forEachIndexed { index, (choice, record) ->
            val cardRect = RectF(20f, y, 410f, y + choiceHeights[index] - 6f)
            d.panel(canvas, cardRect, if (d.palette.dark) 4f else 16f)
            // This is the same measurement the constructor used, so the cover and name line up
            // with the reserved height.
            val reason = d.measuredHeight(choice.title, 366f, 16f, 600)
            d.text(canvas, choice.title, 32f, y + 8f, 366f, 16f, d.palette.muted, 600)
            d.cover(canvas, record, covers[record.id], RectF(32f, y + 8f + reason + 6f, 80f,
                    y + 8f + reason + 54f), if (d.palette.dark) 2f else 8f)
            val name = d.layout(record.name.ifBlank { "未命名游戏" }, 306f, 18f, weight = 600)
            // Centers the name against the 48-tall cover; `max` pins names taller than the cover
            // to its top.
            val nameY = y + 8f + reason + 6f + max(0f, (48 - name.height) / 2f)
            d.draw(canvas, name, 92f, nameY)
            y += choiceHeights[index]
        }
        d.text(canvas, "来自游戏笔记 APP", 20f, height - 34f, 390f, 11f, d.palette.muted,
            600, 1, Layout.Alignment.ALIGN_OPPOSITE)
    }
}
