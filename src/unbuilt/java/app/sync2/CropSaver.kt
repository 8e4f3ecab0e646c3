/*
 * Packs a cropped wallpaper, its source image and the framing values into one uncompressed zip
 * that replaces the saved wallpaper file for a target. save checks the inputs, then under the
 * shared logger lock downscales the bitmap, writes the zip to a temp file, syncs it and moves it
 * over the real file. It returns the downscaled bitmap.
 */
package app.sync2

import android.graphics.Bitmap
import app.common.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import java.io.DataOutputStream
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class CropSaver(

    private val framing: WallpaperFraming,

    private val sourceBitmap: Bitmap,

    private val target: WallpaperTarget,

    private val width: Int,

    private val height: Int,

    private val files: WallpaperFiles,

) {
    suspend fun save(scope: CoroutineScope): Bitmap {
        // Invalid framing, or a source wider or taller than 2048, fails with
        // IllegalArgumentException before the lock is taken.
        require(AppHelpers.isValidFraming(framing) && sourceBitmap.width <= 2048 && sourceBitmap.height <= 2048)
        return WallpaperFiles.logger.withLock {
            val bitmap = AppHelpers.downscaleBitmap(target, sourceBitmap, width, height, framing)
            val file = files.wallpaperFileOf(target)
            val tmp = files.tempFileOf(file)
            try {
                tmp.outputStream().use { fos ->
                    ZipOutputStream(fos).use { zip ->
                        zip.setLevel(Deflater.NO_COMPRESSION)
                        // framing.bin holds three big-endian floats, zoom then x then y, 12 bytes
                        // in all.
                        zip.putNextEntry(ZipEntry("framing.bin"))
                        DataOutputStream(zip).let { dos ->
                            dos.writeFloat(framing.zoom)
                            dos.writeFloat(framing.x)
                            dos.writeFloat(framing.y)
                            zip.closeEntry()
                            AppHelpers.writePngEntry(zip, "crop.png", bitmap)
                            AppHelpers.writePngEntry(zip, "source.png", sourceBitmap)
                            zip.finish()
                            zip.flush()
                            // Syncing the descriptor pushes the zip bytes to storage before the
                            // rename makes them visible.
                            fos.fd.sync()
                        }
                    }
                }
                // The temp file is closed before it atomically replaces the saved wallpaper.
                scope.ensureActive()
                Files.move(
                    tmp.toPath(),
                    file.toPath(),
                    StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING,
                )
            } finally {
                // After a successful move tmp is already gone, so this delete only matters when an
                // earlier step threw.
                tmp.delete()
            }
            bitmap
        }
    }

}
