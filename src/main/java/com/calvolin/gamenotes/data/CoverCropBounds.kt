package com.calvolin.gamenotes.data

/** A square part of an image, in pixels. */
data class CoverCropBounds(val left: Int, val top: Int, val size: Int)

/**
 * The square that a cover's framing selects: scale 100 takes the whole shorter side and 200 half of
 * it; x and y place the square from 0 (left, top) to 100 (right, bottom) of the room left over.
 */
fun coverCropBounds(width: Int, height: Int, x: Int, y: Int, scale: Int): CoverCropBounds {
    val size = (minOf(width, height) * 100 / scale.coerceAtLeast(100)).coerceAtLeast(1)
    return CoverCropBounds((width - size) * x.coerceIn(0, 100) / 100, (height - size) * y.coerceIn(0, 100) / 100, size)
}
