/*
 * Decodes a user-picked content URI through Coil into a software bitmap no larger than 2048 on
 * either side, with every cache disabled.
 */
package app.sync2

import android.graphics.Bitmap
import android.net.Uri
import app.psn.PsnHelpers
import coil.Coil
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Precision
import coil.size.Scale
import java.io.IOException

class LoadUriBitmap(private val uri: Uri, private val files: WallpaperFiles) {

    suspend fun load(): Bitmap {
        // Any scheme other than content, such as file or http, fails with
        // IllegalArgumentException.
        require(uri.scheme == "content") { "请选择相册中的图片" }
        val request = ImageRequest.Builder(files.app)
            .data(uri)
            .size(2048, 2048)
            .scale(Scale.FIT)
            .precision(Precision.EXACT)
            .allowHardware(false)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
            .networkCachePolicy(CachePolicy.DISABLED)
            .build()
        // An error result fails the cast and becomes an IOException.
        val result = Coil.imageLoader(files.app).execute(request) as? SuccessResult
            ?: throw IOException("无法读取所选图片")
        return PsnHelpers.drawableToBitmap(result.drawable)
    }
}
