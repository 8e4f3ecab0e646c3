package com.calvolin.gamenotes.data

/** A square crop of a cover image, in source pixels. */
data class CoverCropBounds(val left: Int, val top: Int, val size: Int)

/**
 * The square that a record's crop shows: scale 100 takes the largest square, 200 half of its side;
 * x and y (0..100) place it from the left/top edge to the right/bottom one.
 */
fun coverCropBounds(width: Int, height: Int, x: Int, y: Int, scale: Int): CoverCropBounds {
    val size = (minOf(width, height) * 100 / scale.coerceAtLeast(100)).coerceAtLeast(1)
    return CoverCropBounds(
        (width - size) * x.coerceIn(0, 100) / 100,
        (height - size) * y.coerceIn(0, 100) / 100,
        size,
    )
}
