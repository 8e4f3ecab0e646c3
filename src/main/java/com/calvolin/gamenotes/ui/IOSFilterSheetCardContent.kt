/*
 * Draws a two-segment toggle between merged and single-account filtering. Each segment's selected
 * state comes from filters.mergeAccounts, so exactly one segment is highlighted. A click writes a
 * copied Filters through setFilters, and the toggle keeps no local state.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.calvolin.gamenotes.AccountOption
import com.calvolin.gamenotes.Filters

@Composable
internal fun ColumnScope.IOSFilterSheetCardContent(
    filters: Filters,
    setFilters: (Filters) -> Unit,
    accounts: List<AccountOption>,
) {
    // A rounded track with a 3dp inset, whose width the two segments split equally through
    // weight(1F).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(LocalSheetPalette.current.segmentTrack)
            .padding(3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Merging clears accountId, so no stale single account stays selected.
        ExportSegment(
            text = "合并账号",
            selected = filters.mergeAccounts,
            onClick = { setFilters(filters.copy(accountId = null, mergeAccounts = true)) },
            modifier = Modifier.weight(1F),
        )
        // Keeps the current accountId if one is set and otherwise takes the first option. Accounts
        // must therefore be non-empty when this is clicked, because first() throws on an empty
        // list.
        ExportSegment(
            text = "单独账号",
            selected = !filters.mergeAccounts,
            onClick = {
                setFilters(
                    filters.copy(
                        accountId = filters.accountId ?: accounts.first().id,
                        mergeAccounts = false,
                    ),
                )
            },
            modifier = Modifier.weight(1F),
        )
    }
}
