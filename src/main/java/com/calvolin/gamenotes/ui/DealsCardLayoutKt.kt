/*
 * Sizes a deals card. The cover is 56 dp when the card is narrower than 330 dp and 64 dp
 * otherwise. The price column is the widest valid price text plus 4 dp. Prices move below when the
 * title's remaining width drops under 84 dp times the font scale.
 */
@file:JvmName("DealsCardLayoutKt")

package com.calvolin.gamenotes.ui

internal fun dealsCardLayout(
    cardWidthDp: Float,
    fontScale: Float,
    moneyWidthDp: Float,
    referenceWidthDp: Float,
    discountWidthDp: Float
): DealsCardLayout {
    val width = cardWidthDp.takeIf { it.isFinite() && it > 0f } ?: 0f
    val scale = fontScale.takeIf { it.isFinite() && it > 0f }?.coerceAtLeast(1f) ?: 1f
    val coverSize = if (width < 330f) 56f else 64f
    val priceWidth =
        listOf(moneyWidthDp, referenceWidthDp, discountWidthDp)
            .map { it.takeIf { value -> value.isFinite() && value >= 0f } ?: 0f }
            .max() + 4f
    // For example, a 320 dp card with 60 dp prices leaves 320 - 24 - 56 - 16 - 64 = 160 dp for the
    // title.
    val titleWidth = width - 12f * 2f - coverSize - 16f - priceWidth
    return DealsCardLayout(coverSize, priceWidth, titleWidth < 84f * scale)
}
