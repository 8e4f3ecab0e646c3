/*
 * Returns the IDs of records that await review, are neither deleted nor hidden, and are not in
 * knownIds, without duplicates and in first-seen order.
 */
package com.calvolin.gamenotes.data

fun newPendingNoticeIds(pending: List<GameRecord>, knownIds: Set<String>): List<String> =
    pending.asSequence()
        .filter { it.pendingReview && it.deletedAt == null && it.hiddenAt == null }
        .map(GameRecord::id)
        .filter { it !in knownIds }
        .distinct()
        .toList()
