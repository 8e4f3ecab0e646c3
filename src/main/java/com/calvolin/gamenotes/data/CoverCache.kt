package com.calvolin.gamenotes.data

import android.content.Context
import com.calvolin.gamenotes.sync.SyncRequestException
import com.calvolin.gamenotes.sync.platformUrl
import java.io.File
import java.io.IOException
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private val client = OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()

/** Game covers downloaded into the app's files, so they show offline and in exported images. */
class CoverCache(private val context: Context) {
    /** The record as it is while its cached cover file exists; otherwise null. */
    fun cachedRecord(record: GameRecord): GameRecord? =
        record.takeIf { it.localCoverPath.isNotBlank() && File(it.localCoverPath).isFile }

    fun coverLoadAction(): suspend (GameRecord) -> GameRecord? = { cachedRecord(it) }

    /**
     * A cached file is reused unless [forceNetwork]. Otherwise the first candidate that downloads
     * wins; the file is named by the id and cover hash.
     */
    suspend fun ensure(item: GameRecord, forceNetwork: Boolean = false): GameRecord = withContext(Dispatchers.IO) {
        if (!forceNetwork) cachedRecord(item)?.let { return@withContext it }
        var failure: Exception = IOException("封面下载失败")
        for (url in steamCoverCandidates(item)) {
            try {
                client.newCall(Request.Builder().url(platformUrl(url)).build()).execute().use { response ->
                    if (!response.isSuccessful) throw SyncRequestException("封面", response.code == 429 || response.code >= 500, "封面 HTTP ${response.code}")
                    val bytes = response.body?.bytes() ?: throw IOException("封面内容为空")
                    val file = File(File(context.filesDir, "covers").apply { mkdirs() }, "${item.keyHash()}.img")
                    file.writeBytes(bytes)
                    return@withContext item.copy(localCoverPath = file.absolutePath, cachedCoverUrl = url)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
        }
        throw failure
    }
}

// SHA-256 of "id|cover", used as the cover file name and the key suffix in the retry preferences
internal fun GameRecord.keyHash(): String =
    MessageDigest.getInstance("SHA-256").digest("$id|$cover".toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
