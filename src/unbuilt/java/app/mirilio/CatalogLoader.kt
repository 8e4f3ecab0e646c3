/*
 * Fetches the catalog index, picks the entry matching cacheKey or else the index default, then
 * fetches and decodes that entry. Under the cache mutex it writes the entry file first and the
 * index file last. It makes at most two attempts: a MiriLioStateException from loading or saving
 * the entry retries once and is rethrown on the second attempt.
 */
package app.mirilio

import java.io.File
import java.io.IOException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.encodeToString

internal class CatalogLoader(
    private val cache: MiriLioCache,
    private val cacheKey: String?
) {

    suspend operator fun invoke(): LoadResult {
        repeat(2) { attempt ->
            val indexText = cache.httpGet("https://static.example/data/catalogs.json")
            val index = decodeCatalogIndex(indexText)
            // single throws unless exactly one entry has the default id.
            val selected = index.entries.firstOrNull { it.id == cacheKey }
                ?: index.entries.single { it.id == index.defaultId }
            // 只有载入所选清单这一段在版本核对失败时重试
            try {
                val catalogText = cache.httpGet(selected.payloadUri().toString())
                val catalog = decodeCatalog(catalogText, selected)
                // Cancellation is checked before waiting for the lock and again once it is held,
                // so a cancelled load writes nothing.
                coroutineContext.ensureActive()
                return cache.mutex.withLock {
                    coroutineContext.ensureActive()
                    val saved = try {
                        val entryFile = File(cache.directory, "${selected.id}.json")
                        cache.writeFile(entryFile, cache.json.encodeToString(CatalogCacheEnvelope(selected, catalog)))
                        // 索引最后写入
                        cache.writeFile(File(cache.directory, "index.json"), cache.json.encodeToString(index))
                        true
                    } catch (e: IOException) {
                        // A write failure does not fail the load; it shows up only as saved being
                        // false.
                        false
                    }
                    // fallbackToDefault is true when cacheKey is null or not in the index.
                    LoadResult(
                        index = index,
                        catalog = catalog,
                        fallbackToDefault = selected.id != cacheKey,
                        saved = saved,
                    )
                }
            } catch (error: MiriLioStateException) {
                if (attempt == 1) {
                    throw error
                }
            }
        }
        error("清单版本核对失败")
    }
}
