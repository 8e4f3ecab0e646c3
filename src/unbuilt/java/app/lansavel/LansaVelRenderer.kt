/*
 * Builds the home-screen widget cards and keeps their data current. refreshWidgetSnapshot reads
 * games, sources and daily plays from the database, builds a summary with GameSyncUtils, saves it
 * through ArchiveStore and then calls AppHelpers.updateAllWidgets. enqueueRefresh and
 * enqueuePeriodicRefresh schedule LansaVelRefreshWorker for that work, but only while widget ids
 * exist. renderWidgetBitmap turns a snapshot into a rounded card bitmap for a CardContent kind,
 * laying everything out in base dp units on a scaled canvas. All text passes through
 * drawFittedText, and the two daily-bar kinds share drawDailyBars.
 */
package app.lansavel

import android.content.Context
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
import androidx.compose.ui.graphics.toArgb
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.archive.ArchiveStore
import app.common.AppHelpers
import app.sync2.GameSyncUtils
import app.sync2.Platform2
import app.ui.AppTheme
import app.util2.AppUtils
import com.calvolin.gamenotes.lansavel.LansaVelRefreshWorker
import com.calvolin.gamenotes.data.GameDatabase
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

internal object LansaVelRenderer {

    // Draws a single line of text inside the given box, shrinking it to fit the height and ellipsizing it to fit the width.
    fun drawFittedText(
        canvas: Canvas,
        text: String,
        x: Float,
        y: Float,
        width: Float,
        height: Float,
        textSize: Float,
        color: Int,
        bold: Boolean,
    ) {
        // A box narrower or shorter than one unit, or blank text, draws nothing at all.
        if (width < 1f || height < 1f || text.isBlank()) return
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        paint.color = color
        paint.textSize = textSize
        paint.typeface = Typeface.create("sans-serif", if (bold) Typeface.BOLD else Typeface.NORMAL)
        // Text is only ever shrunk, never enlarged. The size scales by the ratio of box height to
        // line height: a 30-unit line at size 24 in a 20-unit box gives 20 / 30 * 24 = 16.
        if (paint.fontMetrics.descent - paint.fontMetrics.ascent > height) {
            val currentSize = paint.textSize
            paint.textSize = height / (paint.fontMetrics.descent - paint.fontMetrics.ascent) * currentSize
        }
        val fitted = TextUtils.ellipsize(text, paint, width, TextUtils.TruncateAt.END).toString()
        // The clip is saved and restored so it bounds only this text and does not affect later
        // drawing on the shared canvas.
        canvas.save()
        canvas.clipRect(x, y, width + x, y + height)
        // The baseline is chosen to centre the line vertically. Ascent is negative, so subtracting
        // it and the descent, then halving, places the glyph box in the middle of the given
        // height.
        canvas.drawText(
            fitted,
            x,
            (height - paint.fontMetrics.ascent - paint.fontMetrics.descent) / 2f + y,
            paint,
        )
        canvas.restore()
    }

    /**
     * Suspends on the DAO reads. A failed save throws, so widgets are not told to update with data
     * that was never stored.
     */
    suspend fun refreshWidgetSnapshot(context: Context) {
        val dao = GameDatabase.getInstance(context).gameDao()
        val sources = dao.getAllGameSources()
        val dailyPlays = dao.getNintendoDailyPlays()
        val games = dao.getAllGames()

        val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        // Same-platform accounts are merged unless the setting has been turned off.
        val mergeAccounts = prefs.getBoolean("samePlatformMultiAccountMerge", true)
        val snapshot = GameSyncUtils.buildSummary(
            games = games,
            sources = sources,
            dailyPlays = dailyPlays,
            mergeSamePlatformMultiAccounts = mergeAccounts,
        )
        if (!ArchiveStore(context).saveSnapshot(snapshot)) {
            throw IllegalStateException("无法保存小组件公开快照")
        }
        AppHelpers.updateAllWidgets(context)
    }

