/*
 * Loads store-specific game deal snapshots and a CNY exchange-rate table, each the newest valid
 * copy among a network fetch, an on-device cache and a seed bundled in assets.
 * DealsRepository.load and exchange read the cache and the seed, validate both, pick the newer
 * one, then try the network and keep the fetched copy only if it validates and is not older.
 * Accepted network data is written back through writeSnapshotCache. The top-level validators are
 * the only gate for every source, and later code relies on them, for example on timestamps that
 * are known to parse. Extension helpers then derive CNY reference prices, sale activity and cover
 * image URLs from validated items.
 */
package com.calvolin.gamenotes.deals

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URI
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.serialization.json.Json

class DealsRepository(private val context: Context) {
    /**
     * Redirects are disabled, so a 3xx reply counts as unsuccessful and fetch returns null; the
     * 25-second limit covers the whole call.
     */
    private val client = OkHttpClient.Builder().callTimeout(25, TimeUnit.SECONDS).followRedirects(false).build()
    private val cache = File(context.cacheDir, "public-deals-v1")
    /**
     * Any failure, such as a missing asset, yields null, so callers treat an absent seed like an
     * invalid one.
     */
    internal fun readSeed(name: String): String? = runCatching { context.assets.open("deals/$name.json").bufferedReader().use { it.readText() } }.getOrNull()
    internal fun readCache(name: String): String? = runCatching { File(cache, "$name.json").readText() }.getOrNull()
    /**
     * Failures propagate as exceptions; both callers wrap this call in runCatching.
     */
    internal fun save(name: String, raw: String) = writeSnapshotCache(cache, name, raw)
    /**
     * execute() throws on network errors, so callers must catch; the name becomes the path of the
     * JSON file on the snapshot origin.
     */
    internal fun fetch(name: String): String? = client.newCall(Request.Builder().url(snapshotUrl("https://snapshots.example/data/$name.json")).build()).execute().use {
        // A contentLength of -1 (unknown length) passes the 16,000,000-byte check, so the cap
        // applies only to declared sizes.
        if (!it.isSuccessful || it.code != 200 || it.body == null || (it.body?.contentLength() ?: -1) > 16_000_000) null else it.body!!.byteStream().use(::readSnapshotUtf8)
    }

    suspend fun load(store: DealsStore, region: DealsRegion): DealsLoadResult = withContext(Dispatchers.IO) {
        val file = region.file(store)
        val cached = readCache(file)?.let { validateDealsSnapshot(it, store, region) }
        val seed = readSeed(file)?.let { validateDealsSnapshot(it, store, region) }
        // The !! is safe because validateDealsSnapshot rejects snapshots whose updatedAt does not
        // parse.
        val current = listOfNotNull(cached, seed).maxByOrNull { date(it.updatedAt)!!.toInstant() }
        runCatching {
            val raw = fetch(file) ?: error("unavailable")
            val fresh = validateDealsSnapshot(raw, store, region) ?: error("invalid")
            // Only a strictly older fetch is discarded; an equal timestamp falls through and is
            // saved again.
            if (current != null && date(fresh.updatedAt)!!.isBefore(date(current.updatedAt)))
                return@withContext DealsLoadResult(current, if (cached == current) "缓存" else "随包快照", "网站数据较旧，已保留较新的有效快照。", true, store == DealsStore.NINTENDO && region == DealsRegion.HK || current.source?.coverage?.contains("limited") == true)
            val cachedOk = runCatching { save(file, raw) }.isSuccess
            // The status file is optional; a missing, failed or undecodable fetch gives null,
            // which is not treated as incomplete.
            val status = runCatching { fetch("$file.status")?.let { dealsJson.decodeFromString(DealsAttempt.serializer(), it) } }.getOrNull()
            val liveIncomplete = status != null && status.status != "success"
            val limited = store == DealsStore.NINTENDO && region == DealsRegion.HK || fresh.source?.coverage?.contains("limited") == true || liveIncomplete
            // Branch order sets priority: an incomplete live update outranks limited coverage,
            // which outranks a failed cache write.
            val note = when {
                liveIncomplete -> "商店最近一次更新未完整成功，沿用上次有效数据。"
                store == DealsStore.NINTENDO && region == DealsRegion.HK || fresh.source?.coverage?.contains("limited") == true -> "港服公开列表覆盖不完整，请以官方商店为准。"
                !cachedOk -> "当前优惠可查看，但本机缓存未能保存。"
                else -> null
            }
            // The fourth argument is true when coverage is limited or the cache write failed, so a
            // fresh result can still carry a warning.
            DealsLoadResult(fresh, "在线", note, limited || !cachedOk, limited)
        }.getOrElse { error ->
            if (error is CancellationException || error !is Exception) throw error
            // Cancellation and Errors propagate; any other Exception, including the "unavailable"
            // and "invalid" errors above, falls back to the newest local snapshot, or to null with
            // a retry message.
            DealsLoadResult(current, if (cached == current) "缓存" else "随包快照", current?.let { "离线或读取失败，正在显示上次有效数据。" } ?: "优惠资料暂时无法读取，请联网后重试。", true, store == DealsStore.NINTENDO && region == DealsRegion.HK || current?.source?.coverage?.contains("limited") == true)
        }
    }

