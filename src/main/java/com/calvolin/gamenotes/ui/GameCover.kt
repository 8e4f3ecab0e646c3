/*
 * Shows a game's cover image, cropped to fill its bounds, loaded with Coil at 512 pixels and
 * passed through CoverTransformation with the record's offset and scale.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.calvolin.gamenotes.data.GameRecord

@Composable
fun GameCover(game: GameRecord, contentDescription: String?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val data = game.coverData()
    val x = game.coverX
    val y = game.coverY
    val scale = game.coverScale
    // Keyed on the context, data and crop values, so the request is rebuilt only when one of them
    // changes.
    val request = remember(context, data, x, y, scale) {
        ImageRequest.Builder(context)
            .data(data)
            .size(512)
            .allowHardware(false)
            .transformations(CoverTransformation(game.coverX, game.coverY, game.coverScale))
            .build()
    }
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
