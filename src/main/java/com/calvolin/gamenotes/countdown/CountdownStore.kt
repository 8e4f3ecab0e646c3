/*
 * Stores the countdown document as JSON in private SharedPreferences. Every change reads the
 * current document, applies the countdown rules and commits synchronously, all under one lock
 * shared by all instances. Readers that return lists turn decode failures into empty lists, while
 * mutators let them propagate. A restore either replaces the document or merges into it with local
 * entries winning. Feed additions download and compress a cover outside the lock and check the
 * list again before committing. Widget choices live under separate per-widget keys.
 */
package com.calvolin.gamenotes.countdown

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Accepts only https URLs that parse and carry no credentials, on a fixed allow-list of hosts or
 * their subdomains plus one exact host. The suffix test includes the leading dot, so a host that
 * merely ends with an allowed name does not pass.
 */
internal fun allowedUpcomingCoverUrl(raw: String): Boolean {
    val url = raw.toHttpUrlOrNull() ?: return false
    if (!url.isHttps || url.username.isNotEmpty() || url.password.isNotEmpty()) return false
    val host = url.host.lowercase()
    if (host == "cover-feed.example") return true
    return listOf(
        "nintendo.com",
        "nintendo.com.hk",
        "nintendo.co.jp",
        "nintendo.net",
        "images.ctfassets.net",
        "image.api.playstation.com"
    ).any { allowed -> host == allowed || host.endsWith(".$allowed") }
}

class CountdownStore(private val context: Context) {
    /**
     * Holds the current document key, the legacy list key and one key per widget id.
     */
    private val prefs = context.getSharedPreferences("release_countdowns", Context.MODE_PRIVATE)
    /**
     * encodeDefaults writes fields that are still at their default values, so saved documents
     * state them explicitly.
     */
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    /**
     * The legacy list is used only while the current key is absent. A malformed or unsupported
     * document throws here.
     */
    private fun rawDocument(): CountdownDocument = decodeCountdownDocument(
        prefs.getString("document-v2", null),
        prefs.getString("games", "[]"),
    )

    /**
     * A synchronous commit whose failure becomes an exception, so a mutator never reports success
     * without writing. Once this runs, the legacy key is no longer read.
     */
    private fun commit(document: CountdownDocument) {
        val stored = prefs.edit()
            .putString("document-v2", json.encodeToString(CountdownDocument.serializer(), document))
            .commit()
        if (!stored) throw IllegalStateException("保存失败，请检查本机存储空间")
    }

    /**
     * Unlike the list readers, this passes decode errors on to the caller.
     */
    fun document(): CountdownDocument = rawDocument()

    /**
     * Drops invalid games and repeated ids, keeping the first, then sorts. Any failure gives an
     * empty list.
     */
    fun read(): List<CountdownGame> = runCatching {
        sortedCountdowns(rawDocument().games.filter { countdownError(it) == null }.distinctBy { it.id })
    }.getOrDefault(emptyList())
    fun previewIds(): List<String> = runCatching { normalizedPreviewIds(rawDocument()) }.getOrDefault(emptyList())
    fun selectedGames(): List<CountdownGame> = runCatching { selectedCountdowns(rawDocument()) }.getOrDefault(emptyList())

    /**
     * Runs the same planning as restoreDocument and throws the same errors, but writes nothing.
     */
    fun validateRestore(incoming: CountdownDocument, overwrite: Boolean) {
        synchronized(lock) { plannedRestore(rawDocument(), incoming, overwrite) }
    }

    fun restoreDocument(incoming: CountdownDocument, overwrite: Boolean) = synchronized(lock) {
        commit(plannedRestore(rawDocument(), incoming, overwrite))
    }

