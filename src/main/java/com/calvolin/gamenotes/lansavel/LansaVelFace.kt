/*
 * Draws a rounded status card into a new bitmap: a clipped background with a border, a two-line
 * header, a body chosen by kind, and a footer. render sets up the scaled canvas and the light or
 * neon palette, then hands the body to overview, period or mostPlayed. All text goes through
 * label, which shrinks text to fit its box height, truncates it to the box width and clips it.
 * Every coordinate is in width/height units, and the canvas scale maps them to bitmap pixels. A
 * null snapshot replaces the body with a placeholder line.
 */
package com.calvolin.gamenotes.lansavel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import android.text.TextUtils
import java.io.File
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

object LansaVelFace {
    fun render(
        snapshot: LansaVelSnapshot?,
        kind: LansaVelKind,
        width: Int,
        height: Int,
        neon: Boolean,
        pixelScale: Float = 2f,
    ): Bitmap {
        // The scale is clamped to 0.5..2, so width 300 at pixelScale 3 still gives a
        // 600-pixel-wide bitmap. coerceAtLeast(1) keeps a zero or negative size from reaching
        // createBitmap, which rejects it.
        val scale = pixelScale.coerceIn(0.5f, 2f)
        val widthF = width.toFloat()
        val heightF = height.toFloat()
        val bitmap = Bitmap.createBitmap(
            (widthF * scale).toInt().coerceAtLeast(1),
            (heightF * scale).toInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(bitmap)
        // From here on, all drawing uses unscaled units.
        canvas.scale(scale, scale)
        // This corner radius is reused by the border below, so the stroke follows the clip.
        val outer = if (neon) 5f else 20f
        // The clip is set before drawColor, so the bitmap's corners stay transparent.
        canvas.clipPath(Path().apply {
            addRoundRect(
                RectF(0f, 0f, widthF, heightF),
                outer,
                outer,
                Path.Direction.CW,
            )
        })

        val background = if (neon) Color.rgb(5, 8, 19) else Color.rgb(248, 251, 255)
        val foreground = if (neon) Color.WHITE else Color.rgb(13, 27, 48)
        val muted = if (neon) Color.rgb(176, 187, 202) else Color.rgb(78, 91, 111)
        val accent = if (neon) Color.rgb(55, 223, 245) else Color.rgb(10, 111, 235)

        canvas.drawColor(background)
        val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = if (neon) Color.argb(145, 55, 223, 245) else Color.rgb(207, 227, 250)
            style = Paint.Style.STROKE
            strokeWidth = 1f
        }
        // The rectangle is inset by half the 1-unit stroke so the whole line lands inside the
        // clip.
        canvas.drawRoundRect(RectF(0.5f, 0.5f, widthF - 0.5f, heightF - 0.5f), outer, outer, borderPaint)

        val pad = 15f
        val contentWidth = widthF - pad * 2f
        label(canvas, "MY GAME ARCHIVE", pad, 13f, contentWidth, 14f, 9f, accent, true)
        label(canvas, kind.title, pad, 31f, contentWidth, 24f, 18f, foreground, true)

        // With no snapshot only the placeholder is drawn, but the header and footer still appear.
        if (snapshot == null) {
            label(canvas, "打开游戏笔记后显示", pad, 70f, contentWidth, 22f, 13f, muted, false)
        } else {
            when (kind) {
                LansaVelKind.OVERVIEW -> overview(canvas, snapshot, widthF, heightF, foreground, muted, accent)
                LansaVelKind.SEVEN_DAYS -> period(canvas, snapshot.sevenDays, widthF, heightF, foreground, muted, accent)
                LansaVelKind.PREVIOUS_WEEK -> period(canvas, snapshot.previousWeek, widthF, heightF, foreground, muted, accent)
                LansaVelKind.MOST_PLAYED -> mostPlayed(canvas, snapshot.currentWeek, widthF, heightF, foreground, muted, accent)
            }
        }
        // The longer footer shows only when data is present and one of the three per-day kinds is
        // active.
        label(
            canvas,
            if (snapshot != null && kind != LansaVelKind.OVERVIEW) "仅 NS/NS2 逐日记录 · 来自游戏笔记 APP" else "来自游戏笔记 APP",
            pad,
            heightF - 19f,
            contentWidth,
            12f,
            9f,
            muted,
            false,
        )
        return bitmap
    }

