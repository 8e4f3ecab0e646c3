package com.calvolin.gamenotes.deals

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DealsRepository(private val context: Context) {
    private val client = OkHttpClient.Builder().callTimeout(25, TimeUnit.SECONDS).followRedirects(false).build()
    private val cache = File(context.cacheDir, "public-deals-v1")
    internal fun readSeed(name: String): String? = runCatching { context.assets.open("deals/$name.json").bufferedReader().use { it.readText() } }.getOrNull()
    internal fun readCache(name: String): String? = runCatching { File(cache, "$name.json").readText() }.getOrNull()
    internal fun save(name: String, raw: String) = writeSnapshotCache(cache, name, raw)
    internal fun fetch(name: String): String? = client.newCall(Request.Builder().url("https://snapshots.example/data/$name.json").build()).execute().use {
        // Redirects are not followed, so any 3xx counts as unavailable. An unknown length (-1)
        // passes the size limit.
        if (!it.isSuccessful || it.code != 200 || it.body == null || (it.body?.contentLength() ?: -1) > 16_000_000) null else it.body!!.byteStream().use(::readSnapshotUtf8)
    }

    suspend fun load(store: DealsStore, region: DealsRegion): DealsLoadResult = withContext(Dispatchers.IO) {
        val file = region.file(store)
        val cached = readCache(file)?.let { validateDealsSnapshot(it, store, region) }
        val seed = readSeed(file)?.let { validateDealsSnapshot(it, store, region) }
        // Cache and bundled seed compete by updatedAt; the newer one is the fallback either way.
        val current = listOfNotNull(cached, seed).maxByOrNull { date(it.updatedAt)!!.toInstant() }
        runCatching {
            val raw = fetch(file) ?: error("unavailable")
            val fresh = validateDealsSnapshot(raw, store, region) ?: error("invalid")
            // An online snapshot dated earlier than the chosen local one is discarded and not
            // saved, so older site data never replaces newer cached or bundled data.
            if (current != null && date(fresh.updatedAt)!!.isBefore(date(current.updatedAt)))
                return@withContext DealsLoadResult(current, if (cached == current) "缓存" else "随包快照", "网站数据较旧，已保留较新的有效快照。", true, store == DealsStore.NINTENDO && region == DealsRegion.HK || current.source?.coverage?.contains("limited") == true)
            // A failed cache write does not fail the load; it only adds a note and the flag.
            val cachedOk = runCatching { save(file, raw) }.isSuccess
            // The status file is optional: if it is missing or unreadable, the data is not marked
            // incomplete.
            val status = runCatching { fetch("$file.status")?.let { dealsJson.decodeFromString(DealsAttempt.serializer(), it) } }.getOrNull()
            val liveIncomplete = status != null && status.status != "success"
            val limited = store == DealsStore.NINTENDO && region == DealsRegion.HK || fresh.source?.coverage?.contains("limited") == true || liveIncomplete
            val note = when {
                liveIncomplete -> "商店最近一次更新未完整成功，沿用上次有效数据。"
                store == DealsStore.NINTENDO && region == DealsRegion.HK || fresh.source?.coverage?.contains("limited") == true -> "港服公开列表覆盖不完整，请以官方商店为准。"
                !cachedOk -> "当前优惠可查看，但本机缓存未能保存。"
                else -> null
            }
            DealsLoadResult(fresh, "在线", note, limited || !cachedOk, limited)
        }.getOrElse { error ->
            if (error is CancellationException || error !is Exception) throw error
            DealsLoadResult(current, if (cached == current) "缓存" else "随包快照", current?.let { "离线或读取失败，正在显示上次有效数据。" } ?: "优惠资料暂时无法读取，请联网后重试。", true, store == DealsStore.NINTENDO && region == DealsRegion.HK || current?.source?.coverage?.contains("limited") == true)
        }
    }

    suspend fun exchange(): DealsExchange? = withContext(Dispatchers.IO) {
        val cached = readCache("fx")?.let(::validateDealsExchange)
        val seed = readSeed("fx")?.let(::validateDealsExchange)
        val current = listOfNotNull(cached, seed).maxByOrNull { it.quoteDate }
        val raw = runCatching { fetch("fx") }.getOrNull()
        val live = raw?.let(::validateDealsExchange)
        if (raw == null || live == null) return@withContext current
        // Equal quote date and equal updatedAt keeps the live rates.
        if (current != null && (live.quoteDate < current.quoteDate || live.quoteDate == current.quoteDate && date(live.updatedAt)!!.isBefore(date(current.updatedAt)))) return@withContext current
        runCatching { save("fx", raw) }
        live
    }
}
