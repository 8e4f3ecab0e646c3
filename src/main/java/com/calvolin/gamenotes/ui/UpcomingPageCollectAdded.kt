/*
 * Holds one upcoming release's details and, when invoked, passes them in a fixed order to the
 * countdown store's addFromUpcoming, returning its result.
 */
package com.calvolin.gamenotes.ui

import com.calvolin.gamenotes.countdown.CountdownAddResult
import com.calvolin.gamenotes.countdown.CountdownStore

private class UpcomingPageCollectAdded(
    private val countdown: CountdownStore,
    private val sourceKey: String,
    private val title: String,
    private val platform: String,
    private val releaseDate: String,
    private val cover: String,
    private val canonicalKey: String
) {
    /**
     * This suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke(): CountdownAddResult =
        countdown.addFromUpcoming(sourceKey, title, platform, releaseDate, cover, canonicalKey)
}
