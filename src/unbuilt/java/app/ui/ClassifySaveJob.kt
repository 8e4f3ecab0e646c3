/*
 * Saves a new category: stores it, merges it into the shown category list and the record's merged
 * ids, and holds a saving flag while working.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync2.GameCategoryStore
import app.sync2.GameRecord
import app.sync2.LibraryUtils
import app.sync2.parseMergedRecordIds
import app.sync2.withMergedRecordIds
import java.util.concurrent.CancellationException

private suspend fun ClassifySaveJob(
    store: GameCategoryStore,
    category: String,
    saving: MutableState<Boolean>,
    records: MutableState<List<String>>,
    mergedRecordId: MutableState<GameRecord>,
    status: MutableState<String>,
    errorMessage: MutableState<String>
) {
    saving.value = true
    try {
        store.insertCategory(category)

        // distinctBy keeps the first item for each normalized key, so an existing entry that
        // normalizes like the new category keeps its spelling and the new one is dropped.
        val savedRecords = records.value
            .plus(category)
            .distinctBy(LibraryUtils::normalizeKey)

        records.value = savedRecords

        store.replaceCategories(records.value)

        // The new category is appended to the ids parsed from the current record, then written
        // back as a new record value.
        val updatedMergedRecordId =
            mergedRecordId.value.parseMergedRecordIds()
                .plus(category)

        mergedRecordId.value =
            mergedRecordId.value
                .withMergedRecordIds(updatedMergedRecordId)

        status.value = ""

    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not reported as a save failure; the saving flag is
        // still reset in finally.
        throw e

    } catch (e: Exception) {
        errorMessage.value = e.message ?: "分类保存失败"

    } finally {
        saving.value = false
    }
}
