/*
 * Input controls for the game editor: a single-line text field, a chip selector for platforms, and
 * a slider with label and value text for the cover crop. Each control is stateless. It shows the
 * value it is given and hands every change to the caller's callback, and the caller must pass the
 * new value back in for the control to update. PlatformSelector keeps platforms as one joined
 * string, splitting it on read and joining it on write.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.EditableGamePlatforms
import com.calvolin.gamenotes.data.canonicalGamePlatform
import com.calvolin.gamenotes.data.splitGamePlatforms

/** A one-line text field of the editor. */
@Composable
fun Field(label: String, value: String, onValueChange: (String) -> Unit) {
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
    )
}

/**
 * Platforms as chips; a tap adds or removes one. The value is the platforms joined with "、", the
 * form splitGamePlatforms reads.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlatformSelector(label: String, value: String, onValueChange: (String) -> Unit) {
    // Each part of the value goes through canonicalGamePlatform. These results are what the chips
    // compare against and what a tap joins back, so any tap writes the canonical forms of all
    // selected platforms.
    val selected = splitGamePlatforms(value).map(::canonicalGamePlatform)
    Column {
        Text(label)
        // Chips list EditableGamePlatforms first, then any selected platform not among them, each
        // only once. A stored platform outside the list therefore still gets a chip and can be
        // deselected. A tap removes a selected platform or appends an unselected one at the end,
        // then joins the result with "、".
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            (EditableGamePlatforms + selected).distinct().forEach { platform ->
                FilterChip(
                    selected = platform in selected,
                    onClick = { onValueChange((if (platform in selected) selected - platform else selected + platform).joinToString("、")) },
                    label = { Text(platform) },
                )
            }
        }
    }
}

/** A labelled slider of the cover crop, its value shown beside the label. */
@Composable
fun CoverCropSlider(
    label: String,
    valueText: String,
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        Text(valueText, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
    // valueRange comes from the caller, and valueText is not derived from value, so the caller
    // must format the text to match the slider position.
    Slider(value = value, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp), valueRange = valueRange)
}
