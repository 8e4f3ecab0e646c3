/*
 * Shows upcoming game releases for a chosen store and region, lets the user filter, sort and page
 * them, and lets them open a store page or add a release to a countdown list. UpcomingPage loads a
 * snapshot, first from the local copy and then from the remote source. It filters the snapshot off
 * the main thread with visibleUpcoming and tags the result with the snapshot and filter spec it
 * came from. currentUpcomingMatches throws away any result that no longer fits what is on screen.
 * Each page of 40 items is drawn with UpcomingCard, whose tap and long-press call
 * openOfficialUpcoming and collectUpcoming.
 */
package com.calvolin.gamenotes.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.calvolin.gamenotes.countdown.CountdownAddResult
import com.calvolin.gamenotes.countdown.CountdownStore
import com.calvolin.gamenotes.countdown.CountdownWidget
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.deals.DealsExchange
import com.calvolin.gamenotes.deals.DealsRegion
import com.calvolin.gamenotes.deals.UpcomingItem
import com.calvolin.gamenotes.deals.UpcomingLoadResult
import com.calvolin.gamenotes.deals.UpcomingRepository
import com.calvolin.gamenotes.deals.UpcomingSnapshot
import com.calvolin.gamenotes.deals.UpcomingStore
import com.calvolin.gamenotes.deals.UpcomingVersion
import com.calvolin.gamenotes.deals.coverUrl
import com.calvolin.gamenotes.deals.coverUrls
import com.calvolin.gamenotes.deals.isUpcoming
import com.calvolin.gamenotes.deals.officialUpcomingUrl
import com.calvolin.gamenotes.deals.upcomingReferenceCnyPrice
import java.text.Normalizer
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns the cached items only if they were computed from this exact snapshot and spec and the
 * query is not still being debounced; otherwise it returns null, which the page treats as still
 * loading. For example, while the user is typing it returns null even when the spec matches.
 */
fun currentUpcomingMatches(
    current: UpcomingMatches?,
    snapshot: UpcomingSnapshot?,
    spec: UpcomingFilterSpec,
    typing: Boolean
): List<UpcomingItem>? =
    current?.items?.takeIf { !typing && current.snapshot == snapshot && current.spec == spec }

/**
 * NFKC folds full-width and compatibility characters to their plain forms, so "ＤＥＬＵＸＥ" becomes
 * "DELUXE". Lowercasing with Locale.ROOT avoids case rules that depend on the device locale.
 */
private fun normalizedUpcoming(raw: String): String =
    Normalizer.normalize(raw, Normalizer.Form.NFKC).lowercase(Locale.ROOT).trim()

/**
 * Builds a key of the form store:concept:family so that edition names worded differently for the
 * same tier collapse to one key. It returns null when the concept id or the edition is blank.
 */
fun canonicalUpcomingKey(
    item: UpcomingItem,
    version: UpcomingVersion,
    store: UpcomingStore
): String? {
    val concept = item.conceptId?.trim()?.takeIf { it.isNotBlank() } ?: return null
    val edition = version.edition?.trim()?.takeIf { it.isNotBlank() } ?: return null
    val normalized = normalizedUpcoming(edition)
    val family = when {
        // Deluxe is tested before standard, so an edition name that contains both words maps to
        // "deluxe".
        listOf("deluxe", "豪華", "豪华", "デラックス").any(normalized::contains) -> "deluxe"
        listOf("standard", "標準", "标准", "一般", "通常").any(normalized::contains) -> "standard"
        else -> normalized.replace(Regex("\\s+"), "-")
    }
    return "${store.code}:$concept:$family"
}

/**
 * Keeps only upcoming games that match every query term, the period and the price state, then
 * sorts them by the chosen order. now is a parameter so the page can rerun the filter as time
 * passes.
 */
