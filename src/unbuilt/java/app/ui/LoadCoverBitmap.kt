/*
 * Renders a game card for the record with 64 as the size argument and recycles the bitmap at once.
 * It returns true only when rendering neither threw nor returned null.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import app.sync2.GameRecord
import kotlinx.coroutines.CoroutineScope

private suspend fun loadCoverBitmap(
    scope: CoroutineScope?,
    source: GameRecord,
    context: Context
): Boolean {
    val bitmap: Bitmap? = runCatching { ImageExporter.renderGameCard(context, source, 64) }.getOrNull()
    return bitmap?.apply { recycle() } != null
}
