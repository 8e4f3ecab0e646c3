/*
 * Runs a batch note update through the view model, clears the progress state once it returns, and
 * then posts a message carrying the count of updated records.
 */
package app.sync

import app.sync2.BatchEdit
import app.sync2.BatchFilter
import L.c0_2

private suspend fun runBatchUpdate(
    vm: MainViewModel,
    filter: BatchFilter,
    edit: BatchEdit,
    items: List<*>,
    ids: Set<*>,
    progressState: c0_2<Any?>,
    messageState: c0_2<String>
) {
    val intValue = (vm.saveNotes(ids, filter, edit, items) as Number).toInt()
    progressState.value = null
    val s = "已批量更新 " + intValue + " 条记录"
    messageState.value = s
}
