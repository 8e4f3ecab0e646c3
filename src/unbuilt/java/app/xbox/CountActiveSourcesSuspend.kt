/*
 * Counts the Xbox sources, across all given game ids, whose achievements are marked unavailable.
 */
package app.xbox

suspend fun countActiveSources(
    games: ArrayList<String>,
    repository: XboxSyncManager
): Int =
    games.sumOf { id ->
        repository.gameStore
            .getXboxSources(id)
            .count {
                (it.xbox?.achievementUnavailable == true)
            }
    }
