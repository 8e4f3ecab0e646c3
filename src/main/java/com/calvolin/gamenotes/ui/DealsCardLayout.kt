/*
 * Holds a deals card's cover size, price column width and whether prices go below.
 */
package com.calvolin.gamenotes.ui

internal data class DealsCardLayout(
    val coverSizeDp: Float,
    val priceColumnWidthDp: Float,
    val pricesBelow: Boolean
)
