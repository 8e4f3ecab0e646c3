package com.calvolin.gamenotes.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.calvolin.gamenotes.countdown.CountdownStore
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.deals.DealsExchange
import com.calvolin.gamenotes.deals.DealsRegion
import com.calvolin.gamenotes.deals.UpcomingItem
import com.calvolin.gamenotes.deals.UpcomingStore
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope

@OptIn(ComposeCompilerApi::class)
internal class UpcomingPageItemContent(
    private val items: List<UpcomingItem>,
    private val theme: AppTheme,
    private val storeDelegate: MutableState<UpcomingStore>,
    private val regionDelegate: MutableState<DealsRegion>,
    private val context: Context,
    private val scope: CoroutineScope,
    private val countdown: CountdownStore,
    private val exchangeDelegate: MutableState<DealsExchange>,
    private val collectingDelegate: MutableState<String?>,
    private val noticeDelegate: MutableState<String?>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(
            composer,
            "C152@7074L22:LazyDsl.kt#428nma"
        )
        // Bits 0x6 describe itemScope and bits 0x30 describe index; when the caller left a slot at
        // 0, the composer comparison fills in 0x4 (changed) or 0x2 (same).
        var dirty = changed
        if ((changed and 0x6) == 0) dirty =
            changed or (if (composer.changed(itemScope)) 0x4 else 0x2)
        if ((changed and 0x30) == 0) dirty =
            dirty or (if (composer.changed(index)) 0x20 else 0x10)
        // Skip only when the masked bits show itemScope and index unchanged and the composer
        // allows skipping; the 0x1 bit being set always forces recomposition.
        if ((dirty and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }
            // index must fall within items, or this throws.
            val item = items[index]
            // Each start group must be closed in the same order, or the slot table gets out of
            // step.
            composer.startReplaceGroup(-1183082412)
            val store = storeDelegate.value
            val region = regionDelegate.value
            val exchange = exchangeDelegate.value
            val collected = collectingDelegate.value == item.key
            composer.startReplaceGroup(-176708111)
            val invalid = composer.changed(storeDelegate) or composer.changed(regionDelegate) or composer.changedInstance(
                context
            )
            // 仅在依赖变化或尚未缓存时重新创建回调
            var rememberedCollect = composer.rememberedValue()
            // Composer.Empty marks a first composition with nothing remembered yet.
            if (invalid || rememberedCollect === Composer.Empty) {
                rememberedCollect = UpcomingPage6_1_4_1_1(context, storeDelegate, regionDelegate, noticeDelegate)
                composer.updateRememberedValue(rememberedCollect)
            }
            val collectFunction = rememberedCollect as KFunction<*>
            composer.endReplaceGroup()
            val onCollectToLibrary = collectFunction as (UpcomingItem) -> Unit
            composer.startReplaceGroup(-176707190)
            // item is one of the keys, so each row keeps a callback bound to its own item.
            val invalidMonitor = composer.changed(storeDelegate) or composer.changedInstance(
                scope
            ) or composer.changedInstance(countdown) or composer.changedInstance(context) or composer.changedInstance(
                item
            )
            var rememberedMonitor = composer.rememberedValue()
            if (invalidMonitor || rememberedMonitor === Composer.Empty) {
                rememberedMonitor = UpcomingPage6_1_4_2_1(
                    item,
                    scope,
                    collectingDelegate,
                    storeDelegate,
                    context,
                    countdown,
                    noticeDelegate
                )
                composer.updateRememberedValue(rememberedMonitor)
            }
            val onMonitor = rememberedMonitor as (UpcomingItem) -> Unit
            composer.endReplaceGroup()
            // Passing 0 gives the card no change information, so it compares every argument
            // itself.
            UpcomingCard(
                item,
                store,
                region,
                exchange,
                theme,
                collected,
                onCollectToLibrary,
                onMonitor,
                composer,
                0
            )
            composer.endReplaceGroup()
            // Matches the traceEventStart above so the trace section is closed.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
