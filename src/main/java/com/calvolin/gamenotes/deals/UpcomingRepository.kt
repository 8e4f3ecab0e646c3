/*
 * Loads upcoming-release snapshots for a store and region and validates them, choosing among a
 * cache file, a seed bundled in the app assets, and a network copy. UpcomingRepository runs each
 * candidate through validateUpcomingSnapshot and keeps the local copy with the latest updatedAt.
 * load also fetches the remote copy, writes it to the cache when it is not older, and reads a
 * companion status file to flag stale data. exchange applies the same scheme to exchange rates,
 * ranked by quoteDate. The top-level helpers check URLs, image hosts and offers, decide whether an
 * item is still upcoming, and convert prices to CNY.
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
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URI
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.serialization.json.Json

class UpcomingRepository(
    private val context: Context
) {
    /**
     * Calls time out after 25 seconds overall, and redirects are not followed, so a redirect
     * reaches fetch as a non-200 response and yields null.
     */
    private val client = OkHttpClient.Builder()
        .callTimeout(25L, TimeUnit.SECONDS)
        .followRedirects(false)
        .build()
    private val cache = File(context.cacheDir, "public-upcoming-v1")

    /**
     * Any read failure, including a missing file, gives null so that callers fall back to another
     * source.
     */
    private fun readCache(name: String): String? =
        runCatching { File(cache, "$name.json").readText() }.getOrNull()

    private fun readSeed(name: String): String? =
        runCatching {
            context.assets.open("upcoming/$name.json").bufferedReader(Charsets.UTF_8).use { it.readText() }
        }.getOrNull()

    /**
     * Uses no network: returns the newer valid copy of cache and seed with its source label, or
     * null when neither validates.
     */
    suspend fun local(store: UpcomingStore, region: DealsRegion): UpcomingLoadResult? = withContext(Dispatchers.IO) {
        val file = store.file(region)
        val cached = readCache(file)
            ?.let { validateUpcomingSnapshot(it, store, region) }
        val seed = readSeed(file)
            ?.let { validateUpcomingSnapshot(it, store, region) }
        // The non-null assertion relies on validation having already rejected an unparsable
        // updatedAt. On equal times maxByOrNull keeps the first element, so the cached copy wins
        // and is labelled as cache.
        listOfNotNull(cached, seed).maxByOrNull { parsedTime(it.updatedAt)!!.toInstant() }?.let {
            UpcomingLoadResult(it, if (it == cached) "缓存" else "随包快照")
        }
    }

    /**
     * Blocking call; exceptions from execute propagate to the callers, which catch them. A body
     * with unknown length reports -1 and passes the 16,000,000-byte check.
     */
    private fun fetch(file: String): String? =
        client.newCall(
            Request.Builder()
                .url(snapshotUrl("https://snapshots.example/data/$file.json"))
                .build()
        ).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || response.code != 200 || body == null) return null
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
        // If both local copies are null, the first branch still matches because null equals null,
        // so the label is cache and the result carries a null snapshot.
        fun fallback(error: String, warning: Boolean): UpcomingLoadResult =
            UpcomingLoadResult(
                fallback,
                when (fallback) {
                    cached -> "缓存"
                    seed -> "随包快照"
                    else -> "缓存"
                },
                error,
                warning
            )
        try {
            // error() throws IllegalStateException, which the generic catch below turns into the
            // fallback result.
            val text = fetch(file) ?: error("unavailable")
            val remote = validateUpcomingSnapshot(text, store, region) ?: error("invalid")
            // A remote copy older than the local one is discarded without touching the cache. On
            // equal timestamps the remote copy is accepted.
            if (
                fallback != null &&
                    parsedTime(remote.updatedAt)!!.isBefore(parsedTime(fallback.updatedAt))
            ) {
                return@withContext fallback(
                    "网站数据较旧，已保留较新的有效记录。",
                    true
                )
            }
            // A cache write failure does not fail the load; it only produces a warning message.
            val cached = runCatching { writeSnapshotCache(cache, file, text) }.isSuccess
            val status = runCatching {
                fetch("$file.status")?.let { raw -> upcomingJson.decodeFromString(DealsAttempt.serializer(), raw) }
            }.getOrNull()
            // The stale message takes precedence over the cache-failure message, and the warning
            // flag is set if either applies.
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
            // Rethrown so that coroutine cancellation is not reported as a read failure with
            // fallback data.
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

    /**
     * Returns the best rate set from cache, seed and remote, or null when none validates. Remote
     * network errors are swallowed, so the local copy is used instead.
     */
    suspend fun exchange(): DealsExchange? = withContext(Dispatchers.IO) {
        val cached = readCache("fx")?.let(::validateDealsExchange)
        val seed = readSeed("fx")?.let(::validateDealsExchange)
        val fallback = listOfNotNull(cached, seed)
            .maxByOrNull { it.quoteDate }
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
            // A cache write failure is ignored. requireNotNull holds because a non-null remoteRate
            // came from a non-null remoteRaw.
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

/**
 * Base for bundled artwork paths in coverUrls.
 */
const val UPCOMING_SITE = "https://artwork-mirror.example"

/**
 * Unknown fields are ignored, but the input must otherwise be strict JSON.
 */
internal val upcomingJson = Json {
    ignoreUnknownKeys = true
    isLenient = false
}

/**
 * Needs an ISO-8601 timestamp with an offset; any parse failure gives null.
 */
internal fun parsedTime(raw: String): OffsetDateTime? = runCatching { OffsetDateTime.parse(raw) }.getOrNull()

/**
 * A null input makes LocalDate.parse throw, and that is caught, so the result is null.
 */
private fun parsedDay(raw: String?): LocalDate? = runCatching { LocalDate.parse(raw) }.getOrNull()

/**
 * Accepts only https on the default port, with no user info or fragment and a raw query of at most
 * 2,048 characters, then checks the host and path for each store and region. For PlayStation US,
 * "/en-us/concept/123/" matches but "/en-us/concept/abc" does not.
 */
fun officialUpcomingUrl(raw: String, store: UpcomingStore, region: DealsRegion): Boolean {
    val uri = runCatching { URI(raw) }.getOrNull() ?: return false
    if (uri.scheme != "https" || uri.userInfo != null || uri.fragment != null || uri.port !in setOf(-1, 443) || (uri.rawQuery?.length ?: 0) > 2_048) return false
    val host = uri.host?.lowercase(Locale.ROOT) ?: return false
    val path = uri.rawPath.orEmpty()
    return when (store) {
        UpcomingStore.NINTENDO -> when (region) {
        DealsRegion.HK -> host == "ec.nintendo.com" && path.startsWith("/HK/zh/titles/")
        // && binds tighter than ||, so either host-and-path pair is accepted.
        DealsRegion.JP -> host == "store-jp.nintendo.com" && path.startsWith("/item/software/") ||
                host == "www.nintendo.com" && (path.startsWith("/jp/games/switch2/") || path.startsWith("/jp/topics/article/"))
        DealsRegion.US -> host == "www.nintendo.com" && path.startsWith("/us/store/products/")
    }
        UpcomingStore.PLAYSTATION -> {
            val prefix = when (region) {
                DealsRegion.HK -> "/zh-hant-hk/"
                DealsRegion.JP -> "/ja-jp/"
                DealsRegion.US -> "/en-us/"
            }
            // Regex.matches needs the whole path to match, so the concept form allows digits and
            // an optional trailing slash only.
            host == "store.playstation.com" && (path.startsWith("${prefix}product/") || Regex("${prefix}concept/[0-9]+/?").matches(path))
        }
    }
}

// Hardware pages on the Japanese Nintendo site are not games and get dropped from the list.
private fun officialNintendoHardware(raw: String, store: UpcomingStore, region: DealsRegion): Boolean {
    if (store != UpcomingStore.NINTENDO || region != DealsRegion.JP) return false
    val uri = runCatching { URI(raw) }.getOrNull() ?: return false
    return uri.scheme == "https" && uri.userInfo == null && uri.port in setOf(-1, 443) &&
        uri.host?.lowercase(Locale.ROOT) == "www.nintendo.com" && uri.rawPath.orEmpty().startsWith("/jp/hardware/")
}

/**
 * Returns the input unchanged if it is https with no user info and the host equals an allowed
 * domain or ends with "." plus that domain. "assets.nintendo.com" passes and "fakenintendo.com"
 * fails. A null or malformed input gives null.
 */
fun safeUpcomingImage(raw: String?): String? {
    val uri = runCatching { URI(raw) }.getOrNull() ?: return null
    val host = uri.host?.lowercase(Locale.ROOT) ?: return null
    val allowed = listOf("nintendo.com", "nintendo.com.hk", "nintendo.co.jp", "nintendo.net", "images.ctfassets.net", "image.api.playstation.com")
    return raw.takeIf { uri.scheme == "https" && uri.userInfo == null && allowed.any { host == it || host.endsWith(".$it") } }
}

fun UpcomingItem.coverUrls(): List<String> {
    // The thumbnail must fully match the artwork pattern, so "artwork/ab/c_1.png" becomes
    // UPCOMING_SITE + "/artwork/ab/c_1.png".
    val bundled = thumbnail?.takeIf { Regex("artwork/[a-z0-9/_-]+\\.(jpg|jpeg|png|webp)").matches(it) }
        ?.let { "$UPCOMING_SITE/$it" }
    // The order is bundled artwork, then image, then imageFallback, with duplicate URLs dropped.
    return listOfNotNull(bundled, safeUpcomingImage(image), safeUpcomingImage(imageFallback)).distinct()
}

fun UpcomingItem.coverUrl(): String? = coverUrls().firstOrNull()

/**
 * A missing offer counts as valid. originalPrice must be strictly above price, so an offer with no
 * reduction is rejected. Optional discount and dates must be in range or parsable.
 */
private fun validOffer(offer: UpcomingOffer?, scope: String): Boolean {
    if (offer == null) return true
    if (offer.scope != scope || offer.price.isInfinite() || offer.price.isNaN() || offer.price < 0.0 ||
        offer.originalPrice.isInfinite() || offer.originalPrice.isNaN() || offer.originalPrice <= offer.price) return false
    if (offer.discountPercent?.let { it.isInfinite() || it.isNaN() || it !in 0.0..100.0 } == true) return false
    return (offer.startsAt == null || parsedTime(offer.startsAt) != null) &&
        (offer.endsAt == null || parsedTime(offer.endsAt) != null)
}

/**
 * Returns null on any decoding error or rule break. Otherwise returns a copy with Japanese
 * Nintendo hardware entries removed and gameCount set to the remaining size. Key uniqueness and
 * the declared count are checked before that filtering, and updatedAt may be at most five minutes
 * ahead of now in UTC. The return null statements inside runCatching leave the whole function.
 */
fun validateUpcomingSnapshot(raw: String, store: UpcomingStore, region: DealsRegion): UpcomingSnapshot? {
    return runCatching {
        val snapshot = upcomingJson.decodeFromString(UpcomingSnapshot.serializer(), raw)
        val updated = parsedTime(snapshot.updatedAt) ?: return null
        if (snapshot.schemaVersion != 1 || snapshot.kind != "upcoming" || snapshot.status != "success" ||
            snapshot.store != store.code || snapshot.region != region.code.uppercase(Locale.ROOT) ||
            snapshot.timezone != region.timezone || snapshot.currency != region.currency ||
            updated.isAfter(OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5)) || snapshot.games.isEmpty() ||
            snapshot.games.size > 25_000 || snapshot.gameCount != snapshot.games.size) return null
        if (snapshot.games.map { it.key }.toSet().size != snapshot.games.size) return null
        val validGames = snapshot.games.filterNot { officialNintendoHardware(it.url, store, region) }
        if (validGames.isEmpty()) return null
        validGames.forEach { game ->
            if (game.key.isBlank() || game.title.isBlank() || game.region != region.code || game.platform != store.platform ||
                game.currency != region.currency || game.datePrecision !in setOf("day", "year", "season", "tbd") ||
                game.datePrecision == "day" && parsedDay(game.releaseDate) == null || game.datePrecision != "day" && game.releaseDate != null ||
                game.releaseAt != null && parsedTime(game.releaseAt) == null ||
                game.price?.let { it.isInfinite() || it.isNaN() || it < 0.0 } == true ||
                !validOffer(game.offer, "public") || !validOffer(game.memberOffer, "member") ||
                !officialUpcomingUrl(game.url, store, region) || game.image != null && safeUpcomingImage(game.image) == null ||
                game.imageFallback != null && safeUpcomingImage(game.imageFallback) == null ||
                game.versions.isEmpty()) return null
            // One bad version rejects the whole snapshot, not only that game.
            game.versions.forEach { version ->
                if (version.key.isBlank() || version.title.isBlank() || !officialUpcomingUrl(version.url, store, region) ||
                    version.price?.let { it.isInfinite() || it.isNaN() || it < 0.0 } == true ||
                    !validOffer(version.offer, "public") || !validOffer(version.memberOffer, "member")) return null
            }
        }
        snapshot.copy(gameCount = validGames.size, games = validGames)
    }.getOrNull()
}

/**
 * A parsable releaseAt decides by exact instant. Otherwise only a day-precision date strictly
 * before storeDay counts as released, so a release on storeDay is still upcoming and year, season
 * or tbd items always are. The assertion assumes a validated item.
 */
fun UpcomingItem.isUpcoming(now: Instant, storeDay: LocalDate): Boolean {
    releaseAt?.let { parsedTime(it) }?.let { return it.toInstant().isAfter(now) }
    return !(datePrecision == "day" && parsedDay(releaseDate)!!.isBefore(storeDay))
}

fun upcomingReferenceCnyPrice(price: Double?, currency: String, exchange: DealsExchange?): String? {
    if (price == null || price.isInfinite() || price.isNaN() || price < 0.0 || exchange == null ||
        exchange.schemaVersion != 1 || exchange.status != "success" || exchange.targetCurrency != "CNY") return null
    val rate = exchange.rates[currency] ?: return null
    if (rate.isInfinite() || rate.isNaN() || rate <= 0.0) return null
    // BigDecimal.valueOf keeps the decimal text of each double. For example, 59.99 at rate 0.05
    // gives 2.9995, which rounds half-up to "3.00".
    return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(rate)).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
