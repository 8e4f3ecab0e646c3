/*
 * Passes a source fetch, its refresh flag and cache action straight to the client.
 */
package app.xbox

import app.archive.HttpClient

suspend fun fetchSource(
    client: HttpClient,
    repository: Any,
    value: String,
    forceRefresh: Boolean,
    cache: Action
): Any? {
    return client.fetchSource(repository, value, forceRefresh, cache)
}
