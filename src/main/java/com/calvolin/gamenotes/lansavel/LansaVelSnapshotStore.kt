/*
 * Persists one LansaVelSnapshot as JSON under a single key in private SharedPreferences. read
 * returns null when the key is absent or decoding fails. write cleans the cover paths in each
 * period, then does a synchronous commit and returns whether it succeeded.
 */
package com.calvolin.gamenotes.lansavel

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.json.Json
import java.io.File

class LansaVelSnapshotStore(context: Context) {
    private val prefs = context.getSharedPreferences("archive_widget_public", Context.MODE_PRIVATE)
    /**
     * The trailing separator keeps a sibling directory such as files2 from passing the prefix
     * check.
     */
    private val appFiles = context.filesDir.canonicalPath + File.separator
    /**
     * Unknown keys are ignored, so stored JSON with extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }

    fun read(): LansaVelSnapshot? = runCatching {
        prefs.getString("snapshot", null)
            ?.let { json.decodeFromString(LansaVelSnapshot.serializer(), it) }
    }.getOrNull()

    fun write(snapshot: LansaVelSnapshot): Boolean {
        val safe = snapshot.copy(
            sevenDays = snapshot.sevenDays.writeSafe(),
            previousWeek = snapshot.previousWeek.writeSafe(),
            currentWeek = snapshot.currentWeek.writeSafe(),
        )
        return prefs.edit()
            .putString("snapshot", json.encodeToString(LansaVelSnapshot.serializer(), safe))
            .commit()
    }

    // Keeps only cover paths that resolve to an existing file inside the app's files directory.
    private fun LansaVelPeriod.writeSafe() = copy(topGames = topGames.map { game ->
        val path = game.coverPath?.takeIf {
            runCatching {
                val canonical = File(it).canonicalPath
                canonical.startsWith(appFiles) && File(it).isFile
            }.getOrDefault(false)
        }
        // Rejected or missing paths are stored as an empty string, not null.
        game.copy(coverPath = path.orEmpty())
    })
}
