/*
 * Wraps content in a bordered card surface. Its corner radius, fill and thin border colour depend
 * only on whether the theme is NEON, and every other theme gets the same 16 dp white card. The
 * caller's modifier goes to the surface, so size and padding come from outside.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.AppTheme

/** A card of the sheets, drawn in the theme's colours like the archive cards. */
@Composable
fun iosCard(theme: AppTheme, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val neon = theme == AppTheme.NEON
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(if (neon) 4.dp else 16.dp),
        color = if (neon) Color(0xFF10151D) else Color.White,
        border = BorderStroke(0.7.dp, if (neon) Color(0x472EDCFF) else Color(0xFFE6E8EC)),
        content = content,
    )
}
