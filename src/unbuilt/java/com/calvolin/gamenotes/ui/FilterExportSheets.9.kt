package com.calvolin.gamenotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.GameRecord

/**
 * One export group row; tapping the row or its icon both call onShare with the same records and
 * label.
 */
@Composable
internal fun ExportRecordRow(
    label: String,
    records: List<GameRecord>,
    onCopy: (List<GameRecord>, String) -> Unit,
    onShare: (List<GameRecord>, String) -> Unit
) {
    val palette = LocalSheetPalette.current
    // An empty list disables both the row click and the icon button and mutes the label and icon
    // colors, so zero records can never be shared.
    val enabled = records.isNotEmpty()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(enabled = enabled) { onShare(records, label) }
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Weight 1f gives the label the leftover width, pushing the count and icon to the row's
        // end.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = if (records.isEmpty()) palette.muted else palette.text,
            fontSize = 17.sp
        )
        // Three records show as "3 款".
        Text(
            text = "${records.size} 款",
            color = palette.muted,
            fontSize = 13.sp
        )
        Spacer(modifier = Modifier.width(10.dp))
        IconButton(
            onClick = { onShare(records, label) },
            enabled = enabled
        ) {
            Icon(
                imageVector = Icons.Default.PhotoLibrary,
                contentDescription = "预览分享",
                tint = if (records.isEmpty()) palette.muted else palette.accent
            )
        }
    }
}
