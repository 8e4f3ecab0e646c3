/*
 * Renders game records into PNG or JPEG images, saves them under per-export cache directories, and
 * passes them to the media gallery, a share chooser or a preview screen. Each export function
 * syncs or deduplicates its games and builds a layout object that reports its total height. It
 * checks that height against fixed pixel limits, allocates an ARGB_8888 bitmap, draws covers and
 * an avatar decoded through Coil, and then calls saveBitmap, which recycles the bitmap. The export
 * functions recycle every bitmap they create or load in finally blocks, so callers get back only
 * files. launchExportTask runs an export action on the IO dispatcher, uses the main thread for its
 * start callback and the result's warnings, and sends failures other than cancellation to
 * ExportErrorNotifier.
 */
package app.ui

import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Layout
import android.widget.Toast
import androidx.core.content.FileProvider
import app.psn.PsnHelpers
import app.sync2.CoverNotReadyException
import app.sync2.ExportPage
import app.sync2.GameRecord
import app.sync2.Platform2
import app.sync2.PurchaseExchangeState
import app.sync2.ReportBuilder
import app.sync2.SummaryChoice
import app.sync2.SummaryScope
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Precision
import com.calvolin.gamenotes.ui.ExportPreviewActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import java.util.regex.Pattern
import kotlin.math.floor
import kotlin.math.sqrt

object ImageExporter {
    // Serialises statistics chart exports.
    val mutex = Mutex()

    /**
     * The call switches to the main dispatcher because a Toast has to be shown from the main
     * thread, so it can be called from any coroutine context.
     */
    suspend fun prepareExport(context: Context, message: String) =
        withContext(Dispatchers.Main) { Toast.makeText(context, message, Toast.LENGTH_LONG).show() }

    fun launchExportTaskDefault(
        context: Context,
        theme: Platform2,
        onStart: (() -> Unit)?,
        action: suspend (List<File>, Raster) -> SharedResult,
    ) {
        // This is launchExportTask with no missing icon paths.
        launchExportTask(context, theme, onStart, emptySet(), action = action)
    }

