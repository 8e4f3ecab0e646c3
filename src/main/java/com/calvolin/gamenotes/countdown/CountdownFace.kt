/*
 * Renders a game release countdown card into a bitmap, with a dark neon palette or a light one.
 * render clips the card to a rounded shape and fades the first available cover in as a backdrop.
 * It then draws each cell from countdownCells in one of four layouts, chosen by size and by how
 * many games there are. Covers for the first six games are decoded up front by readCover, drawn by
 * cover, and recycled in a finally block after drawing ends. Every string goes through text, which
 * shrinks and ellipsizes it to fit a box, either as one centered line or as a StaticLayout.
 */
package com.calvolin.gamenotes.countdown

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import java.time.LocalDate
import kotlin.math.min

object CountdownFace {
    /**
     * width and height are logical units; the bitmap is that size times the clamped pixelScale, so
     * width 160 at scale 2 gives a 320-pixel-wide bitmap.
     */
    fun render(
        games: List<CountdownGame>,
        width: Int,
        height: Int,
        size: CountdownSize,
        neon: Boolean,
        today: LocalDate = LocalDate.now(),
        fontScale: Float = 1f,
        pixelScale: Float = 2f,
    ): Bitmap {
        // Out-of-range scales are pinned: 3 becomes 2, 0.2 becomes 0.5.
        val scale = pixelScale.coerceIn(0.5f, 2f)
        val bitmap = Bitmap.createBitmap(
            (width * scale).toInt().coerceAtLeast(1),
            (height * scale).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // From here on all drawing uses logical coordinates, and the canvas maps them to pixels.
        canvas.scale(scale, scale)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The rounded clip is set before anything is drawn, so the backdrop and every cell share
        // the card's 24-unit corners.
        val card = Path().apply { addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), 24f, 24f, Path.Direction.CW) }
        canvas.clipPath(card)
        canvas.drawColor(if (neon) Color.rgb(4, 5, 11) else Color.rgb(240, 247, 255))
        val onSurface = if (neon) Color.WHITE else Color.rgb(11, 19, 33)
        val muted = if (neon) Color.argb(148, 255, 255, 255) else Color.rgb(71, 87, 110)
        val accent = if (neon) Color.rgb(46, 220, 255) else Color.rgb(8, 115, 250)
        // The font scale is only ever enlarged, never reduced: 0.85 becomes 1 and 2.5 becomes 2.
        val textScale = fontScale.coerceIn(1f, 2f)
        val cells = countdownCells(width.toFloat(), height.toFloat(), games.size, size)
        // Only these six games get decoded covers; a cell for a later game finds no entry in
        // covers, so cover draws the name's first character instead.
        val previewGames = games.take(6)
        // The map is keyed by id, so two games with the same id share the last decoded cover.
        val covers = previewGames.associate { it.id to readCover(it.coverPath) }
        try {
            // The first available cover, shrunk to 12x12 and stretched, serves as a faint blurred backdrop.
            covers.values.firstOrNull { it != null }?.let { source ->
                val blurred = Bitmap.createScaledBitmap(source, 12, 12, true)
                // 59 out of 255 is about 23 percent opacity on neon and 43 is about 17 percent on
                // light, keeping the backdrop faint under the text.
                paint.alpha = if (neon) 59 else 43
                paint.isFilterBitmap = true
                canvas.drawBitmap(blurred, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
                // Reset after the backdrop so the shared paint is not left translucent.
                paint.alpha = 255
                blurred.recycle()
            }

            if (size == CountdownSize.LARGE) {
                text(canvas, "发售倒计时", 16f, 11f, width - 32f, 27f, 17f, onSurface, true, maxLines = 1)
                text(canvas, "来自游戏笔记 APP", 16f, height - 24f, width - 32f, 18f, 10f, muted, maxLines = 1)
            }

            if (games.isEmpty()) {
                // A small card or one narrower than 260 units drops the icon tile and shows two
                // centered lines.
                if (size == CountdownSize.SMALL || width < 260) {
                    val centerY = height / 2f
                    text(canvas, "尚未选择预览游戏", 14f, centerY - 28f, width - 28f, 32f, 14f, onSurface, true, maxLines = 1)
                    text(canvas, "长按游戏加入预览", 14f, centerY + 8f, width - 28f, 28f, 11f, muted, maxLines = 1)
                } else {
                    // The tile is 80 units wide and 106 tall, centered vertically at the left
                    // edge.
                    val iconRect = RectF(16f, (height - 106f) / 2f, 96f, (height + 106f) / 2f)
                    paint.color = if (neon) Color.rgb(25, 35, 45) else Color.rgb(229, 241, 252)
                    canvas.drawRoundRect(iconRect, 18f, 18f, paint)
                    text(canvas, "+", 31f, height / 2f - 17f, 50f, 34f, 26f, accent, true, maxLines = 1, center = true)
                    text(canvas, "尚未选择预览游戏", 112f, height / 2f - 26f, width - 128f, 28f, 15f, onSurface, true, maxLines = 1)
                    text(canvas, "长按游戏加入预览；收藏不等于显示", 112f, height / 2f + 6f, width - 128f, 46f, 11f, muted, maxLines = 2)
                }
            }

            // Each cell is clipped to its rect between save and restore, so overflowing text or
            // covers cannot bleed into neighbouring cells.
            cells.forEach { cell ->
                val index = cell.index
                // Cell indexes are used directly on games, so countdownCells must only yield
                // indexes below games.size.
                val game = games[index]
                val rect = cell.rect
                val countdown = countdownLabel(game, today)
                canvas.save()
                canvas.clipRect(rect.x, rect.y, rect.x + rect.width, rect.y + rect.height)
                // The small size wins regardless of count; otherwise one game, two or three games,
                // and four or more each get their own layout.
                when {
                    size == CountdownSize.SMALL -> {
                        val iconSize = min(42f, rect.height * 0.3f)
                        cover(canvas, covers[game.id], rect.x, rect.y, iconSize, 10f, accent, game.name)
                        text(canvas, game.name, rect.x + iconSize + 8f, rect.y, rect.width - iconSize - 8f, iconSize, 12f * textScale, onSurface, true, 2)
                        // A purely numeric value is drawn at 38 and a text value at 24; the box
                        // stops 36 units short of the bottom to leave room for the two 14-unit
                        // lines below.
                        text(canvas, countdown.value, rect.x, rect.y + iconSize + 7f, rect.width, rect.height - iconSize - 36f, (if (countdown.value.toLongOrNull() != null) 38f else 24f) * textScale, accent, true, maxLines = 1, tabular = true)
                        // Blank or null parts are dropped before joining, so a missing platform
                        // leaves no dangling separator.
                        text(canvas, listOf(countdown.caption, game.platform).filterNot { it.isNullOrBlank() }.joinToString(" · "), rect.x, rect.y + rect.height - 29f, rect.width, 14f, 9f * textScale, muted, maxLines = 1)
                        text(canvas, game.releaseDate.orEmpty().ifBlank { "发售日未公布" }, rect.x, rect.y + rect.height - 14f, rect.width, 14f, 10f * textScale, muted, maxLines = 1)
                    }
                    games.size == 1 -> {
                        // The cover is 35 percent of the width but never taller than the cell,
                        // e.g. width 300 and height 90 give a side of 90.
                        val left = min(rect.width * 0.35f, rect.height)
                        val contentX = rect.x + left + 14f
                        val contentWidth = rect.width - left - 14f
                        cover(canvas, covers[game.id], rect.x, rect.y, left, 13f, accent, game.name)
                        text(canvas, game.name, contentX, rect.y, contentWidth, rect.height * 0.28f, 14f * textScale, onSurface, true, 2)
                        text(canvas, countdown.value, contentX, rect.y + rect.height * 0.29f, contentWidth, rect.height * 0.38f, (if (countdown.value.toLongOrNull() != null) 43f else 24f) * textScale, accent, true, maxLines = 1, tabular = true)
                        text(canvas, countdown.caption, contentX, rect.y + rect.height * 0.67f, contentWidth, rect.height * 0.12f, 9f * textScale, muted, maxLines = 1)
                        text(canvas, game.releaseDate.orEmpty().ifBlank { "发售日未公布" }, contentX, rect.y + rect.height * 0.79f, contentWidth, rect.height * 0.11f, 11f * textScale, muted, maxLines = 1)
                        text(canvas, game.platform, contentX, rect.y + rect.height * 0.9f, contentWidth, rect.height * 0.1f, 10f * textScale, muted, maxLines = 1)
                    }
                    games.size <= 3 -> {
                        val iconSize = min(rect.height, 62f)
                        val contentX = rect.x + iconSize + 8f
                        val contentWidth = rect.width - iconSize - 8f
                        // Here games.size is 2 or 3, so compact means three games; with
                        // rect.height 60, rows are 30 units for three games and 20 for two.
                        val compact = games.size != 2
                        val rowHeight = rect.height / if (compact) 2 else 3
                        cover(canvas, covers[game.id], rect.x, rect.y, iconSize, 9f, accent, game.name)
                        // The right-hand 52 units plus an 8-unit gap are kept for the countdown
                        // column.
                        text(canvas, game.name, contentX, rect.y, contentWidth - 52f - 8f, rowHeight, 12f * textScale, onSurface, true, maxLines = 1)
                        text(canvas, if (compact) "${game.releaseDate.orEmpty().ifBlank { "发售日未公布" }} · ${game.platform}" else game.platform, contentX, rect.y + rowHeight, contentWidth - 52f - 8f, rowHeight, 10f * textScale, muted, maxLines = 1)
                        if (!compact) text(canvas, game.releaseDate.orEmpty().ifBlank { "发售日未公布" }, contentX, rect.y + rowHeight * 2f, contentWidth - 52f - 8f, rowHeight, 10f * textScale, muted, maxLines = 1)
                        // Numbers use 24 for three games and 30 for two; any non-numeric value
                        // uses 12.
                        val labelSize = if (countdown.value.toLongOrNull() != null) if (compact) 24f else 30f else 12f
                        text(canvas, countdown.value, rect.x + rect.width - 52f, rect.y, 52f, rect.height - 12f, labelSize * textScale, accent, true, maxLines = 1, center = true, tabular = true)
                        text(canvas, countdown.caption, rect.x + rect.width - 52f, rect.y + rect.height - 12f, 52f, 12f, 9f * textScale, muted, maxLines = 1, center = true)
                    }
                    else -> {
                        val iconSize = min(rect.height, 62f)
                        val contentX = rect.x + iconSize + 8f
                        // A numeric value gets 56 percent of the text column, capped at 39 units,
                        // and the caption takes the rest after a 3-unit gap; text values span the
                        // whole column and show no caption.
                        val valueWidth = if (countdown.value.toLongOrNull() != null) min((rect.width - iconSize - 8f) * 0.56f, 39f) else rect.width - iconSize - 8f
                        cover(canvas, covers[game.id], rect.x, rect.y, iconSize, 9f, accent, game.name)
                        text(canvas, game.name, contentX, rect.y, rect.width - iconSize - 8f, rect.height * 0.34f, 11f * textScale, onSurface, true, maxLines = 1)
                        text(canvas, game.platform, contentX, rect.y + rect.height * 0.34f, rect.width - iconSize - 8f, rect.height * 0.27f, 9f * textScale, muted, maxLines = 1)
                        text(canvas, countdown.value, contentX, rect.y + rect.height * 0.61f, valueWidth, rect.height * 0.39f, (if (countdown.value.toLongOrNull() != null) 17f else 12f) * textScale, accent, true, maxLines = 1, tabular = true)
                        if (countdown.value.toLongOrNull() != null) text(canvas, countdown.caption, contentX + valueWidth + 3f, rect.y + rect.height * 0.61f, rect.width - iconSize - valueWidth - 11f, rect.height * 0.39f, 8f * textScale, muted, maxLines = 1)
                    }
                }
                canvas.restore()
            }
            return bitmap
        } finally {
            // Runs even if drawing throws; distinct keeps a bitmap shared by two ids from being
            // recycled twice.
            covers.values.filterNotNull().distinct().forEach { it.recycle() }
        }
    }

