/*
 * Runs a CatalogLoader under withTimeout, using the cache's timeoutMillis as the limit.
 */
package app.mirilio

import kotlinx.coroutines.withTimeout

internal class TimedCatalogLoader(
    private val cache: MiriLioCache,
    private val cacheKey: String?
) {
    suspend operator fun invoke(): LoadResult =
        withTimeout(cache.timeoutMillis) { CatalogLoader(cache, cacheKey)() }
}
