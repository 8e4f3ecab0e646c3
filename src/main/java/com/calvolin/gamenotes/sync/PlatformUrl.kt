package com.calvolin.gamenotes.sync

import android.net.Uri

/**
 * A platform URL as requested. With the system property `gamenotes.platform.base` set (the tests'
 * stand-in servers), the request goes to that base instead, with the original host as the first
 * path segment.
 */
internal fun platformUrl(url: String): String {
    val base = System.getProperty("gamenotes.platform.base")?.takeIf { it.isNotBlank() } ?: return url
    val uri = Uri.parse(url)
    return "${base.trimEnd('/')}/${uri.host}${uri.encodedPath.orEmpty()}" + (uri.encodedQuery?.let { "?$it" } ?: "")
}
