package com.calvolin.gamenotes.deals

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class UpcomingRepository(
    private val context: Context
) {
    /**
     * The 25-second limit covers the whole call, including reading the body.
     */
    private val client = OkHttpClient.Builder()
        .callTimeout(25L, TimeUnit.SECONDS)
        .followRedirects(false)
        .build()
    private val cache = File(context.cacheDir, "public-upcoming-v1")

    private fun readCache(name: String): String? =
        runCatching { File(cache, "$name.json").readText() }.getOrNull()

    private fun readSeed(name: String): String? =
        runCatching {
            context.assets.open("upcoming/$name.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
        }.getOrNull()

    suspend fun local(store: UpcomingStore, region: DealsRegion): UpcomingLoadResult? = withContext(Dispatchers.IO) {
        val file = store.file(region)
        val cached = readCache(file)
            ?.let { validateUpcomingSnapshot(it, store, region) }
        val seed = readSeed(file)
            ?.let { validateUpcomingSnapshot(it, store, region) }
        // maxByOrNull keeps the first maximum, so the cache wins over the bundled seed when both
        // have the same update time.
        listOfNotNull(cached, seed).maxByOrNull { parsedTime(it.updatedAt)!!.toInstant() }?.let {
            UpcomingLoadResult(it, if (it == cached) "缓存" else "随包快照")
        }
    }

    private fun fetch(file: String): String? =
        client.newCall(
            Request.Builder()
                .url("https://snapshots.example/data/$file.json")
                .build()
        ).execute().use { response ->
            val body = response.body
            // Only an exact 200 is accepted; with redirects disabled a 3xx also ends here.
            if (!response.isSuccessful || response.code != 200 || body == null) return null
            // An unknown length (-1) passes this check.
            if (body.contentLength() > 16_000_000L) return null
            body.byteStream().use(::readSnapshotUtf8)
        }

    suspend fun load(store: UpcomingStore, region: DealsRegion): UpcomingLoadResult = withContext(Dispatchers.IO) {
        val file = store.file(region)
        val cached = readCache(file)
            ?.let { validateUpcomingSnapshot(it, store, region) }
        val seed = readSeed(file)
            ?.let { validateUpcomingSnapshot(it, store, region) }
        val fallback = listOfNotNull(cached, seed)
            .maxByOrNull { parsedTime(it.updatedAt)!!.toInstant() }
        fun fallback(error: String, warning: Boolean): UpcomingLoadResult =
            UpcomingLoadResult(
                fallback,
                when (fallback) {
                    cached -> "缓存"
                    // With no fallback at all the label is still the cache one.
                    seed -> "随包快照"
                    else -> "缓存"
                },
                error,
                warning
            )
        try {
            // error() throws, so a missing or invalid body goes to the catch-all and falls back.
            val text = fetch(file) ?: error("unavailable")
            val remote = validateUpcomingSnapshot(text, store, region) ?: error("invalid")
            // Equal update times keep the remote snapshot; only a strictly older one yields to the
            // local record, and then the cache is not rewritten.
            if (
                fallback != null &&
                    parsedTime(remote.updatedAt)!!.isBefore(parsedTime(fallback.updatedAt))
            ) {
                return@withContext fallback(
                    "网站数据较旧，已保留较新的有效记录。",
                    true
                )
            }
            // A failed cache write does not fail the load; it only adds a warning.
            val cached = runCatching { writeSnapshotCache(cache, file, text) }.isSuccess
            // Status fetch or parse failures give null, which counts as not stale.
            val status = runCatching {
                fetch("$file.status")?.let { raw -> upcomingJson.decodeFromString(DealsAttempt.serializer(), raw) }
            }.getOrNull()
            val stale = status != null && status.status != "success"
            UpcomingLoadResult(
                remote,
                "在线",
                if (stale) {
                    "来源最近一次更新未完整成功，显示上次有效记录。"
                } else if (!cached) {
                    "当前记录可查看，但本机缓存未能保存。"
                } else {
                    null
                },
                stale || !cached
            )
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            fallback(
                if (fallback == null) {
                    "待发售资料暂时无法读取，请联网后重试。"
                } else {
                    "离线或读取失败，正在显示上次有效记录。"
                },
                true
            )
        }
    }

    suspend fun exchange(): DealsExchange? = withContext(Dispatchers.IO) {
        val cached = readCache("fx")?.let(::validateDealsExchange)
        val seed = readSeed("fx")?.let(::validateDealsExchange)
        val fallback = listOfNotNull(cached, seed)
            .maxByOrNull { it.quoteDate }
        // Network errors are treated as no remote rate, leaving the local one.
        val remoteRaw = try {
            fetch("fx")
        } catch (cause: CancellationException) {
            throw cause
        } catch (_: Exception) {
            null
        }
        val remoteRate = remoteRaw?.let(::validateDealsExchange)
        // The remote rate wins unless the local one has a later quote date, or the same date and a later update time.
        if (remoteRate != null && (fallback == null || remoteRate.quoteDate > fallback.quoteDate)) {
            runCatching {
                writeSnapshotCache(cache, "fx", requireNotNull(remoteRaw))
            }
            remoteRate
        } else if (
            remoteRate != null &&
                fallback != null &&
                remoteRate.quoteDate == fallback.quoteDate &&
                !parsedTime(remoteRate.updatedAt)!!.isBefore(
                    parsedTime(fallback.updatedAt)
                )
        ) {
            runCatching {
                writeSnapshotCache(cache, "fx", requireNotNull(remoteRaw))
            }
            remoteRate
        } else {
            fallback
        }
    }
}
