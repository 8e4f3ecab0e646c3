/*
 * Turns a chosen release version into a collectUpcoming call. It bundles the item, coroutine
 * scope, shared Compose states, context and countdown store captured at construction. Setter
 * lambdas let collectUpcoming write back into the collecting and notice states, so any Compose
 * readers of those states update.
 */
package com.calvolin.gamenotes.ui

import android.content.Context

import androidx.compose.runtime.MutableState

import com.calvolin.gamenotes.countdown.CountdownStore
import com.calvolin.gamenotes.deals.UpcomingItem
import com.calvolin.gamenotes.deals.UpcomingStore
import com.calvolin.gamenotes.deals.UpcomingVersion

import kotlinx.coroutines.CoroutineScope

internal class UpcomingPageCollectLambda(
    private val item: UpcomingItem,
    private val scope: CoroutineScope,
    private val collectingState: MutableState<String?>,
    private val storeState: MutableState<UpcomingStore>,
    private val context: Context,
    private val countdown: CountdownStore,
    private val noticeState: MutableState<String?>
) : Function1<UpcomingVersion, Unit> {
    /**
     * Passes the captured values to collectUpcoming, with the item just before the selected
     * version, which comes last.
     */
    override fun invoke(selected: UpcomingVersion) {
        // The collecting state goes in twice: as the value read at this moment and as a setter. A
        // later write through the setter does not change the value already passed.
        collectUpcoming(
            scope,
            collectingState.value,
            { collectingState.value = it },
            storeState.value,
            context,
            countdown,
            { noticeState.value = it },
            item,
            selected
        )
    }
}
