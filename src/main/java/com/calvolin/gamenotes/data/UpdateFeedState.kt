/*
 * Models the four outcomes of reading an update feed; only Published carries a PublishedAppUpdate.
 */
package com.calvolin.gamenotes.data

sealed interface UpdateFeedState {
    data class Published(val update: PublishedAppUpdate) : UpdateFeedState
    data object NotPublished : UpdateFeedState
    data object Unavailable : UpdateFeedState
    data object Invalid : UpdateFeedState
}
