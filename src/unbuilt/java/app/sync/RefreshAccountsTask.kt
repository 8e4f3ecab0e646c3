/*
 * Handles one combined emission. It stops if the projection is disabled or the application reports
 * no ids, otherwise derives preferences off the main thread and applies them on IO.
 */
package app.sync

import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class RefreshAccountsTask(
    private val application: Application,
    private val settings: Ref.ObjectRef<Any?>
) {
    suspend operator fun invoke(value: Pair<ArchiveProjection, List<Any?>>) {
        val projection = value.component1()
        val values = value.component2()
        if (!projection.enabled) {
            return
        }
        val ids =
            AppHelpers.getAllLansaVelIds(application)
        if (ids.size == 0) {
            return
        }
        // The result is compared with equals, so a structurally equal value also counts as
        // unchanged and skips the apply step.
        val prefs = withContext(
            Dispatchers.Default,
            ReadCoroutine(
                projection,
                values
            )
        )
        // Skip the write when nothing changed since the last applied value.
        if (prefs == settings.element) {
            return
        }
        withContext(Dispatchers.IO, ApplyPrefsCoroutine(application, prefs, settings))
    }
}
