/*
 * Draws the cards of the detail list: DetailSection wraps its content in a full-width padded
 * surface with an optional heading, and DetailLine lays out one label and value inside such a
 * card. The neon flag only changes the corner radius, 4 dp against 18 dp.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** One label and value row of a detail section. */
@Composable
fun DetailLine(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 5.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // The label has a fixed 72 dp width, so the values of stacked lines start at the same
        // horizontal position. The value takes the rest of the row and sits at its end edge.
        Text(label, Modifier.width(72.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp)
        Text(value, Modifier.weight(1f), fontSize = 15.sp, textAlign = TextAlign.End)
    }
}

/** A card of the detail list; neon gives it the square corners of that theme. */
@Composable
fun DetailSection(neon: Boolean, title: String?, content: @Composable ColumnScope.() -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(if (neon) 4.dp else 18.dp),
        color = MaterialTheme.colorScheme.surface,
    ) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A null title adds no heading row, so the content starts right at the top padding.
            if (title != null) Text(title, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            content()
        }
    }
}
