/*
 * Runs a ToggleItemAction for the game's id inside a transaction on the repository's database
 * through DbQuery.inTransaction.
 */
package app.ui

import app.countdown.CountdownGame
import app.countdown.CountdownRepository
import app.countdown.ToggleItemAction
import db.DbQuery

suspend fun remoteFetchJob(client: CountdownRepository, request: CountdownGame) {
    DbQuery.inTransaction(
        client.database,
        ToggleItemAction(
            client,
            request.id
        )
    )
}
