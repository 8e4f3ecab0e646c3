/*
 * Runs WeekRecordsLoader on the default dispatcher with the account set and the three status
 * holders, and stores what it returns in the caller's ValueHolder.
 */
package app.sync

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAccountsTask(
    private val accounts: Set<Any>,
    private val loadingStatus: MutableState<Boolean>,
    private val errorStatus: MutableState<String?>,
    private val resultStatus: MutableState<String?>,
) {
    suspend fun run(result: ValueHolder<Any?>) {
        // The holder is assigned only after the loader returns.
        result.value = withContext(
            Dispatchers.Default,
            WeekRecordsLoader(
                accounts,
                loadingStatus,
                errorStatus,
                resultStatus,
            )
        )
    }
}
