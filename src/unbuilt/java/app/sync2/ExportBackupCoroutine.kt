/*
 * Builds a zip backup in the cache "exports" folder after calling BackupCleaner.cleanExports. It
 * loads all items in one database transaction, writes them with the files directory, and returns
 * the file.
 */
package app.sync2

import app.persistent.runInTransaction
import app.ui.BackupCleaner
import java.io.File

internal suspend fun exportBackupCoroutine(repository: GameRepository): File {
    BackupCleaner.cleanExports(repository.context)
    val directory = File(repository.context.cacheDir, "exports").apply { mkdirs() }
    val file = File(directory, "游戏笔记备份-${System.currentTimeMillis()}.zip")
    try {
        val items = runInTransaction(repository.database, LoadItemsCoroutine(repository))
        file.outputStream().use { BackupArchive.write(it, items, repository.context.filesDir) }
    } catch (error: Throwable) {
        // A failed load or write deletes the partly written archive before rethrowing, so no
        // broken backup is returned.
        file.delete()
        throw error
    }
    return file
}
