/*
 * Builds the list of keys to offer for classification and publishes it to a Compose state. Entries
 * from the store's getUnusedCategories come first. They are followed by ids parsed from the merged
 * record, minus any whose normalizeKey matches an existing category name. Any failure other than
 * cancellation leaves the result untouched and sets an error message instead.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync2.GameCategoryStore
import app.sync2.GameRecord
import app.sync2.GameRecordJsonCodec
import app.sync2.normalizeKey
import java.util.concurrent.CancellationException

class ClassifyRecords(
    private val repository: GameCategoryStore,
    private val fileSource: GameRecord,
    private val resultState: MutableState<List<String>>,
    private val errorState: MutableState<String>,
) {
    suspend fun run() {
        try {
            val classifiedIdentities = repository.getCategoryNames()
            val primaryKeysInCategories = repository.getUnusedCategories()
            val filesRecordImages = GameRecordJsonCodec.parseMergedRecordIds(fileSource)
                .filterNot { process -> normalizeKey(process) in classifiedIdentities }
            // distinctBy keeps the first item for each normalized key, so a store entry wins over
            // a parsed id with the same key.
            resultState.value = (primaryKeysInCategories + filesRecordImages)
                .distinctBy { process -> normalizeKey(process) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = "分类读取失败，请稍后重试"
        }
    }
}
