/*
 * Holds one immutable set of game-list filter and sort settings, so Filters() alone means an empty
 * query, nothing selected, merged accounts and RECENT sort with sortAscending false.
 */
package com.calvolin.gamenotes

import com.calvolin.gamenotes.data.EditionType
import com.calvolin.gamenotes.data.GameSort
import com.calvolin.gamenotes.data.PlayStatus

data class Filters(
    val query: String = "",
    val year: String? = null,
    val years: Set<String> = emptySet(),
    val platform: String? = null,
    val platforms: Set<String> = emptySet(),
    val status: PlayStatus? = null,
    val statuses: Set<PlayStatus> = emptySet(),
    val editionType: EditionType? = null,
    val editionTypes: Set<EditionType> = emptySet(),
    val accountId: String? = null,
    val mergeAccounts: Boolean = true,
    val sort: GameSort = GameSort.RECENT,
    val sortAscending: Boolean = false,
    val developer: String? = null,
    val developers: Set<String> = emptySet(),
    val category: String? = null,
    val categories: Set<String> = emptySet(),
    val showHidden: Boolean = false,
)
