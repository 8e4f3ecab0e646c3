/*
 * Adapts LearningProgressStore.markFeatureUsed into a plain function value that takes the feature
 * key.
 */
package com.calvolin.gamenotes

import com.calvolin.gamenotes.ui.LearningProgressStore

internal class MarkFeatureUsedReference(private val receiver: LearningProgressStore) : (String) -> Unit {
    override fun invoke(key: String) {
        receiver.markFeatureUsed(key)
    }
}