    /**
     * The caller owns the returned bitmap. The pixel size is the base size times the clamped
     * scale: 160 by 110 at scale 1.5 gives 240 by 165 pixels, and a scale of 0.3 is raised to 0.5.
     * Because the canvas itself is scaled, all coordinates below stay in base units.
     */
    fun renderWidgetBitmap(
        snapshot: LansaVelSnapshot?,
        kind: CardContent,
        baseWidthDp: Int,
        baseHeightDp: Int,
        theme: Platform2,
        resolutionScale: Float,
    ): Bitmap {
        val isNeon = theme == Platform2.NEON
        val palmColors = if (theme == Platform2.PALM_SUNSET) AppTheme.darkScheme else null
        val scale = resolutionScale.coerceIn(0.5f, 2f)
        val w = (baseWidthDp.toFloat() * scale).toInt().coerceAtLeast(1)
        val h = (baseHeightDp.toFloat() * scale).toInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(scale, scale)

        val radius = if (isNeon) 5f else 20f
        // Rounds the card corners by clipping, so the background fill and the cover stay inside
        // the corners.
        canvas.clipPath(
            Path().apply {
                addRoundRect(
                    RectF(
                        0f,
                        0f,
                        baseWidthDp.toFloat(),
                        baseHeightDp.toFloat(),
                    ),
                    radius,
                    radius,
                    Path.Direction.CW,
                )
            },
        )

        // The PALM_SUNSET theme takes every colour from the dark scheme. Other themes pick fixed
        // neon or light values.
        val bg = palmColors?.p?.toArgb() ?: if (isNeon) {
            Color.rgb(5, 8, 19)
        } else {
            Color.rgb(248, 251, 255)
        }
        val ink = palmColors?.q?.toArgb() ?: if (isNeon) Color.WHITE else Color.rgb(13, 27, 48)
        val muted = palmColors?.s?.toArgb() ?: if (isNeon) {
            Color.rgb(176, 187, 202)
        } else {
            Color.rgb(78, 91, 111)
        }
        val accent = palmColors?.a?.toArgb() ?: if (isNeon) Color.rgb(55, 223, 245) else Color.rgb(10, 111, 235)

        canvas.drawColor(bg)
        // The border is inset by half a unit so that the 1-unit stroke lies fully inside the
        // clipped card.
        canvas.drawRoundRect(
            RectF(0.5f, 0.5f, baseWidthDp.toFloat() - 0.5f, baseHeightDp.toFloat() - 0.5f),
            radius,
            radius,
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = palmColors?.B?.toArgb() ?: if (isNeon) Color.argb(145, 55, 223, 245) else Color.rgb(207, 227, 250)
                style = Paint.Style.STROKE
                strokeWidth = 1f
            },
        )

        // Horizontal padding used on both sides, so the text width is the card width minus 30.
        val p = 15f
        val contentWidth = baseWidthDp.toFloat() - p * 2
        drawFittedText(canvas, "MY GAME ARCHIVE", p, 13f, contentWidth, 14f, 9f, accent, true)
        drawFittedText(canvas, kind.label, p, 31f, contentWidth, 24f, 18f, ink, true)

