/*
 * Runs the carousel ticker only while the owner is resumed; leaving that state cancels it, and
 * resuming restarts it from index zero.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleCollectJob(
    private val lifecycleOwner: LifecycleOwner,
    private val indexState: Counter
) {
    suspend fun run() {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                CarouselTickJob(indexState).run()
            }
    }
}
