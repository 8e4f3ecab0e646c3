/*
 * Shows a game's purchase badges in a top-aligned row with 1dp gaps. Each badge fills a square of
 * the given size, and nothing is emitted when the game has no badges. The download badge is a
 * blue-tinted vector icon. Every other badge uses the cached crops from PurchaseMediaArtwork,
 * scaled to fit the square. Each badge has its own Chinese content description.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PurchaseBadge
import com.calvolin.gamenotes.data.purchaseBadges

@Composable
internal fun PurchaseMediaBadges(game: GameRecord, size: Dp, modifier: Modifier = Modifier) {
    // Row order is the order purchaseBadges returns.
    val badges = purchaseBadges(game)
    // Returns early so no empty Row takes up space.
    if (badges.isEmpty()) return
    val context = LocalContext.current
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(1.dp), verticalAlignment = Alignment.Top) {
        // The DOWNLOAD check must come first because PurchaseMediaArtwork throws for it. The
        // DOWNLOAD branch of the description lookup is only there so the when covers every case.
        badges.forEach { badge ->
            if (badge == PurchaseBadge.DOWNLOAD) Icon(Icons.Default.Download, "下载版", Modifier.size(size), tint = Color(0xFF47B5FF))
            else Image(PurchaseMediaArtwork.bitmap(context, badge).asImageBitmap(), when (badge) { PurchaseBadge.NINTENDO_CARD -> "实体卡"; PurchaseBadge.KEY_CARD -> "钥匙卡"; PurchaseBadge.OTHER_CARD -> "其他实体卡"; PurchaseBadge.WII_U_PHYSICAL -> "Wii U 实体版"; PurchaseBadge.DISC -> "光盘"; PurchaseBadge.DOWNLOAD -> "下载版" }, Modifier.size(size), contentScale = ContentScale.Fit)
        }
    }
}
