/*
 * Refreshes the client session inside a timed read limited by the client's ttl.
 */
package app.xbox

import app.sync2.LibraryUtils

suspend fun checkLoginExpiry(
    client: XboxAuthManager,
    code: Long,
    key: Boolean
): Any? =
    LibraryUtils.awaitTimedRead(client.ttl, "Xbox 登录续期") {
        client.refreshSession(code, key)
    }
