/*
 * Loads a cover's crop bitmap under the mutex from the crop.png entry of its zip, or from the
 * frosted wallpaper when there is no zip file.
 */
package app.sync2

import android.graphics.Bitmap
import app.common.AppHelpers
import java.io.IOException
import java.util.zip.ZipFile
import kotlinx.coroutines.sync.withLock

internal suspend fun WallpaperFiles.loadCropBitmap(
    coverType: Platform2,
): Bitmap? = mutex.withLock {
    val file = wallpaperFileOf(coverType)
    if (!file.isFile) {
        return@withLock loadFrostedWallpaper(coverType)
    }

    val zip = try {
        ZipFile(file)
    } catch (_: IOException) {
        return@withLock null
    }
    try {
        zip.use {
            // A zip without crop.png returns null, and use still closes it.
            val entry = it.getEntry("crop.png")
                ?: return@withLock null
            // Decoding runs while the zip is still open.
            AppHelpers.decodeBitmapBounded(1_600, CropEntryLoader(it, entry))
        }
    } catch (_: IOException) {
        null
    }
}
