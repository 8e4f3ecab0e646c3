package com.calvolin.gamenotes

import com.calvolin.gamenotes.data.EditionType
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.canonicalGamePlatform
import com.calvolin.gamenotes.data.gameCategories
import com.calvolin.gamenotes.data.gamePlatformChoices
import com.calvolin.gamenotes.data.identityName
import com.calvolin.gamenotes.data.matchesGame

/**
 * Each multi-value set takes precedence. The single-value field is used only when its set is
 * empty, and a null single value leaves that filter off.
 */
fun matchesFilters(game: GameRecord, f: Filters): Boolean {
    val years = f.years.ifEmpty { setOfNotNull(f.year) }
    val platforms = f.platforms.ifEmpty { setOfNotNull(f.platform) }
    val statuses: Set<PlayStatus> = f.statuses.ifEmpty { setOfNotNull(f.status) }
    val editionTypes: Set<EditionType> = f.editionTypes.ifEmpty { setOfNotNull(f.editionType) }
    val developers = f.developers.ifEmpty { setOfNotNull(f.developer) }
    val categories = f.categories.ifEmpty { setOfNotNull(f.category) }
    if (f.query.isNotBlank() && !game.matchesGame(f.query)) return false
    if (developers.isNotEmpty() && game.developer.trim() !in developers) return false
    // An empty category string selects games with no categories. Other names compare by
    // identityName, not raw text.
    if (categories.isNotEmpty() && categories.none { category ->
            if (category.isEmpty()) game.gameCategories().isEmpty() else game.gameCategories().any { it.identityName() == category.identityName() }
        }) return false
    // Years match as a prefix of completionDate.
    if (years.isNotEmpty() && years.none { year -> game.completionDate.startsWith(year) }) return false
    // Passes when any of the game's platform choices equals a canonicalized selected platform,
    // ignoring case.
    if (platforms.isNotEmpty() && game.gamePlatformChoices().none { platform -> platforms.any { platform.equals(it.canonicalGamePlatform(), ignoreCase = true) } }) return false
    if (statuses.isNotEmpty() && statuses.none { status -> game.playStatuses.contains(status) }) return false
    if (editionTypes.isNotEmpty() && game.editionType !in editionTypes) return false
    return true
}
