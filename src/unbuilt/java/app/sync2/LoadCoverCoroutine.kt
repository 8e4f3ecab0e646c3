/*
 * Loads an editable cover under the mutex, reading it from its zip, or from the frosted wallpaper
 * with default framing when no file exists.
 */
package app.sync2

import java.io.IOException
import java.util.zip.ZipFile
import kotlinx.coroutines.sync.withLock

internal suspend fun WallpaperFiles.loadCover(
    coverType: Platform2,
): EditableWallpaper?  = mutex.withLock {
    val file = wallpaperFileOf(coverType)
    if (!file.isFile) {
        return@withLock loadFrostedWallpaper(coverType)?.let {
            EditableWallpaper(it, WallpaperFraming())
        }
    }

    // Zips that can't be opened or read give null.
    val zip = try {
        ZipFile(file)
    } catch (_: IOException) {
        return@withLock null
    }
    try {
        zip.use { ResourceReader(it).read() }
    } catch (_: IOException) {
        null
    }
}