fun visibleUpcoming(
    snapshot: UpcomingSnapshot,
    query: String,
    period: UpcomingPeriod,
    priceState: UpcomingPriceState,
    order: UpcomingOrder,
    now: Instant = Instant.now()
): List<UpcomingItem> {
    // "Today" is taken in the snapshot's own time zone, not the device's, so period cutoffs follow
    // the store's calendar.
    val today = now.atZone(ZoneId.of(snapshot.timezone)).toLocalDate()
    val latest = today.plusDays(90L)
    // An empty query gives no terms, and all() over an empty list is true, so every title passes.
    // Terms may match in any order, so "kart mario" matches "Mario Kart World".
    val terms = normalizedUpcoming(query).split(Regex("\\s+")).filter { it.isNotEmpty() }
    val result = snapshot.games
        .filter { it.isUpcoming(now, today) }
        .filter { item ->
            val title = normalizedUpcoming(item.title)
            if (!terms.all(title::contains)) return@filter false
            // A release date that cannot be parsed becomes null, which leaves the item out of
            // NEXT_90 and out of the day-precision THIS_YEAR case.
            val release = item.releaseDate?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            when (period) {
                UpcomingPeriod.ALL -> true
                // The upper bound includes today plus 90 days. Only isUpcoming limits the lower
                // end.
                UpcomingPeriod.NEXT_90 -> item.datePrecision == "day" && release != null && !release.isAfter(latest)
                UpcomingPeriod.THIS_YEAR -> when (item.datePrecision) {
                    "day" -> release?.year == today.year
                    "year", "season" -> item.releaseDateRaw.orEmpty().contains(today.year.toString())
                    else -> false
                }
                // Year- and season-precision items can only pass THIS_YEAR if their raw date text
                // contains the current four-digit year.
                UpcomingPeriod.APPROXIMATE -> item.datePrecision in setOf("year", "season")
                UpcomingPeriod.TBD -> item.datePrecision == "tbd"
            }
        }
        .filter { item ->
            when (priceState) {
                UpcomingPriceState.ALL -> true
                UpcomingPriceState.PRICED -> item.price != null
                UpcomingPriceState.UNPRICED -> item.price == null
                UpcomingPriceState.PUBLIC_OFFER -> item.offer != null
                UpcomingPriceState.MEMBER_OFFER -> item.memberOffer != null
            }
        }
    // A missing date sorts as "9999", which comes after any ISO date string because the comparison
    // is on strings. Ties are broken by normalized title.
    val dateComparator = compareBy<UpcomingItem> { it.releaseDate ?: "9999" }
        .thenComparator { left, right -> normalizedUpcoming(left.title).compareTo(normalizedUpcoming(right.title)) }
    return when (order) {
        UpcomingOrder.RELEASE -> result.sortedWith(dateComparator)
        // Unpriced items map to positive infinity, so they sort after every priced item.
        UpcomingOrder.PRICE -> result.sortedWith(
            compareBy<UpcomingItem> { it.price ?: Double.POSITIVE_INFINITY }.then(dateComparator)
        )
        // The highest public discount comes first, and items with no offer count as 0%.
        UpcomingOrder.DISCOUNT -> result.sortedWith(
            compareByDescending<UpcomingItem> { it.offer?.discountPercent ?: 0.0 }.then(dateComparator)
        )
        // Title order ignores release dates entirely.
        UpcomingOrder.TITLE -> result.sortedBy { normalizedUpcoming(it.title) }
    }
}

/**
 * Holds all page state. The user's choices use rememberSaveable so they survive configuration
 * changes, while loaded data and menu flags use remember and are rebuilt.
 */
