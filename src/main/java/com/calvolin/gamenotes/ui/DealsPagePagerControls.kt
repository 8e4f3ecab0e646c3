/*
 * Draws a centered Prev, page label, Next row inside a lazy list item. Each button changes the
 * shared 1-based page counter and then scrolls the list to index 1 on the caller's coroutine
 * scope. Page state is owned outside this class.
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

private class DealsPagePagerControls(
    private val pageState: MutableIntState,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val pageCount: Int
) {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            TextButton(
                onClick = {
                    pageState.intValue = pageState.intValue - 1
                    scope.launch {
                        // The scroll is launched in a coroutine because animateScrollToItem
                        // suspends, so the click handler is not blocked while it runs.
                        listState.animateScrollToItem(1)
                    }
                },
                enabled = pageState.intValue > 1
            ) {
                Text("Prev")
            }

            // The shown page is clamped to pageCount, so page 5 with pageCount 3 reads "3 / 3". If
            // pageCount is 0, it reads "0 / 0" and both buttons are disabled.
            Text(
                text = "${pageState.intValue.coerceAtMost(pageCount)} / $pageCount",
                modifier = Modifier.padding(horizontal = 10.dp)
            )
            // Next is enabled only while page < pageCount. For example, it is on at page 2 of 3
            // and off at page 3 of 3.
            TextButton(
                onClick = {
                    pageState.intValue = pageState.intValue + 1
                    scope.launch {
                        listState.animateScrollToItem(1)
                    }
                },
                enabled = pageState.intValue < pageCount
            ) {
                Text("Next")
            }
        }
    }
}