    private fun overview(
        canvas: Canvas,
        snapshot: LansaVelSnapshot,
        w: Float,
        h: Float,
        color: Int,
        muted: Int,
        accent: Int,
    ) {
        val pad = 15f
        val items = listOf(
            "${snapshot.gameCount}" to "已记录",
            "${String.format(Locale.ROOT, "%,.1f", snapshot.totalHours)}" to "小时",
            "${snapshot.completedCount}" to "已通关",
        )
        val usable = w - pad * 2f
        val cell = usable / 3f
        // Each stat gets a third of the content width; for width 300 the cells are 90 wide at x
        // 15, 105 and 195, with 5 units left as a gap.
        items.forEachIndexed { index, (value, caption) ->
            val x = pad + cell * index
            label(canvas, value, x, h * 0.46f, cell - 5f, 32f, 23f, accent, true)
            label(canvas, caption, x, h * 0.46f + 31f, cell - 5f, 18f, 11f, color, false)
        }
        if (snapshot.gameCount == 0) {
            label(canvas, "点击打开，开始记录游戏", pad, h - 42f, usable, 14f, 10f, muted, false)
        }
    }

    private fun period(
        canvas: Canvas,
        period: LansaVelPeriod,
        w: Float,
        h: Float,
        color: Int,
        muted: Int,
        accent: Int,
    ) {
        val pad = 15f
        // A null day means that day has no record.
        val hasDaily = period.days.any { it != null }
        // Minutes are split by integer division, so 135 minutes reads as 2 小时 15 分钟.
        val title = if (hasDaily || period.knownMinutes > 0L) {
            "已记录 ${period.knownMinutes / 60} 小时 ${period.knownMinutes % 60} 分钟"
        } else {
            "暂无逐日数据"
        }
        label(canvas, title, pad, 57f, w - pad * 2f, 27f, if (hasDaily) 21f else 14f, if (hasDaily) accent else muted, true)
        // The warning sits above the bars, whose tops never rise past y = 88, so it shows at every height.
        if (period.incomplete) label(canvas, "记录可能不完整", w - 105f, 34f, 90f, 16f, 9f, muted, false)
        // The bar baseline sits 29 above the bottom to leave room for the footer, and bars may
        // reach up to y = 88. At 97 or less the space would be under 9 units, so the chart is
        // skipped.
        val chartHigh = h - 29f
        if (chartHigh <= 97f) return

        // The maximum is at least 1, so an all-null or all-zero week still divides safely.
        val maximum = max(1L, period.days.filterNotNull().maxOrNull() ?: 1L)
        // A bar is at most 18 wide and is centred in one of seven equal slots; at w = 300 the
        // width is 18 and each slot is about 38.6.
        val barWidth = min(18f, (w - 46f) / 14f)
        val step = (w - pad * 2f) / 7f
        period.days.take(7).forEachIndexed { index, minutes ->
            val x = pad + index * step + (step - barWidth) / 2f
            // Height grows linearly from 0 to the maximum; with chartHigh 140 and a maximum of
            // 120, a 60-minute day is (140-88)*60/120 = 26 tall. Null days get a 2-unit muted
            // stub, recorded days at least 3, and negative minutes count as 0.
            val barHeight = if (minutes == null) 2f else max(3f, (chartHigh - 88f) * minutes.coerceAtLeast(0L) / maximum)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { setColor(if (minutes == null) muted else accent) }
            canvas.drawRoundRect(RectF(x, chartHigh - barHeight, x + barWidth, chartHigh), 3f, 3f, paint)
        }
    }

