/*
 * Refreshes the countdown game list through AppUtils.refreshGameState, then selects the game whose
 * id equals itemId, or null when none matches; any other exception becomes a message in
 * lookupErrorState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.countdown.CountdownGame
import app.countdown.CountdownRepository
import app.util.AppUtils
import java.util.concurrent.CancellationException

internal suspend fun itemLookupTask(
    repository: CountdownRepository,
    gamesState: MutableState<List<CountdownGame>>,
    observedAtState: MutableState<Any?>,
    cacheUpdatedAtState: MutableState<Any?>,
    itemId: String,
    selectedGameState: MutableState<CountdownGame?>,
    lookupErrorState: MutableState<String>,
) {
    try {
        AppUtils.refreshGameState(
            repository = repository,
            gamesState = gamesState,
            observedAtState = observedAtState,
            cacheUpdatedAtState = cacheUpdatedAtState,
        )
        selectedGameState.value = gamesState.value.firstOrNull { game -> game.id == itemId }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        lookupErrorState.value = error.message ?: "倒计时读取失败"
    }
}
