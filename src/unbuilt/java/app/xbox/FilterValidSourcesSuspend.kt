/*
 * Gathers the Xbox sources of every given game and keeps those whose session is still active in
 * the cache and that need a refresh now. It returns the survivors sorted by XboxSortComparator(0).
 */
package app.xbox

import app.psn.PsnHelpers
import app.sync2.GameSource

suspend fun filterValidSources(
    games: ArrayList<String>,
    repository: XboxSyncManager,
    includeExpired: Boolean,
    cache: LinkedHashMap<String, Any?>
): List<GameSource> {
    val entries =
        buildList {
            games.forEach { gameId ->
                addAll(repository.gameStore.getXboxSources(gameId))
            }
        }

    return entries
        .filter {
            XboxSyncManager.isSessionActive(cache, it)
        }
        .filter {
            (
                PsnHelpers.needsRefresh(
                    it,
                    System.currentTimeMillis(),
                    includeExpired
                )
            )
        }
        .sortedWith(XboxSortComparator(0))
}
