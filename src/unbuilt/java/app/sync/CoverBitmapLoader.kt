/*
 * Loads a crop bitmap for the current request off the main thread and stores it in Compose state,
 * then clears the loading flag.
 */
package app.sync

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.sync2.Platform2
import app.sync2.WallpaperFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoverBitmapLoader(
    private val repository: WallpaperFiles,
    private val requestState: MutableState<Platform2?>,
    private val bitmapState: MutableState<Bitmap?>,
    private val loadingState: MutableState<Boolean>
) : SuspendingExecutor {
    override suspend fun execute() {
        val request = requestState.value
        // The request is read once before switching to IO, and a null request is still passed on;
        // if loading throws, the loading flag stays true.
        bitmapState.value = withContext(Dispatchers.IO) {
            repository.loadCropBitmap(request)
        }
        loadingState.value = false
    }
}
