package com.calvolin.gamenotes.deals

import java.io.ByteArrayOutputStream
import java.io.InputStream

import kotlin.text.Charsets

/**
 * Read a deals snapshot into a UTF-8 string, CAPPED at [maximumBytes] (default 16 MB).
 *
 * The size cap is enforced BEFORE parsing so an unbounded body cannot exhaust memory.
 * Accumulated bytes are checked before each chunk is appended, so the buffer never
 * exceeds [maximumBytes].
 *
 * Returns the decoded UTF-8 text, or null when the body is larger than [maximumBytes].
 * The caller closes the stream (e.g. via `use`).
 */
internal fun readSnapshotUtf8(stream: InputStream, maximumBytes: Int = 16_000_000): String? {
    val out = ByteArrayOutputStream()
    val buf = ByteArray(16 * 1024)
    while (true) {
        val read = stream.read(buf)
        if (read < 0) break
        // Stop once this chunk would push the total past maximumBytes.
        if (out.size() > maximumBytes - read) return null
        out.write(buf, 0, read)
    }
    // An empty stream yields an empty string; null only signals the cap.
    return out.toString(Charsets.UTF_8.name())
}
