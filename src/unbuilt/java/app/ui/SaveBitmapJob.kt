/*
 * Saves a cropped copy of a bitmap. The packed size in key is split into width and height, and
 * CropSaver runs on the IO dispatcher. Its Result goes to the callback, and the state is then
 * cleared.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SaveBitmapJob(
    callback: (Result<String>) -> Unit,
    files: CacheKey,
    settings: AppSettings,
    bitmap: Bitmap,
    key: Long,
    region: CropRegion,
    state: MutableState<Bitmap?>
) {
    // The size is packed as width in the high 32 bits and height in the low 32 bits
    val targetWidth = (key shr 32).toInt()
    // For example, key 0x0000_0438_0000_0780 gives width 1080 and height 1920.
    val targetHeight = (key and 0xffff_ffffL).toInt()
    val result = withContext(Dispatchers.IO) {
        CropSaver(
            cropBitmap = region,
            sourceBitmap = bitmap,
            jxlEncoder = settings,
            targetWidth = targetWidth,
            targetHeight = targetHeight,
            files = files
        )
    }
    callback(result)
    state.value = null
}
