/*
 * Scrolls the held ScrollState back to offset zero when run as a suspend coroutine block.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class CancelTimerTask(
    private val scrollState: ScrollState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scrollTo(0)
    }
}