    suspend fun exchange(): DealsExchange? = withContext(Dispatchers.IO) {
        val cached = readCache("fx")?.let(::validateDealsExchange)
        val seed = readSeed("fx")?.let(::validateDealsExchange)
        // quoteDate is validated as an ISO local date, so string comparison orders it
        // chronologically.
        val current = listOfNotNull(cached, seed).maxByOrNull { it.quoteDate }
        val raw = runCatching { fetch("fx") }.getOrNull()
        val live = raw?.let(::validateDealsExchange)
        if (raw == null || live == null) return@withContext current
        // A live quote is rejected if its quoteDate is earlier, or if the date is the same and its
        // updatedAt is earlier.
        if (current != null && (live.quoteDate < current.quoteDate || live.quoteDate == current.quoteDate && date(live.updatedAt)!!.isBefore(date(current.updatedAt)))) return@withContext current
        // A failed save is ignored; the live table is still returned.
        runCatching { save("fx", raw) }
        live
    }
}

const val DEALS_SITE = "https://snapshots.example"
/**
 * The system property gamenotes.snapshots, when set (e.g. to the stand-in feed under stubs/),
 * replaces the feed's origin; otherwise the URL is used as written.
 */
internal fun snapshotUrl(url: String): String =
    System.getProperty("gamenotes.snapshots")?.let { url.replace(DEALS_SITE, it) } ?: url
/**
 * Unknown keys are ignored, so extra fields in a feed do not fail decoding; lenient parsing stays
 * off.
 */
internal val dealsJson = Json { ignoreUnknownKeys = true; isLenient = false }

fun DealItem.referenceCnyPrice(exchange: DealsExchange?): String? {
    // Rates that are not finite or not positive are dropped before lookup, so they behave like
    // missing currencies.
    val validRates = exchange?.rates?.filterValues { it.isFinite() && it > 0.0 } ?: return null
    if (exchange.schemaVersion != 1 || exchange.status != "success" || exchange.targetCurrency != "CNY" || !price.isFinite() || price < 0.0) return null
    // Multiplication is done in BigDecimal and rounded half-up to cents, for example 12.345 × 0.92
    // = 11.3574 gives "11.36".
    validRates[currency]?.let { rate -> return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(rate)).setScale(2, RoundingMode.HALF_UP).toPlainString() }
    return null
}
internal fun date(value: String) = runCatching { OffsetDateTime.parse(value) }.getOrNull()
/**
 * Accepts only https URLs with no user info, no fragment and a raw query of at most 2048
 * characters, whose host and path prefix match the store page for that store and region.
 */
private fun officialUrl(raw: String, store: DealsStore, region: DealsRegion): Boolean { val uri = runCatching { URI(raw) }.getOrNull() ?: return false; if (uri.scheme != "https" || uri.userInfo != null || uri.rawQuery?.length ?: 0 > 2048 || uri.fragment != null) return false; val host = uri.host?.lowercase() ?: return false; val path = uri.rawPath.orEmpty(); return when (store) { DealsStore.NINTENDO -> when (region) { DealsRegion.HK -> host == "ec.nintendo.com" && path.startsWith("/HK/zh/"); DealsRegion.JP -> host == "store-jp.nintendo.com" && path.startsWith("/item/software/"); DealsRegion.US -> host == "www.nintendo.com" && path.startsWith("/us/store/products/") }; DealsStore.PLAYSTATION -> host == "store.playstation.com" && path.startsWith(when (region) { DealsRegion.HK -> "/zh-hant-hk/product/"; DealsRegion.JP -> "/ja-jp/product/"; DealsRegion.US -> "/en-us/product/" }) } }

