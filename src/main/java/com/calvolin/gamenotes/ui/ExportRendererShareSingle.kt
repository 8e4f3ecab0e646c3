/*
 * Renders one game with ExportRenderer.renderSingle and wraps the one resulting file in a list,
 * matching the List<File> result of the compact and detailed bodies.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.data.GameRecord
import java.io.File

internal suspend fun shareSingleBody(
    context: Context,
    game: GameRecord,
    theme: AppTheme,
    title: String,
    avatar: String,
    subtitle: String
): List<File> {
    val singleImage = ExportRenderer.renderSingle(context, game, theme, title, avatar, subtitle)
    return listOf(singleImage)
}
