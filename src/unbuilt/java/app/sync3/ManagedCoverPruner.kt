/*
 * Under the shared sync mutex, writes each requested game's resolved header art back as its cover
 * and returns how many updates succeeded.
 */
package app.sync3

import com.calvolin.gamenotes.sync.CoverWorker
import kotlinx.coroutines.sync.withLock

suspend fun GameArtRepository.pruneManagedCovers(keys: Set<String>): Int = syncMutex.withLock {
    val entries = resolveHeaderArt()
    val targets = entries.filter { it.first.id in keys }
    if (targets.isEmpty()) return@withLock 0

    val fixed = targets.count { (game, art) ->
        val succeeded = dataSource.updateCover(game, art.appId, art.url)
        if (succeeded) {
            // Each success drops the game's managed record, so later syncs treat it as unmanaged.
            prefs.edit()
                .remove("original.${game.id}")
                .remove("managed.${game.id}")
                .apply()
        }
        succeeded
    }
    if (fixed > 0) CoverWorker.refresh(context)
    fixed
}
