/*
 * Builds the home-screen countdown widgets by painting every game card into one bitmap, then
 * giving it to RemoteViews as an image with a click intent. requestUpdate and updateAllWidgets
 * collect the ids of both widget providers and call updateWidget for each one. updateWidget picks
 * the game list and reads the theme setting. It then asks GameUtils.createWidgetViews for views,
 * whose factory lambda calls composeBitmapWidget. That calls renderWidgetBitmap, which clips a
 * rounded background, decodes cover files and draws each layout item through drawCover and
 * drawText in one of four card styles.
 */
package app.countdown

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.net.Uri
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.SizeF
import android.widget.RemoteViews
import com.calvolin.gamenotes.MainActivity
import com.calvolin.gamenotes.R
import com.calvolin.gamenotes.countdown.CountdownWidget
import com.calvolin.gamenotes.countdown.SmallCountdownWidget
import app.util.AppUtils
import app.sync2.Platform2
import app.ui.AppTheme
import app.ui.GameUtils
import java.time.LocalDate
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Holds no fields; every method builds its own paints, bitmaps and views on each call.
 */
object CountdownWidgetHelper {

    /**
     * Fire-and-forget entry point: it launches on CountdownWidget.scope, so callers need not be in
     * a coroutine. Each widget is wrapped in runCatching, so an exception for one id is dropped
     * and the remaining ids still update.
     */
    fun requestUpdate(context: Context) {
        CountdownWidget.scope.launch {
            val ids = getWidgetIds(context)
            ids.forEach { id ->
                runCatching { updateWidget(context, AppWidgetManager.getInstance(context), id) }
            }
        }
    }

    /**
     * Joins the ids of the regular provider and the small provider, regular ones first. Both sets
     * go through the same updateWidget, which tells them apart by provider class.
     */
    fun getWidgetIds(context: Context): IntArray {
        val manager = AppWidgetManager.getInstance(context)
        return manager.getAppWidgetIds(ComponentName(context, CountdownWidget::class.java)) +
            manager.getAppWidgetIds(ComponentName(context, SmallCountdownWidget::class.java))
    }

    /**
     * Runs the same loop as requestUpdate, but in the caller's coroutine and with one manager. It
     * returns only after every widget has been attempted; failures are swallowed per id.
     */
    suspend fun updateAllWidgets(context: Context) {
        val manager = AppWidgetManager.getInstance(context)
        getWidgetIds(context).forEach { id ->
            runCatching { updateWidget(context, manager, id) }
        }
    }

