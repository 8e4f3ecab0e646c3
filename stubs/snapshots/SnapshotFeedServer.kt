// Stand-in for the snapshot feed at https://snapshots.example (the deals and upcoming snapshots,
// their .status files and fx): a local HTTP server that serves GET /data/<name>.json from the
// <name>.json files in one folder, and 404 for anything else. Point the app at it with the system
// property gamenotes.snapshots set to its origin.
package com.calvolin.gamenotes.stubs

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class SnapshotFeedServer(private val folder: File) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/data/") { exchange ->
            val name = exchange.requestURI.path.removePrefix("/data/")
            val file = File(folder, name).takeIf { exchange.requestMethod == "GET" && "/" !in name && it.isFile }
            val body = file?.readBytes() ?: ByteArray(0)
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (file == null) 404 else 200, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /** The origin to put in gamenotes.snapshots, e.g. http://127.0.0.1:40123. */
    val origin: String get() = "http://127.0.0.1:${server.address.port}"

    override fun close() = server.stop(0)
}
