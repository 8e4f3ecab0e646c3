/*
 * Saves a game through RunRequestJob on the IO dispatcher while savingState is raised and a status
 * string is set. finishCallback runs only on success, an ordinary exception's message goes to
 * errorOutput, and finally resets savingState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SaveWithStatusJob(
    savingState: MutableState<Boolean>,
    finishCallback: () -> Unit,
    statusState: MutableState<String>,
    store: CountdownRepository,
    config: CountdownGame,
    errorOutput: MutableState<String?>
) {
    savingState.value = true
    statusState.value = "保存中"
    try {
        withContext(Dispatchers.IO) {
            RunRequestJob(store, config)
        }
        finishCallback()
    } catch (exception: CancellationException) {
        // Rethrown so that cancellation is not reported as a save error.
        throw exception
    } catch (exception: Exception) {
        errorOutput.value = exception.message ?: "保存失败"
    } finally {
        savingState.value = false
    }
}
