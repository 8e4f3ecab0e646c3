/*
 * Builds the list of games for an export so each cover is usable, keeping the input order and
 * size. For each game, a cached copy is used when `readable` accepts it. Otherwise, a game with a
 * cover source is downloaded, must pass `readable`, and is then persisted. Any other failure,
 * including a failed readability check, aborts the whole list with one IllegalStateException.
 * Cancellation is rethrown unchanged.
 */
package com.calvolin.gamenotes.data

import java.util.concurrent.CancellationException

suspend fun prepareExportCovers(
    games: List<GameRecord>,
    cached: suspend (GameRecord) -> GameRecord?,
    readable: suspend (GameRecord) -> Boolean,
    download: suspend (GameRecord) -> GameRecord,
    persist: suspend (GameRecord) -> Unit
): List<GameRecord> = buildList(games.size) {
    games.forEach { game ->
        val usable = cached(game)?.takeIf { readable(it) }
        if (usable != null) {
            add(usable)
            return@forEach
        }
        // If both cover fields are blank there is nothing to fetch, so the game is added as it is.
        if (game.cover.isBlank() && game.localCoverPath.isBlank()) {
            add(game)
            return@forEach
        }
        try {
            download(game).also { ready ->
                check(readable(ready))
                persist(ready)
            }.let(::add)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw IllegalStateException(
                "\u90e8\u5206\u6e38\u620f\u5c01\u9762\u5c1a\u672a\u51c6\u5907\u597d\u3002\u8bf7\u68c0\u67e5" +
                    "\u7f51\u7edc\u6216\u91cd\u65b0\u8bbe\u7f6e\u5931\u6548\u5c01\u9762\u540e\u91cd\u8bd5" +
                    "\uff1b\u672c\u6b21\u672a\u4fdd\u5b58\u7f3a\u5c01\u9762\u7684\u56fe\u7247\u3002"
            )
        }
    }
}
