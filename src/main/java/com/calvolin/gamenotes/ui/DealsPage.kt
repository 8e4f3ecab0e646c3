/*
 * Builds the game-deals screen: it loads a snapshot of discounted games for the chosen store and
 * region, then filters, sorts and pages it at forty rows per page, and renders each row as a card.
 * DealsPage keeps the filter state, debounces the search text and runs visibleDeals off the main
 * thread. It stores the result in a DealsMatches tagged with the snapshot and filter spec, and
 * currentDealsMatches releases those rows only while both still match. Until then the list shows a
 * placeholder instead of rows from older filters. DealCard measures its price texts to size the
 * price column, and picks a wide or narrow layout from the width it gets.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.deals.DealItem
import com.calvolin.gamenotes.deals.DealsExchange
import com.calvolin.gamenotes.deals.DealsLoadResult
import com.calvolin.gamenotes.deals.DealsRegion
import com.calvolin.gamenotes.deals.DealsRepository
import com.calvolin.gamenotes.deals.DealsSnapshot
import com.calvolin.gamenotes.deals.DealsStore
import com.calvolin.gamenotes.deals.activeAt
import com.calvolin.gamenotes.deals.coverUrls
import com.calvolin.gamenotes.deals.referenceCnyPrice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.Normalizer
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale

// Filtered items are only reused while they belong to the same snapshot and filters and the query has settled.
internal fun currentDealsMatches(
    current: DealsMatches?,
    snapshot: DealsSnapshot?,
    spec: DealsFilterSpec,
    typing: Boolean,
) = current?.takeIf {
    // The snapshot is checked by identity, so any newly loaded snapshot invalidates the cached
    // rows even if its content is equal. The spec is checked with equals. While typing is true the
    // result is always null, so the list shows the filtering placeholder rather than rows for the
    // previous query.
    !typing && it.snapshot === snapshot && it.spec == spec
}?.items

/**
 * NFKC folds compatibility forms, so full-width "ＡＢＣ" becomes "abc". Lowercasing with Locale.ROOT
 * avoids locale-specific case rules. After the trim, a query made only of spaces is blank and
 * matches every row.
 */
private fun searchKey(raw: String): String =
    Normalizer.normalize(raw, Normalizer.Form.NFKC).lowercase(Locale.ROOT).trim()

/**
 * "all" switches off the platform or publisher filter. order is a DealsOrder name passed as a
 * string. now decides which sales count as active, and callers pass the page's minute tick so that
 * results move with the clock.
 */
internal fun visibleDeals(
    snapshot: DealsSnapshot,
    store: DealsStore,
    query: String,
    platform: String,
    minimumDiscount: Int,
    publisher: String,
    order: String,
    now: OffsetDateTime = OffsetDateTime.now(),
): List<DealItem> {
    // The query is normalized once, while titles and publishers are normalized again for each row
    // on every call.
    val keyword = searchKey(query)
    // The sequence filters lazily and runs in one pass at toList. Rows for which activeAt(now) is
    // false go first. The keyword may match a substring of either the title or the publisher, and
    // a null publisher is searched as an empty string. Example: query " Zelda " becomes "zelda"
    // and keeps a title containing "Zelda".
    val rows = snapshot.games.asSequence()
        .filter { it.activeAt(now) }
        .filter {
            (platform == "all" || it.platform == platform) &&
                it.discountPercent >= minimumDiscount &&
                (publisher == "all" || it.publisher == publisher) &&
                (keyword.isBlank() ||
                    searchKey(it.title).contains(keyword) ||
                    searchKey(it.publisher.orEmpty()).contains(keyword))
        }
        .toList()
    // The ranks used by the DISCOUNT and PLATFORM orders, newer console first. indexOf returns -1
    // for a platform missing from the list, and that sorts ahead of both listed ones.
    val platformOrder = if (store == DealsStore.NINTENDO) {
        listOf("switch2", "switch")
    } else {
        listOf("ps5", "ps4")
    }
    // valueOf throws for an unknown name, and runCatching turns that into the PLATFORM order
    // instead of a crash.
    return when (runCatching { DealsOrder.valueOf(order) }.getOrDefault(DealsOrder.PLATFORM)) {
        // Highest discount first. Ties go to the platform rank, then to the plain title string.
        DealsOrder.DISCOUNT -> rows.sortedWith(
            compareByDescending<DealItem> { it.discountPercent }
                .thenBy { platformOrder.indexOf(it.platform) }
                .thenBy { it.title },
        )
        // false sorts before true, so deals with an end time come first and undated ones go last.
        // Dated deals are then ordered by the raw saleEndsAt strings, and equal ends put the
        // bigger discount first.
        DealsOrder.ENDING -> rows.sortedWith(
            compareBy<DealItem> { it.saleEndsAt == null }
                .thenBy { it.saleEndsAt }
                .thenByDescending { it.discountPercent },
        )
        // Lowest price first, compared as numbers in each item's own currency. Equal prices put
        // the bigger discount first.
        DealsOrder.PRICE -> rows.sortedWith(
            compareBy<DealItem> { it.price }
                .thenByDescending { it.discountPercent },
        )
        // Sorting on the normalized key keeps case and full-width letters from splitting the
        // order.
        DealsOrder.TITLE -> rows.sortedBy { searchKey(it.title) }
        DealsOrder.PLATFORM -> rows.sortedWith(
            compareBy<DealItem> { platformOrder.indexOf(it.platform) }
                .thenByDescending { it.discountPercent }
                .thenBy { it.title },
        )
    }
}

