/*
 * Packs a SyncEnvelope into a ZIP that holds records.json and cover images, and reads back either
 * such a ZIP or a bare JSON backup. write clears device paths from records and countdown games. It
 * stores each qualifying cover under a name derived from the SHA-256 of its owner's id and writes
 * the JSON entry first. read checks the first two bytes to tell ZIP from JSON, and caps each entry
 * and the total while extracting. It then validates the JSON through decode and points covers at
 * the restored files. JSON-only input keeps no cover references.
 */
package com.calvolin.gamenotes.data

import com.calvolin.gamenotes.countdown.validateCountdownDocument

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.security.MessageDigest
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * 备份的读写：ZIP 包含 records.json 与封面图片，旧的纯 JSON 备份也可读取（不带封面路径）。
 */
internal object BackupArchive {
    /**
     * ignoreUnknownKeys lets backups with extra fields still decode, and encodeDefaults writes
     * every field even when it holds its default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }
    /**
     * Byte caps: 64 MiB for records.json, 32 MiB per image, and 1 GiB for all extracted data
     * combined.
     */
    private const val MAX_JSON = 64L * 1024 * 1024
    private const val MAX_IMAGE = 32L * 1024 * 1024
    private const val MAX_ARCHIVE = 1024L * 1024 * 1024

    /**
     * A top-level array is wrapped as a schema-version-1 envelope. Every check afterwards uses
     * require, so a bad backup throws IllegalArgumentException.
     */
    fun decode(text: String): SyncEnvelope {
        val root = json.parseToJsonElement(text)
        val envelope = if (root is JsonArray) {
            // 旧格式：顶层直接是游戏记录数组
            SyncEnvelope(1, "", records = json.decodeFromJsonElement(ListSerializer(GameRecord.serializer()), root))
        } else {
            json.decodeFromJsonElement<SyncEnvelope>(root)
        }
        require(envelope.schemaVersion in 1..3) { "此备份版本暂不支持，请先更新应用" }
        // Repeated ids shrink the distinct count, so ids [a, b, a] give 2 against 3 and fail.
        require(envelope.records.map { it.id }.distinct().size == envelope.records.size) { "备份存在重复游戏记录" }
        envelope.countdown?.let { validateCountdownDocument(it) }
        // With no countdown document, any non-empty countdownCoverFiles fails, because null is not
        // equal to true. An empty map passes, since all() on nothing is true.
        require(envelope.countdownCoverFiles.keys.all { id ->
            envelope.countdown?.games?.any { it.id == id } == true
        }) { "备份倒计时封面关联无效" }
        return envelope
    }

