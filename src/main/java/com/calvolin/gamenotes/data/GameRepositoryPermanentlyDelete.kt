/*
 * Deletes files left by the records in cleanup: cover files under filesDir that no active record
 * still uses, then rendered covers in covers-512 named after each record's sanitized id.
 */
package com.calvolin.gamenotes.data

import java.io.File

internal suspend fun GameRepository.permanentlyDelete(cleanup: List<GameRecord>) {
    val activeRecords = dao.activeRecords()
    val activeLocalCoverPaths = activeRecords
        .map { it.localCoverPath }
        .filter { it.isNotBlank() }
        .toSet()
    // The trailing separator stops a sibling such as files-old from passing the prefix check.
    val filesPrefix = context.filesDir.canonicalPath + File.separator
    cleanup.mapNotNull { it.localCoverPath.takeIf { path -> path.isNotBlank() } }
        .filterNot { it in activeLocalCoverPaths }
        .distinct()
        .forEach { path ->
            runCatching {
                // runCatching keeps one failing path from stopping the rest.
                val file = File(path)
                if (file.isFile && file.canonicalPath.startsWith(filesPrefix)) {
                    file.delete()
                }
            }
        }
    val renderedDir = File(context.filesDir, "covers-512")
    cleanup.forEach { game ->
        val prefix = game.id.replace(Regex("[^A-Za-z0-9._-]"), "_").take(180).ifBlank { "game" }
        renderedDir.listFiles()
            .orEmpty()
            .filter { it.isFile && it.name.startsWith("$prefix-") }
            .forEach { it.delete() }
    }
}
