/*
 * Produces the detailed export by passing the games, theme, title, avatar and condition unchanged
 * to ExportRenderer.renderDetailed and returning its list of files.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import java.io.File

internal suspend fun shareDetailedBody(
    context: Context,
    games: List<GameRecord>,
    theme: AppTheme,
    title: String,
    avatar: String,
    condition: String
): List<File> {
    return ExportRenderer.renderDetailed(
        context,
        games,
        theme,
        title,
        avatar,
        condition
    )
}