@Composable
fun UpcomingPage(theme: AppTheme) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val repository = remember(context) { UpcomingRepository(context.applicationContext) }
    val countdownStore = remember(context) { CountdownStore(context.applicationContext) }
    var store by rememberSaveable { mutableStateOf(UpcomingStore.NINTENDO) }
    var region by rememberSaveable { mutableStateOf(DealsRegion.HK) }
    var query by rememberSaveable { mutableStateOf("") }
    // Starts equal to the restored query, so a saved search is applied at once instead of after a
    // delay.
    var debouncedQuery by remember { mutableStateOf(query) }
    var period by rememberSaveable { mutableStateOf(UpcomingPeriod.ALL) }
    var priceState by rememberSaveable { mutableStateOf(UpcomingPriceState.ALL) }
    var order by rememberSaveable { mutableStateOf(UpcomingOrder.RELEASE) }
    var pageIndex by rememberSaveable { mutableIntStateOf(1) }
    // Bumped by the refresh control to reload the current store and region.
    var reloadToken by remember { mutableIntStateOf(0) }
    var loadResult by remember { mutableStateOf<UpcomingLoadResult?>(null) }
    // Records which store/region pair loadResult belongs to. currentResult is null whenever this
    // differs from key, so data from a previous selection is never shown.
    var loadKey by remember { mutableStateOf("") }
    var exchange by remember { mutableStateOf<DealsExchange?>(null) }
    var matches by remember { mutableStateOf<UpcomingMatches?>(null) }
    var noticeDialog by remember { mutableStateOf(false) }
    var periodMenu by remember { mutableStateOf(false) }
    var priceMenu by remember { mutableStateOf(false) }
    var orderMenu by remember { mutableStateOf(false) }
    var collectMessage by remember { mutableStateOf<String?>(null) }
    var collectingKey by remember { mutableStateOf<String?>(null) }
    // Ticked once a minute so the upcoming cutoffs move forward without a reload.
    var visibleNow by remember { mutableStateOf(Instant.now()) }
    val listState = rememberLazyListState()
    val key = "${store.code}/${region.code}"
    val currentResult = loadResult?.takeIf { loadKey == key }
    val snapshot = currentResult?.snapshot

    // The effect restarts on every keystroke and cancels the pending delay, so debouncedQuery
    // changes only 180 ms after the last edit.
    LaunchedEffect(query) {
        delay(180)
        debouncedQuery = query
    }
    LaunchedEffect(Unit) {
        while (true) {
            delay(60_000)
            visibleNow = Instant.now()
        }
    }
    // Clearing loadKey and loadResult first makes the page show the loading row at once.
    LaunchedEffect(store, region, reloadToken) {
        loadKey = ""
        loadResult = null
        val target = key
        // store and region are read through their state here, so the check sees the current
        // selection. A result is kept only if the selection has not changed since this run began.
        // Local data, if any, is shown first and then replaced by the remote result.
        repository.local(store, region)?.let { local ->
            if (target == "${store.code}/${region.code}") {
                loadResult = local
                loadKey = target
            }
        }
        val remote = repository.load(store, region)
        if (target == "${store.code}/${region.code}") {
            loadResult = remote
            loadKey = target
        }
        // The exchange rate is fetched after the listing and does not depend on the store or
        // region.
        exchange = repository.exchange()
    }
    // Any change to the selection, search or filters resets the page to page 1.
    LaunchedEffect(store, region, debouncedQuery, period, priceState, order) {
        pageIndex = 1
    }

    val spec = UpcomingFilterSpec(store, region, debouncedQuery, period, priceState, order)
    // Filtering runs on Dispatchers.Default. A new snapshot, spec or clock tick cancels the older
    // run, and the result is tagged so currentUpcomingMatches can reject a stale one.
    LaunchedEffect(snapshot, spec, visibleNow) {
        val source = snapshot
        if (source == null) {
            matches = null
        } else {
            val filtered = withContext(Dispatchers.Default) {
                visibleUpcoming(source, debouncedQuery, period, priceState, order, visibleNow)
            }
            matches = UpcomingMatches(source, spec, filtered)
        }
    }

    val visibleItems = currentUpcomingMatches(matches, snapshot, spec, query != debouncedQuery)
    val filteredItems = visibleItems.orEmpty()
    // Rounds up to whole pages of 40: 0 items gives 1 page, 40 gives 1, and 41 gives 2.
    val pageCount = max(1, (filteredItems.size + 39) / 40)
    val pageItems = remember(filteredItems, pageIndex) {
        // The page index is clamped, so a saved index of 5 with only 3 pages shows items 80–119.
        filteredItems.drop((pageIndex.coerceIn(1, pageCount) - 1) * 40).take(40)
    }
    // A timestamp that cannot be parsed counts as stale.
    val stale = snapshot?.let {
        runCatching {
            // Counts as stale after more than 24 whole hours. With no snapshot the page is never
            // stale.
            ChronoUnit.HOURS.between(OffsetDateTime.parse(it.updatedAt), OffsetDateTime.now()) > 24
        }.getOrDefault(true)
    } ?: false

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item(key = "controls") {
            // Changing the store or region also clears the search text.
            UpcomingControls(
                store, region, query, period, priceState, order, currentResult,
                snapshot, stale, exchange, visibleItems, filteredItems, loadKey == key,
                periodMenu, priceMenu, orderMenu,
                onStore = { value -> if (value != store) { store = value; query = "" } },
                onRegion = { value -> if (value != region) { region = value; query = "" } },
                onQuery = { query = it }, onPeriod = { period = it },
                onPrice = { priceState = it }, onOrder = { order = it },
                onPeriodMenu = { periodMenu = it }, onPriceMenu = { priceMenu = it },
                onOrderMenu = { orderMenu = it }, onPage = { pageIndex = it },
                onNotice = { noticeDialog = true }, onRefresh = { reloadToken += 1 }
            )
        }
        // && binds tighter than ||, so the loading row shows when the result belongs to another
        // key, or when a snapshot exists but its matches are not ready or the query is still being
        // debounced.
        if (loadKey != key || visibleItems == null && snapshot != null) {
            item(key = "loading") { UpcomingMessage("正在加载即将发售") }
        } else if (snapshot == null) {
            item(key = "failed") { UpcomingMessage("即将发售数据暂不可用。") }
        } else if (filteredItems.isEmpty()) {
            item(key = "empty") { UpcomingMessage("暂无符合当前筛选的即将发售内容。") }
        } else {
            // The store and region are part of each key, so cards from different selections never
            // share remembered state.
            items(pageItems.size, key = { "${store.code}-${region.code}-${pageItems[it].key}" }) { index ->
                val item = pageItems[index]
                UpcomingCard(
                    item = item,
                    store = store,
                    region = region,
                    exchange = exchange,
                    theme = theme,
                    isAdding = collectingKey == item.key,
                    onOpen = { version -> openOfficialUpcoming(context, store, region, { collectMessage = it }, version) },
                    onCollect = { version ->
                        collectUpcoming(
                            scope, collectingKey, { collectingKey = it }, store, context, countdownStore,
                            { collectMessage = it }, item, version
                        )
                    }
                )
            }
            item(key = "pagination") {
                val current = pageIndex.coerceIn(1, pageCount)
                if (pageCount > 1) {
                    Row(
                        Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Both buttons use the clamped page and then scroll to item 0, the
                        // controls row, so the new page starts at the top.
                        TextButton(
                            onClick = {
                                pageIndex = maxOf(1, current - 1)
                                scope.launch { listState.scrollToItem(0) }
                            },
                            enabled = current > 1
                        ) { Text("上一页") }
                        Text("$current / $pageCount")
                        TextButton(
                            onClick = {
                                pageIndex = minOf(pageCount, current + 1)
                                scope.launch { listState.scrollToItem(0) }
                            },
                            enabled = current < pageCount
                        ) { Text("下一页") }
                    }
                }
            }
        }
    }

    if (noticeDialog) {
        AlertDialog(
            onDismissRequest = { noticeDialog = false },
            confirmButton = { TextButton(onClick = { noticeDialog = false }) { Text("OK") } },
            title = { Text("关于即将发售") },
            text = { Text("发售日期与价格以官方商店公布为准。") }
        )
    }
    // Shows the message set by openOfficialUpcoming or collectUpcoming until the user dismisses
    // it.
    collectMessage?.let { message ->
        AlertDialog(
            onDismissRequest = { collectMessage = null },
            confirmButton = { TextButton(onClick = { collectMessage = null }) { Text("OK") } },
            title = { Text("提示") },
            text = { Text(message) }
        )
    }
}

