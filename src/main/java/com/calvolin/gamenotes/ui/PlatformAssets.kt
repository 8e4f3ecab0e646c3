/*
 * Turns a game's platform text and account provider into short labels and small brand logo tiles
 * for the UI, and chooses the image source for a game's cover. coverData prefers a local file that
 * exists over the remote cover string. platformShortLabel and PlatformLogo both classify a
 * platform by substring checks in a fixed order. PlatformLogo maps the platform to a provider and
 * then reuses AccountLogo to draw the tile.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.R
import com.calvolin.gamenotes.data.AccountProvider
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.canonicalGamePlatform
import java.io.File
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Returns a File when localCoverPath is non-blank and points at an existing regular file,
 * otherwise the cover string, or null when that is blank too.
 */
internal fun GameRecord.coverData(): Any? {
    localCoverPath.takeIf(String::isNotBlank)?.let { path -> File(path).takeIf(File::isFile)?.let { return it } }
    return cover.takeIf(String::isNotBlank)
}

/**
 * Checks run top to bottom and the first match wins, so more specific names must stay above
 * broader ones.
 */
internal fun platformShortLabel(platform: String): String {
    val canonical = canonicalGamePlatform(platform)
    return when {
        // This branch must stay above the plain Switch check, because "Nintendo Switch 2" also
        // contains "Nintendo Switch" and would otherwise become "NS".
        canonical.contains("Nintendo Switch 2", ignoreCase = true) ||
            canonical.equals("Switch 2", ignoreCase = true) -> "NS2"
        canonical.contains("Nintendo Switch", ignoreCase = true) ||
            canonical.equals("Switch", ignoreCase = true) -> "NS"
        canonical.contains("PlayStation 5", ignoreCase = true) ||
            canonical.equals("PS5", ignoreCase = true) -> "PS5"
        canonical.contains("PlayStation 4", ignoreCase = true) ||
            canonical.equals("PS4", ignoreCase = true) -> "PS4"
        canonical.contains("PlayStation 3", ignoreCase = true) ||
            canonical.equals("PS3", ignoreCase = true) -> "PS3"
        canonical.contains("PlayStation Vita", ignoreCase = true) ||
            canonical.equals("PS Vita", ignoreCase = true) -> "PSV"
        // This catch-all sits after the numbered and Vita checks, so "PlayStation Vita" gives
        // "PSV" and an unlisted name such as "PlayStation 2" gives "PS".
        canonical.contains("PlayStation", ignoreCase = true) -> "PS"
        canonical.contains("Nintendo 3DS", ignoreCase = true) ||
            canonical.equals("3DS", ignoreCase = true) -> "3DS"
        canonical.contains("Wii U", ignoreCase = true) -> "Wii U"
        canonical.contains("Steam", ignoreCase = true) -> "Steam"
        // This is exact equality, not contains, so a name such as "PC (Windows)" falls through to
        // else.
        canonical.equals("PC", ignoreCase = true) -> "PC"
        canonical.contains("Xbox Series", ignoreCase = true) -> "XSX/S"
        else -> canonical
    }
}

@Composable
internal fun AccountLogo(
    provider: AccountProvider,
    size: Dp = 46.dp
) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(size * 0.22f)),
        contentAlignment = Alignment.Center
    ) {
        when (provider) {
            AccountProvider.NINTENDO -> {
                // The Nintendo logo is scaled 1.55× beyond its bounds, and the outer clip crops
                // the overflow onto the red background.
                Box(Modifier.matchParentSize().background(Color(0xFFE60012)))
                Image(
                    painter = painterResource(R.drawable.nintendo_logo),
                    contentDescription = "Nintendo",
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer(scaleX = 1.55f, scaleY = 1.55f),
                    contentScale = ContentScale.Fit
                )
            }
            AccountProvider.STEAM -> {
                Image(
                    painter = painterResource(R.drawable.steam_logo),
                    contentDescription = "Steam",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
            }
            AccountProvider.PLAYSTATION -> {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    // The PlayStation logo is shrunk to 0.78× so it sits inset on the white
                    // background.
                    Image(
                        painter = painterResource(R.drawable.playstation_logo),
                        contentDescription = "PlayStation",
                        modifier = Modifier
                            .matchParentSize()
                            .graphicsLayer(scaleX = 0.78f, scaleY = 0.78f),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
    }
}

@Composable
internal fun PlatformLogo(platform: String, size: Dp = 24.dp) {
    // This uses the raw platform text, not the canonical name. The Regex has to match the whole
    // string, so "PS5 Pro" matches but "Sony PS5" does not.
    val provider = when {
        platform.contains("Nintendo", ignoreCase = true) ||
            platform.contains("Switch", ignoreCase = true) ||
            platform.contains("3DS", ignoreCase = true) ||
            platform.contains("Wii U", ignoreCase = true) -> AccountProvider.NINTENDO
        platform.contains("PlayStation", ignoreCase = true) ||
            platform.matches(Regex("PS[345].*", RegexOption.IGNORE_CASE)) -> AccountProvider.PLAYSTATION
        platform.contains("Steam", ignoreCase = true) || platform.equals("PC", ignoreCase = true) -> AccountProvider.STEAM
        else -> null
    }
    // When no provider matches, nothing is drawn.
    provider?.let { AccountLogo(provider = it, size = size) }
}
