/*
 * Cuts each physical purchase badge's picture out of a larger drawable and keeps the crop per
 * badge. Every later request for that badge returns the cached bitmap.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import com.calvolin.gamenotes.R
import com.calvolin.gamenotes.data.PurchaseBadge
import java.util.concurrent.ConcurrentHashMap

internal object PurchaseMediaArtwork {
    /**
     * Shared across threads. computeIfAbsent decodes at most once per badge. If the block throws,
     * no entry is stored.
     */
    private val cache = ConcurrentHashMap<PurchaseBadge, Bitmap>()
    fun bitmap(context: Context, badge: PurchaseBadge): Bitmap = cache.computeIfAbsent(badge) {
        // NINTENDO_CARD and DISC crop different regions of one drawable. For example, the card
        // region is 665 by 710 pixels.
        val (resource, source) = when (badge) {
            PurchaseBadge.NINTENDO_CARD -> R.drawable.purchase_cartridge_disc to Rect(145, 90, 810, 800)
            PurchaseBadge.DISC -> R.drawable.purchase_cartridge_disc to Rect(925, 90, 1645, 800)
            PurchaseBadge.KEY_CARD -> R.drawable.purchase_key_card to Rect(235, 215, 1015, 1040)
            PurchaseBadge.OTHER_CARD -> R.drawable.purchase_other_card to Rect(220, 345, 1080, 905)
            PurchaseBadge.WII_U_PHYSICAL -> R.drawable.media_wiiu_physical to Rect(24, 44, 147, 213)
            // Callers must draw DOWNLOAD another way, or this throws.
            PurchaseBadge.DOWNLOAD -> error("Download uses a vector marker")
        }
        val decoded = BitmapFactory.decodeResource(context.resources, resource) ?: error("购买形式图片缺失：$resource")
        // Copies just the source region, then recycles the full decode.
        Bitmap.createBitmap(decoded, source.left, source.top, source.width(), source.height()).also { decoded.recycle() }
    }
}
