/*
 * Deferred call that passes the stored game id, the request's id and the source items to
 * owner.fetchPlayStationTrophies.
 */
package app.sync3

import app.sync2.GameSource

class RemoteListLoader(
    private val owner: GameLibrarySync,
    private val gameId: String,
    private val request: SyncRequest,
    private val items: List<GameSource>,
) {
    suspend operator fun invoke(): Any? =
        owner.fetchPlayStationTrophies(gameId, request.id, items)
}
