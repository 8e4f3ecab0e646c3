package com.calvolin.gamenotes

import android.content.Context
import com.calvolin.gamenotes.data.BackupArchive
import com.calvolin.gamenotes.data.GameRecord
import com.calvolin.gamenotes.data.GameSource
import com.calvolin.gamenotes.data.SyncEnvelope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The automatic backup that MainViewModel keeps: the latest games and sources, written through
 * BackupArchive to files/backups/auto-backup.zip and replaced on every change. Nothing is written
 * before the games are known, so an early sources update never replaces a backup with no games.
 */
object AppBackupManager {
    private val lock = Any()
    private var games: List<GameRecord>? = null
    private var sources: List<GameSource> = emptyList()

    private fun backupFile(context: Context) = File(context.filesDir, "backups/auto-backup.zip")

    suspend fun persistSources(context: Context, sources: List<GameSource>) = withContext(Dispatchers.IO) {
        synchronized(lock) {
            this@AppBackupManager.sources = sources
            games?.let { write(context, it, sources) }
        }
    }

    suspend fun persistGames(context: Context, games: List<GameRecord>) = withContext(Dispatchers.IO) {
        synchronized(lock) {
            this@AppBackupManager.games = games
            write(context, games, sources)
        }
    }

    // Written to a ".part" file and renamed, so a failed write leaves the previous backup whole.
    private fun write(context: Context, games: List<GameRecord>, sources: List<GameSource>) {
        val file = backupFile(context)
        val temporary = File(file.parentFile, "${file.name}.part")
        file.parentFile?.mkdirs()
        val sourceId = context.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("sourceId", null).orEmpty()
        try {
            temporary.outputStream().use { BackupArchive.write(it, SyncEnvelope(sourceId = sourceId, records = games, sources = sources), context.filesDir) }
            check(temporary.renameTo(file)) { "自动备份保存失败" }
        } finally {
            temporary.delete()
        }
    }
}
