/*
 * Reads the snapshot on the IO dispatcher and puts the result, which may be null, into the given
 * Compose state.
 */
package app.lansavel

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun snapshotRefresher(
    context: Context,
    source: MutableState<LansaVelSnapshot?>,
) {
    source.value = withContext(Dispatchers.IO) { snapshotReader(context) }
}
