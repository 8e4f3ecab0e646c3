/*
 * Captures export settings up front and, when invoked with a set of ids, forwards them to
 * ImageExporter.exportGameSheets, returning whatever that call returns.
 */
package app.ui

import android.content.Context
import app.sync2.GameRecord
import app.sync2.Platform2

internal class SaveSelectionTask(
    private val context: Context,
    private val items: List<GameRecord>,
    private val provider: Platform2,
    private val name: String,
    private val path: String,
    private val tag: String
) {
    /**
     * name is passed as exportType, the selection as targetIds, and directToTarget is always true.
     */
    suspend operator fun invoke(selection: Set<String>) = ImageExporter.exportGameSheets(
        context = context,
        items = items,
        provider = provider,
        exportType = name,
        path = path,
        tag = tag,
        directToTarget = true,
        targetIds = selection
    )
}
