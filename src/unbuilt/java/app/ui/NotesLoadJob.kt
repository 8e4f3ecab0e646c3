/*
 * Runs UpcomingFilterCoroutine on Dispatchers.Default, then wraps its list together with the
 * source and folder spec in UpcomingMatches for uiState.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Filters [source] in the background and publishes the result in [uiState].
 */
suspend fun NotesLoadJob(source: UpcomingSnapshot?, folderList: UpcomingFilterSpec, selection: MutableState<Any?>, filter: MutableState<Any?>, sortOrder: MutableState<Any?>, notes: MutableState<Any?>, query: MutableState<Any?>, uiState: MutableState<Any?>) {
    // A null source clears uiState instead of leaving old matches, and no filtering runs.
    if (source == null) {
        uiState.value = null
        return
    }
    val list = withContext(Dispatchers.Default) {
        UpcomingFilterCoroutine(source, selection, filter, sortOrder, notes, query)
    }
    uiState.value = UpcomingMatches(source, folderList, list)
}
