/*
 * Supplies the items of a dropdown of alternative login entry pages, used as a composable lambda
 * over ColumnScope. Each item closes the menu by clearing otherEntriesState, then passes the
 * shared URL, web, generation, login and ready states with its own start address to load. The
 * scope argument is not used.
 */
package com.calvolin.gamenotes.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.calvolin.gamenotes.sync.PsLoginPageState

internal class PsLoginDropdownContent(
    private val otherEntriesState: MutableState<Boolean>,
    private val requestedUrlState: MutableState<String>,
    private val webState: MutableState<WebView?>,
    private val generationState: MutableIntState,
    private val loginState: MutableState<PsLoginPageState>,
    private val webReadyState: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The click handlers are remembered so they survive recomposition. The menu is closed
        // before the new page load starts.
        val simplifiedChineseClick = remember {
            {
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
        }
        DropdownMenuItem(text = { Text("简体中文入口") }, onClick = simplifiedChineseClick)
        // remember has no keys, so the lambda built in the first composition is kept, along with
        // the state holders it captured from that instance.
        val traditionalChineseClick = remember {
            {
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
        }
        DropdownMenuItem(text = { Text("繁體中文（香港）入口") }, onClick = traditionalChineseClick)
    }
}