    /**
     * The incoming document is validated but the local one is not. Overwrite replaces everything.
     * A merge adds an incoming game only when its id, non-blank store key and non-blank canonical
     * key are all unknown locally.
     */
    private fun plannedRestore(
        local: CountdownDocument,
        incoming: CountdownDocument,
        overwrite: Boolean,
    ): CountdownDocument {
        validateCountdownDocument(incoming)
        if (overwrite) return incoming.copy(games = sortedCountdowns(incoming.games))
        val localIds = local.games.associateBy { it.id }
        val localSourceKeys = local.games.filter { it.sourceKey.isNotBlank() }
            .associateBy { it.sourceKey }
        val localCanonicalKeys = local.games.filter { it.canonicalKey.isNotBlank() }
            .associateBy { it.canonicalKey }
        val additions = incoming.games.filter {
            localIds[it.id] == null &&
                (it.sourceKey.isBlank() || localSourceKeys[it.sourceKey] == null) &&
                (it.canonicalKey.isBlank() || localCanonicalKeys[it.canonicalKey] == null)
        }
        val merged = local.games + additions
        // For example, 20 local games plus 5 additions is 25, so the restore fails and nothing is
        // committed.
        if (merged.size > COUNTDOWN_LIBRARY_LIMIT) {
            throw IllegalArgumentException("合并后倒计时游戏超过 24 款，请先整理列表或选择替换")
        }
        // Map incoming ids onto the local game they matched, so incoming previews keep pointing at a kept entry.
        val remappedIds = incoming.games.associate { game ->
            game.id to (localIds[game.id]?.id
                ?: localSourceKeys[game.sourceKey]?.id
                ?: localCanonicalKeys[game.canonicalKey]?.id
                ?: game.id)
        }
        // Local previews come first, then incoming ones. For example, local [a,b] and incoming
        // [x], where x matched local c by store key, give [a,b,c].
        val previews = (normalizedPreviewIds(local) + incoming.widgetGameIDs.mapNotNull(remappedIds::get))
            .distinct()
            .filter { id -> merged.any { it.id == id } }
            .take(COUNTDOWN_PREVIEW_LIMIT)
        return CountdownDocument(games = sortedCountdowns(merged), widgetGameIDs = previews)
    }

    /**
     * Inserts or replaces by id. The cap applies only to new ids, and key conflicts ignore the
     * entry's own id so that edits keep their keys. Name and platform are trimmed after
     * validation.
     */
    fun save(game: CountdownGame) = synchronized(lock) {
        countdownError(game)?.let { throw IllegalArgumentException(it) }
        val document = rawDocument()
        val games = document.games
        if (games.none { it.id == game.id } && games.size >= COUNTDOWN_LIBRARY_LIMIT) {
            throw IllegalArgumentException("最多收藏 24 款倒计时游戏")
        }
        if (game.sourceKey.isNotBlank() && games.any { it.id != game.id && it.sourceKey == game.sourceKey }) {
            throw IllegalArgumentException("这款游戏已在倒计时列表")
        }
        if (game.canonicalKey.isNotBlank() && games.any { it.id != game.id && it.canonicalKey == game.canonicalKey }) {
            throw IllegalArgumentException("这款游戏已在倒计时列表")
        }
        // The old entry is removed and the new one appended, and sorting then restores order.
        val next = games.filterNot { it.id == game.id } + game.copy(
            name = game.name.trim(),
            platform = game.platform.trim(),
        )
        // Preview ids are normalized on every save, so stale ones are dropped.
        commit(document.copy(games = sortedCountdowns(next), widgetGameIDs = normalizedPreviewIds(document)))
    }

    /**
     * An unknown id still commits the document, unchanged.
     */
    fun delete(id: String) = synchronized(lock) {
        val document = rawDocument()
        commit(document.copy(
            games = document.games.filterNot { it.id == id },
            widgetGameIDs = document.widgetGameIDs.filterNot { it == id },
        ))
    }

