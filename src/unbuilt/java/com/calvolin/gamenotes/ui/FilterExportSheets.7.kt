package com.calvolin.gamenotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.UnfoldMore
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A tappable row that shows a label and the current selection, and opens a dropdown menu
 * of choices.
 */
@Composable
internal fun <T> PickerRow(
    label: String,
    selected: String,
    choices: List<T>,
    display: (T) -> String,
    select: (T) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    val palette = LocalSheetPalette.current
    // The Box holds both the row and the menu so the menu anchors to the row's top-start corner.
    Box(contentAlignment = Alignment.TopStart) {
        Surface(
            modifier = Modifier.fillMaxWidth().height(58.dp).clickable { expanded = true },
            shape = RoundedCornerShape(28.dp),
            color = palette.surface,
            contentColor = palette.text,
        ) {
            Row(
                modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(label, color = palette.text, fontSize = 17.sp)
                Spacer(Modifier.width(12.dp))
                // weight(1f) gives the selection whatever width the label and icon leave, so a
                // long value ellipsizes instead of pushing the icon out.
                Text(
                    selected,
                    modifier = Modifier.weight(1f),
                    color = palette.accent,
                    fontSize = 17.sp,
                    textAlign = TextAlign.End,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The icon has no content description, so screen readers skip it and read only the
                // two texts.
                Icon(Icons.Default.UnfoldMore, null, Modifier.size(22.dp), tint = palette.accent)
            }
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth(0.78f),
            containerColor = palette.elevatedSurface,
        ) {
            // With an empty list the menu still opens, with no items.
            choices.forEach { choice ->
                DropdownMenuItem(
                    text = { Text(display(choice), color = palette.text) },
                    onClick = { select(choice); expanded = false },
                )
            }
        }
    }
}