/**
 * Owns all screen state and wires together loading, debounced filtering, paging and dialogs.
 * Saveable fields outlive recreation, while loaded data, dialogs and the clock are rebuilt.
 */
@Composable
fun DealsPage(theme: AppTheme) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on the context so the repository is rebuilt only when the context changes. It is given
    // the application context.
    val repository = remember(context) { DealsRepository(context.applicationContext) }

    var store by rememberSaveable { mutableStateOf(DealsStore.NINTENDO) }
    var region by rememberSaveable { mutableStateOf(DealsRegion.HK) }
    var query by rememberSaveable { mutableStateOf("") }
    // Plain remember seeded from the restored query, so a saved search filters at once after
    // recreation instead of waiting for the debounce.
    var debouncedQuery by remember { mutableStateOf(query) }
    var platform by rememberSaveable { mutableStateOf("all") }
    var minimumDiscount by rememberSaveable { mutableIntStateOf(0) }
    var publisher by rememberSaveable { mutableStateOf("all") }
    var order by rememberSaveable { mutableStateOf(DealsOrder.PLATFORM) }
    var page by rememberSaveable { mutableIntStateOf(1) }
    // Incrementing this restarts the load effect; the retry action uses it.
    var reloadKey by remember { mutableIntStateOf(0) }
    // result is trusted only while loadedKey equals the current loadKey, so rows from a previous
    // store or region are never shown.
    var result by remember { mutableStateOf<DealsLoadResult?>(null) }
    var loadedKey by remember { mutableStateOf("") }
    var exchange by remember { mutableStateOf<DealsExchange?>(null) }
    var showInfo by remember { mutableStateOf(false) }
    var showStoreHelp by remember { mutableStateOf(false) }
    var showRegionSheet by remember { mutableStateOf(false) }
    var showCurrentFilters by remember { mutableStateOf(false) }
    var showExchangeInfo by remember { mutableStateOf(false) }
    var launchFailed by remember { mutableStateOf(false) }
    // Clock for filtering and day counts, moved forward by the ticker below.
    var now by remember { mutableStateOf(OffsetDateTime.now()) }
    val listState = rememberLazyListState()
    val loadKey = "${store.code}/${region.code}"
    // null while loading, or when the held result belongs to another store or region.
    val current = result?.takeIf { loadedKey == loadKey }
    val snapshot = current?.snapshot
    // Distinct non-blank publishers, sorted and capped at 80, recomputed only when the snapshot
    // changes. The list is empty while nothing is loaded.
    val publishers = remember(snapshot) {
        snapshot?.games?.mapNotNull { it.publisher?.takeIf(String::isNotBlank) }
            ?.distinct()
            ?.sorted()
            ?.take(80)
            .orEmpty()
    }

    // Debounce typing before the query reaches the filters.
    LaunchedEffect(query) {
        // Each keystroke restarts this effect and cancels the pending delay, so debouncedQuery
        // changes only after 180 ms without further typing.
        delay(180)
        debouncedQuery = query
    }

    // Ticks once a minute for as long as the page is shown. Each new now reruns the filter effect,
    // so expired sales drop out and the card day counts refresh.
    LaunchedEffect(Unit) {
        while (true) {
            delay(60_000)
            now = OffsetDateTime.now()
        }
    }

    // Runs again when the store, region or reloadKey changes, and cancels the load already in
    // flight. Clearing loadedKey and result first makes the status and list show loading instead
    // of the old rows.
    LaunchedEffect(store, region, reloadKey) {
        loadedKey = ""
        result = null
        val loaded = repository.load(store, region)
        // Drop the result if the store or region changed while loading.
        if (loadKey == "${store.code}/${region.code}") {
            result = loaded
            loadedKey = loadKey
        }
        // Fetched after every load. The previous exchange is kept until this call replaces it, so
        // prices keep their yuan reference during a reload.
        exchange = repository.exchange()
    }

    // true on each fresh composition, so only the effect's first run skips the page reset.
    var pageRestored by remember { mutableStateOf(true) }
    LaunchedEffect(store, region, debouncedQuery, platform, minimumDiscount, publisher, order) {
        // The first run keeps the restored page; later filter changes go back to page 1.
        if (pageRestored) pageRestored = false else page = 1
    }

    var matches by remember { mutableStateOf<DealsMatches?>(null) }
    // Bundles every filter input, and serves both as an effect key and as the tag checked by
    // currentDealsMatches.
    val filterSpec = DealsFilterSpec(
        store,
        region,
        debouncedQuery,
        platform,
        minimumDiscount,
        publisher,
        order,
    )
    // Reruns when the snapshot, filter spec or minute tick changes, and cancels any computation
    // still running. With no snapshot the cached matches are cleared.
    LaunchedEffect(snapshot, filterSpec, now) {
        val loaded = snapshot ?: run {
            matches = null
            return@LaunchedEffect
        }
        matches = DealsMatches(
            snapshot = loaded,
            spec = filterSpec,
            items = withContext(Dispatchers.Default) {
                visibleDeals(
                    snapshot = loaded,
                    store = store,
                    query = debouncedQuery,
                    platform = platform,
                    minimumDiscount = minimumDiscount,
                    publisher = publisher,
                    order = order.name,
                    now = now,
                )
            },
        )
    }

    // query differs from debouncedQuery only inside the debounce window, and that counts as
    // typing.
    val currentMatches = currentDealsMatches(matches, snapshot, filterSpec, query != debouncedQuery)
    val visible = currentMatches.orEmpty()
    // Ceiling division at 40 rows per page, with at least one page. For example, 81 rows give (81
    // + 39) / 40 = 3 pages, and 0 rows give 1.
    val pageCount = maxOf(1, (visible.size + 40 - 1) / 40)
    // Once filtered rows are known, a page beyond the last one moves back to the last page.
    LaunchedEffect(pageCount, currentMatches == null) {
        if (currentMatches != null && page > pageCount) page = pageCount
    }
    val pageItems = remember(page, visible) {
        // coerceIn covers the frames before the clamp effect runs. With page 3 of 2 pages it drops
        // (2 - 1) * 40 = 40 rows and shows page 2.
        visible.drop((page.coerceIn(1, pageCount) - 1) * 40).take(40)
    }

    // HOURS.between counts whole hours, so the snapshot is stale from 25 full hours after
    // updatedAt. An unparseable time also counts as stale, and no snapshot counts as not stale.
    val stale = snapshot?.let {
        runCatching {
            ChronoUnit.HOURS.between(OffsetDateTime.parse(it.updatedAt), OffsetDateTime.now()) > 24
        }.getOrDefault(true)
    } ?: false
    // The checks run top to bottom: loading, failure, stale cache, an origin other than the online
    // label, incomplete coverage, then up to date. The first match wins.
    val statusText = when {
        loadedKey != loadKey -> "正在读取 $loadKey 优惠…"
        snapshot == null -> "读取失败"
        stale -> "旧缓存 · ${current?.origin}"
        current?.origin != "在线" -> "离线 · ${current?.origin}"
        current.coverageIncomplete -> "覆盖不全"
        else -> "已更新"
    }

    // The header is always item 0, so scrolling to index 0 brings the toolbar back into view.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(7.dp),
            ) {
                DealsToolbar(
                    query = query,
                    onQueryChange = { query = it },
                    store = store,
                    onStoreChange = { store = it },
                    region = region,
                    onRegionChange = { region = it },
                    platform = platform,
                    onPlatformChange = { platform = it },
                    publisher = publisher,
                    onPublisherChange = { publisher = it },
                    publishers = publishers,
                    minimumDiscount = minimumDiscount,
                    onMinimumDiscountChange = { minimumDiscount = it },
                    order = order,
                    onOrderChange = { order = it },
                )
                DealsInfoGuide(onListPrice = { showInfo = true })
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // count is null while rows are being filtered, which keeps the status from
                    // showing a total for older filters.
                    DealsStatus(
                        time = current?.snapshot?.updatedAt,
                        stale = stale,
                        text = statusText,
                        exchange = exchange,
                        exchangeFallback = current?.exchangeUsedFallback == true,
                        exchangeInfoOpen = showExchangeInfo,
                        onExchangeInfoOpenChange = { showExchangeInfo = it },
                        count = currentMatches?.size,
                        page = page,
                    )
                    Spacer(Modifier.weight(1f))
                    DealsSource(
                        storeHelpOpen = showStoreHelp,
                        onStoreHelpOpenChange = { showStoreHelp = it },
                        regionSheetOpen = showRegionSheet,
                        onRegionSheetOpenChange = { showRegionSheet = it },
                    )
                }
                // Retry bumps reloadKey, and that restarts the load effect even when the store and
                // region stay the same.
                DealsActivity(
                    loading = loadedKey != loadKey,
                    onRetry = { reloadKey += 1 },
                    currentFiltersOpen = showCurrentFilters,
                    onCurrentFiltersOpenChange = { showCurrentFilters = it },
                    onAbout = { showInfo = true },
                )
            }
        }
        when {
            // Mirrors the first branches of statusText so the list body and the status line agree.
            loadedKey != loadKey -> item { DealsMessage("正在读取游戏优惠，请稍候。") }
            snapshot == null -> item { DealsMessage("读取失败") }
            currentMatches == null -> item { DealsMessage("正在过滤…") }
            currentMatches.isEmpty() -> item {
                DealsPageEmpty(
                    query = query,
                    platform = platform,
                    minimumDiscount = minimumDiscount,
                    publisher = publisher,
                )
            }
            else -> {
                // The key includes the store and region, so changing region builds fresh cards and
                // remembered state such as the cover index does not carry over.
                items(
                    pageItems,
                    key = { "${store.code}-${region.code}-${it.id}" },
                ) { deal ->
                    DealCard(
                        deal = deal,
                        exchange = exchange,
                        theme = theme,
                        nowInstant = now.toInstant(),
                    ) {
                        // When openDeal reports false, the dialog explaining that no app can open
                        // the link is shown.
                        if (!openDeal(context, deal)) launchFailed = true
                    }
                }
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Both buttons clamp the page and scroll back to the header, because the
                        // list position is not reset by the new page alone.
                        OutlinedButton(
                            onClick = {
                                page = (page - 1).coerceAtLeast(1)
                                scope.launch { listState.animateScrollToItem(0) }
                            },
                            enabled = page > 1,
                        ) {
                            Text("上一页")
                        }
                        Spacer(Modifier.width(12.dp))
                        Text("$page / $pageCount")
                        Spacer(Modifier.width(12.dp))
                        OutlinedButton(
                            onClick = {
                                page = (page + 1).coerceAtMost(pageCount)
                                scope.launch { listState.animateScrollToItem(0) }
                            },
                            enabled = page < pageCount,
                        ) {
                            Text("下一页")
                        }
                    }
                }
            }
        }
    }

    // Static explanation, opened from the guide or the about action. It embeds supportedStores()
    // in its last sentence.
    if (showInfo) {
        AlertDialog(
            onDismissRequest = { showInfo = false },
            confirmButton = {
                TextButton(onClick = { showInfo = false }) { Text("知道了") }
            },
            title = { Text("关于优惠") },
            text = {
                Text(
                    "所有优惠仅代表当前参考价，不是历史最低价预测，也不构成购买建议。\n\n" +
                        "• 优惠数据来自固定 CORS 代理；Nintendo 默认港服 hk，可改日服 jp 或美服 us；PlayStation 默认浏览器指纹路由。\n" +
                        "• 约人民币由双源外汇换算得出，仅供参考，汇率可能不同。\n" +
                        "• 结束日期按区域完整显示，每张卡标注准确剩余天数；Nintendo 最后一天不截止，PlayStation 最后一天仍有效。\n" +
                        "• 当前列表始终只显示刷新读取到的有效优惠，不是链接最近更新记录。\n" +
                        "• 卡片只显示商店价，让价格保持清晰。\n\n" +
                        "仓库按 release 分支定时刷新固定优惠缓存，不轮询时间接口；Android 只读取分支渠道清单和压缩快照。点开卡片可在 ${supportedStores()} 里取货 / 核对准确定价。",
                )
            },
        )
    }
    if (launchFailed) {
        AlertDialog(
            onDismissRequest = { launchFailed = false },
            confirmButton = {
                TextButton(onClick = { launchFailed = false }) { Text("知道了") }
            },
            text = { Text("没有找到可以打开该商店链接的应用。请安装 Nintendo 或 PlayStation App，或在浏览器中使用完整游戏名手动搜索。") },
        )
    }
}

