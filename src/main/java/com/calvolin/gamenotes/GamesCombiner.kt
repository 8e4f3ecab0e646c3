/*
 * Builds the archive's visible game list. The hidden toggle picks either the active records or all
 * records; these are projected per account, optionally merged across same-platform accounts, then
 * filtered and sorted. GameDomainPolicy supplies both lists to combineGames.
 */
package com.calvolin.gamenotes

import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.projectGames
import com.calvolin.gamenotes.data.projectSamePlatformAccounts
import com.calvolin.gamenotes.data.sortArchiveGames

private fun combineGames(
    records: List<GameRecord>,
    allRecords: List<GameRecord>,
    sources: List<GameSource>,
    filters: Filters,
    mergeSamePlatform: Boolean,
): List<GameRecord> {
    val visible = if (filters.showHidden) {
        // With hidden shown, every record in the combined list, active and hidden, has
        // pendingReview cleared.
        allRecords.map { record -> record.copy(pendingReview = false) }
    } else {
        records
    }
    val projected = projectGames(visible, sources, filters.accountId)
    // Merging applies only in the unfiltered view without hidden records. Choosing an account or
    // showing hidden turns it off even when mergeSamePlatform is true.
    val mergedPlatform = projectSamePlatformAccounts(
        projected,
        sources,
        enabled = mergeSamePlatform && filters.accountId == null && !filters.showHidden,
    )
    return mergedPlatform
        .asSequence()
        .filter { record -> matchesFilters(record, filters) }
        .toList()
        .let { filtered -> sortArchiveGames(filtered, filters.sort, filters.sortAscending) }
        .toList()
}

/**
 * The archive's visible list: the active records that are not hidden, or with hidden records shown
 * the hidden ones too, projected per account, filtered and sorted.
 */
internal object GameDomainPolicy {
    fun filteredGames(
        all: List<GameRecord>,
        hidden: List<GameRecord>,
        sources: List<GameSource>,
        filters: Filters,
        merge: Boolean,
    ): List<GameRecord> = combineGames(all.filter { it.hiddenAt == null }, all + hidden, sources, filters, merge)
}