    fun write(output: OutputStream, envelope: SyncEnvelope, privateFiles: File) {
        // The separator is appended so that a sibling directory sharing the prefix, such as files2
        // next to files, is not accepted. An oversized record cover throws here, while an
        // oversized countdown cover below is silently skipped.
        val localCovers = envelope.records.mapNotNull { record ->
            record.localCoverPath.takeIf(String::isNotBlank)?.let(::File)
                ?.takeIf { file ->
                    file.isFile && file.length() > 0L &&
                        file.canonicalPath.startsWith(privateFiles.canonicalPath + File.separator)
                }?.let {
                    require(it.length() <= MAX_IMAGE) { "${record.name.ifBlank { "游戏" }}的封面过大，无法安全备份；请先更换或压缩封面" }
                    record.id to it
                }
        }.toMap()
        // The name hashes the id, not the content, so it is always 64 hex characters and matches
        // the pattern read enforces.
        val coverFiles = localCovers.mapValues { (id, _) ->
            "covers/${digest(id.toByteArray(Charsets.UTF_8))}.img"
        }
        val countdownCovers = envelope.countdown?.games.orEmpty().mapNotNull { game ->
            game.coverPath.takeIf(String::isNotBlank)?.let(::File)
                ?.takeIf { file ->
                    file.isFile && file.length() in 1..MAX_IMAGE &&
                        file.canonicalPath.startsWith(privateFiles.canonicalPath + File.separator)
                }?.let { game.id to it }
        }.toMap()
        val countdownFiles = countdownCovers.mapValues { (id, _) ->
            "countdown-covers/${digest(id.toByteArray(Charsets.UTF_8))}.img"
        }
        // Device paths are blanked so they never leave the device, and the two name maps tell read
        // which entry belongs to which id.
        val portable = envelope.copy(
            coverFiles = coverFiles,
            records = envelope.records.map { it.copy(localCoverPath = "") },
            countdown = envelope.countdown?.copy(games = envelope.countdown.games.map { it.copy(coverPath = "") }),
            countdownCoverFiles = countdownFiles,
        )
        ZipOutputStream(output).use { zip ->
            zip.putNextEntry(ZipEntry("records.json"))
            zip.write(json.encodeToString(portable).toByteArray(Charsets.UTF_8))
            zip.closeEntry()
            localCovers.forEach { (id, file) ->
                zip.putNextEntry(ZipEntry(coverFiles.getValue(id)))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
            countdownCovers.forEach { (id, file) ->
                zip.putNextEntry(ZipEntry(countdownFiles.getValue(id)))
                file.inputStream().use { it.copyTo(zip) }
                zip.closeEntry()
            }
        }
    }

    fun read(input: InputStream, restoreDirectory: File): SyncEnvelope {
        val buffered = input.buffered()
        // Marking lets the two peeked bytes be replayed by reset, so the ZIP reader or the JSON
        // read starts from byte zero. A ZIP local header begins with PK.
        buffered.mark(4)
        val isZip = buffered.read() == 'P'.code && buffered.read() == 'K'.code
        buffered.reset()
        // Plain JSON carries no images, so every cover path, cached URL and cover-file map is
        // cleared.
        if (!isZip) return decode(buffered.readLimited(MAX_JSON).toString(Charsets.UTF_8)).withoutForeignPaths()

        val restoredFiles = mutableMapOf<String, File>()
        val seen = mutableSetOf<String>()
        var total = 0L
        var json: String? = null
        restoreDirectory.mkdirs()
        ZipInputStream(buffered).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                require(seen.add(entry.name)) { "备份存在重复文件" }
                // Only records.json and 64-hex .img names under the two cover folders are
                // accepted.
                require(entry.name == "records.json" || entry.name.matches(Regex("(?:covers|countdown-covers)/[a-f0-9]{64}\\.img"))) { "备份包含无法识别的文件" }
                val maxSize = if (entry.name == "records.json") MAX_JSON else MAX_IMAGE
                // This reads the decompressed bytes of the current entry, so the cap applies to
                // the real size, not to a size declared in the header.
                val data = zip.readLimited(maxSize)
                total += data.size
                require(total <= MAX_ARCHIVE) { "备份文件过大" }
                if (entry.name == "records.json") {
                    json = data.toString(Charsets.UTF_8)
                } else {
                    // Restored files are named by content hash, so identical images share one file
                    // and an existing file is not rewritten.
                    val file = File(restoreDirectory, "${digest(data)}.img")
                    if (!file.isFile) file.writeBytes(data)
                    restoredFiles[entry.name] = file
                }
                zip.closeEntry()
            }
        }
        // Without a records.json entry, error throws IllegalStateException.
        val envelope = decode(json ?: error("备份缺少游戏数据"))
        // Every referenced entry must have been extracted; extra unreferenced images are accepted
        // but never linked.
        require(envelope.coverFiles.values.all(restoredFiles::containsKey)) { "备份封面不完整" }
        require(envelope.countdownCoverFiles.values.all(restoredFiles::containsKey)) { "备份倒计时封面不完整" }
        return envelope.copy(
            records = envelope.records.map { record ->
                envelope.coverFiles[record.id]?.let(restoredFiles::get)?.let { file ->
                    record.copy(localCoverPath = file.absolutePath, cover = record.cover)
                } ?: record.copy(localCoverPath = "", cachedCoverUrl = "")
            },
            countdown = envelope.countdown?.copy(games = envelope.countdown.games.map { game ->
                envelope.countdownCoverFiles[game.id]?.let(restoredFiles::get)?.let { file ->
                    game.copy(coverPath = file.absolutePath)
                } ?: game.copy(coverPath = "")
            }),
        )
    }

    private fun SyncEnvelope.withoutForeignPaths() = copy(
        records = records.map { it.copy(localCoverPath = "", cachedCoverUrl = "") },
        coverFiles = emptyMap(),
        countdown = countdown?.copy(games = countdown.games.map { it.copy(coverPath = "") }),
        countdownCoverFiles = emptyMap(),
    )

    /**
     * The limit is checked before each chunk is stored, so at most limit bytes are kept and the
     * read stops with an exception at the first overflowing chunk.
     */
    private fun InputStream.readLimited(limit: Long): ByteArray {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var total = 0L
        while (true) {
            val read = read(buffer)
            if (read < 0) break
            total += read
            require(total <= limit) { "备份中的文件过大" }
            output.write(buffer, 0, read)
        }
        return output.toByteArray()
    }

    // SHA-256 的小写十六进制表示
    private fun digest(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