/**
 * Rounded placeholder of at least 110 dp used for the loading, failure and filtering states.
 */
@Composable
private fun DealsMessage(text: String) {
    Surface(
        modifier = Modifier.fillMaxWidth().heightIn(min = 110.dp),
        shape = RoundedCornerShape(18.dp),
        color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f),
    ) {
        Box(modifier = Modifier.padding(18.dp), contentAlignment = Alignment.CenterStart) {
            Text(text)
        }
    }
}

/**
 * Renders one deal. Prices, the discount and the sale end are derived here, and the price column
 * width comes from measured text.
 */
@Composable
fun DealCard(
    deal: DealItem,
    exchange: DealsExchange?,
    theme: AppTheme,
    nowInstant: Instant,
    click: () -> Unit,
) {
    val context = LocalContext.current
    // Other currencies fall back to showing their raw code as the symbol.
    val symbol = when (deal.currency) {
        "HKD" -> "HK$"
        "USD" -> "US$"
        "JPY" -> "¥"
        else -> deal.currency
    }
    val neon = theme == AppTheme.NEON
    val discountTone = Color(if (neon) 0xFF2EDCFF else 0xFF0873FA)
    // Recomputed only when the id or one of the image fields changes.
    val covers = remember(deal.id, deal.image, deal.imageFallback, deal.imageThumbnail) {
        deal.coverUrls()
    }
    // Keyed on covers, so a new list of URLs starts again at the first one.
    var coverIndex by remember(covers) { mutableIntStateOf(0) }
    // Sale end shown in the time zone of the region the currency belongs to.
    val endsAt = runCatching {
        // A missing or unparseable end time gives null through runCatching, and that selects the
        // not-announced texts. Any currency other than HKD or JPY uses the US region's zone.
        deal.saleEndsAt?.let(OffsetDateTime::parse)?.atZoneSameInstant(
            ZoneId.of(
                when (deal.currency) {
                    "HKD" -> DealsRegion.HK.timezone
                    "JPY" -> DealsRegion.JP.timezone
                    else -> DealsRegion.US.timezone
                },
            ),
        )
    }.getOrNull()
    val displayZone = endsAt?.zone ?: ZoneId.systemDefault()
    // now is viewed in the same zone as the end time, so the day count uses that region's
    // calendar.
    val nowZoned = nowInstant.atZone(displayZone)
    val endsText = endsAt
        ?.let { "${it.format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"))} 结束" }
        ?: "结束时间未公布"
    val daysText = endsAt?.let {
        // Counts calendar dates, not 24-hour spans. An end on the 2nd at 01:00 seen on the 1st at
        // 23:00 counts as 1 day, and a past end clamps to 0, which shows as ending today.
        val days = maxOf(ChronoUnit.DAYS.between(nowZoned.toLocalDate(), it.toLocalDate()), 0)
        if (days == 0L) "今日结束" else "还剩 $days 天"
    } ?: "剩余天数待定"
    val regularPrice = "$symbol${priceText(deal.price, deal.currency)}"
    // referenceCnyPrice returns null without a usable exchange, and the card then shows the
    // unavailable text.
    val referenceCny = deal.referenceCnyPrice(exchange)?.let { "约人民币 ¥$it" }
        ?: "参考汇率暂不可用"
    // %.0f rounds half up, so a 33.5 percent discount shows as "-34%".
    val discount = "-${String.format(Locale.US, "%.0f", deal.discountPercent)}%"
    val priceTypography = MaterialTheme.typography.bodyMedium.copy(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 22.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
    val referenceTypography = MaterialTheme.typography.bodySmall.copy(
        fontSize = 11.sp,
        lineHeight = 14.sp,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
    val discountTypography = referenceTypography.copy(fontWeight = FontWeight.Bold)
    val density = LocalDensity.current
    val textMeasurer = rememberTextMeasurer()
    // Single-line widths (in dp) of the price, reference price and discount badge.
    val massWidth = remember(
        regularPrice,
        referenceCny,
        discount,
        priceTypography,
        referenceTypography,
        discountTypography,
        density,
        textMeasurer,
    ) {
        // Measured without wrapping so each value is its natural single-line width. The 12 added
        // to the badge matches DealDiscount's 6 dp horizontal padding on each side.
        listOf(
            with(density) {
                textMeasurer.measure(regularPrice, priceTypography, softWrap = false, maxLines = 1).size.width.toDp().value
            },
            with(density) {
                textMeasurer.measure(referenceCny, referenceTypography, softWrap = false, maxLines = 1).size.width.toDp().value
            },
            with(density) {
                textMeasurer.measure(discount, discountTypography, softWrap = false, maxLines = 1).size.width.toDp().value
            } + 12f,
        )
    }
    Surface(
        modifier = Modifier.fillMaxWidth().clickable(onClick = click),
        shape = RoundedCornerShape(if (neon) 6.dp else 18.dp),
        color = MaterialTheme.colorScheme.surface,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // Cards at least 390 dp wide use the side-by-side layout with two-line end text;
            // narrower cards use the compact layout.
            val huge = maxWidth >= 390.dp
            // 28 percent of the width, kept within 86 to 124 dp. At 360 dp this gives 100.8 dp.
            // This width is not widened to the measured texts.
            val priceWidth = ((maxWidth * 0.28f).coerceIn(86.dp, 124.dp))
            // 35 percent of the width kept within 124 to 162 dp, then raised to the widest
            // measured text so the prices need not wrap. At 400 dp the base is 140 dp, and a 150
            // dp price raises it to 150.
            val moneyWidth = ((maxWidth * 0.35f).coerceIn(124.dp, 162.dp)).coerceAtLeast(massWidth.max().dp)
            // 37 percent of the width kept within 130 to 182 dp, and always at least 14 dp wider
            // than the money column.
            val endsWidth = ((maxWidth * 0.37f).coerceIn(130.dp, 182.dp)).coerceAtLeast(moneyWidth + 14.dp)
            Row(
                modifier = Modifier.padding(10.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(9.dp),
            ) {
            // Fixed 65 by 104 dp frame whose gradient shows behind the cover while it loads or
            // when every URL fails.
            Box(
                modifier = Modifier
                    .width(65.dp)
                    .height(104.dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                if (neon) Color(0xFF180A24) else MaterialTheme.colorScheme.surfaceVariant,
                                if (neon) Color(0xFF061A26) else MaterialTheme.colorScheme.surface,
                            ),
                        ),
                        shape = RoundedCornerShape(8.dp),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // On each load error the next URL is tried until the last one. An empty list makes
                // getOrNull return null, so no image is requested.
                AsyncImage(
                    model = covers.getOrNull(coverIndex),
                    contentDescription = null,
                    modifier = Modifier.width(55.dp).height(74.dp).clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.Crop,
                    onError = {
                        if (coverIndex < covers.lastIndex) coverIndex += 1
                    },
                )
            }
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(7.dp),
                ) {
                    Text(
                        text = platformLabel(deal.platform),
                        modifier = Modifier
                            .background(
                                Color(0xFF007A74).copy(alpha = 0.06f),
                                RoundedCornerShape(6.dp),
                            )
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        color = Color(0xFF007A74),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // A missing importance is shown as 99.
                    Text(
                        text = "${deal.importance ?: 99}",
                        modifier = Modifier
                            .background(
                                Color(0xFF2563EB).copy(alpha = 0.06f),
                                RoundedCornerShape(6.dp),
                            )
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        color = Color(0xFF2563EB),
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Spacer(Modifier.weight(1f))
                    // The rating chip appears only when the rating is non-blank, and it is
                    // ellipsized to one line.
                    deal.rating?.takeIf(String::isNotBlank)?.let {
                        Text(
                            text = "$it · 人气 ${rankingText(deal.metacriticRank)}",
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = MaterialTheme.typography.bodySmall,
                            color = Color(0xFF007A74),
                        )
                    }
                }
                Text(
                    text = deal.title,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium.copy(
                        lineBreak = LineBreak.Paragraph,
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
                // The wide layout pushes the end text to the right edge. The narrow one stacks the
                // end date and day count in the remaining width.
                if (huge) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                    ) {
                        DealPrices(
                            regularPrice,
                            referenceCny,
                            discountTone,
                            priceTypography,
                            referenceTypography,
                            modifier = Modifier.width(moneyWidth),
                            discount = discount,
                            discountStyle = discountTypography,
                        )
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = "$endsText\n$daysText",
                            modifier = Modifier.width(endsWidth),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.labelSmall.copy(
                                fontSize = 11.sp,
                                lineHeight = 14.sp,
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            ),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                } else {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.Top,
                    ) {
                        DealPrices(
                            regularPrice,
                            referenceCny,
                            discountTone,
                            priceTypography,
                            referenceTypography,
                            modifier = Modifier.width(priceWidth),
                            discount = discount,
                            discountStyle = discountTypography,
                        )
                        Spacer(Modifier.width(10.dp))
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(3.dp),
                        ) {
                            Text(endsText, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelSmall)
                            Text(
                                daysText,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                style = MaterialTheme.typography.labelSmall.copy(
                                    fontSize = 11.sp,
                                    lineHeight = 14.sp,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                                ),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                }
            }
        }
        }
    }
}

/**
 * Tinted pill for the discount. Its 6 dp horizontal padding is the 12 dp allowed for when DealCard
 * measures the badge.
 */
@Composable
private fun DealDiscount(text: String, color: Color, style: TextStyle) {
    Text(
        text = text,
        modifier = Modifier
            .background(
                color.copy(alpha = 0.1f),
                RoundedCornerShape(5.dp),
            )
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = color,
        style = style,
    )
}

/**
 * Right-aligned column with the optional discount badge, the store price in the discount tone, and
 * the yuan reference. It takes the width chosen by DealCard.
 */
@Composable
private fun DealPrices(
    regular: String,
    referenceCny: String,
    discountTone: Color,
    priceStyle: TextStyle,
    infoStyle: TextStyle,
    modifier: Modifier,
    discount: String? = null,
    discountStyle: TextStyle = infoStyle,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        discount?.let {
            DealDiscount(it, discountTone, discountStyle)
        }
        Text(
            text = regular,
            color = discountTone,
            textAlign = TextAlign.End,
            style = priceStyle,
        )
        Text(
            text = referenceCny,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.End,
            style = infoStyle,
        )
    }
}

/**
 * Locale.US keeps "." as the decimal separator. JPY has no decimals, so 4980.0 gives "4980", while
 * other currencies use two places, so 59.9 gives "59.90".
 */
private fun priceText(value: Double, currency: String): String =
    if (currency == "JPY") String.format(Locale.US, "%.0f", value)
    else String.format(Locale.US, "%.2f", value)
