package com.calvolin.gamenotes.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.calvolin.gamenotes.sync.PsLoginPageState

/**
 * Items of the page-choice menu. Each item closes the menu and then loads its own regional entry
 * page through load().
 */
private class PsLoginDropdownContent(
    private val otherEntriesState: MutableState<Boolean>,
    private val requestedUrlState: MutableState<String>,
    private val webState: MutableState<WebView?>,
    private val generationState: MutableIntState,
    private val loginState: MutableState<PsLoginPageState>,
    private val webReadyState: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // When the composer allows skipping and the inputs are unchanged, the previous output is
        // kept and no items are emitted.
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1911336341,
                    changed,
                    -1,
                    "com.calvolin.gamenotes.ui.InAppPsLogin.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlayStationWebLogin.kt:235)"
                )
            }
            // The click handlers are remembered so they survive recomposition.
            composer.startReplaceGroup(-1895661592)
            // Created only on first composition. Later recompositions get the same lambda
            // instance, so the item's onClick stays stable.
            var simplifiedChineseClick = composer.rememberedValue()
            if (simplifiedChineseClick == Composer.Empty) {
                // The menu is closed before the new page load starts.
                simplifiedChineseClick = {
                    otherEntriesState.value = false
                    load(
                        requestedUrlState,
                        webState,
                        generationState,
                        loginState,
                        webReadyState,
                        "https://www.playstation.com/zh-hans-cn/"
                    )
                }
                composer.updateRememberedValue(simplifiedChineseClick)
            }
            // Each startReplaceGroup must be matched here. The two groups use distinct keys, so
            // the two remembered handlers keep separate slots and never swap.
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            DropdownMenuItem(
                `ComposableSingletons$PlayStationWebLoginKt`.lambda_3,
                simplifiedChineseClick as () -> Unit,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composer,
                54,
                508
            )
            // A separate group key for the second handler, so its remembered lambda is stored
            // apart from the first.
            composer.startReplaceGroup(-1895657912)
            var traditionalChineseClick = composer.rememberedValue()
            if (traditionalChineseClick == Composer.Empty) {
                traditionalChineseClick = {
                    otherEntriesState.value = false
                    load(
                        requestedUrlState,
                        webState,
                        generationState,
                        loginState,
                        webReadyState,
                        "https://www.playstation.com/zh-hant-hk/"
                    )
                }
                composer.updateRememberedValue(traditionalChineseClick)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            DropdownMenuItem(
                `ComposableSingletons$PlayStationWebLoginKt`.lambda_4,
                traditionalChineseClick as () -> Unit,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composer,
                54,
                508
            )
            // Closes the trace section opened above; it runs only while tracing.
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
