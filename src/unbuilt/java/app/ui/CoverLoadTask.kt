/*
 * Clears loadingState, then fills listState from loader.fetchGames(); other failures set a fixed
 * error message, and busyState is reset through AppUtils.setFlag in every case.
 */
package app.ui

import app.sync3.GameArtRepository
import app.util.AppUtils
import java.util.concurrent.CancellationException

suspend fun CoverLoadTask(
    loader: GameArtRepository,
    loadingState: L.c0_2<Set<String>>,
    listState: L.c0_2<List<String>>,
    errorState: L.c0_2<String?>,
    busyState: L.c0_2<Boolean>,
) {
    try {
        loadingState.value = emptySet()
        listState.value = loader.fetchGames()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorState.value = "暂时无法读取可恢复的 Steam 封面，请重试"
    } finally {
        AppUtils.setFlag(busyState, false)
    }
}
