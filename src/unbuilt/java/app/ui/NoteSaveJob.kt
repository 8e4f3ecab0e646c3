/*
 * Forwards all arguments unchanged to CoverRenderer.exportStatsChart and returns whatever it
 * produces, with no checks or context switching of its own.
 */
package app.ui

import android.content.Context
import app.sync2.Platform2
import app.sync2.PurchaseExchangeState

suspend fun NoteSaveJob(context: Context, parentView: ArrayList<*>, noteStore: Platform2, title: String, body: String, tag: String, archived: Boolean, uiState: PurchaseExchangeState): Any? {
    return CoverRenderer.exportStatsChart(context, parentView, noteStore, title, body, tag, archived, uiState)
}