    /**
     * Works on the normalized list, so every write also drops stale or duplicate preview ids.
     * NOT_FOUND and FULL write nothing.
     */
    fun togglePreview(id: String): CountdownToggleResult = synchronized(lock) {
        val document = rawDocument()
        if (document.games.none { it.id == id }) return CountdownToggleResult.NOT_FOUND
        val current = normalizedPreviewIds(document)
        return if (id in current) {
            commit(document.copy(widgetGameIDs = current.filterNot { it == id }))
            CountdownToggleResult.REMOVED
        } else if (current.size >= COUNTDOWN_PREVIEW_LIMIT) {
            CountdownToggleResult.FULL
        } else {
            commit(document.copy(widgetGameIDs = current + id))
            CountdownToggleResult.ADDED
        }
    }

    /**
     * Rejects a blank store key and invalid fields before locking. A match on the store key or on
     * a non-blank canonical key counts as a duplicate. The first check under the lock avoids a
     * download for a duplicate or a full list.
     */
    fun addFromUpcoming(
        sourceKey: String,
        name: String,
        platform: String,
        releaseDate: String?,
        coverUrl: String?,
        canonicalKey: String? = null,
    ): CountdownAddResult {
        val cleanSource = sourceKey.trim()
        val cleanCanonical = canonicalKey.orEmpty().trim()
        if (cleanSource.isBlank()) throw IllegalArgumentException("商品标识无效")
        val pending = CountdownGame(
            name = name.trim(),
            platform = platform.trim(),
            releaseDate = releaseDate.orEmpty(),
            sourceKey = cleanSource,
            canonicalKey = cleanCanonical,
        )
        countdownError(pending)?.let { throw IllegalArgumentException(it) }
        synchronized(lock) {
            val games = rawDocument().games
            if (games.any { it.sourceKey == cleanSource || (cleanCanonical.isNotBlank() && it.canonicalKey == cleanCanonical) }) {
                // synchronized is inline, so this return leaves addFromUpcoming.
                return CountdownAddResult.DUPLICATE
            }
            if (games.size >= COUNTDOWN_LIBRARY_LIMIT) return CountdownAddResult.FULL
        }
        // The cover is downloaded outside the lock, so the list is checked again before committing.
        val cover = runCatching { cacheRemoteCover(coverUrl) }.getOrDefault("")
        val result = synchronized(lock) {
            val document = rawDocument()
            val games = document.games
            when {
                games.any { it.sourceKey == cleanSource || (cleanCanonical.isNotBlank() && it.canonicalKey == cleanCanonical) } -> CountdownAddResult.DUPLICATE
                games.size >= COUNTDOWN_LIBRARY_LIMIT -> CountdownAddResult.FULL
                else -> try {
                    commit(document.copy(games = sortedCountdowns(games + pending.copy(coverPath = cover))))
                    CountdownAddResult.ADDED
                } catch (exception: Exception) {
                    // The written cover is deleted before rethrowing, so a failed commit leaves no
                    // orphan file.
                    if (cover.isNotBlank()) File(cover).delete()
                    throw exception
                }
            }
        }
        // A duplicate or full result found on the second check also discards the downloaded cover.
        if (result != CountdownAddResult.ADDED && cover.isNotBlank()) File(cover).delete()
        return result
    }

    /**
     * Returns the stored id as it is, without checking it against the current document.
     */
    fun selection(widgetId: Int): String? = prefs.getString("widget-$widgetId", null)

    /**
     * Only ids in the current preview list may be chosen. Because previewIds returns empty on a
     * decode error, this then throws.
     */
    fun select(widgetId: Int, id: String) {
        if (id !in previewIds()) throw IllegalArgumentException("只能选择已加入预览的游戏")
        if (!prefs.edit().putString("widget-$widgetId", id).commit()) {
            throw IllegalStateException("小组件配置保存失败")
        }
    }

    fun removeWidget(widgetId: Int) {
        // apply writes asynchronously and reports no result.
        prefs.edit().remove("widget-$widgetId").apply()
    }

