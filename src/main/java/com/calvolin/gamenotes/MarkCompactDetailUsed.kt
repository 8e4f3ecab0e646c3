/*
 * Records the compact-detail feature as used in LearningProgressStore. It suspends, so callers
 * must run it from a coroutine.
 */
package com.calvolin.gamenotes

import com.calvolin.gamenotes.ui.LearningProgressStore
import kotlinx.coroutines.CoroutineScope

internal class MarkCompactDetailUsed(
    private val learningStore: LearningProgressStore,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        learningStore.markFeatureUsed("compact-detail")
    }
}
