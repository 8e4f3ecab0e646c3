/*
 * Turns game records into exported JPEG or PNG images and hands them to the user. Each share or
 * save entry point starts a background coroutine that prepares covers, draws onto software bitmaps
 * through the drawing and poster helpers, writes each bitmap with save, and then opens
 * ExportPreviewActivity on the main thread. Any failure along that path is shown as a toast.
 * Written files can be copied into the media store with saveBatchToAlbum or sent to other apps
 * with shareFiles. Bitmaps are freed in finally blocks, and save frees the bitmap it writes, so
 * callers check isRecycled before recycling again.
 */
package com.calvolin.gamenotes.ui

import android.content.ClipData
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.SummaryChoice
import com.calvolin.gamenotes.data.cleanSummary
import com.calvolin.gamenotes.data.exportPages
import com.calvolin.gamenotes.data.validExportGames
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal object ExportRenderer {
    // 总结与统计导出共用这把锁，依次执行。
    internal val exportLock = Mutex()

    fun shareDetailed(
        context: Context,
        games: List<GameRecord>,
        theme: AppTheme,
        title: String,
        avatar: String = "",
        condition: String = "全部记录"
    ) = launchPreview(context, theme) {
        renderDetailed(context, games, theme, title, avatar, condition)
    }

    fun shareCompact(
        context: Context,
        games: List<GameRecord>,
        theme: AppTheme,
        title: String,
        avatar: String = "",
        condition: String = "全部记录"
    ) = launchPreview(context, theme) {
        renderCompactPages(context, games, theme, title, avatar, condition)
    }

    fun shareSingle(
        context: Context,
        game: GameRecord,
        theme: AppTheme,
        title: String = "我的游戏笔记",
        avatar: String = "",
        subtitle: String = "MY GAME ARCHIVE"
    ) = launchPreview(context, theme) {
        listOf(renderSingle(context, game, theme, title, avatar, subtitle))
    }

    // 保存入口沿用同一套后台渲染与预览流程。
    fun saveDetailed(context: Context, games: List<GameRecord>, theme: AppTheme, title: String, avatar: String = "", condition: String = "全部记录") =
        shareDetailed(context, games, theme, title, avatar, condition)

    fun saveCompact(context: Context, games: List<GameRecord>, theme: AppTheme, title: String, avatar: String = "", condition: String = "全部记录") =
        shareCompact(context, games, theme, title, avatar, condition)

    fun saveSingle(
        context: Context,
        game: GameRecord,
        theme: AppTheme,
        title: String = "我的游戏笔记",
        avatar: String = "",
        subtitle: String = "MY GAME ARCHIVE"
    ) = shareSingle(context, game, theme, title, avatar, subtitle)

    /**
     * Saves the full-resolution local cover rather than a rendered card. It reads the path from
     * the record returned by prepareCovers, not from the record passed in, and turns a blank path
     * or a missing file into the same error. Success and failure are both reported by toast.
     */
    fun saveCover(context: Context, game: GameRecord) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val prepared = prepareCovers(context, listOf(game)).single()
                val file = prepared.localCoverPath.takeIf(String::isNotBlank)
                    ?.let(::File)?.takeIf(File::isFile) ?: error("封面无法读取，请重试保存")
                val cover = loadOriginalBitmap(context, file) ?: error("封面无法读取，请重试保存")
                saveToAlbum(context, save(context, cover, "${safeName(game.name)}-原图.jpg"))
                toast(context, "封面已保存到“相册/游戏笔记”")
            }.onFailure { toast(context, it.message ?: "封面无法读取，请重试保存") }
        }
    }

    /**
     * Runs render on IO and switches to Main only to start the preview activity. Exceptions thrown
     * by render or by showPreview are caught by runCatching and shown as a toast with their
     * message, or a generic export-failed text when the message is null.
     */
    private fun launchPreview(
        context: Context,
        theme: AppTheme,
        render: suspend () -> List<File>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            runCatching {
                val files = render()
                withContext(Dispatchers.Main) {
                    showPreview(context, files, theme)
                }
            }.onFailure { toast(context, it.message ?: "导出失败") }
        }
    }

    internal fun showPreview(context: Context, files: List<File>, theme: AppTheme) {
        // Rejects an empty list, or one where any file has disappeared, before the activity is
        // launched.
        require(files.isNotEmpty() && files.all(File::isFile)) { "没有生成可预览的图片" }
        context.startActivity(
            Intent(context, ExportPreviewActivity::class.java)
                .putStringArrayListExtra("files", ArrayList(files.map(File::getAbsolutePath)))
                .putExtra("theme", theme.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    internal suspend fun renderDetailed(
        context: Context,
        games: List<GameRecord>,
        theme: AppTheme,
        title: String,
        avatar: String = "",
        condition: String = "全部记录"
    ): List<File> = renderList(context, games, theme, title, avatar, condition, false)

    internal suspend fun renderCompactPages(
        context: Context,
        games: List<GameRecord>,
        theme: AppTheme,
        title: String,
        avatar: String = "",
        condition: String = "全部记录"
    ): List<File> = renderList(context, games, theme, title, avatar, condition, true)

    /**
     * Produces one image file per page from exportPages. Each page gets a bitmap whose height
     * depends on its game count, plus a header, a cover-per-game body and a footer. Covers are
     * loaded and recycled one game at a time, so at most one cover bitmap is held at once. If any
     * page fails, every file already written is deleted before the error is rethrown, so callers
     * receive either all pages or none. The avatar is recycled in every case.
     */
    private suspend fun renderList(
        context: Context,
        games: List<GameRecord>,
        theme: AppTheme,
        title: String,
        avatar: String,
        condition: String,
        compact: Boolean
    ): List<File> {
        val validGames = validExportGames(games)
        // An empty filtered list is an error shown to the user rather than an empty result.
        require(validGames.isNotEmpty()) { "当前没有可以导出的游戏" }
        val prepared = prepareCovers(context, validGames)
        val pages = exportPages(prepared, if (compact) ExportSpec.COMPACT_PAGE else ExportSpec.DETAILED_PAGE)
        val palette = ExportPalette(theme, mcScoreEnabled(context))
        val drawing = NativeExportDrawing(context, palette)
        val avatarBitmap = loadAvatar(context, avatar)
        val output = ArrayList<File>()
        try {
            pages.forEach { page ->
                val height = if (compact) ExportSpec.compactHeight(page.games.size) else ExportSpec.detailedHeight(page.games.size)
                val bitmap = newBitmap(ExportSpec.LIST_WIDTH, height)
                try {
                    val canvas = Canvas(bitmap)
                    drawing.background(canvas, ExportSpec.LIST_WIDTH, height, true)
                    val head = if (compact) "简略导出" else "详细导出"
                    val meta = "$head · $condition · 第 ${page.number}/${page.pageCount} 张 · 共 ${page.totalCount} 款"
                    drawListHeader(canvas, drawing, title, meta, page.totalHours, avatarBitmap)
                    page.games.forEachIndexed { index, game ->
                        val cover = loadCover(context, game, if (compact) 200 else 400)
                        try {
                            if (compact) {
                                // Compact mode lays games out in a three-column grid with 382 px
                                // column steps and 180 px row steps. For example, index 4 gives
                                // column 1 and row 1, so x = 34 + 382 = 416 and y = 250 + 180 =
                                // 430.
                                drawCompactExport(context, canvas, drawing, game, cover, 34f + (index % 3) * 382f, 250f + (index / 3) * 180f)
                            } else {
                                // Detailed mode stacks games vertically in 376 px steps from y =
                                // 250, so index 2 starts at 1002.
                                drawDetailedExport(context, canvas, drawing, game, cover, 250f + index * 376f)
                            }
                        } finally {
                            cover?.recycle()
                        }
                    }
                    drawListFooter(canvas, drawing, height)
                    // save recycles the bitmap, which is why the finally block below checks
                    // isRecycled first.
                    output += save(context, bitmap, "游戏笔记-$head-${page.number}.jpg")
                } finally {
                    if (!bitmap.isRecycled) bitmap.recycle()
                }
            }
        } catch (error: Throwable) {
            output.forEach { it.delete() }
            throw error
        } finally {
            avatarBitmap?.recycle()
        }
        return output
    }

    internal suspend fun renderSingle(
        context: Context,
        game: GameRecord,
        theme: AppTheme,
        title: String = "我的游戏笔记",
        avatar: String = "",
        subtitle: String = "MY GAME ARCHIVE"
    ): File {
        val prepared = prepareCovers(context, listOf(game)).single()
        val drawing = NativeExportDrawing(context, ExportPalette(theme, mcScoreEnabled(context)))
        val draw = NativeSinglePoster(drawing, prepared, title, subtitle)
        // The canvas is scaled by export.scale so the poster draws in its own layout units while
        // the bitmap holds the scaled pixel size.
        val export = ExportSpec.fixedRaster(ExportSpec.SINGLE_WIDTH, draw.height, 1)
        val bitmap = newBitmap(export.width, export.height)
        var cover: Bitmap? = null
        var avatarBitmap: Bitmap? = null
        try {
            cover = loadCover(context, prepared, 400)
            avatarBitmap = loadAvatar(context, avatar)
            val canvas = Canvas(bitmap)
            canvas.scale(export.scale.toFloat(), export.scale.toFloat())
            draw.draw(context, canvas, cover, avatarBitmap)
            // Returning from inside try still runs the finally block, which frees the cover, the
            // avatar and, if save failed before recycling, the bitmap.
            return save(context, bitmap, "${safeName(prepared.name)}-游戏卡片.png")
        } finally {
            cover?.recycle()
            avatarBitmap?.recycle()
            if (!bitmap.isRecycled) bitmap.recycle()
        }
    }

    // 只为总结中选中的游戏读取封面。
    internal suspend fun renderSummary(
        context: Context,
        games: List<GameRecord>,
        storedSummary: List<SummaryChoice>,
        theme: AppTheme,
        title: String,
        avatar: String
    ): File {
        exportLock.withLock {
            val allGames = validExportGames(games)
            // Only games whose ids survive cleanSummary have their covers loaded. The poster
            // itself still receives every valid game and the raw stored choices.
            val visibleIds = cleanSummary(storedSummary, allGames).mapNotNull(SummaryChoice::gameId).toSet()
            val visibleGames = allGames.filter { it.id in visibleIds }
            val prepared = prepareCovers(context, visibleGames)
            val drawing = NativeExportDrawing(context, ExportPalette(theme))
            val draw = NativeSummaryPoster(drawing, allGames, storedSummary, title)
            val export = ExportSpec.raster(ExportSpec.SUMMARY_WIDTH, draw.height, 3.0)
            val bitmap = newBitmap(export.width, export.height)
            val covers = LinkedHashMap<String, Bitmap?>()
            var avatarBitmap: Bitmap? = null
            try {
                // Covers are keyed by game id; a null value means the game has no cover at all.
                prepared.forEach { covers[it.id] = loadCover(context, it, 160) }
                avatarBitmap = loadAvatar(context, avatar)
                Canvas(bitmap).apply {
                    scale(export.scale.toFloat(), export.scale.toFloat())
                    draw.draw(this, avatarBitmap, covers)
                }
                return save(context, bitmap, "游戏笔记-导出安利.jpg")
            } finally {
                covers.values.forEach { it?.recycle() }
                avatarBitmap?.recycle()
                if (!bitmap.isRecycled) bitmap.recycle()
            }
        }
    }

    internal suspend fun renderStatistics(
        context: Context,
        games: List<GameRecord>,
        theme: AppTheme,
        title: String,
        avatar: String,
        currency: String,
        categoryHours: Boolean
    ): File {
        exportLock.withLock {
            val drawing = NativeExportDrawing(context, ExportPalette(theme))
            val draw = NativeStatisticsPoster(
                drawing, validExportGames(games), title, currency, categoryHours
            )
            val export = ExportSpec.fixedRaster(ExportSpec.STATISTICS_WIDTH, draw.height, 3)
            val bitmap = newBitmap(export.width, export.height)
            var avatarBitmap: Bitmap? = null
            try {
                avatarBitmap = loadAvatar(context, avatar)
                Canvas(bitmap).apply {
                    scale(export.scale.toFloat(), export.scale.toFloat())
                    draw.draw(this, avatarBitmap)
                }
                return save(context, bitmap, "游戏笔记-统计长图.png")
            } finally {
                avatarBitmap?.recycle()
                if (!bitmap.isRecycled) bitmap.recycle()
            }
        }
    }

    // 只从本地封面文件读取；没有任何封面时返回 null。
    internal suspend fun loadCover(context: Context, game: GameRecord, preferredSize: Int = 400): Bitmap? {
        // Returns null only when both the cover field and the local path are blank. A record that
        // names a cover but has no readable local file raises an error instead of being drawn
        // without one.
        if (game.cover.isBlank() && game.localCoverPath.isBlank()) return null
        val local = game.localCoverPath.takeIf(String::isNotBlank)
            ?.let(::File)?.takeIf(File::isFile)
        return local?.let { file ->
            loadBitmap(context, file, preferredSize) ?: error("封面无法读取，请重试导出")
        } ?: error("封面文件已失效，请重试导出以补齐封面")
    }

    /**
     * A blank path or a missing file silently means no avatar; only a decoding failure is handled
     * differently, by returning null from loadBitmap.
     */
    private suspend fun loadAvatar(context: Context, path: String): Bitmap? {
        if (path.isBlank()) return null
        val file = File(path).takeIf(File::isFile) ?: return null
        return loadBitmap(context, file, 320)
    }

    /**
     * Decodes a file through Coil into a square target of preferredSize with FILL scaling. The
     * memory cache is disabled because callers recycle the returned bitmap, and a cached copy
     * would then be handed out already recycled. Hardware bitmaps are disabled so the result can
     * be drawn on a software Canvas.
     */
    private suspend fun loadBitmap(context: Context, file: File, preferredSize: Int): Bitmap? {
        val loader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(file)
            .size(preferredSize, preferredSize)
            .scale(Scale.FILL)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .allowHardware(false)
            .build()
        val bitmap = loader.execute(request).drawable?.toBitmap() ?: return null
        // 去掉密度，按原始像素绘制。
        bitmap.density = Bitmap.DENSITY_NONE
        return bitmap
    }

    /**
     * Decodes at the image's original size for the cover-saving path, with the same cache and
     * hardware settings as loadBitmap.
     */
    private suspend fun loadOriginalBitmap(context: Context, file: File): Bitmap? {
        val request = ImageRequest.Builder(context)
            .data(file)
            .size(Size.ORIGINAL)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .allowHardware(false)
            .build()
        return Coil.imageLoader(context).execute(request).drawable?.toBitmap()
    }

    internal suspend fun prepareCovers(context: Context, games: List<GameRecord>): List<GameRecord> =
        withContext(Dispatchers.IO) {
            prepareCoversBody(this, context, games)
        }

    /**
     * All export canvases use ARGB_8888 bitmaps created here.
     */
    private fun newBitmap(width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            // 清除密度，Canvas 坐标即真实像素。
            density = Bitmap.DENSITY_NONE
        }

    /**
     * Writes into a fresh random subdirectory of cacheDir, so two exports with the same name never
     * overwrite each other. The image is compressed to a .part file and renamed only after
     * compression succeeds, so the final name exists only for a complete file. The extension
     * chooses the format: names ending in .jpg become JPEG at the export quality, and anything
     * else becomes PNG at quality 100. The bitmap is recycled even when writing fails.
     */
    internal fun save(context: Context, bitmap: Bitmap, name: String): File {
        val directory = File(context.cacheDir, "exports/${UUID.randomUUID()}").apply {
            check(mkdirs()) { "无法创建导出目录" }
        }
        val file = File(directory, name)
        val temporary = File(directory, "$name.part")
        try {
            FileOutputStream(temporary).use { out ->
                val jpeg = name.endsWith(".jpg")
                val format = if (jpeg) Bitmap.CompressFormat.JPEG else Bitmap.CompressFormat.PNG
                if (!bitmap.compress(format, if (jpeg) ExportSpec.JPEG_QUALITY else 100, out)) error("图片写入失败")
            }
            check(temporary.renameTo(file)) { "图片保存失败" }
        } finally {
            bitmap.recycle()
            // After a successful rename this delete finds nothing; after a failure it removes the
            // partial file.
            temporary.delete()
        }
        return file
    }

    // 按扩展名判断图片的 MIME 类型。
    internal fun imageMime(file: File): String =
        if (file.extension.equals("jpg", true) || file.extension.equals("jpeg", true)) {
            "image/jpeg"
        } else {
            "image/png"
        }

    internal fun saveToAlbum(context: Context, file: File): String =
        saveBatchToAlbum(context, listOf(file)).single()

    /**
     * Copies each file into the shared Images collection and returns the new content URIs as
     * strings. On Android Q and later, rows are inserted with IS_PENDING set and placed under
     * Pictures/游戏笔记. Their pending flags are cleared only after every file has been copied, so
     * other apps never see a half-written batch. If any step throws, every row inserted so far is
     * deleted, best effort, and the error is rethrown.
     */
    internal fun saveBatchToAlbum(context: Context, files: List<File>): List<String> {
        // Zero-length files are rejected as well as missing ones, since copying them would create
        // empty album entries.
        require(files.isNotEmpty() && files.all { it.isFile && it.length() > 0 }) { "导出图片已失效，请重新生成" }
        val inserted = ArrayList<Uri>()
        try {
            files.forEach { file ->
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, imageMime(file))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/游戏笔记")
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }
                }
                val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    ?: error("无法创建相册文件")
                inserted += uri
                context.contentResolver.openOutputStream(uri)?.use { out ->
                    FileInputStream(file).use { input -> input.copyTo(out) }
                } ?: error("无法写入相册文件")
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                inserted.forEach { uri ->
                    val values = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
                    check(context.contentResolver.update(uri, values, null, null) > 0) { "相册图片未完成保存" }
                }
            }
            return inserted.map { it.toString() }
        } catch (error: Exception) {
            inserted.forEach { runCatching { context.contentResolver.delete(it, null, null) } }
            throw error
        }
    }

    /**
     * Exposes the files through the FileProvider authority packageName.files. A single file uses
     * ACTION_SEND and several use ACTION_SEND_MULTIPLE.
     */
    internal fun shareFiles(context: Context, files: List<File>, chooserTitle: String = "分享游戏笔记") {
        require(files.isNotEmpty() && files.all(File::isFile)) { "导出图片已失效，请重新生成" }
        val uris = files.map {
            FileProvider.getUriForFile(context, "${context.packageName}.files", it)
        }
        val mime = files.map(::imageMime).distinct().singleOrNull() ?: "image/*"
        val intent = if (uris.size == 1) {
            Intent(Intent.ACTION_SEND)
                .setType(mime)
                .putExtra(Intent.EXTRA_STREAM, uris.first())
        } else {
            Intent(Intent.ACTION_SEND_MULTIPLE)
                .setType(mime)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
        }
        // Every URI is also added to ClipData so that FLAG_GRANT_READ_URI_PERMISSION applies to
        // all of them and not only to the first.
        intent.clipData = ClipData.newUri(context.contentResolver, chooserTitle, uris.first()).also { clip ->
            uris.drop(1).forEach { clip.addItem(ClipData.Item(it)) }
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, chooserTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Switches to Main so it can be called from the IO coroutines above.
     */
    internal suspend fun toast(context: Context, value: String) = withContext(Dispatchers.Main) {
        Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
    }

    /**
     * Keeps at most 40 characters, replaces characters not allowed in file names with a hyphen,
     * and uses a default name when nothing remains. For example, "A/B: C" becomes "A-B- C".
     */
    internal fun safeName(value: String): String =
        value.take(40).replace(Regex("[\\\\/:*?\"<>|]"), "-").ifBlank { "游戏" }
}