    /**
     * The first pass decodes only bounds; the stream is opened a second time because the first
     * pass consumes it. The sample size doubles until the longest side divided by it is at most
     * 1024, so 4000 px gives 4.
     */
    fun importCover(uri: Uri): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IllegalArgumentException("无法读取这张图片")
        val options = BitmapFactory.Options().apply {
            inSampleSize = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / inSampleSize > 1024) {
                inSampleSize *= 2
            }
        }
        val original = context.contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, options)
        } ?: throw IllegalStateException("图片读取失败")
        return try { writeCover(original) } finally { original.recycle() }
    }

    /**
     * Any rejection returns an empty path rather than throwing. Network exceptions still propagate
     * to the caller's runCatching. The final URL is checked against the allow-list again.
     */
    private fun cacheRemoteCover(url: String?): String {
        if (url.isNullOrBlank() || !allowedUpcomingCoverUrl(url)) return ""
        val request = Request.Builder().url(url).build()
        coverClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful || !allowedUpcomingCoverUrl(response.request.url.toString())) return ""
            val body = response.body ?: return ""
            // An unknown length reports -1 and passes, so the read loop below enforces the cap.
            if (body.contentLength() > 8_388_608L) return ""
            val bytes = body.byteStream().use { input ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(16 * 1024)
                // Stops once more than the cap is buffered, which overshoots by at most one 16 KiB
                // chunk, and the size check below then rejects it.
                while (output.size() <= 8_388_608) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            }
            if (bytes.size > 8_388_608) return ""
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return ""
            val options = BitmapFactory.Options().apply {
                inSampleSize = 1
                while (maxOf(bounds.outWidth, bounds.outHeight) / inSampleSize > 1024) inSampleSize *= 2
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: return ""
            return try { writeCover(bitmap) } finally { bitmap.recycle() }
        }
    }

    /**
     * Runs up to six rounds. Each round tries qualities from 88 down to 52 until the JPEG is at
     * most 600000 bytes, then scales to 80%, so 1024×768 becomes 819×614. Only bitmaps created
     * here are recycled, and the caller owns the original. The result goes under a random name in
     * app storage, and the absolute path is returned.
     */
    private fun writeCover(original: Bitmap): String {
        var bitmap = original
        var recycle = false
        var compressed = ByteArray(0)
        try {
            // Lower the JPEG quality first, then shrink the bitmap until the cover fits the size limit.
            for (attempt in 0..5) {
                for (quality in listOf(88, 76, 64, 52)) {
                    val output = ByteArrayOutputStream()
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)) {
                        throw IllegalStateException("封面压缩失败")
                    }
                    compressed = output.toByteArray()
                    if (compressed.size <= 600_000) break
                }
                if (compressed.size <= 600_000) break
                val scaled = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * 0.8).toInt().coerceAtLeast(1),
                    (bitmap.height * 0.8).toInt().coerceAtLeast(1),
                    true,
                )
                // createScaledBitmap can return the same bitmap when the size does not change, for
                // example 1×1, so shrinking stops there.
                if (scaled === bitmap) break
                if (recycle) bitmap.recycle()
                bitmap = scaled
                recycle = true
            }
            if (compressed.size > 600_000) {
                throw IllegalArgumentException("封面过大，请选择另一张图片")
            }
            val directory = File(context.filesDir, "countdown-covers")
            if (!directory.exists() && !directory.mkdirs()) throw IllegalStateException("无法创建封面目录")
            val file = File(directory, "${UUID.randomUUID()}.jpg")
            try {
                file.outputStream().use { it.write(compressed) }
            } catch (exception: Exception) {
                // A partially written file is removed before the error propagates.
                file.delete()
                throw exception
            }
            return file.absolutePath
        } finally {
            if (recycle) bitmap.recycle()
        }
    }

    companion object {
        /**
         * A single lock shared by every instance, so read-modify-commit sequences from different
         * stores cannot interleave.
         */
        private val lock = Any()
        /**
         * Without redirects, a 3xx answer is not successful and the cover is skipped. The whole
         * call is limited to 20 seconds.
         */
        private val coverClient = OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
            .callTimeout(20, TimeUnit.SECONDS)
            .build()
    }
}
