/*
 * Renders a game's purchase details as content for one lazy-list item, ignoring the LazyItemScope
 * argument. A DetailSection first shows the edition label. It then lists each purchase from
 * gamePurchases that has an amount or a set medium, or shows a muted placeholder when none are
 * left after filtering.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PurchaseMedia
import com.calvolin.gamenotes.data.gamePurchases

internal class ItemPurchaseSection(private val neon: Boolean, private val game: GameRecord) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        DetailSection(neon, "购买与版本") {
            DetailLine("游戏版本", game.editionType.label)
            // Skip purchases that have neither an amount nor a medium
            val purchases = gamePurchases(game).filter { item -> item.amount != null || item.media != PurchaseMedia.UNSET }
            if (purchases.isEmpty()) Text("尚未填写购买信息", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp)
            // Purchases with a blank platform get a fallback label. The value joins the medium
            // label and "amount currency" with " · ", leaving out whichever is absent, so amount
            // 59.9 in CNY with no medium gives "59.9 CNY".
            purchases.forEach { item ->
                DetailLine(
                    item.platform.ifBlank { "未指定平台" },
                    listOf(
                        item.media.takeIf { it != PurchaseMedia.UNSET }?.label,
                        item.amount?.let { amount -> "$amount ${item.currency}" }
                    ).filterNotNull().joinToString(" · ")
                )
            }
        }
    }
}