        // Without a snapshot, only the header, a placeholder line and the short footer are drawn.
        if (snapshot == null) {
            drawFittedText(canvas, "打开游戏笔记后显示", p, 70f, contentWidth, 22f, 13f, muted, false)
        } else when (kind) {
            CardContent.OVERVIEW -> {
                // Three value/label pairs. Hours use one decimal place when known; otherwise the
                // value and the label fall back to placeholder text. A partial total gets its own
                // label.
                val stats = listOf(
                    snapshot.gameCount.toString() to "已记录",
                    (if (snapshot.hoursKnown) AppUtils.formatNumber(snapshot.totalHours, Locale.ROOT, 1) else "暂无") to
                        (if (snapshot.hoursPartial) "已知小时" else if (!snapshot.hoursKnown) "时长" else "小时"),
                    snapshot.completedCount.toString() to "已通关",
                )
                // Splits the padded width into three columns. With a width of 300, the cells start
                // at x 15, 105 and 195, and each text is 85 wide.
                val cellWidth = (baseWidthDp.toFloat() - p * 2) / 3f
                stats.forEachIndexed { index, item ->
                    val x = p + index * cellWidth
                    // Values sit at 46% of the card height, with their labels 31 units below.
                    drawFittedText(canvas, item.first, x, baseHeightDp * .46f, cellWidth - 5f, 32f, 23f, accent, true)
                    drawFittedText(canvas, item.second, x, baseHeightDp * .46f + 31f, cellWidth - 5f, 18f, 11f, ink, false)
                }
                if (snapshot.gameCount == 0) {
                    drawFittedText(canvas, "点击打开，开始记录游戏", p, baseHeightDp.toFloat() - 42f, baseWidthDp.toFloat() - p * 2, 14f, 10f, muted, false)
                }
            }
            CardContent.SEVEN_DAYS -> drawDailyBars(canvas, snapshot.sevenDays, baseWidthDp.toFloat(), baseHeightDp.toFloat(), muted, accent)
            CardContent.PREVIOUS_WEEK -> drawDailyBars(canvas, snapshot.previousWeek, baseWidthDp.toFloat(), baseHeightDp.toFloat(), muted, accent)
            CardContent.TOP_GAME -> {
                val period = snapshot.currentWeek
                val game = period.topGames.firstOrNull()
                if (game == null) {
                    drawFittedText(canvas, "暂无本周游玩数据", p, 71f, baseWidthDp.toFloat() - p * 2, 23f, 14f, muted, false)
                } else {
                    // Cover side is min(55, height - 88) with a floor of 30. A height of 110 gives
                    // 22, raised to 30; a height of 170 gives 55.
                    val cover = minOf(55f, baseHeightDp.toFloat() - 88f).coerceAtLeast(30f)
                    val coverPath = game.coverPath.takeUnless { it.isBlank() }
                    // Decodes a downsampled cover (about 128 px on the longer side); any failure leaves no cover.
                    val bitmap = if (coverPath == null) {
                        null
                    } else {
                        runCatching {
                            val file = File(coverPath).takeIf { it.isFile }
                            if (file != null) {
                                val bounds = BitmapFactory.Options()
                                bounds.inJustDecodeBounds = true
                                BitmapFactory.decodeFile(file.path, bounds)
                                val options = BitmapFactory.Options()
                                // A 1024-pixel long side gives 1024 / 128 = 8. Images under 256
                                // pixels keep a sample size of 1.
                                options.inSampleSize = (maxOf(bounds.outWidth, bounds.outHeight) / 128).coerceAtLeast(1)
                                BitmapFactory.decodeFile(file.path, options)
                            } else {
                                null
                            }
                        }.getOrNull()
                    }
                    val coverRect = RectF(p, 64f, p + cover, 64f + cover)
                    canvas.save()
                    canvas.clipPath(Path().apply { addRoundRect(coverRect, 8f, 8f, Path.Direction.CW) })
                    // Fills the rounded cover area first: with the ink colour behind a decoded
                    // cover, or with the accent colour as a plain tile when there is none.
                    canvas.drawColor(bitmap?.let { ink } ?: accent)
                    if (bitmap != null) {
                        // Crops the centred square of the cover. A 200 by 100 image uses the
                        // source rectangle 50,0 to 150,100, which is then scaled into coverRect.
                        canvas.drawBitmap(bitmap, Rect((bitmap.width - minOf(bitmap.width, bitmap.height)) / 2, (bitmap.height - minOf(bitmap.width, bitmap.height)) / 2, (bitmap.width + minOf(bitmap.width, bitmap.height)) / 2, (bitmap.height + minOf(bitmap.width, bitmap.height)) / 2), coverRect, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
                        bitmap.recycle()
                    }
                    canvas.restore()
                    val contentLeft = coverRect.right + 10f
                    val contentWidth = baseWidthDp.toFloat() - contentLeft - p
                    drawFittedText(canvas, game.title, contentLeft, 64f, contentWidth, 26f, 13f, ink, true)
                    // Minutes are split into whole hours and the remainder: 135 shows as 2 and 15.
                    drawFittedText(canvas, "${game.minutes / 60} 小时 ${game.minutes % 60} 分钟", contentLeft, 94f, contentWidth, 20f, 13f, accent, true)
                }
                // The incompleteness note sits in a 90-unit box aligned to the right padding.
                if (period.incomplete) drawFittedText(canvas, "记录可能不完整", baseWidthDp.toFloat() - p - 90f, 34f, 90f, 16f, 9f, muted, false)
            }
        }
        // The footer line sits 19 units above the bottom. Bar and top-game cards get a longer
        // footer when a snapshot exists.
        drawFittedText(
            canvas,
            if (snapshot == null || kind == CardContent.OVERVIEW) "来自游戏笔记 APP" else "仅 NS/NS2 逐日记录 · 来自游戏笔记 APP",
            p,
            baseHeightDp.toFloat() - 19f,
            baseWidthDp.toFloat() - p * 2,
            12f,
            9f,
            muted,
            false,
        )
        return bitmap
    }

