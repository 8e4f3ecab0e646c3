package com.calvolin.gamenotes.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun SheetCard(
    padding: PaddingValues = PaddingValues(0.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    val palette = LocalSheetPalette.current
    // Zero tonal elevation keeps the fill exactly palette.surface; contentColor gives child text
    // without its own color palette.text.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(28.dp),
        color = palette.surface,
        contentColor = palette.text,
        tonalElevation = 0.dp,
    ) {
        // Padding sits inside the Surface, insetting content from the rounded edge; zero by
        // default.
        Column(
            modifier = Modifier.padding(padding),
            content = content,
        )
    }
}

@Composable
internal fun SheetActionRow(
    text: String,
    onClick: () -> Unit,
) {
    // clickable precedes padding, so the full 58dp row, side insets included, takes taps and shows
    // the ripple.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = LocalSheetPalette.current.text,
            fontSize = 17.sp,
        )
    }
}
