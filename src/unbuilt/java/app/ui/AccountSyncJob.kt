/*
 * Exports one GameRecord with ImageExporter.exportSingleCard and wraps the result in a one-element
 * list through AppUtils.singletonListOf.
 */
package app.ui

import android.content.Context
import app.sync2.GameRecord
import app.sync2.Platform2
import app.util2.AppUtils

suspend fun accountSyncJob(
    selection: Set<String>,
    context: Context,
    data: GameRecord,
    store: Platform2,
    userId: String,
    nickname: String,
    serverName: String
) = AppUtils.singletonListOf(
    ImageExporter.exportSingleCard(context, data, store, userId, nickname, serverName, selection)
)
