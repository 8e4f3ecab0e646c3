package com.calvolin.gamenotes.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.deals.DealItem
import com.calvolin.gamenotes.deals.DealsExchange
import java.util.Date

private class DealsPageItemContent(
    private val items: List<DealItem>,
    private val theme: AppTheme,
    private val context: Context,
    private val exchangeState: MutableState<DealsExchange>,
    private val nowState: MutableState<Date>,
    private val launchErrorState: MutableState<Boolean>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        sourceInformation(`$composer`, "C152@7074L22:LazyDsl.kt#428nma")
        // Records whether the scope and the index changed so unchanged items can be skipped.
        var `$dirty` = `$changed`
        // When the caller leaves these bits unset, the composer is asked whether the scope
        // changed: 4 means changed, 2 means the same.
        if ((`$changed` and 0x6) == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(`$this$items`)) 4 else 2
        }

        if ((`$changed` and 0x30) == 0) {
            `$dirty` = `$dirty` or if (`$composer`.changed(index)) 32 else 16
        }

        // The body is skipped only when the masked bits equal 146 and the composer allows
        // skipping; otherwise the card recomposes.
        if ((`$dirty` and 0x93) != 146 || !`$composer`.skipping) {

            if (isTraceInProgress()) {
                traceEventStart(
                    -632812321,
                    `$dirty`,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
                )
            }

            val item = items.get(index)

            // Every group opened here must be closed before returning, or the composer's slot
            // table goes out of step.
            `$composer`.startReplaceGroup(2062223564)

            // Reading these states during composition makes a change of exchange or time recompose
            // this item.
            val exchange = exchangeState.value
            val now = nowState.value.toInstant()
            `$composer`.startReplaceGroup(-1734590458)

            val invalid =
                `$composer`.changedInstance(context) or `$composer`.changed(item)

            // The click handler is cached and rebuilt only when the context or the item changes,
            // so it always opens the current item's url.
            var rememberedValue = `$composer`.rememberedValue()
            if (invalid || rememberedValue === Composer.Empty) {
                val onClick: () -> Unit = {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        launchErrorState.value = true
                    } catch (e: SecurityException) {
                        launchErrorState.value = true
                    }
                }
                rememberedValue = onClick
                `$composer`.updateRememberedValue(rememberedValue)
            }

            `$composer`.endReplaceGroup()


            DealCard(
                item,
                exchange,
                theme,
                now,
                rememberedValue as () -> Unit,
                `$composer`,
                0x0
            )

            `$composer`.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