    /**
     * Decodes in two passes, reading bounds first and then sampling down so the longer side is
     * near 256; a 1000x800 image gets inSampleSize 3, which the decoder may round down to a power
     * of two. Unreadable files or exceptions give null.
     */
    private fun readCover(path: String): Bitmap? = runCatching {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0) return@runCatching null
        BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = (maxOf(options.outWidth, options.outHeight) / 256).coerceAtLeast(1) })
    }.getOrNull()

    /**
     * Draws a square tile with a faint tint of color at alpha 35. A bitmap is center-cropped to
     * its shorter side, so 300x200 uses the 200x200 region starting at x 50; without a bitmap, the
     * name's first character is drawn at a third of the side.
     */
    private fun cover(canvas: Canvas, bitmap: Bitmap?, x: Float, y: Float, side: Float, radius: Float, color: Int, name: String) {
        val rect = RectF(x, y, x + side, y + side)
        canvas.save()
        canvas.clipPath(Path().apply { addRoundRect(rect, radius, radius, Path.Direction.CW) })
        canvas.drawColor(Color.argb(35, Color.red(color), Color.green(color), Color.blue(color)))
        if (bitmap != null) {
            val source = minOf(bitmap.width, bitmap.height)
            val left = (bitmap.width - source) / 2
            val top = (bitmap.height - source) / 2
            canvas.drawBitmap(bitmap, Rect(left, top, left + source, top + source), rect, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        } else {
            text(canvas, name.take(1), x + 3f, y + side / 4f, side - 6f, side / 2f, side / 3f, color, true, maxLines = 1, center = true)
        }
        canvas.restore()
    }

    /**
     * Fits value into the box and draws nothing for blank text or a box under one unit in either
     * dimension.
     */
    private fun text(canvas: Canvas, value: String, x: Float, y: Float, width: Float, height: Float, size: Float, color: Int, bold: Boolean = false, maxLines: Int = 1, tabular: Boolean = false, center: Boolean = false) {
        if (width < 1f || height < 1f || value.isBlank()) return
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            typeface = Typeface.create(if (tabular) "sans-serif-rounded" else "sans-serif", if (bold) Typeface.BOLD else Typeface.NORMAL)
            textSize = size
        }
        if (maxLines == 1) {
            // Numeric tabular text is shrunk rather than ellipsized, e.g. text measuring 80 in a
            // 52-unit box is scaled to 0.65 of its size.
            if (tabular && value.toLongOrNull() != null) {
                val measuredWidth = paint.measureText(value)
                if (measuredWidth > width) paint.textSize *= width / measuredWidth
            }
            var line = TextUtils.ellipsize(value.replace('\n', ' '), paint, width, TextUtils.TruncateAt.END).toString()
            val bounds = Rect()
            paint.getTextBounds(line, 0, line.length, bounds)
            // If the ink is taller than the box, the size is scaled by the ratio and the line is
            // ellipsized again at the new size.
            if (bounds.height() > height) {
                paint.textSize *= height / bounds.height()
                line = TextUtils.ellipsize(value.replace('\n', ' '), paint, width, TextUtils.TruncateAt.END).toString()
                paint.getTextBounds(line, 0, line.length, bounds)
            }
            paint.textAlign = if (center) Paint.Align.CENTER else Paint.Align.LEFT
            canvas.save()
            canvas.clipRect(x, y, x + width, y + height)
            // Subtracting the midpoint of the ink bounds puts the glyphs' visual center at the
            // box's center rather than the baseline.
            canvas.drawText(line, if (center) x + width / 2f else x, y + height / 2f - (bounds.top + bounds.bottom) / 2f, paint)
            canvas.restore()
            return
        }
        // The font is capped so all lines fit, e.g. height 28 with two lines allows at most 11.76.
        paint.textSize = size.coerceAtMost(height / maxLines * 0.84f)
        val layout = StaticLayout.Builder.obtain(value, 0, value.length, paint, width.toInt().coerceAtLeast(1))
            .setAlignment(if (center) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false).setMaxLines(maxLines).setEllipsize(TextUtils.TruncateAt.END).build()
        canvas.save()
        canvas.clipRect(x, y, x + width, y + height)
        // Short layouts are centered vertically; taller ones start at the top and are cut by the
        // clip.
        canvas.translate(x, y + ((height - layout.height) / 2).coerceAtLeast(0f))
        layout.draw(canvas)
        canvas.restore()
    }
}
