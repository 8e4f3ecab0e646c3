/*
 * Runs source and passes its result to FilterItemContent.
 */
package app.xbox

import kotlinx.coroutines.CoroutineScope

internal suspend fun <T> CoroutineScope.ResultWrapper(source: suspend () -> T) = FilterItemContent(source())
