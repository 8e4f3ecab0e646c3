/*
 * When enabled, shares one ExportBuffer among an edition entry, a query callable, an action task
 * and a drag callback, and collects a flow in scope with a DragDetector built over them.
 */
package app.ui

import app.gestures.DragDetector
import app.handlers.DragStateCallback
import app.sync.ActionTask
import app.util.AppUtils

internal class FlowSubscribeJob(
    private val scope: ApplicationScope,
    private val enabled: Boolean,
    private val statusText: MutableState<String?>
) {
    suspend fun run() {
        if (enabled) {
            val exportState = ExportBuffer()
            val editionEntry = EditionEntry(exportState, 0)
            val actionTask = ActionTask(exportState, scope, statusText, 7)
            AppUtils.collectFlow(
                scope,
                DragDetector(editionEntry, QueryCallable(0, exportState), actionTask, DragStateCallback(5, exportState))
            )
        }
    }
}
