/*
 * Draws the header block above the deals list and opens a deal's store page from a card. The
 * header composable keeps almost no state of its own: store, region, platform, publisher, page,
 * minimum discount, sort order and each menu's open flag are MutableState holders passed in by the
 * caller, so every chip or menu tap writes straight into them and the caller recomposes from the
 * new values. Only the scroll position of the filter row is remembered here. openDeal sends a view
 * intent for the deal's url and returns a Boolean, so a failed launch never reaches the card's
 * click handler as an exception.
 */
package com.calvolin.gamenotes.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Computer
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.deals.DealItem
import com.calvolin.gamenotes.deals.DealsExchange
import com.calvolin.gamenotes.deals.DealsLoadResult
import com.calvolin.gamenotes.deals.DealsRegion
import com.calvolin.gamenotes.deals.DealsSnapshot
import com.calvolin.gamenotes.deals.DealsStore

/** Header item of the deals list: toolbar, store and region filters, status lines, search field and filter menus. */
@Composable
private fun LazyItemScope.DealsPageItemContent(
    status: String,
    snapshot: DealsSnapshot?,
    stale: Boolean,
    current: DealsLoadResult?,
    matchingItems: List<DealItem>?,
    matches: List<DealItem>,
    query: MutableState<String>,
    key: String,
    infoOpen: MutableState<Boolean>,
    resultKey: MutableState<String?>,
    retry: MutableIntState,
    store: MutableState<DealsStore>,
    platform: MutableState<String>,
    publisher: MutableState<String>,
    page: MutableIntState,
    region: MutableState<DealsRegion>,
    exchange: MutableState<DealsExchange?>,
    publisherChoices: List<String>,
    platformMenu: MutableState<Boolean>,
    discountMenu: MutableState<Boolean>,
    minimumDiscount: MutableIntState,
    orderMenu: MutableState<Boolean>,
    order: MutableState<DealsOrder>,
    publisherMenu: MutableState<Boolean>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextButton(onClick = { infoOpen.value = true }) {
                Text("ℹ", fontWeight = FontWeight.Bold)
            }
            Spacer(Modifier.weight(1f))
            // The retry button shows in two cases: the current result is marked retryable, or
            // there is still no snapshot and resultKey already equals key, which means the load
            // for the current filters has finished without data. Tapping only increments the retry
            // counter, so any code that reads retry sees a new number on each tap.
            if (current?.retryable == true || (snapshot == null && resultKey.value == key)) {
                TextButton(onClick = { retry.intValue += 1 }) {
                    Text("重试")
                }
            }
        }
        Text("游戏折扣", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
        Text(
            "公开折扣资讯；点击整张卡片前往官方商店。人民币仅供参考，实际付款以商店及支付渠道为准。",
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            DealsStore.entries.forEach { choice ->
                FilterChip(
                    selected = store.value == choice,
                    onClick = {
                        if (store.value != choice) {
                            // The equality guard keeps a tap on the chip that is already selected
                            // from resetting anything. A real store change sets platform and
                            // publisher back to "all" and page back to 1, because the platform
                            // menu offers fewer entries for Nintendo and an old choice might not
                            // exist in the new store.
                            store.value = choice
                            platform.value = "all"; publisher.value = "all"; page.intValue = 1
                        }
                    },
                    label = { StorePlatformIcon(choice, Modifier.size(24.dp)) })
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
            DealsRegion.entries.forEach { choice ->
                FilterChip(
                    selected = region.value == choice,
                    onClick = {
                        if (region.value != choice) {
                            // A region change keeps the platform choice but resets publisher to
                            // "all" and returns to page 1, since the publisher choices come from
                            // the caller and can differ by region.
                            region.value = choice; publisher.value = "all"; page.intValue = 1
                        }
                    },
                    label = { RegionFlagIcon(choice, Modifier.size(28.dp)) })
            }
        }
        // The primary colour marks the status line only when a snapshot exists and is not stale.
        // While nothing has loaded yet, or when the data is stale, the line uses the error colour.
        Text(
            status,
            color = if (snapshot != null && !stale) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
            fontWeight = FontWeight.SemiBold
        )
        current?.warning?.let { warning ->
            Text(warning, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        }
        // The note that the Hong Kong public list is not the full catalogue only appears for the
        // Nintendo store combined with the HK region.
        if (store.value == DealsStore.NINTENDO && region.value == DealsRegion.HK) {
            Text(
                "港服公开列表不等于完整商品目录。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
        if (snapshot != null) {
            // take(16) keeps the date and minutes of an ISO timestamp, and replacing 'T' gives
            // "YYYY-MM-DD hh:mm". A null matchingItems means filtering has not produced a result
            // yet, so a placeholder shows instead of the count. After that, the count comes from
            // matches.
            Text(
                snapshot.updatedAt.take(16).replace('T', ' ') + " 更新 · " + if (matchingItems == null) {
                    "筛选中…"
                } else {
                    "当前 ${matches.size} 项"
                },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
            // Both rate lines appear only when a snapshot exists. With an exchange value, the line
            // names its quote date. With none, the fallback line says local prices stay on
            // display.
            exchange.value?.let {
                Text(
                    "人民币参考价按 ${it.quoteDate} 汇率估算。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp
                )
            } ?: Text(
                "参考汇率暂不可用，继续显示当地价格。", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp
            )
        }
        OutlinedTextField(
            query.value, { query.value = it }, Modifier.fillMaxWidth(),
            label = { Text("搜索游戏名") },
            leadingIcon = { Icon(Icons.Default.Search, null) },
            trailingIcon = {
                if (query.value.isNotEmpty()) IconButton(onClick = { query.value = "" }) {
                    Icon(Icons.Default.Clear, "清除")
                }
            },
            singleLine = true)
        Row(
            Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box {
                OutlinedButton(onClick = { platformMenu.value = true }) {
                    Icon(Icons.Default.Computer, null)
                    // The button label looks up the current code in PLATFORM_CHOICES. A code with
                    // no matching entry is shown uppercased, so "abc" would read "ABC".
                    Text(
                        "：" + platform.value.let { code ->
                            PLATFORM_CHOICES.firstOrNull { it.first == code }?.second ?: code.uppercase()
                        }
                    )
                }
                DropdownMenu(expanded = platformMenu.value, onDismissRequest = { platformMenu.value = false }) {
                    // Nintendo offers only the first three entries of PLATFORM_CHOICES, while
                    // other stores get the whole list. The store chips reset platform to "all"
                    // before this menu can be opened under the new store.
                    val available = if (store.value == DealsStore.NINTENDO) {
                        PLATFORM_CHOICES.take(3)
                    } else {
                        PLATFORM_CHOICES
                    }
                    available.forEach { (value, label) ->
                        DropdownMenuItem(
                            text = { Text(label) },
                            leadingIcon = { PlatformModeIcon(value, Modifier.size(24.dp)) },
                            onClick = { platform.value = value; platformMenu.value = false })
                    }
                }
            }
            Box {
                OutlinedButton(onClick = { discountMenu.value = true }) {
                    Text(
                        if (minimumDiscount.intValue == 0) "👆折扣力度" else "👆最低 ${minimumDiscount.intValue}%"
                    )
                }
                DropdownMenu(expanded = discountMenu.value, onDismissRequest = { discountMenu.value = false }) {
                    // 0 stands for no lower bound and shows as "不限". Choosing 30 stores 30 in
                    // minimumDiscount, labels the item "≥ 30%", and changes the button text to "最低
                    // 30%". Each pick also closes the menu.
                    listOf(0, 10, 20, 30, 50, 70, 90).forEach { value ->
                        DropdownMenuItem(
                            text = { Text(if (value == 0) "不限" else "≥ $value%") },
                            onClick = {
                                minimumDiscount.intValue = value; discountMenu.value =
                                false
                            })
                    }
                }
            }
            Box {
                OutlinedButton(onClick = { orderMenu.value = true }) {
                    Text(
                        "⇅：" + when (order.value) {
                            DealsOrder.ENDING -> "截止"
                            DealsOrder.PRICE -> "价低"
                            DealsOrder.TITLE -> "字母"
                            else -> order.value.label
                        }
                    )
                }
                DropdownMenu(expanded = orderMenu.value, onDismissRequest = { orderMenu.value = false }) {
                    listOf(
                        DealsOrder.ENDING to "截止日优先",
                        DealsOrder.PRICE to "人民币价低优先",
                        DealsOrder.TITLE to "游戏名 A-Z"
                    ).forEach { (value, label) ->
                        DropdownMenuItem(
                            text = { Text(label) },
                            onClick = { order.value = value; orderMenu.value = false })
                    }
                }
            }
            // The whole publisher control is left out when the caller passes no publisher choices.
            // The sentinel "all" is shown as "全部" instead of being printed as is.
            if (publisherChoices.isNotEmpty()) Box {
                OutlinedButton(onClick = { publisherMenu.value = true }) {
                    Text(
                        "♦：" + if (publisher.value == "all") "全部" else publisher.value
                    )
                }
                DropdownMenu(expanded = publisherMenu.value, onDismissRequest = { publisherMenu.value = false }) {
                    // The first item always writes the "all" sentinel back, so the filter can be
                    // cleared even when publisherChoices has no such entry.
                    DropdownMenuItem(
                        text = { Text("全部") },
                        onClick = { publisher.value = "all"; publisherMenu.value = false })
                    publisherChoices.forEach { choice ->
                        DropdownMenuItem(
                            text = { Text(choice) },
                            onClick = { publisher.value = choice; publisherMenu.value = false })
                    }
                }
            }
        }
    }
}

/**
 * Opens the deal's store page, the click of each card in the deals list. False when no app can
 * open the link or opening it is not allowed.
 */
internal fun openDeal(context: Context, deal: DealItem): Boolean =
    try {
        // The deal's url is parsed as given and handed to the system as an ACTION_VIEW intent, so
        // any installed app that handles that link type may open it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deal.url))
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    } catch (e: SecurityException) {
        false
    }
