/*
 * Builds widget deep links and checks that incoming strings match the same scheme, host and
 * kind/id path.
 */
package com.calvolin.gamenotes.lansavel

import java.net.URI

object LansaVelRoute {
    fun url(kind: LansaVelKind, widgetId: Int): String =
        "gamenotes://archive-widget/${kind.name}/$widgetId"

    fun isHomeLink(raw: String?): Boolean {
        // A null or unparsable string returns false instead of throwing.
        val uri = runCatching { URI(raw ?: return false) }.getOrNull() ?: return false
        if (
            uri.scheme != "gamenotes" ||
            uri.host != "archive-widget" ||
            uri.rawQuery != null ||
            uri.rawFragment != null ||
            uri.userInfo != null ||
            uri.port != -1
        ) return false

        val parts = uri.path?.removePrefix("/")?.split("/") ?: return false
        // Example: /OVERVIEW/7 splits to [OVERVIEW, 7] and passes, while /OVERVIEW/-1 or
        // /OVERVIEW/7/ fails.
        return parts.size == 2 &&
            LansaVelKind.entries.any { it.name == parts[0] } &&
            parts[1].toIntOrNull()?.let { it >= 0 } == true
    }
}
