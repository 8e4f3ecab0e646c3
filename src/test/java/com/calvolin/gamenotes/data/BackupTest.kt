/*
 * Round-trips data through BackupArchive, using both the automatic zip that AppBackupManager
 * writes when it persists and archives built by hand. Restored cover images land in a new
 * directory. For that reason, record comparisons blank localCoverPath and check the cover bytes
 * separately. Malformed archives must fail with a readable message.
 */
package com.calvolin.gamenotes.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.calvolin.gamenotes.AppBackupManager
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Read after the two persist calls, which leave the automatic backup at this path.
     */
    private val backup = File(context.filesDir, "backups/auto-backup.zip")

    @Test
    fun automaticBackupRestoresTheSameRecordsAndCovers() = runBlocking {
        val cover = File(context.filesDir, "covers/a.img").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val games = listOf(GameRecord(id = "a", name = "A", hours = 3.0, localCoverPath = cover.path), GameRecord(id = "b", name = "B", updatedAt = "2024-01-01T00:00:00Z"))
        val sources = listOf(GameSource("s", "a", AccountProvider.STEAM, "acc", "", "1", "A", "Steam", 3.0))
        AppBackupManager.persistSources(context, sources)
        AppBackupManager.persistGames(context, games)
        val restored = backup.inputStream().use { BackupArchive.read(it, File(context.filesDir, "restored")) }
        assertEquals(sources, restored.sources)
        // Cover paths differ after a restore, so both sides are compared with the path emptied.
        assertEquals(games.map { it.copy(localCoverPath = "") }, restored.records.map { it.copy(localCoverPath = "") })
        // The restored cover file holds the same three bytes.
        assertEquals(listOf(1, 2, 3), File(restored.records.first().localCoverPath).readBytes().map(Byte::toInt))
    }

    @Test
    fun unreadableBackupsAreRefused() {
        // Builds an in-memory zip in which each named entry holds the text [].
        fun zip(vararg names: String) = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { zip -> names.forEach { zip.putNextEntry(ZipEntry(it)); zip.write("[]".toByteArray()); zip.closeEntry() } }
        }.toByteArray()
        fun refusal(bytes: ByteArray) = runCatching { BackupArchive.read(ByteArrayInputStream(bytes), File(context.cacheDir, "r")) }.exceptionOrNull()?.message
        // An entry whose name climbs out with .. is refused, even next to a records file.
        assertEquals("备份包含无法识别的文件", refusal(zip("records.json", "../evil.txt")))
        // A zip holding only a cover, with no records entry, is refused.
        assertEquals("备份缺少游戏数据", refusal(zip("covers/${"a".repeat(64)}.img")))
    }

    @Test
    fun coverAddressesSurviveZipAndJsonBackups() {
        val envelope = SyncEnvelope(sourceId = "x", records = listOf(GameRecord(id = "a", cover = "https://img.example/a.jpg", cachedCoverUrl = "https://img.example/a.jpg")))
        val zip = ByteArrayOutputStream().also { BackupArchive.write(it, envelope, context.filesDir) }.toByteArray()
        // The same envelope, read once from the zip and once from plain JSON, must give the same
        // record.
        listOf(zip, Json.encodeToString(SyncEnvelope.serializer(), envelope).toByteArray()).forEach { bytes ->
            val record = BackupArchive.read(ByteArrayInputStream(bytes), File(context.cacheDir, "r")).records.single()
            // cover survives, while cachedCoverUrl comes back empty in both forms.
            assertEquals("https://img.example/a.jpg" to "", record.cover to record.cachedCoverUrl)
        }
    }
}
