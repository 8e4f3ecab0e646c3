/*
 * Renders export images onto an Android Canvas by combining text layout helpers with shape, image
 * and badge drawing that take their colors from the palette. Text flows from paint (a styled
 * TextPaint using the shared font) into layout (a StaticLayout), which fitted, text and
 * measuredHeight build on; draw then places a layout by translating the canvas. The shape helpers
 * (background, panel, cover, avatar, trophy, score, media) save and restore canvas state around
 * any clip or translate, so calls can be made in any order without leaking state. Top-level
 * functions format numbers and pick score colors for the drawn labels.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils

import com.calvolin.gamenotes.R
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PurchaseBadge
import com.calvolin.gamenotes.data.purchaseBadges

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

internal class NativeExportDrawing(context: Context, val palette: ExportPalette) {
    /**
     * Loaded once per instance; every TextPaint built by paint uses this typeface, so all export
     * text shares it.
     */
    private val font = ExportFont.get(context)

    fun paint(
        size: Float,
        color: Int = palette.text,
        weight: Int = 400
    ): TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG).apply {
        textSize = size
        this.color = color
        typeface = font
        // Weights of 600 and up get synthetic bold; weights of 900 and up also stroke the glyph
        // outline, for example size 20 gives a 0.36 px stroke that thickens the strokes further.
        isFakeBoldText = weight >= 600
        if (weight >= 900) {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = size * 0.018f
        }
        // Simplified Chinese locale steers locale-dependent glyph choice for Han characters in the
        // shared font.
        textLocale = Locale.SIMPLIFIED_CHINESE
        density = 1f
        letterSpacing = 0f
    }

    fun layout(
        text: String,
        width: Float,
        textSizeSp: Float,
        color: Int = palette.text,
        weight: Int = 400,
        maxLines: Int = Int.MAX_VALUE,
        extra: Float = 0f,
        align: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    ): StaticLayout {
        // "\r\n" must be replaced before lone '\r', otherwise each Windows line ending would
        // become two newlines and add a blank line.
        val value = text.replace("\r\n", "\n").replace('\r', '\n')
        // Width is coerced to at least 1 because StaticLayout rejects non-positive widths;
        // ellipsizing is only set when a line limit was given, so unlimited layouts never
        // truncate.
        return StaticLayout.Builder.obtain(
            value,
            0,
            value.length,
            paint(textSizeSp, color, weight),
            width.toInt().coerceAtLeast(1)
        ).setIncludePad(false)
            .setAlignment(align)
            .setTextDirection(TextDirectionHeuristics.LTR)
            .setBreakStrategy(Layout.BREAK_STRATEGY_SIMPLE)
            .setHyphenationFrequency(Layout.HYPHENATION_FREQUENCY_NONE)
            .setLineSpacing(extra, 1f)
            .setMaxLines(maxLines)
            .apply { if (maxLines != Int.MAX_VALUE) setEllipsize(TextUtils.TruncateAt.END) }
            .build()
    }

    // Shrinks the text in half-point steps, down to size * minimum, until it fits in the given lines.
    fun fitted(
        text: String,
        maxWidth: Float,
        textSizeSp: Float,
        color: Int = palette.text,
        weight: Int = 600,
        maxLines: Int = 1,
        minScale: Float = 0.5f
    ): StaticLayout {
        // Trial layouts have no line limit, so lineCount is the true wrapped count; e.g. size 20
        // with minScale 0.5 tries 20, 19.5, 19 and so on down to 10 at most. The final layout
        // applies maxLines with an end ellipsis, so text that still overflows at the floor size is
        // truncated rather than overflowing.
        var current = textSizeSp
        while (current > textSizeSp * minScale &&
            layout(text, maxWidth, current, color, weight).lineCount > maxLines
        ) current = (current - 0.5f).coerceAtLeast(textSizeSp * minScale)
        return layout(text, maxWidth, current, color, weight, maxLines)
    }

    fun draw(canvas: Canvas, text: StaticLayout, x: Float, y: Float) {
        // Translating lets the StaticLayout draw from its own origin; restoring to the saved count
        // undoes the translate for later drawing.
        val save = canvas.save()
        canvas.translate(x, y)
        text.draw(canvas)
        canvas.restoreToCount(save)
    }

    fun text(
        canvas: Canvas,
        text: String,
        x: Float,
        y: Float,
        width: Float,
        size: Float,
        color: Int = palette.text,
        weight: Int = 400,
        lines: Int = Int.MAX_VALUE,
        align: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
    ): Int {
        val lineText = layout(text, width, size, color, weight, lines, align = align)
        draw(canvas, lineText, x, y)
        // Returns the laid-out height in pixels so callers can stack blocks vertically.
        return lineText.height
    }

    fun measuredHeight(
        text: String,
        width: Float,
        size: Float,
        weight: Int = 400
    ): Int = kotlin.math.ceil(layout(text, width, size, weight = weight).height.toDouble()).toInt() + 2

    fun background(canvas: Canvas, width: Int, height: Int, lists: Boolean = false) {
        canvas.drawColor(palette.background)
        // The list variant paints a diagonal gradient over the base color, with end colors chosen
        // by the dark flag.
        if (lists) canvas.drawRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            Paint().apply {
                shader = LinearGradient(
                    0f, 0f, width.toFloat(), height.toFloat(),
                    if (palette.dark) Color.rgb(3, 4, 8) else Color.rgb(242, 250, 255),
                    if (palette.dark) Color.rgb(8, 5, 13) else Color.rgb(214, 232, 250),
                    Shader.TileMode.CLAMP
                )
            }
        )
        if (palette.dark || lists) {
            // Faint square grid over the whole canvas
            val grid = Paint().apply {
                color = if (palette.dark) Color.argb(18, 255, 20, 143) else Color.argb(10, 8, 115, 250)
                strokeWidth = 1f
            }
            // Lines start at 0 and repeat every 36 px while below the edge, e.g. a width of 1080
            // gives 30 vertical lines, the last at 1044.
            val spacing = 36f
            var x = 0f
            while (x < width) {
                canvas.drawLine(x, 0f, x, height.toFloat(), grid)
                x += spacing
            }
            var y = 0f
            while (y < height) {
                canvas.drawLine(0f, y, width.toFloat(), y, grid)
                y += spacing
            }
        }
    }

    fun panel(canvas: Canvas, rect: RectF, radius: Float, fill: Int = palette.surface, border: Float = 0f) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fill }
        canvas.drawRoundRect(rect, radius, radius, paint)
        // The border stroke is centered on the rectangle edge, so half its width falls outside
        // rect.
        if (border > 0f) canvas.drawRoundRect(
            rect,
            radius,
            radius,
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = palette.line
                style = Paint.Style.STROKE
                strokeWidth = border
            }
        )
    }

    fun divider(canvas: Canvas, x: Float, y: Float, width: Float) {
        // Filled one pixel tall rather than drawn as a line, giving a crisp hairline in the
        // palette line color.
        canvas.drawRect(x, y, x + width, y + 1f, Paint().apply { color = palette.line })
    }

    fun cover(
        canvas: Canvas,
        game: GameRecord,
        bitmap: Bitmap?,
        rect: RectF,
        radius: Float,
        leftOnly: Boolean = false
    ) {
        val save = canvas.save()
        val clip = Path().apply {
            // The radii array holds x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the two left corners are rounded.
            if (leftOnly) addRoundRect(
                rect,
                floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius),
                Path.Direction.CW
            ) else addRoundRect(rect, radius, radius, Path.Direction.CW)
        }
        canvas.clipPath(clip)
        if (bitmap == null) {
            canvas.drawColor(Color.rgb(48, 28, 66))
            // Takes the first code point, so a character outside the BMP stays whole; an empty
            // name falls back to '游'.
            val icon = game.name.codePoints().findFirst().orElse('游'.code)
            val symbol = layout(String(Character.toChars(icon)), rect.width(), rect.width() * 0.22f, Color.WHITE, 600, 1, align = Layout.Alignment.ALIGN_CENTER)
            draw(canvas, symbol, rect.left, rect.centerY() - symbol.height / 2f)
        } else {
            // Center-crop the bitmap to the target aspect ratio
            val target = rect.width() / rect.height()
            // Center crop: for a 300x200 rect (target 1.5) and a 1000x1000 bitmap, width =
            // min(1000, 1500) = 1000 and height ≈ 666.7, so the source rows run from about 166 to
            // 833.
            val width = minOf(bitmap.width.toFloat(), bitmap.height * target)
            val height = width / target
            val source = Rect(
                ((bitmap.width - width) / 2f).toInt(),
                ((bitmap.height - height) / 2f).toInt(),
                ((bitmap.width + width) / 2f).toInt(),
                ((bitmap.height + height) / 2f).toInt()
            )
            canvas.drawBitmap(bitmap, source, rect, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        }
        canvas.restoreToCount(save)
    }

    fun avatar(canvas: Canvas, rect: RectF, bitmap: Bitmap?, border: Float) {
        // A radius of half the width makes the clip a circle when rect is square; with no bitmap,
        // the placeholder glyph is '游' from the dummy record.
        cover(canvas, GameRecord(name = "游"), bitmap, rect, rect.width() / 2)
        canvas.drawOval(rect, Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = palette.accent; style = Paint.Style.STROKE; strokeWidth = border
        })
    }

    fun trophy(context: Context, canvas: Canvas, rect: RectF) {
        // inScaled = false keeps the resource at its stored pixel size regardless of screen
        // density; if decoding fails the method returns without drawing.
        val bitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.achievement_trophy,
            BitmapFactory.Options().apply { inScaled = false }
        ) ?: return
        try {
            val save = canvas.save()
            canvas.clipPath(Path().apply { addOval(rect, Path.Direction.CW) })
            // Crops a square of 84% of the shorter side, centered horizontally and starting 6%
            // down, e.g. a 500x500 image gives size 420, x 40, y 30.
            val size = (minOf(bitmap.width, bitmap.height) * 0.84f).toInt()
            val x = (bitmap.width - size) / 2
            val y = (bitmap.height * 0.06f).toInt()
            canvas.drawBitmap(
                bitmap,
                Rect(x, y, x + size, y + size),
                rect,
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            )
            canvas.restoreToCount(save)
        } finally {
            // The bitmap is decoded on every call, so it is recycled here once drawn.
            bitmap.recycle()
        }
    }

    fun score(canvas: Canvas, score: Double, fontSize: Float, right: Float, bottom: Float) {
        val value = exportScore(score)
        // The badge never shrinks below 28 px; e.g. fontSize 20 gives 41.
        val diameter = maxOf(28f, fontSize * 2.05f)
        if (palette.mc) {
            val rect = RectF(right - diameter, bottom - diameter, right, bottom)
            panel(
                canvas,
                rect,
                diameter * if (palette.dark) 0.071428575f else 0.2857143f,
                exportMcColor(score)
            )
            // fitted is only used to find a text size that fits on one line inside the square with
            // 2 px padding each side; the label is then rebuilt centered at that size.
            val label = layout(
                value,
                diameter - 4f,
                fitted(value, diameter - 4f, fontSize, Color.BLACK, 700).paint.textSize,
                Color.BLACK,
                700,
                1,
                align = Layout.Alignment.ALIGN_CENTER
            )
            draw(canvas, label, rect.left + 2f, rect.top + (diameter - label.height) / 2f)
        } else {
            val label = layout(
                value,
                diameter + 12f,
                fontSize,
                if (palette.dark) Color.BLACK else palette.text,
                700,
                1,
                align = Layout.Alignment.ALIGN_CENTER
            )
            // The pill is at least as wide as the circle diameter, or the text width plus one
            // fontSize of padding.
            val width = maxOf(
                diameter,
                paint(fontSize, palette.text, 700).measureText(value) + fontSize
            )
            val height = label.height + fontSize * 0.3f
            val rect = RectF(right - width, bottom - height, right, bottom)
            // In dark mode an accent block offset by 0.18 * fontSize down and right is drawn
            // first, so the main panel covers it and it shows as a hard shadow.
            if (palette.dark) panel(
                canvas,
                RectF(
                    rect.left + fontSize * 0.18f,
                    rect.top + fontSize * 0.18f,
                    rect.right + fontSize * 0.18f,
                    rect.bottom + fontSize * 0.18f
                ),
                0f,
                palette.accent
            )
            panel(
                canvas,
                rect,
                if (palette.dark) 0f else fontSize * 0.5f,
                if (palette.dark) palette.magenta else Color.rgb(247, 242, 250)
            )
            this.text(
                canvas,
                value,
                rect.left,
                rect.top + fontSize * 0.15f,
                width,
                fontSize,
                if (palette.dark) Color.BLACK else palette.text,
                700,
                1,
                align = Layout.Alignment.ALIGN_CENTER
            )
        }
    }

    fun media(
        context: Context,
        canvas: Canvas,
        game: GameRecord,
        rect: RectF,
        leftAligned: Boolean = false
    ) {
        // Badges are 16% of the rect's shorter side, e.g. 32 px for a 200x300 rect, with a 7.04 px
        // margin and 2 px gaps.
        val badgeSize = minOf(rect.width(), rect.height()) * 0.16f
        val margin = badgeSize * 0.22f
        purchaseBadges(game).asReversed().forEachIndexed { index, badge ->
            val right = if (leftAligned) rect.left + margin + badgeSize + index * (badgeSize + 2f) else rect.right - margin - index * (badgeSize + 2f)
            val target = RectF(
                right - badgeSize,
                rect.bottom - margin - badgeSize,
                right,
                rect.bottom - margin
            )
            // The download badge is drawn as strokes: a vertical shaft, two diagonals meeting at
            // its lower end, and a base line.
            if (badge == PurchaseBadge.DOWNLOAD) {
                // Download arrow drawn with round-capped strokes
                canvas.drawLine(
                    target.centerX(),
                    target.top + badgeSize * 0.16f,
                    target.centerX(),
                    target.bottom - badgeSize * 0.29f,
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.rgb(71, 181, 255)
                        style = Paint.Style.STROKE
                        strokeWidth = badgeSize * 0.11f
                        strokeCap = Paint.Cap.ROUND
                    }
                )
                canvas.drawLine(
                    target.centerX() - badgeSize * 0.2f,
                    target.bottom - badgeSize * 0.46f,
                    target.centerX(),
                    target.bottom - badgeSize * 0.27f,
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.rgb(71, 181, 255)
                        strokeWidth = badgeSize * 0.11f
                        strokeCap = Paint.Cap.ROUND
                    }
                )
                canvas.drawLine(
                    target.centerX() + badgeSize * 0.2f,
                    target.bottom - badgeSize * 0.46f,
                    target.centerX(),
                    target.bottom - badgeSize * 0.27f,
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.rgb(71, 181, 255)
                        strokeWidth = badgeSize * 0.11f
                        strokeCap = Paint.Cap.ROUND
                    }
                )
                canvas.drawLine(
                    target.left + badgeSize * 0.21f,
                    target.bottom - badgeSize * 0.12f,
                    target.right - badgeSize * 0.21f,
                    target.bottom - badgeSize * 0.12f,
                    Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        color = Color.rgb(71, 181, 255)
                        strokeWidth = badgeSize * 0.11f
                        strokeCap = Paint.Cap.ROUND
                    }
                )
            } else {
                val artwork = PurchaseMediaArtwork.bitmap(context, badge)
                val ratio = artwork.width.toFloat() / artwork.height
                // Fits the artwork inside the square keeping its aspect ratio, e.g. ratio 2 with
                // badgeSize 32 gives a full-width image 16 px tall, centered vertically.
                val destination = if (ratio >= 1f) RectF(
                    target.left,
                    target.centerY() - badgeSize / ratio / 2f,
                    target.right,
                    target.centerY() + badgeSize / ratio / 2f
                ) else RectF(
                    target.centerX() - badgeSize * ratio / 2f,
                    target.top,
                    target.centerX() + badgeSize * ratio / 2f,
                    target.bottom
                )
                canvas.drawBitmap(
                    artwork,
                    null,
                    destination,
                    Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
                )
            }
        }
    }
}

internal fun exportNumber(value: Double): String {
    // Non-finite values return "0" because BigDecimal.valueOf cannot represent them.
    if (value.isInfinite() || value.isNaN()) return "0"
    // Rounds to one decimal half-up and strips trailing zeros: 12.0 gives "12" and 3.25 gives
    // "3.3"; toPlainString keeps 100 as "100" instead of "1E+2".
    return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP)
        .stripTrailingZeros().toPlainString()
}

/**
 * Appends a space and the hours unit suffix to the formatted number.
 */
internal fun exportHours(value: Double): String = "${exportNumber(value)} 小时"

/**
 * Always shows one decimal with a '.' separator regardless of device locale, e.g. 8 gives "8.0".
 */
internal fun exportScore(value: Double): String = "%.1f".format(Locale.ROOT, value)

/**
 * Three bands: 8.5 and above, 5 up to 8.5, and everything else, which also catches NaN since both
 * comparisons are false for it.
 */
internal fun exportMcColor(score: Double): Int = when {
    score >= 8.5 -> Color.rgb(0, 206, 122)
    score >= 5 -> Color.rgb(255, 189, 63)
    else -> Color.rgb(255, 107, 115)
}
