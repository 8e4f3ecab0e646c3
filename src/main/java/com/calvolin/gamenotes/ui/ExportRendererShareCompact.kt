/*
 * Renders the games into compact page images with ExportRenderer.renderCompactPages, passing
 * theme, title, avatar and condition unchanged, and returns the files.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import java.io.File

internal suspend fun shareCompactBody(
    context: Context,
    games: List<GameRecord>,
    theme: AppTheme,
    title: String,
    avatar: String,
    condition: String
): List<File> {
    return ExportRenderer.renderCompactPages(context, games, theme, title, avatar, condition)
}
