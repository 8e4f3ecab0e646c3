/*
 * Offers a multi-select of developer names gathered from the games list and stores the choice in
 * the developers set of Filters.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.GameRecord

@Composable
internal fun ColumnScope.IOSFilterSheetDevelopersContent(
    games: List<GameRecord>,
    filters: Filters,
    setFilters: (Filters) -> Unit,
) {
    // Only games with no deletedAt and no pending review count. Names are trimmed, blanks are
    // dropped, and the rest are deduplicated and sorted, so " Acme" and "Acme" give one option,
    // "Acme".
    val developers = games
        .filter { it.deletedAt == null && !it.pendingReview }
        .map { it.developer.trim() }
        .filter { it.isNotBlank() }
        .distinct()
        .sorted()
    // Falls back to the single developer field when no multi-selection is stored
    val selected = if (filters.developers.isEmpty()) {
        filters.developer?.let { setOf(it) } ?: emptySet()
    } else {
        filters.developers
    }
    // Any change clears the single developer field, so only the set applies after that.
    MultiChoicePicker(
        label = "开发商",
        selected = selected,
        options = developers,
        labelOf = { it },
        onChange = { setFilters(filters.copy(developer = null, developers = it)) },
    )
}
