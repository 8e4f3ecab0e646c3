package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.sync2.PurchaseExchangeState

/**
 * Loads the result in the background and stores it in [loading].
 */
suspend fun NoteListLoadJob(notes: List<Any?>, repository: PurchaseExchangeState, state: MutableState<Any?>, loading: MutableState<Any?>) {
    // Computed on Dispatchers.Default, then assigned after returning to the caller's context.
    loading.value = withContext(Dispatchers.Default) {
        ResultLoader(notes, repository, state)
    }
}
