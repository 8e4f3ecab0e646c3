/*
 * Sends the distinct ids to dao.confirmPending in batches of at most 500.
 */
package com.calvolin.gamenotes.data

internal suspend fun GameRepository.confirmPending(ids: List<String>) {
    for (chunk in ids.distinct().chunked(500)) {
        dao.confirmPending(chunk)
    }
}
