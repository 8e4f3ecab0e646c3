// Stand-in for the app update feed at https://updates.example/android/latest.json: a local HTTP
// server that serves GET /android/latest.json with the release last published to it, and 404
// while none is. Point the app at it with the system property gamenotes.updates set to its origin.
package com.calvolin.gamenotes.stubs

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

class UpdateFeedServer : AutoCloseable {
    /** The feed's JSON body; null means nothing is published. */
    @Volatile var published: String? = null

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/android/latest.json") { exchange ->
            val body = published?.toByteArray().takeIf { exchange.requestMethod == "GET" } ?: ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (body.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /** The origin to put in gamenotes.updates, e.g. http://127.0.0.1:40123. */
    val origin: String get() = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}
