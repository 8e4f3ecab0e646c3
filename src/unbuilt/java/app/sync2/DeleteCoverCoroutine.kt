/*
 * Removes a stored cover under the mutex: its temp file, the frosted copy for FROSTED, then the
 * cover file.
 */
package app.sync2

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.sync.withLock

internal suspend fun WallpaperFiles.deleteCover(
    coverType: Platform2,
): Boolean = mutex.withLock {
    val file = wallpaperFileOf(coverType)
    Files.deleteIfExists(tempFileOf(file).toPath())
    if (coverType == Platform2.FROSTED) {
        Files.deleteIfExists(
            File(context.noBackupFilesDir, "frosted-wallpaper-v1.jpg").toPath(),
        )
    }
    // The result is whether the cover file existed and was deleted.
    Files.deleteIfExists(file.toPath())
}