@Composable
private fun UpcomingMessage(message: String) {
    Surface(
        modifier = Modifier.fillMaxWidth().heightIn(min = 110.dp),
        shape = RoundedCornerShape(18.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f)
    ) {
        Box(Modifier.padding(18.dp), contentAlignment = Alignment.CenterStart) {
            Text(message)
        }
    }
}

/**
 * Draws one release with a version picker, a cover with fallback URLs, and price lines. A tap
 * opens the selected version; a long-press or the accessibility action adds it to the countdown
 * list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun UpcomingCard(
    item: UpcomingItem,
    store: UpcomingStore,
    region: DealsRegion,
    exchange: DealsExchange?,
    theme: AppTheme,
    isAdding: Boolean,
    onOpen: (UpcomingVersion) -> Unit,
    onCollect: (UpcomingVersion) -> Unit
) {
    val context = LocalContext.current
    val neon = theme == AppTheme.NEON
    val hero = Color(if (neon) 0xFF2EDCFF else 0xFF0873FA)
    // The selection is saved per item.key. item.versions must not be empty, because first() throws
    // on an empty list.
    var selectedKey by rememberSaveable(item.key) { mutableStateOf(item.versions.first().key) }
    // If the saved key is no longer among the versions, the first version is used.
    val version = item.versions.firstOrNull { it.key == selectedKey } ?: item.versions.first()
    var versionMenu by remember { mutableStateOf(false) }
    val urls = remember(item.key, item.image, item.imageFallback, item.thumbnail) {
        item.coverUrls()
    }
    // Resets to the first URL whenever the URL list changes. onError below moves to the next URL
    // until the last one is reached.
    var coverIndex by remember(urls) { mutableIntStateOf(0) }
    val price = version.price?.let { upcomingMoney(it, item.currency) } ?: "售价未公布"
    // Gives one of three results: no price shows "人民币待定", a price without a usable rate shows
    // "参考汇率暂不可用", and otherwise the converted CNY amount is shown.
    val cny = version.price?.let { price ->
        upcomingReferenceCnyPrice(price, item.currency, exchange)?.let { "约人民币 ¥$it" } ?: "参考汇率暂不可用"
    } ?: "人民币待定"
    // Only day-precision dates are shown, with slashes in place of hyphens.
    val date = if (item.datePrecision == "day") "发售 ${item.releaseDate?.replace('-', '/')}" else "发售日未公布"
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(if (neon) 6.dp else 18.dp),
        color = MaterialTheme.colorScheme.surface,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant)
    ) {
        BoxWithConstraints(
            Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = { onCollect(version) }, onClick = { onOpen(version) })
                .semantics {
                    // Exposes the long-press action to accessibility services. It returns true to
                    // report the action as handled.
                    customActions = listOf(
                        CustomAccessibilityAction("加入倒计时列表") {
                            onCollect(version)
                            true
                        }
                    )
                }
        ) {
            Column(Modifier.fillMaxWidth()) {
                val image = urls.getOrNull(coverIndex)
                Box(Modifier.fillMaxWidth().height(162.dp)) {
                    // With no cover URL left, a tinted placeholder is shown instead of an image.
                    if (image == null) {
                        Box(Modifier.fillMaxSize().background(hero.copy(alpha = 0.14f)), Alignment.Center) {
                            Text(if (neon) "NEON" else "FOIL", color = hero, fontWeight = FontWeight.Black)
                        }
                    } else {
                        AsyncImage(
                            model = ImageRequest.Builder(context).data(image).build(),
                            contentDescription = item.title,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                            onError = { if (coverIndex + 1 < urls.size) coverIndex += 1 }
                        )
                    }
                }
                Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(item.title, fontWeight = FontWeight.Black, fontSize = 18.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                    Box {
                        // The picker is disabled when there is only one version to choose from.
                        TextButton(onClick = { versionMenu = true }, enabled = item.versions.size > 1) {
                            Text(version.edition ?: version.title.ifBlank { item.title }, fontSize = 13.sp, maxLines = 1)
                        }
                        DropdownMenu(expanded = versionMenu, onDismissRequest = { versionMenu = false }) {
                            item.versions.forEach { candidate ->
                                DropdownMenuItem(
                                    text = { Text(candidate.edition ?: candidate.title.ifBlank { item.title }) },
                                    onClick = {
                                        selectedKey = candidate.key
                                        versionMenu = false
                                    }
                                )
                            }
                        }
                    }
                    Text(date, fontSize = 14.sp)
                    Text(price, fontWeight = FontWeight.Black, fontSize = 22.sp, color = hero)
                    Text(cny, fontSize = 15.sp)
                    Text("${store.label} · ${region.code}", fontSize = 12.sp)
                    if (isAdding) {
                        Text("收藏中", fontSize = 12.sp, color = hero)
                    }
                }
            }
        }
    }
}

/**
 * Formats with Locale.US so the decimal separator is always ".". For example, 59.9 in HKD gives
 * "HK$59.90", 6578 in JPY gives "¥6578" with no decimals, and unknown currencies are written with
 * the code after the amount.
 */
