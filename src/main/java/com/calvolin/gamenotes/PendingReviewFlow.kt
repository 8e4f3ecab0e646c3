/*
 * Wraps a record flow so that each upstream list is re-emitted holding only records that are
 * pending review and not deleted.
 */
package com.calvolin.gamenotes

import com.calvolin.gamenotes.data.GameRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PendingReviewFlow(
    private val upstream: Flow<List<GameRecord>>,
) : Flow<List<GameRecord>> {
    override suspend fun collect(collector: FlowCollector<List<GameRecord>>) {
        upstream.collect(object : FlowCollector<List<GameRecord>> {
            override suspend fun emit(value: List<GameRecord>) {
                // Filtering happens on each emission, so an empty list is still passed downstream
                // when nothing matches.
                collector.emit(value.filter { record -> record.pendingReview && record.deletedAt == null })
            }
        })
    }
}
