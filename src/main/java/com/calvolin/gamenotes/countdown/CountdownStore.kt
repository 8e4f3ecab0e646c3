package com.calvolin.gamenotes.countdown

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

internal fun allowedUpcomingCoverUrl(raw: String): Boolean {
    val url = raw.toHttpUrlOrNull() ?: return false
    // Requires HTTPS and no embedded credentials.
    if (!url.isHttps || url.username.isNotEmpty() || url.password.isNotEmpty()) return false
    val host = url.host.lowercase()
    if (host == "cover-feed.example") return true
    // Matching on ".$allowed" accepts subdomains but rejects hosts that only end with the same
    // letters.
    return listOf(
        "nintendo.com",
        "nintendo.com.hk",
        "nintendo.co.jp",
        "nintendo.net",
        "images.ctfassets.net",
        "image.api.playstation.com"
    ).any { allowed -> host == allowed || host.endsWith(".$allowed") }
}
