package com.calvolin.gamenotes.deals

import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URI
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.Locale
import kotlinx.serialization.json.Json

const val DEALS_SITE = "https://snapshots.example"
internal val dealsJson = Json { ignoreUnknownKeys = true; isLenient = false }

fun DealItem.referenceCnyPrice(exchange: DealsExchange?): String? {
    // Non-finite and non-positive rates are dropped before lookup, and a missing exchange returns
    // null.
    val validRates = exchange?.rates?.filterValues { it.isFinite() && it > 0.0 } ?: return null
    if (exchange.schemaVersion != 1 || exchange.status != "success" || exchange.targetCurrency != "CNY" || !price.isFinite() || price < 0.0) return null
    // Rate times price is done in BigDecimal and rounded half-up to two places, so 10.00 at rate
    // 0.915 gives "9.15". A currency with no valid rate gives null.
    validRates[currency]?.let { rate -> return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(rate)).setScale(2, RoundingMode.HALF_UP).toPlainString() }
    return null
}
internal fun date(value: String) = runCatching { OffsetDateTime.parse(value) }.getOrNull()
private fun officialUrl(raw: String, store: DealsStore, region: DealsRegion): Boolean { val uri = runCatching { URI(raw) }.getOrNull() ?: return false; if (uri.scheme != "https" || uri.userInfo != null || uri.rawQuery?.length ?: 0 > 2048 || uri.fragment != null) return false; val host = uri.host?.lowercase() ?: return false; val path = uri.rawPath.orEmpty(); return when (store) { DealsStore.NINTENDO -> when (region) { DealsRegion.HK -> host == "ec.nintendo.com" && path.startsWith("/HK/zh/"); DealsRegion.JP -> host == "store-jp.nintendo.com" && path.startsWith("/item/software/"); DealsRegion.US -> host == "www.nintendo.com" && path.startsWith("/us/store/products/") }; DealsStore.PLAYSTATION -> host == "store.playstation.com" && path.startsWith(when (region) { DealsRegion.HK -> "/zh-hant-hk/product/"; DealsRegion.JP -> "/ja-jp/product/"; DealsRegion.US -> "/en-us/product/" }) } }

// Writes to a temporary file first and then renames it over the cache file.
fun writeSnapshotCache(directory: File, name: String, raw: String) { if (!directory.isDirectory && !directory.mkdirs()) throw IOException("Could not create deals cache"); val target = File(directory, "$name.json"); val staged = File.createTempFile("$name-", ".tmp", directory); try { staged.writeText(raw); if (!staged.renameTo(target)) throw IOException("Could not replace deals cache") } finally { staged.delete() } }

fun validateDealsSnapshot(raw: String, store: DealsStore, region: DealsRegion): DealsSnapshot? = runCatching {
    val snapshot = dealsJson.decodeFromString<DealsSnapshot>(raw); val updated = date(snapshot.updatedAt) ?: return@runCatching null
    // Allows five minutes of clock skew. Ids must be unique, and both counts must equal the number
    // of games.
    if (snapshot.schemaVersion != 1 || snapshot.status != "success" || snapshot.store != store.code || snapshot.region != region.code.uppercase() || snapshot.timezone != region.timezone || snapshot.currency != region.currency || updated.isAfter(OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5)) || snapshot.games.isEmpty() || snapshot.games.size > 25_000 || snapshot.gameCount != snapshot.games.size || snapshot.saleCount != snapshot.games.size || snapshot.games.map { it.id }.toSet().size != snapshot.games.size) return@runCatching null
    val platforms = if (store == DealsStore.NINTENDO) setOf("switch", "switch2") else setOf("ps4", "ps5")
    // The discount must agree with the prices within 0.15 points. For example, 7.99 against 9.99
    // works out to 20.02%, so a stated 20.0 passes. The sale start must be strictly before the
    // end. The !! cannot throw because the parse checks on both dates come earlier in the chain.
    if (snapshot.games.any { it.id.isBlank() || it.title.isBlank() || it.currency != region.currency || it.kind !in setOf("game", "bundle") || it.platform !in platforms || !it.price.isFinite() || !it.originalPrice.isFinite() || !it.discountPercent.isFinite() || it.price < 0.0 || it.originalPrice <= it.price || it.discountPercent !in 0.01..100.0 || kotlin.math.abs((1 - it.price / it.originalPrice) * 100 - it.discountPercent) > 0.15 || !officialUrl(it.url, store, region) || it.saleStartsAt?.let { x -> date(x) == null } == true || it.saleEndsAt?.let { x -> date(x) == null } == true || (it.saleStartsAt != null && it.saleEndsAt != null && date(it.saleStartsAt)!!.isBefore(date(it.saleEndsAt)).not()) || it.releaseDate?.let { x -> runCatching { LocalDate.parse(x) }.isFailure } == true }) null else snapshot
}.getOrNull()
/**
 * The !! depends on the item having passed validateDealsSnapshot. The start is inclusive and the
 * end exclusive.
 */
fun DealItem.activeAt(now: OffsetDateTime) = (saleStartsAt == null || !date(saleStartsAt)!!.isAfter(now)) && (saleEndsAt == null || date(saleEndsAt)!!.isAfter(now))

fun DealItem.coverUrls(): List<String> {
    val thumbnail = imageThumbnail?.takeIf { it.startsWith("artwork/") && ".." !in it && Regex("artwork/[a-z0-9/_-]+\\.(jpg|jpeg|png|webp)").matches(it) }
    fun officialImage(raw: String?): String? {
        val uri = raw?.let { runCatching { URI(it) }.getOrNull() } ?: return null
        val host = uri.host?.lowercase().orEmpty()
        // Matching on a leading dot keeps hosts like "xnintendo.com" from passing as official.
        val official = host == "nintendo.com.hk" || host.endsWith(".nintendo.com.hk")
            || host == "nintendo.com" || host.endsWith(".nintendo.com")
            || host == "nintendo.net" || host.endsWith(".nintendo.net")
            || host == "nintendo.co.jp" || host.endsWith(".nintendo.co.jp")
            || host == "playstation.com" || host.endsWith(".playstation.com")
        if (uri.scheme != "https" || uri.userInfo != null || !official) return null
        return raw
    }
    // The order sets priority: the snapshot thumbnail first, then image, then imageFallback.
    return listOf(
        thumbnail?.let { "$DEALS_SITE/$it" },
        officialImage(image),
        officialImage(imageFallback),
    ).filterNotNull().distinct()
}

fun DealItem.coverUrl(): String? = coverUrls().firstOrNull()

fun validateDealsExchange(raw: String): DealsExchange? = runCatching {
    val exchange = dealsJson.decodeFromString<DealsExchange>(raw); val updated = date(exchange.updatedAt)
    // A quoteDate that does not parse is treated as a future date and rejected. HKD, JPY and USD
    // must all have positive finite rates.
    if (exchange.schemaVersion != 1 || exchange.status != "success" || exchange.targetCurrency != "CNY" || exchange.quoteDate.let { runCatching { LocalDate.parse(it).isAfter(LocalDate.now()) }.getOrDefault(true) } || updated == null || updated.isAfter(OffsetDateTime.now(ZoneOffset.UTC).plusMinutes(5)) || listOf("HKD", "JPY", "USD").any { exchange.rates[it]?.let { r -> r.isFinite() && r > 0.0 } != true }) return@runCatching null
    exchange
}.getOrNull()
