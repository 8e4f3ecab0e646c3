/*
 * Renders one row of the upcoming list: it reads the page's shared mutable states and passes their
 * current values, plus two cached callbacks, to UpcomingCard. Reading each state's value during
 * composition makes the row recompose when that state changes. The open callback reports messages
 * by writing to noticeState. Content must run inside a LazyItemScope with a valid index.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.calvolin.gamenotes.countdown.CountdownStore
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.deals.DealsExchange
import com.calvolin.gamenotes.deals.DealsRegion
import com.calvolin.gamenotes.deals.UpcomingItem
import com.calvolin.gamenotes.deals.UpcomingStore
import com.calvolin.gamenotes.deals.UpcomingVersion
import kotlinx.coroutines.CoroutineScope

/** One row of the upcoming list: the card for items[index], with its open and collect callbacks. */
internal class UpcomingPageItemContent(
    private val items: List<UpcomingItem>,
    private val theme: AppTheme,
    private val storeState: MutableState<UpcomingStore>,
    private val regionState: MutableState<DealsRegion>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val countdown: CountdownStore,
    private val exchangeState: MutableState<DealsExchange?>,
    private val collectingState: MutableState<String?>,
    private val noticeState: MutableState<String?>,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // index must lie in 0 until items.size, or the list access throws.
        val item = items[index]
        val store = storeState.value
        val region = regionState.value
        val exchange = exchangeState.value
        // Only the row whose key equals the value held in collectingState is shown as collected.
        val collected = collectingState.value == item.key
        // 仅在依赖变化或尚未缓存时重新创建回调
        val onOpen: (UpcomingVersion) -> Unit = remember(storeState, regionState, context) {
            { version -> openOfficialUpcoming(context, storeState.value, regionState.value, { noticeState.value = it }, version) }
        }
        // Item is a key here, so a row reused for a different item gets a fresh collect callback.
        val onCollect = remember(storeState, scope, countdown, context, item) {
            UpcomingPageCollectLambda(item, scope, collectingState, storeState, context, countdown, noticeState)
        }
        UpcomingCard(item, store, region, exchange, theme, collected, onOpen, onCollect)
    }
}