    fun launchExportTask(
        context: Context,
        theme: Platform2,
        onStart: (() -> Unit)?,
        missingIcons: Set<String>,
        action: suspend (List<File>, Raster) -> SharedResult,
    ) {
        // The coroutine runs on a new scope tied to no lifecycle, and no Job is returned, so the
        // caller can neither cancel the export nor wait for it.
        CoroutineScope(Dispatchers.IO).launch {
            // The error notifier gets the application context rather than the caller's context.
            val application = context.applicationContext
            try {
                if (onStart != null) {
                    withContext(Dispatchers.Main) { onStart() }
                }
                // The action receives a fresh Raster of width 1080, height 0 and scale 0.0,
                // together with the missing icon paths turned into File objects.
                val canvas = Raster(1080, 0, 0.0)
                val share = action(missingIcons.map { File(it) }, canvas)
                // Warnings are applied on the main thread, and only after the action returns
                // normally.
                withContext(Dispatchers.Main) {
                    share.applyWarnings()
                }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (error: Throwable) {
                ExportErrorNotifier.show(application, error)
            }
        }
    }

    suspend fun loadBitmap(context: Context, path: String): Bitmap? {
        // A blank path, or one that is not an existing regular file, gives null with no decoding.
        // Otherwise the image is decoded into a 320 by 320 request.
        val file = path.takeIf(String::isNotBlank)?.let(::File)?.takeIf(File::isFile) ?: return null
        return loadThumbnail(context, file, 320)
    }

    fun sanitizeFileName(name: String): String {
        // Truncating before replacing keeps the length unchanged, because each forbidden character
        // becomes exactly one hyphen. For example, "a/b:c" becomes "a-b-c". If the result is
        // blank, including for empty input, a fixed default name is used.
        val joined = name.take(40)
        val invalidCharacters = Pattern.compile("[\\\\/:*?\"<>|]")
        return invalidCharacters.matcher(joined).replaceAll("-").ifBlank { "游戏" }
    }

    /**
     * The function takes ownership of the bitmap and recycles it on both success and failure,
     * which is why callers check isRecycled before recycling it again. A failed cleanup of earlier
     * exports is ignored. Each call writes into its own random subdirectory, so equal names never
     * collide.
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, name: String): File {
        runCatching { BackupCleaner.cleanExports(context) }
        val directory = File(context.cacheDir, "exports/${UUID.randomUUID()}")
        check(directory.mkdirs()) { "无法创建导出目录" }
        val output = File(directory, name)
        // The image is compressed into a ".part" file and then renamed, so the final name exists
        // only after compression finished. If anything fails, the finally block deletes the
        // partial file.
        val temporaryOutput = File(directory, "$name.part")
        try {
            temporaryOutput.outputStream().use { stream ->
                val jpg = name.endsWith(".jpg")
                check(
                    bitmap.compress(
                        if (jpg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG,
                        if (jpg) 95 else 100,
                        stream
                    )
                ) { "图片写入失败" }
            }
            check(temporaryOutput.renameTo(output)) { "图片保存失败" }
            return output
        } finally {
            bitmap.recycle()
            if (temporaryOutput.exists()) temporaryOutput.delete()
        }
    }

    fun mimeTypeOf(file: File) =
        if (file.extension.equals("jpg", ignoreCase = true) || file.extension.equals(
                "jpeg",
                ignoreCase = true
            )
        ) "image/jpeg" else "image/png"

    fun insertImagesToGallery(context: Context, files: List<File>): List<String> {
        // Every file is checked before any row is inserted, so a missing or empty file inserts
        // nothing.
        require(files.isNotEmpty() && files.all { it.isFile && it.length() > 0L }) { "导出图片已失效，请重新生成" }
        val contentResolver = context.contentResolver
        val uris = mutableListOf<Uri>()
        try {
            files.forEach { file ->
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                    put(MediaStore.Images.Media.MIME_TYPE, mimeTypeOf(file))
                    // On Q and later, each row goes under a fixed folder in Pictures and stays
                    // pending while its bytes are copied.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/游戏笔记")
                        put(MediaStore.Images.Media.IS_PENDING, 1)
                    }
                }
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: error("无法创建相册文件")
                // The URI is recorded before writing, so the rollback also removes a row whose
                // copy failed.
                uris.add(uri)
                val output =
                    contentResolver.openOutputStream(uri) ?: error("无法写入相册文件")
                output.use { stream ->
                    file.inputStream().use { input -> input.copyTo(stream) }
                }
            }
            // Rows are published only after all files have been copied, so a batch that fails
            // partway never becomes visible. An update that affects no rows counts as a failure
            // and rolls back the whole batch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uris.forEach { uri ->
                    val publishedValues = ContentValues().apply {
                        put(MediaStore.Images.Media.IS_PENDING, 0)
                    }
                    val updated = contentResolver.update(uri, publishedValues, null, null)
                    check(updated > 0) { "相册图片未完成保存" }
                }
            }
            return uris.map(Uri::toString)
        } catch (failure: Exception) {
            // Every row inserted so far is deleted, ignoring any failure to delete, and then the
            // original exception is rethrown.
            uris.forEach { uri ->
                runCatching { contentResolver.delete(uri, null, null) }
            }
            throw failure
        }
    }

    fun saveToGallery(context: Context, file: File) {
        // single() requires exactly one URI, which a one-file list always yields on success.
        insertImagesToGallery(context, listOf(file)).single()
    }

    fun shareImages(context: Context, files: ArrayList<File>) {
        require(files.isNotEmpty() && files.all(File::isFile)) { "导出图片已失效，请重新生成" }
        // The URIs come from the FileProvider authority formed from the package name plus
        // ".files". getUriForFile throws for files outside the paths that provider exposes.
        val uris = ArrayList(files.map { file ->
            FileProvider.getUriForFile(context, "${context.packageName}.files", file)
        })
        val mimeType =
            files.map(::mimeTypeOf).distinct().singleOrNull() ?: "image/*"
        // One file is sent with ACTION_SEND and a single stream. Several files use
        // ACTION_SEND_MULTIPLE with the whole list.
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND).setType(mimeType)
                .putExtra(Intent.EXTRA_STREAM, uris.first())
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE).setType(mimeType)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        // Putting every URI in ClipData together with the read-permission flag lets the URI grant
        // reach the app picked in the chooser.
        val clipData = ClipData.newUri(context.contentResolver, "分享游戏笔记", uris.first())
        uris.drop(1).forEach { shared -> clipData.addItem(ClipData.Item(shared)) }
        intent.clipData = clipData
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // FLAG_ACTIVITY_NEW_TASK allows the chooser to start from a context that is not an
        // Activity.
        context.startActivity(
            Intent.createChooser(intent, "分享游戏笔记").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun openPreview(context: Context, files: List<File>, theme: Platform2) {
        require(files.isNotEmpty() && files.all(File::isFile)) { "没有生成可预览的图片" }
        // The preview activity has to read the same "files" key, holding absolute paths, and the
        // "theme" key, holding the theme's name.
        context.startActivity(
            Intent(context, ExportPreviewActivity::class.java)
                .putStringArrayListExtra("files", ArrayList(files.map(File::getAbsolutePath)))
                .putExtra("theme", theme.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    suspend fun loadThumbnail(context: Context, file: File, size: Int): Bitmap? {
        // The memory cache is disabled so that every call decodes a new bitmap, which the caller
        // can recycle without affecting the cache. Hardware bitmaps are disallowed so the result
        // can be converted and drawn on a software Canvas.
        val request = ImageRequest.Builder(context)
            .data(file)
            .size(size, size)
            .precision(Precision.FILL)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .allowHardware(false)
            .build()
        // The result is null when Coil yields no drawable. A density of 0, which is
        // Bitmap.DENSITY_NONE, makes the bitmap draw without density scaling.
        return Coil.imageLoader(context)
            .execute(request)
            .drawable
            ?.let { drawable -> PsnHelpers.drawableToBitmap(drawable) }
            ?.apply { density = 0 }
    }

    suspend fun renderGameCard(context: Context, game: GameRecord, cover: Int): Bitmap? {
        // There are three outcomes. A game with neither a cover nor a local path gives null and is
        // drawn without art. A game that has a cover whose local file is missing or cannot be
        // decoded throws CoverNotReadyException. Otherwise the result is a bitmap fitted to a
        // cover-sized square.
        if (game.cover.isBlank() && game.localCoverPath.isBlank()) return null
        val path = game.localCoverPath.takeIf(String::isNotBlank)?.let(::File)?.takeIf(File::isFile)
            ?: throw CoverNotReadyException(listOf(game))
        return loadThumbnail(context, path, cover) ?: throw CoverNotReadyException(listOf(game))
    }

    suspend fun exportSingleCard(
        context: Context, game: GameRecord, theme: Platform2, playedLabel: String, avatarPath: String,
        highlight: String, legal: Set<String>
    ): File {
        val requested = listOf(game)
        // single() requires the sync to return exactly one game for the one requested.
        val synced =
            withContext(Dispatchers.IO) { SyncTask.syncGames(context, requested, legal) }.single()
        val settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        val palette = ThemePalette(theme, settings.getBoolean("mcScoreBadgeEnabled", false))
        val renderer = GameCardRenderer(context, palette)
        val layout = GameCard(renderer, synced, playedLabel, highlight)
        val advanced = layout.totalHeight
        require(advanced > 0)
        val width = 1080L
        val height = advanced.toLong()
        // At width 1080 the area cap would allow about 22,222 rows, so the 16,000 height cap is
        // the one that applies. For example, a height of 2,400 gives 2,592,000 pixels, which
        // passes.
        require(
            height <= 16_000L && width * height <= 24_000_000L
        ) { "内容过长，无法按标准尺寸导出；请减少栏目或拆分简评" }
        val full = Raster(width.toInt(), height.toInt(), 1.0)
        var cover: Bitmap? = null
        var avatar: Bitmap? = null
        // The bitmap is allocated before the try block, so a CoverNotReadyException from
        // renderGameCard still leads to it being recycled in the finally block.
        val bitmap = Bitmap.createBitmap(full.width, full.height, Bitmap.Config.ARGB_8888)
            .apply { density = 0 }
        return try {
            cover = renderGameCard(context, synced, 400)
            avatar = loadBitmap(context, avatarPath)
            val canvas = Canvas(bitmap)
            canvas.scale(full.scale.toFloat(), full.scale.toFloat())
            layout.draw(context, canvas, cover, avatar)
            saveBitmap(context, bitmap, "${sanitizeFileName(synced.name)}-游戏卡片.png")
        } finally {
            cover?.recycle()
            avatar?.recycle()
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    suspend fun exportGameSheets(
        context: Context, games: List<GameRecord>, theme: Platform2, source: String, avatarPath: String,
        sheetTitle: String, compact: Boolean, legal: Set<String>
    ): List<File> {
        // Games are deduplicated, then synced, then deduplicated again, and the result is split
        // into pages of 18 detailed or 99 compact games. Totals come from the whole list, so every
        // page header shows the same totals with its own page number.
        val unique = ReportBuilder.uniqueGames(games)
        require(unique.isNotEmpty()) {
            "当前没有可以导出的游戏"
        }
        val ordered =
            withContext(Dispatchers.IO) { SyncTask.syncGames(context, unique, legal) }
        val perPage = if (compact) 99 else 18
        val normalized =
            ReportBuilder.uniqueGames(ordered)
        val chunks =
            normalized.chunked(perPage)
        val overview = ReportBuilder.summarize(normalized)
        val pages =
            chunks.mapIndexed { index, pageGames ->
                ExportPage(
                    pageGames,
                    normalized.size,
                    overview.hours,
                    index + 1,
                    chunks.size,
                    overview.hoursKnown, overview.hoursPartial
                )
            }
        val palette = ThemePalette(
            theme,
            context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getBoolean("mcScoreBadgeEnabled", false)
        )
        val renderer = GameCardRenderer(context, palette)
        val avatar = loadBitmap(context, avatarPath)
        val saved = mutableListOf<File>()
        try {
            pages.forEach { page ->
                val count = page.games.size
                // Compact pages put three games per row, each row 170 tall with a gap of 10, plus
                // 292 for the header and footer. For example, 7 games make 3 rows: 510 + 292 + 20
                // = 822. Detailed pages use cards 360 tall with a gap of 16, so 18 games give 6480
                // + 292 + 272 = 7044.
                val headerHeight = if (compact) {
                    require(count in 1..99)
                    val rows = (count + 2) / 3
                    rows * 170 + 292 + (rows - 1) * 10
                } else {
                    require(count in 1..18)
                    count * 360 + 292 + (count - 1) * 16
                }
                val bitmap =
                    Bitmap.createBitmap(1200, headerHeight, Bitmap.Config.ARGB_8888)
                        .apply { density = 0 }
                try {
                    val canvas = Canvas(bitmap)
                    renderer.drawBackground(canvas, 1200, headerHeight, true)
                    val mode = if (compact) "简略导出" else "详细导出"
                    PsnHelpers.drawHeaderCard(
                        canvas,
                        renderer,
                        source,
                        "$mode · $sheetTitle · 第 ${page.number}/${page.pageCount} 张 · 共 ${page.totalCount} 款",
                        page.totalHours,
                        avatar,
                        page.hoursKnown,
                        page.hoursPartial
                    )
                    // The card steps of 382 by 180 (compact) and 376 (detailed) match the heights
                    // and gaps above. For example, compact index 4 is drawn at x = 416, y = 430.
                    page.games.forEachIndexed { idx, item ->
                        val card = renderGameCard(context, item, if (compact) 200 else 400)
                        try {
                            if (compact) {
                                PsnHelpers.drawCompactCard(
                                    context,
                                    canvas,
                                    renderer,
                                    item,
                                    card,
                                    idx % 3 * 382 + 34f,
                                    idx / 3 * 180 + 250f
                                )
                            } else {
                                PsnHelpers.drawFeaturedCard(
                                    context,
                                    canvas,
                                    renderer,
                                    item,
                                    card,
                                    idx * 376 + 250f
                                )
                            }
                        } finally {
                            card?.recycle()
                        }
                    }
                    val footer = GameCardRenderer.buildLayout(
                        renderer,
                        "来自游戏笔记 APP",
                        1132f,
                        20f,
                        renderer.theme.subtextColor, 600, 1,
                        Layout.Alignment.ALIGN_OPPOSITE, 64
                    )
                    // The footer is centred vertically in the bottom 42 pixels. With a height of
                    // 822 and a footer 20 tall, it is drawn at 11 + 780 = 791.
                    GameCardRenderer.drawLayout(canvas, footer, 34f, (42 - footer.height) / 2f + (headerHeight - 42))
                    saved += saveBitmap(
                        context,
                        bitmap,
                        "游戏笔记-$mode-${page.number}.jpg"
                    )
                } finally {
                    if (!bitmap.isRecycled) bitmap.recycle()
                }
            }
        } catch (error: Throwable) {
            saved.forEach { file -> file.delete() }
            throw error
        } finally {
            avatar?.recycle()
        }
        return saved
    }

    suspend fun exportStatsChart(
        context: Context, games: ArrayList<GameRecord>, theme: Platform2, source: String, avatarPath: String,
        currency: String, showAmount: Boolean,
        currencyInfo: PurchaseExchangeState
    ): File = mutex.withLock {
        val palette = ThemePalette(theme, false)
        val renderer = GameCardRenderer(context, palette)
        val stats = StatsChartRenderer(
            renderer,
            ReportBuilder.uniqueGames(games),
            source,
            currency,
            showAmount,
            currencyInfo
        )
        val advanced = stats.totalHeight
        require(advanced > 0)
        // The logical width of 440 at scale 3 gives 1320 pixels. At that width the area cap allows
        // about 18,181 rows, so the 16,000 height cap applies. That limits totalHeight to at most
        // 5,333.
        val width = 440L * 3L
        val height = advanced.toLong() * 3L
        require(
            height <= 16_000L && width * height <= 24_000_000L
        ) { "内容过长，无法按标准尺寸导出；请减少栏目或拆分简评" }
        val full = Raster(width.toInt(), height.toInt(), 3.0)
        var avatar: Bitmap? = null
        val bitmap = Bitmap.createBitmap(full.width, full.height, Bitmap.Config.ARGB_8888)
            .apply { density = 0 }
        try {
            avatar = loadBitmap(context, avatarPath)
            Canvas(bitmap).let { canvas ->
                canvas.scale(full.scale.toFloat(), full.scale.toFloat())
                stats.draw(canvas, avatar)
            }
            saveBitmap(context, bitmap, "游戏笔记-统计长图.png")
        } finally {
            avatar?.recycle()
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    suspend fun exportBoard(
        context: Context, games: List<GameRecord>, records: List<SummaryChoice>, theme: Platform2,
        source: String, avatarPath: String,
        scope: SummaryScope,
        legal: Set<String>
    ): File {
        val unique = ReportBuilder.uniqueGames(games)
        // Only games whose ids appear in the marked choices are synced and get icons. The poster
        // itself receives the full unique list and the original records.
        val progress = ReportBuilder.markMissingGames(records, unique)
        val selected =
            progress.mapNotNull { choice -> choice.gameId }.toSet()
        val wanted = unique.filter { game -> game.id in selected }
        val ordered =
            withContext(Dispatchers.IO) { SyncTask.syncGames(context, wanted, legal) }
        val palette = ThemePalette(theme, false)
        val renderer = GameCardRenderer(context, palette)
        val board = PosterRenderer(renderer, unique, records, source, scope)
        val rawHeight = board.totalHeight.toDouble()
        // rawHeight has to be positive because the scale below divides by it.
        require(rawHeight > 0.0 && 3.0.isFinite())
        // The scale is the smallest of three bounds: 3, the square root that keeps 430 × rawHeight
        // × d² within 24,000,000 pixels, and the one that keeps the height within 16,000. For
        // rawHeight 2000 the bounds are 3, 5.28 and 8, so d is 3 and the image is 1290 by 6000.
        // For 8000 they are 3, 2.64 and 2, so d is 2 and the image is 860 by 16000.
        val density = minOf(3.0, sqrt(24_000_000.0 / 430.0 / rawHeight), 16_000.0 / rawHeight)
        val width = 430.0 * density
        // A width of at least 200 needs d to be at least about 0.465, which the height bound
        // allows up to a rawHeight of about 34,400.
        require(width >= 200.0) { "内容过长，请减少导出栏目或拆分简评" }
        // Rounding down keeps both pixel dimensions within the limits.
        val full = Raster(floor(width).toInt(), floor(rawHeight * density).toInt(), density)
        val icons = mutableMapOf<String, Bitmap?>()
        var avatar: Bitmap? = null
        val bitmap = Bitmap.createBitmap(full.width, full.height, Bitmap.Config.ARGB_8888)
            .apply { density = 0 }
        return try {
            // Icons are keyed by game id, and a null value means the game has no cover. If a cover
            // is not ready, the export aborts, and the finally block recycles the icons already
            // loaded.
            ordered.forEach { game ->
                icons[game.id] = renderGameCard(context, game, 160)
            }
            avatar = loadBitmap(context, avatarPath)
            Canvas(bitmap).let { canvas ->
                canvas.scale(full.scale.toFloat(), full.scale.toFloat())
                board.draw(canvas, avatar, icons)
            }
            // The ".jpg" name makes saveBitmap write JPEG at quality 95.
            saveBitmap(context, bitmap, "游戏笔记-导出安利.jpg")
        } finally {
            icons.values.forEach { icon -> icon?.recycle() }
            avatar?.recycle()
            if (!bitmap.isRecycled) bitmap.recycle()
        }

    }
}
