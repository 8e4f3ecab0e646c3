/*
 * Keeps release countdowns as one JSON document in the Room database, adds games with an optional
 * downloaded and recompressed cover, and maps home-screen widgets to chosen games. addCountdown
 * checks for a duplicate in one transaction, downloads the cover outside any transaction, then
 * rechecks and appends in a second one, so the network call never holds the database.
 * downloadCover decodes the image and hands it to compressCover, which writes a JPEG under the
 * app's files directory and returns its path. Widget bindings live in shared preferences and
 * accept only keys that previewKeys returns.
 */
package app.countdown

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.withTransaction
import app.deals.util.GameDealUtils
import app.sync2.LocalDocument
import app.util.AppUtils
import com.calvolin.gamenotes.data.GameDatabase
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

class CountdownRepository(
    private val appContext: Context,
    private val database: GameDatabase
) {
    private val prefs = appContext.getSharedPreferences("release_countdowns", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true }

    constructor(context: Context) : this(context, GameDatabase.getInstance(context))

    suspend fun loadDocument(): CountdownSection {
        return database.withTransaction {
            database.gameDao.readDocument(json)
        }
    }

    /**
     * Rewrites the whole section under one fixed id; it is called only inside addCountdown's
     * second transaction, right after a fresh load, so the appended list starts from the stored
     * state.
     */
    private suspend fun saveDocument(document: CountdownSection) {
        database.gameDao.upsertDocument(
            LocalDocument("countdown-v2", json.encodeToString(CountdownSection.serializer(), document))
        )
    }

    /**
     * A game counts as a duplicate when both its trimmed source key and trimmed game key match; a
     * null game key compares as empty.
     */
    suspend fun addCountdown(rawSourceKey: String, rawName: String, rawPlatform: String, rawDate: String?, rawCoverUrl: String?, rawGameKey: String?): CountdownAddResult {
        val normalizedKey = rawSourceKey.trim()
        val normalizedGameKey = rawGameKey.orEmpty().trim()
        require(normalizedKey.isNotBlank()) { "商品标识无效" }
        val candidate = CountdownGame(name = rawName.trim(), platform = rawPlatform.trim(), date = rawDate.orEmpty(), sourceKey = normalizedKey, gameKey = normalizedGameKey)
        val validationError = AppUtils.validateGameError(candidate)
        // Invalid input throws IllegalArgumentException carrying the validation message.
        require(validationError == null) { validationError.orEmpty() }
        val existing = database.withTransaction {
            loadDocument().games
                .firstOrNull { it.sourceKey == normalizedKey && it.gameKey == normalizedGameKey }
                ?.let { CountdownAddResult(it, created = false) }
        }
        if (existing != null) return existing
        // A failed cover download leaves the countdown without a cover.
        val coverPath = runCatching { rawCoverUrl.downloadCover() }.getOrDefault("")
        return database.withTransaction {
            val current = loadDocument()
            // Another caller may have added the same game during the download, so the check is
            // repeated inside the writing transaction; in that case the new cover file stays
            // unused.
            current.games
                .firstOrNull { it.sourceKey == normalizedKey && it.gameKey == normalizedGameKey }
                ?.let { return@withTransaction CountdownAddResult(it, created = false) }
            val game = candidate.copy(cover = coverPath)
            saveDocument(current.copy(games = current.games + game))
            CountdownAddResult(game, created = true)
        }
    }

    private fun String?.downloadCover(): String {
        val urlText = this
        if (urlText.isNullOrBlank() || !GameDealUtils.isAllowedHost(urlText)) return ""
        return httpClient.newCall(Request.Builder().url(urlText).build()).execute().use { response ->
            if (!response.isSuccessful || !GameDealUtils.isAllowedHost(response.request.url.host)) return ""
            val body = response.body ?: return ""
            // An unknown length is reported as -1 and passes here; the read loop below enforces
            // the limit instead.
            if (body.contentLength() > MAX_DOWNLOAD_BYTES) return ""
            val bytes = body.byteStream().use { input ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(16 * 1024)
                // Reading stops once more than the limit is buffered, so the output can overshoot
                // by up to one 16 KiB buffer, which the next check rejects.
                while (output.size() <= MAX_DOWNLOAD_BYTES) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            }
            if (bytes.size > MAX_DOWNLOAD_BYTES) return ""
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            // A bounds-only decode reads the dimensions without allocating pixels; data it cannot
            // decode leaves them non-positive.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ""
            var sampleSize = 1
            // For a 3000 px longest edge: 3000/1 and 3000/2 exceed 1024, 3000/4 = 750 does not, so
            // sampleSize is 4.
            while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_COVER_EDGE_PX) sampleSize *= 2
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sampleSize }) ?: return ""
            try {
                compressCover(bitmap)
            } finally {
                bitmap.recycle()
            }
        }
    }

    // Lowers the JPEG quality, then shrinks the bitmap, until the encoded cover fits.
    private fun compressCover(cover: Bitmap): String {
        var current = cover
        // Marks that current is a scaled copy made here; the caller's bitmap is never recycled in
        // this method.
        var copied = false
        try {
            var bytes = ByteArray(0)
            var attempt = 0
            while (attempt < 6) {
                // The inner break keeps the first, highest quality that fits.
                for (quality in listOf(88, 76, 64, 52)) {
                    val output = ByteArrayOutputStream()
                    check(current.compress(Bitmap.CompressFormat.JPEG, quality, output)) { "封面压缩失败" }
                    bytes = output.toByteArray()
                    if (bytes.size <= MAX_COVER_BYTES) break
                }
                if (bytes.size <= MAX_COVER_BYTES) break
                // Each round shrinks both sides to 80%, e.g. 1000×750 becomes 800×600, for at most
                // six rounds.
                val width = (current.width * 0.8).toInt().coerceAtLeast(1)
                val height = (current.height * 0.8).toInt().coerceAtLeast(1)
                val resized = Bitmap.createScaledBitmap(current, width, height, true)
                // A scale that leaves the size unchanged can return the same bitmap, which would
                // loop forever.
                if (resized == current) break
                if (copied) current.recycle()
                attempt++
                current = resized
                copied = true
            }
            require(bytes.size <= MAX_COVER_BYTES) { "封面过大，请选择另一张图片" }
            val directory = File(appContext.filesDir, "countdown-covers")
            check(directory.exists() || directory.mkdirs()) { "无法创建封面目录" }
            val target = File(directory, "${UUID.randomUUID()}.jpg")
            try {
                FileOutputStream(target).use { it.write(bytes) }
            } catch (error: Exception) {
                // Removes a partially written file before rethrowing.
                target.delete()
                throw error
            }
            return target.absolutePath
        } finally {
            // Frees the last scaled copy; the original is recycled by downloadCover.
            if (copied) current.recycle()
        }
    }

    suspend fun previewKeys(): List<String> {
        return AppUtils.previewChoiceKeys(loadDocument())
    }

    suspend fun bindWidget(widgetId: Int, key: String) {
        require(key in previewKeys()) { "只能选择已加入预览的游戏" }
        // commit writes synchronously and returns false on failure, which check turns into
        // IllegalStateException.
        check(prefs.edit().putString("widget-$widgetId", key).commit()) { "小组件配置保存失败" }
    }

    suspend fun getTodayCountdowns(): List<CountdownItem> {
        val document = loadDocument()
        // The date comes from the device's default time zone.
        val date = LocalDate.now()
        val visible = AppUtils.previewChoiceKeys(document).toSet()
        // Only games whose key appears in the preview choices are turned into items.
        return AppUtils.buildCountdownItems(document.games.filter { it.key in visible }, date)
    }

    private companion object {
        const val MAX_COVER_BYTES = 600_000
        const val MAX_DOWNLOAD_BYTES = 8 * 1024 * 1024
        const val MAX_COVER_EDGE_PX = 1024

        /**
         * callTimeout bounds the whole call, including reading the body, to 20 seconds.
         */
        val httpClient = OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .callTimeout(20, TimeUnit.SECONDS)
            .build()
    }
}
