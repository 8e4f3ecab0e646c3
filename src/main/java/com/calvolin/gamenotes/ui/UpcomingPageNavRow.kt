/*
 * Draws a centred previous/next pager row inside a lazy list item, driven by a shared page
 * counter. Each button moves the counter by one, then launches an animated scroll to list index 1
 * in the given scope.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class UpcomingPageNavRow(
    private val pageState: MutableIntState,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val pages: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is disabled at page 1 or below, so pressing it cannot take the counter under 1.
            TextButton(onClick = {
                pageState.intValue -= 1
                scope.launch { listState.animateScrollToItem(1) }
            }, enabled = pageState.intValue > 1) {
                Text(text = "< 上一页")
            }
            // Caps the shown page at the total, so a counter of 5 with 3 pages reads "3 / 3".
            Text(
                text = "${pageState.intValue.coerceAtMost(pages)} / $pages",
                modifier = Modifier.padding(horizontal = 8.dp)
            )
            // This is enabled only while the counter is below pages, so presses stop at the last
            // page.
            TextButton(onClick = {
                pageState.intValue += 1
                scope.launch { listState.animateScrollToItem(1) }
            }, enabled = pageState.intValue < pages) {
                Text(text = "下一页 >")
            }
        }
    }
}