    suspend fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        // If the widget info is missing, the class name is null and the widget is treated as the
        // regular one.
        val providerClassName =
            appWidgetManager.getAppWidgetInfo(widgetId)?.provider?.className
        val isSmallWidget = providerClassName == SmallCountdownWidget::class.java.name
        val options = appWidgetManager.getAppWidgetOptions(widgetId)
        val size = if (isSmallWidget) SizeF(164f, 164f) else SizeF(338f, 158f)
        val repository = CountdownRepository(context)
        val games = repository.getTodayCountdowns().let { loadedGames ->
            if (isSmallWidget) {
                // The per-widget choice is stored under "widget-<id>". If it is absent or no
                // longer among today's games, the first game is used, and an empty list stays
                // empty. So the small widget shows at most one game.
                val preferredId = repository.prefs.getString("widget-$widgetId", null)
                val selected = loadedGames.firstOrNull { it.id == preferredId } ?: loadedGames.firstOrNull()
                selected?.let { listOf(it) }.orEmpty()
            } else {
                loadedGames
            }
        }
        val settingsPrefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // The theme comes from the "theme" entry of the "settings" preferences; a missing entry is
        // passed to Platform2.parse as null.
        val platform = Platform2.parse(settingsPrefs.getString("theme", null))
        // The lambda receives a size spec and a pixel size. The small widget forces
        // WidgetSize.SMALL whatever spec is offered, so it never switches to the larger card
        // styles.
        val views = GameUtils.createWidgetViews(options, size) { sizeSpec, physicalSize ->
            composeBitmapWidget(
                context,
                widgetId,
                games,
                physicalSize,
                if (isSmallWidget) WidgetSize.SMALL else sizeSpec,
                platform
            )
        }
        // Exceptions thrown while building or pushing the views propagate to the runCatching in
        // the callers.
        appWidgetManager.updateAppWidget(widgetId, views)
    }

    private fun composeBitmapWidget(
        context: Context,
        widgetId: Int,
        games: List<CountdownGame>,
        size: android.util.Size,
        preview: WidgetSize,
        theme: Platform2,
    ): RemoteViews {
        // renderWidgetBitmap clamps this multiplier to 1..2 before using it.
        val multiplier = widgetTextScaleMultiplier(context)
        return RemoteViews(context.packageName, R.layout.widget_text_root).apply {
            setImageViewBitmap(
                R.id.widget_countdown_image,
                renderWidgetBitmap(
                    games = games,
                    width = size.width,
                    height = size.height,
                    preview = preview,
                    theme = theme,
                    textScale = multiplier,
                )
            )
            // A click opens the app on the first game's countdown; with no games, the id passed is
            // null.
            setOnClickPendingIntent(R.id.widget_countdown_image, createOpenIntent(context, widgetId, games.firstOrNull()?.id))
        }
    }

    /**
     * Takes no Context, so its output depends only on its arguments and the cover files.
     * radiusScale sets the bitmap's pixel density relative to width×height.
     */
    fun renderWidgetBitmap(
        games: List<CountdownGame>,
        width: Int,
        height: Int,
        preview: WidgetSize,
        theme: Platform2,
        today: LocalDate = LocalDate.now(),
        textScale: Float,
        radiusScale: Float = 2f,
    ): Bitmap {
        // Only PALM_SUNSET takes its colors from AppTheme.darkScheme. NEON uses the first
        // hard-coded constant in each choice below, and every other theme uses the second.
        val appThemeScheme = if (theme == Platform2.PALM_SUNSET) AppTheme.darkScheme else null
        val isNeon = theme == Platform2.NEON
        
        // The clamped value (0.5..2) sets both the bitmap's pixel size and canvas.scale, so all
        // drawing below stays in width×height units. For example, 338×158 at the default 2 gives a
        // 676×316 bitmap. max(1, …) keeps createBitmap from getting a zero size.
        val actualRadiusScale = radiusScale.coerceIn(0.5f, 2f)
        val w = width.toFloat()
        val h = height.toFloat()
        val bitmap = Bitmap.createBitmap(
            max(1, (w * actualRadiusScale).toInt()),
            max(1, (h * actualRadiusScale).toInt()),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(actualRadiusScale, actualRadiusScale)
        
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // 1. 全局背景与圆角裁剪
        val path = Path().apply {
            // Rounded corners of 24 units; clipPath makes every later draw stay inside them.
            addRoundRect(RectF(0f, 0f, w, h), 24f, 24f, Path.Direction.CW)
        }
        canvas.clipPath(path)

        // The background, title, muted and accent colors each prefer the scheme, then the NEON
        // constant, then the light constant.
        val bgColor = appThemeScheme?.backgroundColor?.toColor()
            ?: if (isNeon) Color.rgb(4, 5, 11) else Color.rgb(240, 247, 255)
        canvas.drawColor(bgColor)

        val fg = appThemeScheme?.titleColor?.toColor() ?: if (isNeon) Color.WHITE else Color.rgb(
            11,
            19,
            33,
        )
        val muted =
            appThemeScheme?.subtitleColor?.toColor() ?: if (isNeon) Color.argb(
                0x94,
                255,
                255,
                255
            ) else Color.rgb(71, 87, 110)
        val accent = appThemeScheme?.accentColor?.toColor() ?: if (isNeon) Color.rgb(
            46,
            220,
            255,
        ) else Color.rgb(8, 115, 250)
        // Text sizes only ever grow from here: a multiplier below 1 is raised to 1, and one above
        // 2 is capped at 2.
        val scale = textScale.coerceIn(1f, 2f)

        // Card rectangles come from AppUtils.layoutItems, and each item's index points into games.
        val layouts = AppUtils.layoutItems(w, h, games.size, preview)

        // 2. 预加载封面图
        val covers = games.take(6).associate { game ->
            game.id to runCatching {
                // Only the first six games get a decode attempt. Games beyond them find no entry,
                // unless they share an id with one of the six, and get the letter placeholder. The
                // bounds-only pass reads just the dimensions; outWidth <= 0 means the file is
                // missing or unreadable, which yields null.
                val options =
                    BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(game.coverPath, options)
                if (options.outWidth <= 0) return@runCatching null
                BitmapFactory.Options().apply {
                    // Subsamples so the longer side lands near 256. A 1024×768 cover gives
                    // 1024/256 = 4, decoding about 256×192. Any cover whose longer side is under
                    // 512 gets 1, which means full size.
                    inSampleSize = max(1, maxOf(options.outWidth, options.outHeight) / 256)
                }.let { BitmapFactory.decodeFile(game.coverPath, it) }
            }.getOrNull()
        }

        // The finally block recycles the decoded covers even if drawing throws.
        try {
            // 3. 绘制本地封面模糊背景
            val firstCover = covers.values.firstOrNull { it != null }
            // Shrinking the first decoded cover to 12×12 and stretching it back with filtering
            // gives a soft blur over the whole widget. The low alpha keeps it faint; NEON uses a
            // slightly higher one.
            if (firstCover != null) {
                val scaled = Bitmap.createScaledBitmap(firstCover, 12, 12, true)
                paint.alpha = if (isNeon) 0x3b else 0x2b
                paint.isFilterBitmap = true
                canvas.drawBitmap(scaled, null, RectF(0f, 0f, w, h), paint)
                // Reset because the same paint later fills the empty-state placeholder box.
                paint.alpha = 255
                // Frees the 12×12 copy; firstCover itself is recycled in the finally block.
                scaled.recycle()
            }

            // 4. Large 小组件时绘制卡片内顶部标题和底部应用归属
            if (preview == WidgetSize.LARGE) {
                // LARGE adds a bold header at the top and a muted caption 24 units above the
                // bottom edge.
                drawText(
                    canvas,
                    "发售倒计时",
                    16f,
                    11f,
                    w - 32f,
                    27f,
                    17f,
                    fg,
                    bold = true
                )
                drawText(
                    canvas,
                    "来自游戏笔记 APP",
                    16f,
                    h - 24f,
                    w - 32f,
                    18f,
                    10f,
                    muted
                )
            }

            // 无游戏时显示空占位文案
            if (games.isEmpty()) {
                // This test uses the raw width argument, not the scaled bitmap width. A non-SMALL
                // spec at 338 wide shows the placeholder card, while 240 wide or any SMALL spec
                // falls back to plain text.
                val shouldShowExpanded = preview != WidgetSize.SMALL && width >= 260
                
                if (shouldShowExpanded) {
                    // 宽敞布局（中宽度或大尺寸）：显示圆角空占位卡片
                    val placeholderRect = RectF(16f, (h - 106f) / 2f, 96f, (h + 106f) / 2f)
                    // The placeholder is an 80×106 box at x 16..96, centered vertically: with h =
                    // 158 it spans 26..132. The "+" below is drawn in 31..81, which centers it on
                    // 56, the box's middle.
                    paint.color = appThemeScheme?.cardColor?.toColor() ?: if (isNeon) Color.rgb(25, 35, 45) else Color.rgb(229, 241, 252)
                    canvas.drawRoundRect(placeholderRect, 18f, 18f, paint)

                    // 在占位框中央显示加号
                    drawText(canvas, "+", 31f, h / 2f - 17f, 50f, 34f, 26f, accent, bold = true, center = true)
                    
                    // 在右侧显示主副标题文案
                    drawText(canvas, "尚未选择预览游戏", 112f, h / 2f - 26f, w - 128f, 28f, 15f, fg, bold = true)
                    // The hint may wrap to two lines, through the StaticLayout path of drawText.
                    drawText(canvas, "长按游戏加入预览；收藏不等于显示", 112f, h / 2f + 6f, w - 128f, 46f, 11f, muted, maxLines = 2)
                } else {
                    // 紧凑布局（Small 小组件或极小宽度）：降级为纯文本显示
                    drawText(
                        canvas,
                        "尚未选择预览游戏",
                        14f,
                        h / 2f - 28f,
                        w - 28f,
                        32f,
                        14f,
                        fg,
                        bold = true
                    )
                    drawText(
                        canvas,
                        "长按游戏加入预览",
                        14f,
                        h / 2f + 8f,
                        w - 28f,
                        28f,
                        11f,
                        muted
                    )
                }
            }

            // 5. 循环绘制网格卡片
            layouts.forEach { item ->
                val game = games[item.index]
                val rect = item.rect
                val label = AppUtils.buildCountdownLabel(game, today)
                val x = rect.x
                val y = rect.y
                val iw = rect.width
                val ih = rect.height

                // The clip keeps overflowing covers and text inside this card; the matching
                // restore is at the end of the loop body.
                canvas.save()
                canvas.clipRect(x, y, x + iw, y + ih)
                
                val date = label.caption
                val platform = game.platform
                val releaseDate = game.releaseDate
                val gameId = game.id

                // Branch order matters: SMALL wins regardless of count, then comes a single game,
                // then more than three. The last branch handles two or three games.
                when {
                    preview == WidgetSize.SMALL -> {
                        // The cover is 42 units, or 30% of the card height if smaller: ih = 100
                        // gives 30. The name sits to its right at the cover's height, the
                        // countdown below it, and two muted lines at the bottom.
                        val cover = min(42f, ih * 0.3f)
                        drawCover(canvas, covers[gameId], x, y, cover, 10f, accent, game.name)
                        drawText(
                            canvas,
                            game.name,
                            x + cover + 8,
                            rect.y,
                            iw - cover - 8,
                            cover,
                            12f * scale,
                            fg,
                            bold = true,
                            maxLines = 2
                        )
                        val cdValue = label.value
                        // A value that parses as an integer gets 38 instead of 24 before scaling.
                        // The height ih - cover - 36 leaves room for the two 14-unit lines at the
                        // bottom.
                        drawText(
                            canvas,
                            cdValue,
                            rect.x,
                            y + cover + 7,
                            rect.width,
                            ih - cover - 36,
                            if (cdValue.toIntOrNull() != null) 38f * scale else 24f * scale,
                            accent,
                            bold = true,
                            rounded = true
                        )
                        // The caption and platform are joined with " · " and blank parts are
                        // dropped, so one missing part leaves no stray separator.
                        drawText(
                            canvas,
                            listOf(date, platform).filterNot(String?::isNullOrBlank)
                                .joinToString(" · "),
                            rect.x,
                            y + ih - 29,
                            rect.width,
                            14f,
                            9f * scale,
                            muted
                        )
                        // A blank release date shows the not-announced fallback string; the other
                        // card styles use the same fallback.
                        drawText(
                            canvas,
                            releaseDate.ifBlank { "发售日未公布" },
                            rect.x,
                            y + ih - 14,
                            rect.width,
                            14f,
                            10f * scale,
                            muted
                        )
                    }

                    games.size == 1 -> {
                        // The cover takes 35% of the width, capped by the height. A 300×120 card
                        // gives 105; the text column starts 14 after it and is 300 - 105 - 14 =
                        // 181 wide.
                        val cover = min(iw * 0.35f, ih)
                        drawCover(canvas, covers[gameId], x, y, cover, 13f, accent, game.name)
                        val left = x + cover + 14
                        val cw = iw - cover - 14
                        // The text rows split the height at fractions 0–0.28, 0.29–0.67,
                        // 0.67–0.79, 0.79–0.90 and 0.90–1.0.
                        drawText(
                            canvas,
                            game.name,
                            left,
                            y,
                            cw,
                            ih * 0.28f,
                            14f * scale,
                            fg,
                            bold = true,
                            maxLines = 2
                        )
                        val cdText = label.value
                        drawText(
                            canvas,
                            cdText,
                            left,
                            y + ih * 0.29f,
                            cw,
                            ih * 0.38f,
                            (if (cdText.toIntOrNull() != null) 43f else 24f) * scale,
                            accent,
                            bold = true,
                            rounded = true
                        )
                        drawText(
                            canvas,
                            date,
                            left,
                            y + ih * 0.67f,
                            cw,
                            ih * 0.12f,
                            9f * scale,
                            muted
                        )
                        drawText(
                            canvas,
                            releaseDate.ifBlank { "发售日未公布" },
                            left,
                            y + ih * 0.79f,
                            cw,
                            ih * 0.11f,
                            11f * scale,
                            muted
                        )
                        drawText(
                            canvas,
                            game.platform,
                            left,
                            y + ih * 0.9f,
                            cw,
                            ih * 0.1f,
                            10f * scale,
                            muted
                        )
                    }

                    games.size > 3 -> {
                        // Dense list: the cover is at most 62 units. The name takes the top 34% of
                        // the card, the platform the next 27% and the countdown the last 39%.
                        val cover = min(ih, 62f)
                        drawCover(canvas, covers[gameId], x, y, cover, 9f, accent, game.name)
                        val left = x + cover + 8
                        val cw = iw - cover - 8
                        drawText(
                            canvas,
                            game.name,
                            left,
                            rect.y,
                            cw,
                            rect.height * 0.34f,
                            11f * scale,
                            fg,
                            bold = true
                        )
                        drawText(
                            canvas,
                            game.platform,
                            left,
                            rect.y + rect.height * 0.34f,
                            cw,
                            rect.height * 0.27f,
                            9f * scale,
                            muted
                        )
                        val match = label.value.toIntOrNull()
                        // An integer value is squeezed into at most 39 units (or 56% of the
                        // column) so the caption fits beside it. Any other text takes the whole
                        // column, and the caption is skipped.
                        val cdWidth = if (match != null) min(cw * 0.56f, 39f) else cw
                        drawText(
                            canvas,
                            label.value,
                            left,
                            rect.y + rect.height * 0.61f,
                            cdWidth,
                            rect.height * 0.39f,
                            (if (match != null) 17f else 12f) * scale,
                            accent,
                            bold = true,
                            rounded = true
                        )
                        if (match != null) {
                            drawText(
                                canvas,
                                date,
                                left + cdWidth + 3,
                                rect.y + rect.height * 0.61f,
                                cw - cdWidth - 3,
                                rect.height * 0.39f,
                                8f * scale,
                                muted
                            )
                        }
                    }

                    else -> {
                        val cover = min(ih, 62f)
                        drawCover(canvas, covers[gameId], x, y, cover, 9f, accent, game.name)
                        val left = x + cover + 8
                        // A fixed right column of 52 units holds the countdown and its caption. cw
                        // subtracts that column plus an 8-unit gap on each side of the text
                        // column.
                        val dateWidth = 52
                        val cw = iw - cover - 8 - dateWidth - 8
                        // Two games get three rows (name, platform, date). Three games get two
                        // rows, with date and platform merged. For ih = 60 that gives rows of 20
                        // or 30.
                        val lineCount = if (games.size == 2) 3 else 2
                        val line = ih / lineCount
                        drawText(
                            canvas,
                            game.name,
                            left,
                            y,
                            cw,
                            line,
                            12f * scale,
                            fg,
                            bold = true
                        )
                        drawText(
                            canvas,
                            if (lineCount == 3) platform else "${releaseDate.ifBlank { "发售日未公布" }} · $platform",
                            left,
                            y + line,
                            cw,
                            line,
                            10f * scale,
                            muted
                        )
                        if (lineCount == 3) {
                            drawText(
                                canvas,
                                releaseDate.ifBlank { "发售日未公布" },
                                left,
                                y + 2 * line,
                                cw,
                                line,
                                10f * scale,
                                muted
                            )
                        }
                        // The countdown fills the right column except its last 12 units, where the
                        // caption goes. Integer values use 30 with three rows and 24 with two;
                        // other text uses 12.
                        drawText(
                            canvas,
                            label.value,
                            x + iw - dateWidth,
                            y,
                            dateWidth.toFloat(),
                            ih - 12f,
                            (if (label.value.toIntOrNull() != null) (if (lineCount == 3) 30f else 24f) else 12f) * scale,
                            accent,
                            bold = true,
                            rounded = true,
                            center = true
                        )
                        drawText(
                            canvas,
                            date,
                            x + iw - dateWidth,
                            y + ih - 12f,
                            dateWidth.toFloat(),
                            12f,
                            9f * scale,
                            muted,
                            center = true
                        )
                    }
                }
                
                // Drops this card's clip so the next card starts from the widget-wide rounded
                // clip.
                canvas.restore()
            }
        } finally {
            // 6. 释放封面位图
            covers.values.filterNotNull().distinct().forEach { it.recycle() }
        }

        // The caller owns the returned bitmap; only the decoded covers were recycled.
        return bitmap
    }

    /**
     * Draws a square cover with rounded corners: a faint accent tint fills the square first. Over
     * it goes the bitmap, center-cropped, or the title's first character when no bitmap was
     * decoded. save/restore limits the rounded clip to this call.
     */
    private fun drawCover(
        canvas: Canvas,
        bitmap: Bitmap?,
        x: Float,
        y: Float,
        size: Float,
        radius: Float,
        accent: Int,
        title: String,
    ) {
        val rect = RectF(x, y, x + size, y + size)
        canvas.save()
        val clip = Path().apply { addRoundRect(rect, radius, radius, Path.Direction.CW) }
        canvas.clipPath(clip)
        canvas.drawColor(Color.argb(0x23, Color.red(accent), Color.green(accent), Color.blue(accent)))
        
        if (bitmap != null) {
            // 居中裁剪为正方形
            val actualSize = min(bitmap.width, bitmap.height)
            // Center-crop example: a 200×100 bitmap gives side 100, left 50 and top 0.
            val left = (bitmap.width - actualSize) / 2
            val top = (bitmap.height - actualSize) / 2
            canvas.drawBitmap(
                bitmap,
                Rect(left, top, left + actualSize, top + actualSize),
                rect,
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            )
        } else {
            // The letter box is inset 3 on each side, starts a quarter of the way down and is half
            // as tall. The font is a third of the size, so 42 gives 14.
            drawText(
                canvas,
                title.take(1),
                x + 3,
                y + size / 4,
                size - 6,
                size / 2,
                size / 3,
                accent,
                bold = true,
                center = true
            )
        }
        canvas.restore()
    }

    /**
     * Draws text clipped to the x, y, width, height box. One line is flattened, ellipsized to the
     * width, shrunk to fit the height and centered vertically; more lines go through StaticLayout.
     * Nothing is drawn for a box under one unit or for blank text.
     */
    private fun drawText(
        canvas: Canvas,
        text: String,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        size: Float,
        color: Int,
        bold: Boolean = false,
        maxLines: Int = 1,
        rounded: Boolean = false,
        center: Boolean = false,
    ) {
        if (width < 1f || height < 1f || text.isNullOrBlank()) return
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            typeface = Typeface.create(
                if (rounded) {
                    "sans-serif-rounded"
                } else {
                    "sans-serif"
                },
                if (bold) Typeface.BOLD else Typeface.NORMAL
            )
            textSize = size
        }
        
        if (maxLines == 1) {
            // 数字过宽时按比例缩小字号
            if (rounded && text.toIntOrNull() != null) {
                val textWidth = paint.measureText(text)
                // Integer text in the rounded font shrinks in proportion to the width instead of
                // being ellipsized: text 80 wide in a 40 box halves the size.
                if (textWidth > width) paint.textSize *= width / textWidth
            }
            val smartText = text.replace('\n', ' ')
            // Newlines become spaces so that ellipsize treats the text as one line.
            val singleText = TextUtils.ellipsize(
                smartText,
                paint,
                width,
                TextUtils.TruncateAt.END,
            ).toString()
                .let { smartText ->
                    val bounds = Rect()
                    paint.getTextBounds(smartText, 0, smartText.length, bounds)
                    // If the ellipsized glyphs are taller than the box, the size scales by
                    // height/bounds. The original text is then ellipsized again at the smaller
                    // size, which may fit more characters.
                    if (bounds.height() > height) {
                        paint.textSize *= height / bounds.height()
                        TextUtils.ellipsize(
                            text.replace('\n', ' '),
                            paint,
                            width,
                            TextUtils.TruncateAt.END
                        ).toString()
                    } else {
                        smartText
                    }
                }
            val bounds = Rect()
            paint.getTextBounds(singleText, 0, singleText.length, bounds)
            paint.textAlign = if (center) Paint.Align.CENTER else Paint.Align.LEFT
            val textX = if (center) x + width / 2 else x
            canvas.save()
            canvas.clipRect(x, y, x + width, y + height)
            // The baseline is placed so the middle of the glyph bounds sits at the box's middle.
            // Bounds with top -20 and bottom 0 put the baseline 10 below center.
            canvas.drawText(singleText, textX, y + height / 2 - (bounds.top + bounds.bottom) / 2f, paint)
            canvas.restore()
            return
        }
        
        // The size is capped so that maxLines lines fit: height 46 with two lines caps at
        // 46/2*0.84 = 19.32, so a requested 11 stays 11.
        paint.textSize = min(size, height / maxLines * 0.84f)
        val layout = StaticLayout.Builder.obtain(
            text,
            0,
            text.length,
            paint,
            max(1, width.toInt())
        )
            .setAlignment(if (center) Layout.Alignment.ALIGN_CENTER else Layout.Alignment.ALIGN_NORMAL)
            .setIncludePad(false)
            .setMaxLines(maxLines)
            .setEllipsize(TextUtils.TruncateAt.END)
            .build()
            
        canvas.save()
        canvas.clipRect(x, y, x + width, y + height)
        // Centers the layout vertically when it is shorter than the box. When it is taller, it
        // stays top-aligned and the clip cuts the overflow.
        canvas.translate(x, y + maxOf(0f, (height - layout.height) / 2))
        layout.draw(canvas)
        canvas.restore()
    }

    /**
     * Opens the main activity, reusing an existing instance through SINGLE_TOP and CLEAR_TOP, and
     * passes the countdown flag and game id as extras. The data URI carries the widget and game
     * id, so intents for different widgets differ under Intent.filterEquals. Then
     * FLAG_UPDATE_CURRENT with request code 0 does not overwrite one widget's extras with
     * another's.
     */
    private fun createOpenIntent(context: Context, widgetId: Int, gameId: String?): PendingIntent {
        val intent = Intent(context, MainActivity::class.java).apply {
            putExtra("open_release_countdowns", true)
            putExtra("release_countdown_id", gameId)
            data = Uri.parse("gamenotes://countdown/$widgetId/${gameId.orEmpty()}")
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // FLAG_IMMUTABLE stops the launcher from filling in or changing the intent's extras.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
