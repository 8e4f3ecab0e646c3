/*
 * Stores the game categories as one JSON document in the database setting "categories-v1" and
 * derives lists from it. Reading decodes that row, or yields an empty document when it is absent.
 * Each write reads the document, copies it with new names and upserts it inside a Room
 * transaction, so the read and the write run as one unit.
 */
package app.sync2

import android.content.Context
import androidx.room.withTransaction
import com.calvolin.gamenotes.data.GameDatabase

class GameCategoryStore(
    context: Context,
    private val database: GameDatabase,
) {
    private val prefs = context.getSharedPreferences("game-categories", Context.MODE_PRIVATE)


    /**
     * Returns the removed names, not the active ones, so names that normalize to the same key
     * appear once.
     */
    suspend fun getCategoryNames(): Set<String> =
        readCategories().removed.map { LibraryUtils.normalizeKey(it) }.toSet()

    suspend fun getUnusedCategories(): List<String> {
        val document = readCategories()
        val removed = document.removed.map { LibraryUtils.normalizeKey(it) }.toSet()
        // The match uses normalized keys, but the kept names are returned as stored.
        return document.names.filter { LibraryUtils.normalizeKey(it) !in removed }
    }

    suspend fun replaceCategories(list: List<String>) {
        database.withTransaction {
            saveDocument(readCategories().copy(names = list))
        }
    }

    suspend fun readCategories(): CategoryDocument {
        return database.withTransaction {
            val stored = database.gameDao().getSetting("categories-v1")
            if (stored == null) {
                CategoryDocument()
            } else {
                AppJson.json.decodeFromString(CategoryDocument.serializer(), stored.value)
            }
        }
    }

    private suspend fun saveDocument(document: CategoryDocument) {
        val json = AppJson.json.encodeToString(CategoryDocument.serializer(), document)
        database.gameDao().upsertSetting(SettingEntry("categories-v1", json))
    }

    suspend fun insertCategory(name: String) {
        database.withTransaction {
            val document = readCategories()
            // The name is appended without a duplicate check, so inserting an existing name stores
            // it twice.
            saveDocument(document.copy(names = document.names + name))
        }
    }
}