// Writes to a temporary file first and then renames it over the cache file.
fun writeSnapshotCache(directory: File, name: String, raw: String) { if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Could not create deals cache"); val target = File(directory, "$name.json"); val staged = File.createTempFile("$name-", ".tmp", directory); try { staged.writeText(raw); if (!staged.renameTo(target)) throw IOException("Could not replace deals cache") } finally { staged.delete() } }

fun validateDealsSnapshot(raw: String, store: DealsStore, region: DealsRegion): DealsSnapshot? = runCatching {
    val snapshot = dealsJson.decodeFromString<DealsSnapshot>(raw); val updated = date(snapshot.updatedAt) ?: return@runCatching null
    // updatedAt may be at most five minutes ahead of UTC now; gameCount and saleCount must both
    // equal the list size, and item ids must be unique.
    if (snapshot.schemaVersion != 1 || snapshot.status != "success" || snapshot.store != store.code || snapshot.region != region.code.uppercase() || snapshot.timezone != region.timezone || snapshot.currency != region.currency || updated.isAfter(OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5)) || snapshot.games.isEmpty() || snapshot.games.size > 25_000 || snapshot.gameCount != snapshot.games.size || snapshot.saleCount != snapshot.games.size || snapshot.games.map { it.id }.toSet().size != snapshot.games.size) return@runCatching null
    val platforms = if (store == DealsStore.NINTENDO) setOf("switch", "switch2") else setOf("ps4", "ps5")
    // The discount must match the prices within 0.15 points, for example price 30 and
    // originalPrice 60 give 50, so discountPercent 49.9 passes and 49.8 fails; the sale start must
    // be strictly before the sale end.
    if (snapshot.games.any { it.id.isBlank() || it.title.isBlank() || it.currency != region.currency || it.kind !in setOf("game", "bundle") || it.platform !in platforms || !it.price.isFinite() || !it.originalPrice.isFinite() || !it.discountPercent.isFinite() || it.price < 0.0 || it.originalPrice <= it.price || it.discountPercent !in 0.01..100.0 || kotlin.math.abs((1 - it.price / it.originalPrice) * 100 - it.discountPercent) > 0.15 || !officialUrl(it.url, store, region) || it.saleStartsAt?.let { x -> date(x) == null } == true || it.saleEndsAt?.let { x -> date(x) == null } == true || (it.saleStartsAt != null && it.saleEndsAt != null && date(it.saleStartsAt)!!.isBefore(date(it.saleEndsAt)).not()) || it.releaseDate?.let { x -> runCatching { LocalDate.parse(x) }.isFailure } == true }) null else snapshot
}.getOrNull()
/**
 * The start bound is inclusive and the end is exclusive; the !! relies on validation having parsed
 * both timestamps.
 */
fun DealItem.activeAt(now: OffsetDateTime) = (saleStartsAt == null || !date(saleStartsAt)!!.isAfter(now)) && (saleEndsAt == null || date(saleEndsAt)!!.isAfter(now))

fun DealItem.coverUrls(): List<String> {
    // The thumbnail must be a lowercase relative path under artwork/, for example
    // "artwork/abc_1.png"; "artwork/Abc.png" is rejected.
    val thumbnail = imageThumbnail?.takeIf { it.startsWith("artwork/") && ".." !in it && Regex("artwork/[a-z0-9/_-]+\\.(jpg|jpeg|png|webp)").matches(it) }
    fun officialImage(raw: String?): String? {
        val uri = raw?.let { runCatching { URI(it) }.getOrNull() } ?: return null
        val host = uri.host?.lowercase().orEmpty()
        val official = host == "nintendo.com.hk" || host.endsWith(".nintendo.com.hk")
            || host == "nintendo.com" || host.endsWith(".nintendo.com")
            || host == "nintendo.net" || host.endsWith(".nintendo.net")
            || host == "nintendo.co.jp" || host.endsWith(".nintendo.co.jp")
            || host == "playstation.com" || host.endsWith(".playstation.com")
        if (uri.scheme != "https" || uri.userInfo != null || !official) return null
        return raw
    }
    // The order is thumbnail first, then image, then imageFallback; distinct removes repeats, so
    // coverUrl picks the first surviving entry.
    return listOf(
        thumbnail?.let { "$DEALS_SITE/$it" },
        officialImage(image),
        officialImage(imageFallback),
    ).filterNotNull().distinct()
}

fun DealItem.coverUrl(): String? = coverUrls().firstOrNull()

fun validateDealsExchange(raw: String): DealsExchange? = runCatching {
    val exchange = dealsJson.decodeFromString<DealsExchange>(raw); val updated = date(exchange.updatedAt)
    // A quoteDate that fails to parse counts as invalid through getOrDefault(true), and a
    // quoteDate later than today's local date is rejected; HKD, JPY and USD must each have a
    // finite positive rate.
    if (exchange.schemaVersion != 1 || exchange.status != "success" || exchange.targetCurrency != "CNY" || exchange.quoteDate.let { runCatching { LocalDate.parse(it).isAfter(LocalDate.now()) }.getOrDefault(true) } || updated == null || updated.isAfter(OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5)) || listOf("HKD", "JPY", "USD").any { exchange.rates[it]?.let { r -> r.isFinite() && r > 0.0 } != true }) return@runCatching null
    exchange
}.getOrNull()
