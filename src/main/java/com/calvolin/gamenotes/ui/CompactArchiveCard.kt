/*
 * Renders one game record as a compact archive card: a square cover area above a short text block,
 * and the whole card calls `click` when tapped. The cover area stacks the name's first character,
 * the cover image, an optional trophy, an optional rating badge and optional purchase badges. The
 * text block shows the name, then a row with short platform labels and whole hours. The `neon`
 * flag switches corner radius and background colours, and `accent` tints the border, the rating
 * and the platform text.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.R
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.PlayStatus
import com.calvolin.gamenotes.data.purchaseBadges
import com.calvolin.gamenotes.data.splitGamePlatforms

@Composable
fun CompactArchiveCard(game: GameRecord, neon: Boolean, accent: Color, click: () -> Unit) {
    // The same shape is used for clipping and for the border, so the outline follows the clipped
    // corners.
    val shape = RoundedCornerShape(if (neon) 4.dp else 16.dp)
    // The stored setting chooses which rating badge is drawn further down: `McScoreBadge` when
    // enabled, or the plain outlined box otherwise.
    val mcScore = rememberMcScoreEnabled().value
    // Clip comes before background and clickable, so both the fill and the touch area stay inside
    // the rounded corners.
    Column(modifier = Modifier
        .fillMaxWidth()
        .clip(shape)
        .background(if (neon) Color(0xEB05060A) else Color.White.copy(alpha = 0.82f))
        .border(0.7.dp, accent.copy(alpha = if (neon) .28f else .15f), shape)
        .clickable(onClick = click)) {
        // `BoxWithConstraints` exposes `maxWidth`, which sizes the purchase badges;
        // `aspectRatio(1f)` makes the cover area as tall as it is wide.
        BoxWithConstraints(
            Modifier.fillMaxWidth().aspectRatio(1f).background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center
        ) {
            // Drawn first, so the cover declared next is layered above it; an empty name gives
            // empty text here.
            Text(game.name.take(1), fontSize = 28.sp)
            GameCover(game, game.name + " 封面", Modifier.fillMaxSize())
            // The trophy is drawn in the top-left corner only for records whose statuses include
            // COMPLETED.
            if (game.playStatuses.contains(PlayStatus.COMPLETED)) {
                Box(Modifier.align(Alignment.TopStart).padding(6.dp).size(26.dp).clip(CircleShape), contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(R.drawable.achievement_trophy),
                        contentDescription = "通关勋章",
                        contentScale = ContentScale.Fit,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
            // The rating badge appears only when `hasRating` is true, whatever the score value is.
            if (game.hasRating) {
                if (mcScore) McScoreBadge(
                    game.score,
                    neon,
                    Modifier.align(Alignment.TopEnd).padding(6.dp),
                    13.sp
                ) else Box(
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(6.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (neon) Color(0xE909111B) else Color.White.copy(alpha = .94f))
                        .border(0.7.dp, accent.copy(alpha = .45f), RoundedCornerShape(10.dp))
                        .padding(horizontal = 7.dp, vertical = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Formats with one decimal in the default locale, so 7 becomes "7.0" and some
                    // locales print a comma.
                    Text(
                        "%.1f".format(game.score),
                        color = accent,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 14.sp,
                        maxLines = 1
                    )
                }
            }
            val purchaseBadges = purchaseBadges(game)
            if (purchaseBadges.isNotEmpty()) {
                // Shrink the badges so that all of them fit across the cover width
                val purchaseBadgeSize = minOf(25.dp, (maxWidth - 10.dp) / purchaseBadges.size)
                PurchaseMediaBadges(
                    game,
                    purchaseBadgeSize,
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = 5.dp, bottom = 5.dp)
                )
            }
        }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // A blank name falls back to a placeholder title instead of an empty line.
            Text(
                game.name.ifBlank { "未命名游戏" },
                fontSize = 13.sp,
                lineHeight = 17.sp,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // `distinct` runs after shortening, so two platforms that map to the same short
                // label are shown once.
                val compactPlatformDisplay = splitGamePlatforms(game.completionPlatform)
                    .map(::platformShortLabel)
                    .distinct()
                    .joinToString("、")
                // `weight(1f, fill = false)` lets a long platform list shrink and end in an
                // ellipsis, so the separator and the hours stay visible without stretching short
                // labels.
                Text(
                    if (compactPlatformDisplay.isBlank()) "未填写平台" else compactPlatformDisplay,
                    color = accent,
                    fontSize = 11.sp,
                    lineHeight = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f, fill = false)
                )
                Text(" · ", fontSize = 11.sp, lineHeight = 14.sp, maxLines = 1)
                // `toInt` truncates, so 12.9 hours shows as "12 小时".
                Text(
                    "${game.hours.toInt()} 小时",
                    fontSize = 11.sp,
                    lineHeight = 14.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