    /**
     * Does nothing when no widgets are placed. REPLACE swaps any pending one-time refresh for this
     * new request.
     */
    fun enqueueRefresh(context: Context) {
        if (AppHelpers.getAllLansaVelIds(context).isEmpty()) return
        WorkManager.getInstance(context).enqueueUniqueWork(
            "archive-widget-refresh",
            ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<LansaVelRefreshWorker>().build(),
        )
    }

    /**
     * KEEP leaves an existing six-hour schedule untouched, so repeated calls do not restart its
     * interval.
     */
    fun enqueuePeriodicRefresh(context: Context) {
        if (AppHelpers.getAllLansaVelIds(context).isEmpty()) return
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "archive-widget-periodic",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<LansaVelRefreshWorker>(6, TimeUnit.HOURS).build(),
        )
    }

    /**
     * Draws a summary line and up to seven day bars. Coordinates are in base units, matching
     * renderWidgetBitmap.
     */
    fun drawDailyBars(
        canvas: Canvas,
        period: LansaVelPeriod,
        width: Float,
        height: Float,
        muted: Int,
        accent: Int,
    ) {
        val values = period.days
        // Days are nullable; a null day has no record, while zero means a recorded day with no
        // play.
        val available = values.any { it != null }
        val summary = when {
            available -> "已记录 ${period.knownMinutes / 60} 小时 ${period.knownMinutes % 60} 分钟"
            period.knownMinutes > 0 -> "已记录 ${period.knownMinutes / 60} 小时 ${period.knownMinutes % 60} 分钟"
            else -> "暂无逐日数据"
        }
        val left = 15f
        val top = 57f
        val areaWidth = width - left * 2
        val areaHeight = 27f
        // When any day has data, the summary is larger and uses the accent colour; otherwise it is
        // smaller and muted.
        drawFittedText(canvas, summary, left, top, areaWidth, areaHeight, if (available) 21f else 14f, if (available) accent else muted, true)
        val chartBottom = height - 29f
        // Below a card height of about 126 units there is no room for bars, so only the summary is
        // shown.
        if (chartBottom <= 97f) return
        val visibleValues = values.takeLast(7)
        // The scale maximum comes from every day in the period, not only the seven shown, and
        // never falls below 1, so the division below cannot be by zero.
        val max = maxOf(1L, values.filterNotNull().maxOrNull() ?: 1L)
        // Bars are at most 18 wide. A width of 300 gives (300 - 46) / 14 ≈ 18.1, so 18 is used,
        // within slots of 270 / 7 ≈ 38.6.
        val barWidth = minOf(18f, (width - 46f) / 14f)
        val slot = (width - 15f * 2) / 7f
        visibleValues.forEachIndexed { index, minutes ->
            val barHeight = if (minutes == null) 2f else maxOf(3f, (chartBottom - 88f) * minutes.coerceAtLeast(0L) / max)
            // Centres each bar inside its slot.
            val x = left + index * slot + ((slot - barWidth) / 2f)
            val rect = RectF(x, chartBottom - barHeight, x + barWidth, chartBottom)
            canvas.drawRoundRect(rect, 3f, 3f, Paint(Paint.ANTI_ALIAS_FLAG).apply { color = if (minutes == null) muted else accent })
        }
        if (period.incomplete) {
            drawFittedText(canvas, "记录可能不完整", width - 105f, 34f, 90f, 16f, 9f, muted, false)
        }
    }
}
