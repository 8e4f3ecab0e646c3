/*
 * Runs a ToggleItemAction for the item's id through DbQuery.f on the repository database and
 * returns the ChangeResult.
 */
package app.ui

import app.countdown.ChangeResult
import app.countdown.CountdownGame
import app.countdown.CountdownRepository
import app.countdown.ToggleItemAction
import t1.DbQuery

internal suspend fun fetchGameJob(
    source: CountdownRepository, item: CountdownGame,
): ChangeResult = DbQuery.f(source.database, ToggleItemAction(source, item.id, null, 1))