    private fun mostPlayed(
        canvas: Canvas,
        period: LansaVelPeriod,
        w: Float,
        h: Float,
        color: Int,
        muted: Int,
        accent: Int,
    ) {
        val pad = 15f
        val top = period.topGames.firstOrNull()
        if (top == null) {
            label(canvas, "暂无本周游玩数据", pad, 71f, w - pad * 2f, 23f, 14f, muted, false)
        } else {
            // The square cover starts at (pad, 64) with side min(55, h-88) but never below 30, so
            // h = 120 gives 32.
            val cover = RectF(pad, 64f, pad + min(55f, h - 88f).coerceAtLeast(30f), 64f + min(55f, h - 88f).coerceAtLeast(30f))
            // Any failure, a blank path or a missing file leaves bitmap null, and a plain accent
            // square is shown instead.
            val bitmap = top.coverPath.takeIf { it.isNotBlank() }?.let { path ->
                runCatching {
                    File(path).takeIf { it.isFile }?.let { file ->
                        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        android.graphics.BitmapFactory.decodeFile(file.path, bounds)
                        val options = BitmapFactory.Options().apply {
                            // The first pass reads only the dimensions. The sample size is the
                            // longer side divided by 128, so 1000 px gives 7 and anything under
                            // 256 px gives 1.
                            inSampleSize = (max(bounds.outWidth, bounds.outHeight) / 128).coerceAtLeast(1)
                        }
                        android.graphics.BitmapFactory.decodeFile(file.path, options)
                    }
                }.getOrNull()
            }
            canvas.save()
            canvas.clipPath(Path().apply { addRoundRect(cover, 8f, 8f, Path.Direction.CW) })
            // Behind an image the fill uses the text colour; without one the square is filled with
            // the accent.
            canvas.drawColor(if (bitmap == null) accent else color)
            if (bitmap != null) {
                // Center-crop the cover to a square.
                val edge = min(bitmap.width, bitmap.height)
                canvas.drawBitmap(
                    bitmap,
                    Rect((bitmap.width - edge) / 2, (bitmap.height - edge) / 2, (bitmap.width + edge) / 2, (bitmap.height + edge) / 2),
                    cover,
                    Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG),
                )
                // The bitmap is freed as soon as it is drawn.
                bitmap.recycle()
            }
            // The cover clip is removed before the text is drawn to its right.
            canvas.restore()
            val textX = cover.right + 10f
            label(canvas, top.title, textX, 64f, w - textX - pad, 26f, 13f, color, true)
            label(canvas, "${top.minutes / 60} 小时 ${top.minutes % 60} 分钟", textX, 94f, w - textX - pad, 20f, 13f, accent, true)
        }
        if (period.incomplete) label(canvas, "记录可能不完整", w - 105f, 34f, 90f, 16f, 9f, muted, false)
    }

    private fun label(
        canvas: Canvas,
        value: String,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        size: Float,
        color: Int,
        bold: Boolean,
    ) {
        // Empty boxes and blank text draw nothing.
        if (width < 1f || height < 1f || value.isBlank()) return
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            setColor(color)
            textSize = size
            typeface = Typeface.create("sans-serif", if (bold) Typeface.BOLD else Typeface.NORMAL)
        }
        // If the font's line height exceeds the box, the size shrinks in proportion; a 30-unit
        // line in a 24-unit box scales the size by 0.8.
        if (paint.fontMetrics.run { descent - ascent } > height) {
            paint.textSize *= height / (paint.fontMetrics.descent - paint.fontMetrics.ascent)
        }
        val text = TextUtils.ellipsize(value, paint, width, TextUtils.TruncateAt.END).toString()
        canvas.save()
        canvas.clipRect(x, y, x + width, y + height)
        // The ascent is negative, so this baseline centres the line vertically in the box.
        canvas.drawText(text, x, y + (height - paint.fontMetrics.ascent - paint.fontMetrics.descent) / 2f, paint)
        canvas.restore()
    }
}
