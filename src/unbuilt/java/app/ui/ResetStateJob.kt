/*
 * Clears the state, then fills it with a forced OAuthSessionResolver.urlStatus result fetched on
 * the IO dispatcher.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ResetStateJob(stateValue: MutableState<InspectMode?>) {
    stateValue.value = null
    stateValue.value = withContext(Dispatchers.IO) {
        OAuthSessionResolver.urlStatus(forceRefresh = true)
    }
}
