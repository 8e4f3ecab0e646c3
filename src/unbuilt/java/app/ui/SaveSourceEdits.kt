/*
 * Saves a source edit, reloads the list, gives the listener the saver's numeric result as a Double
 * with the new list, clears the error and sets a saved status. Failures go to a separate
 * error-message state, and the saving flag is set to false in every case.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.deals.util.assignBooleanState
import app.sync2.GameRecord
import java.util.concurrent.CancellationException

private suspend fun saveSourceEdits(
    saver: suspend (GameRecord, Boolean, GameRecord) -> Number,
    source: GameRecord,
    force: Boolean,
    target: GameRecord,
    reloader: suspend () -> List<GameMetadataSource>,
    listener: (Double, List<GameMetadataSource>) -> Unit,
    listState: MutableState<List<GameMetadataSource>>,
    errorState: MutableState<String?>,
    statusState: MutableState<String?>,
    errorMessageState: MutableState<String>,
    savingState: MutableState<Boolean>
) {
    try {
        val saved = saver(source, force, target)
        // Reloading after the save lets the listener receive the refreshed list.
        listState.value = reloader()
        listener(saved.toDouble(), listState.value)
        errorState.value = null
        statusState.value = "此来源修改已保存。"
    } catch (e: CancellationException) {
        // Rethrowing lets cancellation propagate instead of showing as a save failure. The finally
        // block still runs.
        throw e
    } catch (e: Exception) {
        errorMessageState.value = e.message ?: "来源保存失败"
    } finally {
        assignBooleanState(savingState, false)
    }
}
