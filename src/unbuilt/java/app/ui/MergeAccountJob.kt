/*
 * Builds a board with ImageExporter.exportBoard from the accounts, extra items, store, labels,
 * config and tokens. The result is returned as a one-element list.
 */
package app.ui

import android.content.Context
import app.sync2.GameRecord
import app.sync2.Platform2
import app.sync2.SummaryScope
import app.util2.AppUtils

suspend fun mergeAccountJob(
    tokens: Set<String>,
    context: Context,
    accounts: List<GameRecord>,
    extras: List<Any>,
    store: Platform2,
    userId: String,
    serverName: String,
    config: SummaryScope
) = AppUtils.singletonListOf(
    ImageExporter.exportBoard(
        context, accounts, extras, store, userId, serverName, config, tokens
    )
)
