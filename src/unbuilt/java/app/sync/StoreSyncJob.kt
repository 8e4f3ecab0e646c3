/*
 * Calls XboxReadJob(request) on the IO dispatcher, suspending the caller until it returns.
 */
package app.sync

import app.sync2.GameSource
import app.sync3.XboxReadJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MainViewModel.StoreSyncJob(request: GameSource) {
    withContext(Dispatchers.IO) {
        app.sync3.XboxReadJob(request)
    }
}
