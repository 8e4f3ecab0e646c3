/*
 * Supplies the archive's sort toggling, direction labels, text search and ordering. selectSort
 * updates Filters, and sortDirection labels the chosen direction. matchesGame joins a game's text
 * fields into one string for SearchNormalizer. sortArchiveGames builds one comparator per sort and
 * breaks ties by id.
 */
package com.calvolin.gamenotes.data

import com.calvolin.gamenotes.Filters

// Picking the active sort again flips its direction; a new developer sort starts ascending.
fun Filters.selectSort(next: GameSort) = copy(
    sort = next,
    sortAscending = if (next == sort) !sortAscending else next == GameSort.DEVELOPER
)

fun sortDirection(sort: GameSort, ascending: Boolean) = when (sort) {
    GameSort.DEVELOPER -> if (ascending) "正序 ↑" else "倒序 ↓"
    GameSort.RECENT, GameSort.FIRST_PLAYED_DESC -> if (ascending) "从远到近 ↑" else "从近到远 ↓"
    else -> if (ascending) "从低到高 ↑" else "从高到低 ↓"
}

/**
 * Play statuses are flattened to their labels joined by commas before the whole list is joined
 * with spaces.
 */
fun matchesGame(game: GameRecord, query: String) = SearchNormalizer.matches(listOf(
    game.name, game.releasePlatforms, game.completionPlatform, game.review, game.developer,
    game.editionType.label, game.sourceAccountNames, game.playStatuses.joinToString { it.label }
).joinToString(" "), query)

// Blank values go last regardless of direction; ties are broken by id.
fun sortArchiveGames(games: List<GameRecord>, sort: GameSort, ascending: Boolean) = games.sortedWith(when (sort) {
    GameSort.DEVELOPER -> compareBy<GameRecord> { it.developer.isBlank() }
        .then(if (ascending) compareBy<GameRecord> { it.developer.trim().lowercase() } else
            compareByDescending<GameRecord> { it.developer.trim().lowercase() })
    // Dates are compared as raw strings, so the order is chronological only for fixed-width
    // formats such as yyyy-MM-dd.
    GameSort.RECENT -> compareBy<GameRecord> { it.completionDate.isBlank() }
        .then(if (ascending) compareBy<GameRecord> { it.completionDate } else
            compareByDescending<GameRecord> { it.completionDate })
    GameSort.FIRST_PLAYED_DESC -> compareBy<GameRecord> { it.firstPlayedDate.isBlank() }
        .then(if (ascending) compareBy<GameRecord> { it.firstPlayedDate } else
            compareByDescending<GameRecord> { it.firstPlayedDate })
    GameSort.HOURS_DESC -> if (ascending) compareBy<GameRecord> { it.hours } else
        compareByDescending<GameRecord> { it.hours }
    // Rated games come first in either direction: false sorts before true, and reversed puts games
    // with hasRating true ahead.
    GameSort.SCORE_DESC -> compareBy(GameRecord::hasRating).reversed().then(if (ascending) compareBy<GameRecord> { it.score } else
        compareByDescending<GameRecord> { it.score })
}.thenBy(GameRecord::id))
