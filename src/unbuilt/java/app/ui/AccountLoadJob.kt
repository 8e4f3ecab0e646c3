/*
 * Forwards an account list to ImageExporter.exportGameSheets, passing userId as rangeLabel,
 * nickname as summaryText, serverName as subtitle and the tokens as imageLabels, with bestRecords
 * fixed to false.
 */
package app.ui

import android.content.Context
import app.sync2.GameRecord
import app.sync2.Platform2

suspend fun accountLoadJob(
    tokens: Set<String>,
    context: Context,
    accounts: List<GameRecord>,
    store: Platform2,
    userId: String,
    nickname: String,
    serverName: String,
) = ImageExporter.exportGameSheets(
    context = context,
    gameRecords = accounts,
    media = store,
    rangeLabel = userId,
    summaryText = nickname,
    subtitle = serverName,
    bestRecords = false,
    imageLabels = tokens
)
