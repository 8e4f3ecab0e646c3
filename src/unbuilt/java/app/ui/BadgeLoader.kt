package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.sync2.MediaFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgeLoader(
    private val badge: MediaFormat,
    private val context: Context,
    private val bitmapState: MutableState<Bitmap?>,
) {
    /**
     * The state write runs on the caller's context, because withContext returns there once
     * decoding finishes.
     */
    suspend fun run() {
        // Decode on the IO dispatcher only when the badge is not cached yet
        bitmapState.value = TagImageLoader.cache[badge]
            ?: withContext(Dispatchers.IO) { SyncEffect(context, badge).run() }
    }
}
