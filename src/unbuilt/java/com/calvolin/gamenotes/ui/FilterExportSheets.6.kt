package com.calvolin.gamenotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.AppTheme

@Composable
private fun SegmentedThemePicker(theme: AppTheme, setTheme: (AppTheme) -> Unit) {
    SheetCard(PaddingValues(14.dp)) {
        val p = LocalSheetPalette.current
        Row(
            Modifier.fillMaxWidth().height(46.dp).clip(RoundedCornerShape(24.dp))
                .background(p.segmentTrack).padding(3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights give each segment half the track whatever its label length, so long
            // labels shrink their font instead of widening.
            ExportSegment("白色磨砂", theme == AppTheme.FROSTED, Modifier.weight(1f)) {
                setTheme(AppTheme.FROSTED)
            }
            ExportSegment("暗夜霓虹", theme == AppTheme.NEON, Modifier.weight(1f)) {
                setTheme(AppTheme.NEON)
            }
        }
    }
}

@Composable
internal fun ExportSegment(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val p = LocalSheetPalette.current
    val background = if (selected) { p.segmentSelected } else { Color.Transparent }
    BoxWithConstraints(
        modifier = modifier.fillMaxHeight().clip(RoundedCornerShape(22.dp))
            .background(background).clickable(onClick = onClick).padding(horizontal = 3.dp),
        contentAlignment = Alignment.Center,
    ) {
        val measurer = rememberTextMeasurer()
        // maxWidth already excludes the 3dp horizontal padding, and is in px to match the measured
        // width.
        val availableWidth = with(LocalDensity.current) { maxWidth.toPx() }
        // The fit is measured at the displayed weight, so a selected SemiBold label may shrink
        // further than the same label unselected.
        val fontWeight = if (selected) { FontWeight.SemiBold } else { FontWeight.Normal }
        // Shrink the label in half-sp steps (down to 9sp) until it fits on one line.
        var fontSize = 15f
        // 9sp is applied without measuring; a label still too wide then is clipped by maxLines and
        // softWrap.
        while (fontSize > 9f) {
            val width = measurer.measure(
                text = text,
                style = TextStyle(fontSize = fontSize.sp, fontWeight = fontWeight),
                softWrap = false,
            ).size.width
            if (width <= availableWidth) { break }
            fontSize -= 0.5f
        }
        Text(
            text,
            color = p.text,
            fontSize = fontSize.sp,
            maxLines = 1,
            softWrap = false,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
        )
    }
}
