/*
 * Tries a fresh snapshot refresh and ignores any failure, then decodes the stored JSON snapshot
 * from preferences. It returns null if nothing is stored or decoding fails.
 */
package app.lansavel

import android.content.Context
import com.calvolin.gamenotes.lansavel.LansaVelRefreshWorker
import kotlinx.serialization.json.Json

internal suspend fun snapshotReader(context: Context): LansaVelSnapshot? {

    runCatching {
        LansaVelRefreshWorker.refresher.refreshWidgetSnapshot(context)
    }

    // Only resolved; the path itself is not used.
    context.filesDir.canonicalPath
    val preferences = context.getSharedPreferences(
        "archive_widget_public",
        Context.MODE_PRIVATE,
    )
    // Unknown JSON keys are skipped rather than failing the decode.
    val decoder = Json { ignoreUnknownKeys = true }
    return runCatching {
        preferences.getString("snapshot", null)?.let { encoded ->
            decoder.decodeFromString(LansaVelSnapshot.serializer(), encoded)
        }
    }.getOrNull()
}
