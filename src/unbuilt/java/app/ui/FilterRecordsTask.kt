/*
 * Calls the loader, then hands its records, the current filter state and the edit to
 * Button.filterRecordsToEdit.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.sync2.BatchEdit
import app.sync2.BatchFilter

class FilterRecordsTask(
    private val loader: suspend () -> List<Any?>,
    private val filter: BatchEdit,
    private val filterState: MutableState<BatchFilter>,
) {
    suspend fun run() = Button.filterRecordsToEdit(loader(), filterState.value, filter)
}
