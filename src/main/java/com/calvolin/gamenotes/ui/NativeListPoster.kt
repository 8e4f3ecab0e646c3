/*
 * Draws the pieces of a list-style export poster onto an Android Canvas: a header with avatar,
 * title, subtitle and total hours, a source-line footer, and per-game cards in a wide detailed
 * form or a narrow compact form. Every function gets palette, text layout and shape helpers from
 * the NativeExportDrawing passed in. Positions are fixed canvas pixels, mostly a 34-pixel left
 * margin and a 1132-pixel content width. The caller supplies each card's y offset, plus x for
 * compact cards, and no state is kept between calls.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.text.Layout
import androidx.core.graphics.withTranslation
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.gamePlatformChoices
import kotlin.math.max

// 列表海报头部：头像 + 标题 + 副标题 + 总时长
internal fun drawListHeader(
    canvas: Canvas,
    d: NativeExportDrawing,
    title: String,
    subtitle: String,
    hours: Double,
    avatar: Bitmap?,
) {
    // The avatar is a 108-pixel square at x 34..142, so the text column starts 24 pixels to its
    // right, at x 166.
    val avatarRect = RectF(34f, 70f, 142f, 178f)
    d.avatar(canvas, avatarRect, avatar, border = 4f)
    val titleLayout = d.fitted(
        title.ifBlank { "我的游戏笔记" },
        maxWidth = 1000f,
        textSizeSp = 44f,
        weight = 900,
        minScale = 0.65f,
    )
    // currentY grows by each layout's measured height plus a 9-pixel gap, so the lines stack
    // without overlap even when fitted text shrinks.
    var currentY = 70f
    d.draw(canvas, titleLayout, avatarRect.right + 24f, currentY)
    currentY += titleLayout.height + 9f
    val subtitleLayout = d.fitted(
        subtitle,
        maxWidth = 1000f,
        textSizeSp = 21f,
        color = d.palette.accent,
        weight = 700,
        minScale = 0.65f,
    )
    d.draw(canvas, subtitleLayout, avatarRect.right + 24f, currentY)
    currentY += subtitleLayout.height + 9f
    val hoursLayout = d.fitted(
        "本次游戏时长共计：${exportHours(hours)}",
        maxWidth = 1000f,
        textSizeSp = 19f,
        color = d.palette.muted,
        weight = 600,
    )
    d.draw(canvas, hoursLayout, avatarRect.right + 24f, currentY)
}

// 列表海报底栏：仅来源行，右对齐并在底栏内垂直居中
internal fun drawListFooter(canvas: Canvas, d: NativeExportDrawing, height: Int) {
    val source = d.layout(
        "来自游戏笔记 APP",
        width = 1132f,
        textSizeSp = 20f,
        color = d.palette.muted,
        weight = 600,
        maxLines = 1,
        align = Layout.Alignment.ALIGN_OPPOSITE,
    )
    // The footer band is the bottom 42 pixels; adding half the leftover height centres the line,
    // e.g. a 28-pixel layout on a 1000-pixel canvas lands at y 965.
    d.draw(canvas, source, 34f, height - 42 + (42 - source.height) / 2f)
}

// ─── 卡片渲染 ──────────────────────────────────────────

internal fun drawDetailedExport(
    context: Context,
    canvas: Canvas,
    d: NativeExportDrawing,
    game: GameRecord,
    cover: Bitmap?,
    y: Float,
) {
    val left = 34f
    val cardWidth = 1132f
    val imageWidth = 360f
    val imageRect = RectF(left, y, left + imageWidth, y + imageWidth)
    // Card and cover share the top-left corner and the same 360-pixel height.
    val card = RectF(left, y, left + cardWidth, y + imageWidth)
    // 卡片底板与封面
    d.panel(
        canvas,
        card,
        d.palette.radius,
        border = if (d.palette.dark) 2f else 1.5f,
    )
    d.cover(canvas, game, cover, imageRect, d.palette.radius, leftOnly = true)
    d.media(context, canvas, game, imageRect, leftAligned = game.hasRating)
    if (PlayStatus.COMPLETED in game.playStatuses) {
        d.trophy(
            context,
            canvas,
            RectF(left + 12f, y + 12f, left + 12f + 52f, y + 12f + 52f),
        )
    }
    if (game.hasRating) {
        // The score badge is anchored 30 pixels inside the cover's bottom-right corner.
        d.score(canvas, game.score, 44f, imageRect.right - 30f, imageRect.bottom - 30f)
    }

    // The text column starts 22 pixels after the cover and keeps 22 pixels of right padding: 1132
    // - 360 - 44 = 728 wide.
    val contentLeft = left + imageWidth + 22f
    val contentWidth = cardWidth - imageWidth - 44f
    val name = d.layout(
        game.name.ifBlank { "未命名游戏" },
        width = contentWidth,
        textSizeSp = 28f,
        weight = 900,
        maxLines = 2,
    )
    d.draw(canvas, name, contentLeft, y + 22f)
    val platform = game.completionPlatform.ifBlank { "—" }
    val recent = game.completionDate.ifBlank { "—" }
    val statRows = listOf("游玩平台" to platform, "游玩时长" to exportHours(game.hours), "最近游玩" to recent)
    val rowGap = 8f
    val labelHeight = d.layout("游玩平台", contentWidth, 13f, weight = 700, maxLines = 1).height
    val totalRowHeight = statRows.size * labelHeight + (statRows.size - 1) * rowGap
    // The stat block is pinned to the card bottom with 22 pixels padding and 10 below the divider;
    // with 18-pixel rows, 3*18 + 2*8 = 70, so statTop is y + 258.
    val statTop = y + imageWidth - 22f - totalRowHeight - 10f
    val review = game.review.ifBlank { "还没有写下简评。" }
    val minReviewTop = y + 22f + name.height + 10f
    val maxReviewBottom = statTop - 10f
    // 简评行数按剩余空间计算，至少一行
    val maxLines = max(1, ((maxReviewBottom - minReviewTop) / d.layout("示例", contentWidth, 18f).height).toInt())
    val reviewLayout = d.layout(
        review,
        width = contentWidth,
        textSizeSp = 18f,
        color = d.palette.muted,
        weight = 500,
        maxLines = maxLines,
    )
    d.draw(canvas, reviewLayout, contentLeft, y + 22f + name.height + 10f)
    d.divider(canvas, contentLeft, statTop, contentWidth)
    statRows.forEachIndexed { i, (label, value) ->
        val rowY = statTop + 10f + (labelHeight + rowGap) * i
        // The label width is measured so the value is fitted into what remains, less a 4-pixel
        // gap.
        val labelW = d.paint(13f, weight = 700).measureText(label)
        d.text(canvas, label, contentLeft, rowY, labelW + 1f, 13f, d.palette.muted, 700, 1)
        val valueLayout = d.fitted(value, contentWidth - labelW - 4f, 13f, weight = 700, minScale = 0.8f)
        // The value is fitted first to learn its shrunk size and width, then laid out again at
        // that size, right-aligned, and translated so its right edge meets the column's right
        // edge.
        canvas.withTranslation(contentLeft + contentWidth - valueLayout.width, rowY) {
            d.layout(value, valueLayout.width.toFloat(), valueLayout.paint.textSize, weight = 700, maxLines = 1, align = Layout.Alignment.ALIGN_OPPOSITE).draw(this)
        }
    }
}

internal fun drawCompactExport(
    context: Context,
    canvas: Canvas,
    d: NativeExportDrawing,
    game: GameRecord,
    cover: Bitmap?,
    x: Float,
    y: Float,
) {
    // The card is 368 wide; its text column runs from x+182 for 174 pixels, ending 12 pixels short
    // of the card edge.
    val imageSize = 170f
    val imageRect = RectF(x, y, x + imageSize, y + imageSize)
    val card = RectF(x, y, x + 368f, y + imageSize)
    d.panel(
        canvas,
        card,
        d.palette.radius,
        border = if (d.palette.dark) 2f else 1.5f,
    )
    d.cover(canvas, game, cover, imageRect, d.palette.radius, leftOnly = true)
    d.media(context, canvas, game, imageRect, leftAligned = game.hasRating)
    if (PlayStatus.COMPLETED in game.playStatuses) {
        d.trophy(context, canvas, RectF(x + 8f, y + 8f, x + 40f, y + 40f))
    }
    if (game.hasRating) {
        d.score(canvas, game.score, 19.55f, imageRect.right - 10f, imageRect.bottom - 10f)
    }
    val contentLeft = x + 182f
    val contentWidth = 174f
    val platforms = gamePlatformChoices(game)
    val platformLayout = d.layout(
        "${platforms.firstOrNull() ?: "—"}${if (platforms.size > 1) "…" else ""}",
        width = contentWidth,
        textSizeSp = 12f,
        color = d.palette.accent,
        weight = 700,
        maxLines = 1,
    )
    val hoursLayout = d.fitted(exportHours(game.hours), contentWidth, 13f, color = d.palette.muted, weight = 700, minScale = 0.7f)
    val rowGap = 8f
    // Stats stack up from the bottom: the hours line ends 12 pixels above it, with 8-pixel gaps
    // above the platform line and the divider.
    val statBottom = y + imageSize - 12f - hoursLayout.height
    val statTop = statBottom - rowGap - platformLayout.height - rowGap
    val nameTop = y + 12f
    // 名称行数按分隔线以上的空间计算，限定 1~3 行
    val nameMaxLines = ((statTop - rowGap - nameTop) / d.layout("示例", contentWidth, 19f, weight = 900).height).toInt()
        .coerceIn(1, 3)
    val nameLayout = d.layout(
        game.name.ifBlank { "未命名游戏" },
        width = contentWidth,
        textSizeSp = 19f,
        weight = 900,
        maxLines = nameMaxLines,
    )
    d.draw(canvas, nameLayout, contentLeft, nameTop)
    d.divider(canvas, contentLeft, statTop, contentWidth)
    // These offsets mirror those used for statTop, so the two rows end exactly at statBottom.
    val statY = statTop + rowGap
    d.draw(canvas, platformLayout, contentLeft, statY)
    d.draw(canvas, hoursLayout, contentLeft, statY + platformLayout.height + rowGap)
}
