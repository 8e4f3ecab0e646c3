/*
 * Supplies a full-width save-to-album button as composable content for a lazy-list item. Clicking
 * it only calls the onSaveToAlbum callback passed to the constructor, and the LazyItemScope
 * argument is unused.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class SaveToAlbumButton(private val onSaveToAlbum: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // heightIn sets only a minimum, so the button is at least 52dp tall but can grow with
        // larger text.
        Button(
            onClick = onSaveToAlbum,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 52.dp),
            shape = RoundedCornerShape(18.dp)
        ) {
            Text("保存到相册", fontWeight = FontWeight.Medium, fontSize = 16.sp)
        }
    }
}
