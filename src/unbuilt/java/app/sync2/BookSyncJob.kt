/*
 * Batch maintenance over stored game records through a GameRepository and its dao. Records can be
 * stamped with a fresh update time, given the merged edition of their source group, or stripped of
 * removed source links, after which that source row is deleted. The three record jobs return or
 * imply how many rows they rewrote. loadCover resolves a playlist item off the main thread and
 * pushes its image and status into two Compose states.
 */
package app.sync2

import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BookSyncJob {

    suspend fun preparePlatformAndEditions(
        book: GameRepository,
        item: List<GameRecord>,
    ) {
        // Linked ids are collected from the full list, duplicates included, before the distinct
        // records are stamped.
        book.collectLinkedIds(item)
        for (chunk in item.distinct().chunked(500)) {
            // Instant.now() is read once per chunk of up to 500 records, so chunks of one call can
            // get slightly different timestamps.
            book.dao.updateTimestamps(chunk, Instant.now().toString())
        }
    }

    suspend fun buildEditions(
        repo: GameRepository,
    ): Int {
        val records = repo.dao.getAllGames()
        val at = Instant.now().toString()
        val sources = repo.dao.getAllGameSources()
        // Every record of a group that carries an edition type gets the group's merged edition.
        val gameIdToLink = GameGrouping.groupBySources(records, sources)
            .filter { links ->
                links.any { source ->
                    GameMetadataCodec.read(source)
                        .extras
                        .containsKey(
                            "editionType",
                        )
                }
            }.flatMap { links ->
                val platform =
                    GameMetadataCodec.merge(links.first(), links).edition
                links.map { book -> book.id to platform }
            }.toMap()
        val updated = records.asSequence()
            .filter { game -> gameIdToLink[game.id]?.let { it != game.edition } ?: false }
            .map { game -> game.copy(edition = gameIdToLink.getValue(game.id)) }
            .map { game -> game.copy(updatedAt = at) }
            .toList()
        for (game in updated) {
            repo.dao
                .gameUpdateAdapter(
                    game,
                )
        }
        // The count covers only changed records, all stamped with the single time read before the
        // scan.
        return updated.size
    }

    suspend fun mergeWithSources(
        repo: GameRepository,
        sourceId: String,
        removedIds: LinkedHashSet<String>,
    ): Int {
        val merged = repo.dao.loadGames().mapNotNull { game ->
            val detached = GameSourceLinks.detach(game, removedIds)
            // A game is rewritten only when detaching changed its sourceIds or its sourceRefs. If
            // both are unchanged, it is skipped.
            if (detached.sourceIds == game.sourceIds &&
                detached.sourceRefs == game.sourceRefs
            ) {
                null
            } else {
                detached
            }
        }
        repo.dao.updateGames(merged)
        // The source row is deleted only after the affected games have been written back.
        repo.sourceDao.deleteByIds(listOf(sourceId))
        return merged.size
    }

    suspend fun loadCover(
        playlistDao: PlaylistDao,
        item: PlaylistItem,
        platformDir: MutableState<Any?>,
        params: MutableState<Any?>,
    ) {
        // resolve runs on the IO dispatcher; a null result throws IllegalArgumentException and
        // leaves both states untouched.
        val cover = requireNotNull(
            withContext(Dispatchers.IO) { playlistDao.resolve(item) }
        )
        platformDir.value = cover.image
        params.value = cover.status
    }
}
