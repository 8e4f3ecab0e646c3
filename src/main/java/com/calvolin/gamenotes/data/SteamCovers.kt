/*
 * Builds the ordered list of cover image URLs to try for a game record. A Steam record with a
 * non-blank numeric id whose cover still points at a Steam image host gets CDN library art, header
 * and icon ahead of its own cover. Any other record gets only its cover, or nothing if that is
 * blank.
 */
package com.calvolin.gamenotes.data

fun steamCoverCandidates(record: GameRecord): List<String> =
    if (record.provider == AccountProvider.STEAM &&
        record.remoteGameId.all(Char::isDigit) &&
        record.remoteGameId.isNotBlank() &&
        isDefaultSteamCover(record.cover)
    ) {
        val base = "https://cdn.cloudflare.steamstatic.com/steam/apps/${record.remoteGameId}/"
        // URLs are listed largest art first; blank entries drop out, and a cover equal to a built
        // URL appears once.
        listOf(
            "${base}library_600x900_2x.jpg",
            "${base}library_600x900.jpg",
            "${base}header.jpg",
            record.steamIconUrl,
            record.cover,
        ).filter { it.isNotBlank() }.distinct()
    } else {
        listOf(record.cover).filter { it.isNotBlank() }
    }

fun isDefaultSteamCover(url: String) =
    url.startsWith("https://cdn.cloudflare.steamstatic.com/steam/apps/") ||
        url.startsWith("https://cdn.akamai.steamstatic.com/steam/apps/") ||
        url.startsWith("https://media.steampowered.com/steamcommunity/public/images/apps/")

fun mayUpgradeSteamCover(record: GameRecord) =
    record.provider == AccountProvider.STEAM &&
        isDefaultSteamCover(record.cover) &&
        record.cover.contains("steamcommunity/public/images/apps/") &&
        record.coverX == 50 &&
        record.coverY == 50 &&
        record.coverScale == 100
