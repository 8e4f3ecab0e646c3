/*
 * Builds a LansaVel snapshot from the inputs on the default dispatcher and writes it on the IO
 * dispatcher. It requests an update only when the write succeeds.
 */
package com.calvolin.gamenotes

import android.app.Application
import com.calvolin.gamenotes.lansavel.LansaVel
import com.calvolin.gamenotes.lansavel.LansaVelSnapshotStore
import com.calvolin.gamenotes.lansavel.buildLansaVelSnapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateLansaVel(app: Application, inputs: LansaVelInputs) {
    val snapshot = withContext(Dispatchers.Default) {
        buildLansaVelSnapshot(
            records = inputs.records,
            sources = inputs.sources,
            daily = inputs.daily,
            mergeSamePlatform = inputs.merge,
        )
    }
    withContext(Dispatchers.IO) {
        // A false result from write skips the update call.
        if (LansaVelSnapshotStore(app).write(snapshot)) {
            LansaVel.updateAsync(app)
        }
    }
}
