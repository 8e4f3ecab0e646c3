/*
 * Holds the fixed canvas sizes for long-image export and turns a note count into a logical canvas
 * height. The height functions sum the header, footer, cards and gaps for detailed or three-column
 * compact layouts. The two raster functions turn that logical size into output pixels. fixedRaster
 * multiplies by a whole-number scale and fails if the result breaks the limits. raster shrinks its
 * scale until the result fits.
 */
package com.calvolin.gamenotes.ui

/**
 * 长图导出的固定画布契约。
 *
 * 集中定义导出画布的宽高、间距与像素上限，N 条笔记对应的总高度在这里统一计算。
 */
object ExportSpec {
    const val SINGLE_WIDTH = 1080

    const val SUMMARY_WIDTH = 430
    const val STATISTICS_WIDTH = 440
    const val LIST_WIDTH = 1200
    const val LIST_PADDING = 34
    const val HEADER_HEIGHT = 250
    const val FOOTER_HEIGHT = 42
    const val DETAILED_GAP = 16
    const val DETAILED_PAGE = 18
    const val COMPACT_COLUMNS = 3
    const val COMPACT_COLUMN_GAP = 14
    const val COMPACT_ROW_GAP = 10
    const val COMPACT_PAGE = 99

    const val DETAILED_HEIGHT = 360
    const val COMPACT_HEIGHT = 170

    const val JPEG_QUALITY = 95

    const val MAX_PIXEL_HEIGHT = 16000
    const val MAX_PIXELS = 24_000_000L

    data class Raster(
        val width: Int,
        val height: Int,
        val scale: Double
    )

    /**
     * For example, 2 notes give 250 + 42 + 2·360 + 16 = 1028.
     */
    fun detailedHeight(count: Int): Int {
        require(count in 1..DETAILED_PAGE)
        return HEADER_HEIGHT + FOOTER_HEIGHT + count * DETAILED_HEIGHT + (count - 1) * DETAILED_GAP
    }

    fun compactHeight(count: Int): Int {
        require(count in 1..COMPACT_PAGE)
        // Ceiling division, so 4 notes fill 2 rows: 250 + 42 + 2·170 + 10 = 642.
        val rows = (count + COMPACT_COLUMNS - 1) / COMPACT_COLUMNS
        return HEADER_HEIGHT + FOOTER_HEIGHT + rows * COMPACT_HEIGHT + (rows - 1) * COMPACT_ROW_GAP
    }

    /**
     * Products are taken in Long so a large scale cannot overflow Int before the checks. For
     * example, 1080×1028 at scale 2 gives 2160×2056, which is about 4.4 million pixels and is
     * accepted.
     */
    fun fixedRaster(width: Int, height: Int, scale: Int): Raster {
        require(width > 0 && height > 0 && scale > 0)
        val output = width.toLong() * scale.toLong()
        val outputHeight = height.toLong() * scale.toLong()
        require(outputHeight <= MAX_PIXEL_HEIGHT && output * outputHeight <= MAX_PIXELS) {
            "内容过长，无法按标准尺寸导出；请减少栏目或拆分简评"
        }
        return Raster(output.toInt(), outputHeight.toInt(), scale.toDouble())
    }

    fun raster(width: Int, height: Int, preferredScale: Double): Raster {
        require(width > 0 && height > 0 && preferredScale > 0 && preferredScale.isFinite())
        // The smallest of three scales wins: the requested one, the one that keeps the pixel count
        // within MAX_PIXELS, and the one that keeps the height within MAX_PIXEL_HEIGHT. For
        // example, 1200×20000 at 2.0 gives 1.0 and 0.8, so 0.8 yields 960×16000.
        val pixelScale = minOf(
            preferredScale,
            kotlin.math.sqrt(MAX_PIXELS / width.toDouble() / height.toDouble()),
            MAX_PIXEL_HEIGHT.toDouble() / height
        )
        val output = width.toDouble() * pixelScale
        val outputHeight = height.toDouble() * pixelScale
        require(output >= 200.0) { "内容过长，请减少导出栏目或拆分简评" }
        return Raster(
            kotlin.math.floor(output).toInt(),
            kotlin.math.floor(outputHeight).toInt(),
            pixelScale
        )
    }
}
