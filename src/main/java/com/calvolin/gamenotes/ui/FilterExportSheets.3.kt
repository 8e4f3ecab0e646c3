package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.Filters
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.sortArchiveGames

/**
 * Sorts [records] by the filters' sort field and direction, then hands the sorted list to
 * [onRequestExcel] when [toDevice] is set, otherwise to [onShareEmail].
 * [label] is passed along unchanged.
 */
private fun sortAndDispatch(
    filters: Filters,
    records: List<GameRecord>,
    label: String,
    toDevice: Boolean,
    onRequestExcel: (List<GameRecord>, String) -> Unit,
    onShareEmail: (List<GameRecord>, String) -> Unit,
) {
    val sorted = sortArchiveGames(records, filters.sort, filters.sortAscending)
    // Both branches get the same sorted list, so the device file and the emailed copy list records
    // in the same order.
    if (toDevice) onRequestExcel(sorted, label) else onShareEmail(sorted, label)
}

/** Same as [sortAndDispatch] but for CSV — on-device vs share. */
private fun csvSortAndDispatch(
    filters: Filters,
    games: List<GameRecord>,
    label: String,
    toDevice: Boolean,
    onRequestCsv: (List<GameRecord>, String) -> Unit,
    onShareEmailByYear: (List<GameRecord>, String) -> Unit,
) {
    // Sorting runs before the branch, so CSV row order follows the current filter sort on either
    // path.
    val sorted = sortArchiveGames(games, filters.sort, filters.sortAscending)
    if (toDevice) onRequestCsv(sorted, label) else onShareEmailByYear(sorted, label)
}