private fun upcomingMoney(price: Double, currency: String): String = when (currency) {
    "USD" -> "US$" + String.format(Locale.US, "%.2f", price)
    "HKD" -> "HK$" + String.format(Locale.US, "%.2f", price)
    "JPY" -> "¥" + String.format(Locale.US, "%.0f", price)
    else -> "${String.format(Locale.US, "%.2f", price)} $currency"
}

/**
 * Launches a browser view only when officialUpcomingUrl accepts the URL for this store and region.
 * A failed launch is reported through notice instead of being thrown.
 */
internal fun openOfficialUpcoming(
    context: Context,
    store: UpcomingStore,
    region: DealsRegion,
    notice: (String) -> Unit,
    version: UpcomingVersion
) {
    if (!officialUpcomingUrl(version.url, store, region)) {
        notice("商品地址未通过安全校验，未打开浏览器。")
        return
    }
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.url)))
    } catch (_: ActivityNotFoundException) {
        notice("无法打开官方商店页面，请检查浏览器。")
    } catch (_: SecurityException) {
        notice("无法打开官方商店页面，请检查浏览器。")
    }
}

/**
 * Adds one version to the countdown list in the background and reports the outcome through notice.
 */
internal fun collectUpcoming(
    scope: CoroutineScope,
    collectingKey: String?,
    setCollecting: (String?) -> Unit,
    upcomingStore: UpcomingStore,
    context: Context,
    store: CountdownStore,
    notice: (String) -> Unit,
    item: UpcomingItem,
    version: UpcomingVersion
) {
    // Ignores the call while another add is in progress, going by the collectingKey passed in from
    // the last composition.
    if (collectingKey != null) return
    // Uses the first non-blank of version.id, version.key, item.id and item.key as the id.
    val itemId = listOf(version.id, version.key, item.id, item.key).firstOrNull { !it.isNullOrBlank() } ?: item.key
    val countdownId = "${upcomingStore.code}:$itemId"
    val collectKey = canonicalUpcomingKey(item, version, upcomingStore)
    val title = version.title.trim().ifBlank { item.title }
    val sourceLabel = upcomingStore.label
    // Passes a date only for day-precision releases; otherwise it passes null.
    val date = item.releaseDate?.takeIf { item.datePrecision == "day" }
    val cover = item.coverUrl()
    // Marked before launching, so the card shows "收藏中" and further calls are ignored until the add
    // finishes.
    setCollecting(item.key)
    scope.launch {
        try {
            val result = withContext(Dispatchers.IO) {
                store.addFromUpcoming(countdownId, title, sourceLabel, date, cover, collectKey)
            }
            // The widget is refreshed only when a new entry was actually added.
            if (result == CountdownAddResult.ADDED) CountdownWidget.updateAsync(context)
            notice(
                when (result) {
                    CountdownAddResult.ADDED -> "已将「${title}」加入倒计时列表。本次未自动加入预览，可到小组件页选择展示。"
                    CountdownAddResult.DUPLICATE -> "「${title}」已在倒计时列表中；原有编辑内容没有被覆盖。"
                    CountdownAddResult.FULL -> "倒计时列表最多收藏 24 款。请先删除一款再添加。"
                }
            )
        } catch (error: Exception) {
            // Shows the exception's own message if it has one, otherwise a generic retry message.
            notice(error.message ?: "加入倒计时失败，请重试。")
        } finally {
            // Runs on success, failure and cancellation, so the busy flag is always cleared.
            setCollecting(null)
        }
    }
}
