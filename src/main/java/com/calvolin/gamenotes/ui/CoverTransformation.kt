/*
 * Crops a cover bitmap for Coil to the square that coverCropBounds derives from the image size and
 * the stored x, y and scale. The cacheKey includes all three values, so each crop of one image is
 * cached separately.
 */
package com.calvolin.gamenotes.ui

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import com.calvolin.gamenotes.data.coverCropBounds

internal data class CoverTransformation(
    val x: Int,
    val y: Int,
    val scale: Int
) : Transformation {
    override val cacheKey: String = "game-crop-v1:$x:$y:$scale"
    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val crop = coverCropBounds(input.width, input.height, x, y, scale)
        return Bitmap.createBitmap(input, crop.left, crop.top, crop.size, crop.size)
    }
}
