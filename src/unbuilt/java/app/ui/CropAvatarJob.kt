package app.ui

import android.content.Context
import android.graphics.Bitmap
import app.deals.util.GameDealUtils
import app.sync2.GameRecord
import d2.b_2
import d2.h_2
import imageloader.ImageLoaderHolder
import java.io.File

/**
 * Loads the image at [selectedUri], cuts out the square described by [cropSettings], scales it
 * to 600x600 and writes it as `profile-avatar-cropped-*.png` inside `filesDir`. Returns the
 * saved file's path; the intermediate bitmaps are recycled whether or not saving succeeds.
 */
internal suspend fun cropAvatarJob(context: Context, selectedUri: String, cropSettings: GameRecord): String {
    val imageLoader = ImageLoaderHolder.getImageLoader(context)
    val e = h_2(context)
    e.c = File(selectedUri)
    // The decoded size is requested at no more than 1536x1536.
    e.b(1536, 1536)
    e.k = false
    e.m = b_2.DISABLED
    val bitmap = imageLoader.b(e.a()).a()?.drawableToBitmap()
        ?: throw IllegalStateException("无法读取头像")
    val sourceWidth = bitmap.width
    val sourceHeight = bitmap.height
    // A zero-sized image would make the crop rectangle meaningless, so it fails here first.
    require(sourceWidth > 0 && sourceHeight > 0)
    val crop = GameDealUtils.computeCropRect(
        sourceWidth = sourceWidth,
        sourceHeight = sourceHeight,
        targetWidth = 1f,
        targetHeight = 1f,
        coverX = cropSettings.coverX,
        coverY = cropSettings.coverY,
        coverScale = cropSettings.coverScale,
    )
    // The target is 1x1, so the crop is square. The size is kept at least 1 because createBitmap
    // rejects zero dimensions.
    val cropSize = crop.size.toInt().coerceAtLeast(1)
    val cropped = Bitmap.createBitmap(bitmap, crop.x.toInt(), crop.y.toInt(), cropSize, cropSize)
    val thumbnail = Bitmap.createScaledBitmap(
        cropped,
        600,
        600,
        true,
    )
    // nanoTime gives each crop its own file name.
    return File(context.filesDir, "profile-avatar-cropped-${System.nanoTime()}.png").let { file ->
        try {
            // If compress returns false, check throws and no path is returned.
            file.outputStream().use { output ->
                check(thumbnail.compress(Bitmap.CompressFormat.PNG, 100, output))
            }
            file.absolutePath
        } finally {
            // createBitmap and createScaledBitmap can return their input unchanged. The identity
            // checks stop one bitmap from being recycled twice.
            if (thumbnail !== cropped) thumbnail.recycle()
            if (cropped !== bitmap) cropped.recycle()
            bitmap.recycle()
        }
    }
}
