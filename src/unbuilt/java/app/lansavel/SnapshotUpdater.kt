/*
 * Calls lansaVelSnapshotLambda on the Default dispatcher with the snapshot, kind, size and theme,
 * then stores its result as the produceState scope's value.
 */
package app.lansavel

import androidx.compose.runtime.ProduceStateScope
import app.sync2.Platform2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun snapshotUpdater(
    holder: ProduceStateScope<LansaVelSnapshot?>,
    snapshot: LansaVelSnapshot,
    kind: CardContent,
    width: Int,
    height: Int,
    theme: Platform2,
) {
    val result = withContext(Dispatchers.Default) {
        lansaVelSnapshotLambda(snapshot, kind, width, height, theme)
    }
    holder.value = result
}
