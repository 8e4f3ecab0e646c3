package com.calvolin.gamenotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlin.ranges.coerceAtLeast

@Composable
fun SheetTopBar(
    title: String,
    dismiss: () -> Unit,
    isDone: Boolean,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
    actionEnabled: Boolean = true
) {
    val palette = LocalSheetPalette.current
    val density = LocalDensity.current
    // An explicit label wins over the isDone default.
    val actionText = actionLabel ?: if (isDone) "完成" else "取消"
    val textMeasurer = rememberTextMeasurer()
    val textStyle = LocalTextStyle.current.copy(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
    // Both side buttons share one width so the title stays centred.
    val sideWidth = with(density) {
        // Width is the widest label plus 24dp, at least 56dp. A 40dp label gives 64dp, a 20dp
        // label gives 56dp.
        val fixedTextSize = textMeasurer.measure(
            text = actionText,
            style = textStyle
        ).size.width
        // The left label is only measured when that button is shown. Otherwise the right label
        // alone sets the width.
        val cancelSize = if (onAction == null) {
            0
        } else {
            textMeasurer.measure(
                text = "取消",
                style = textStyle
            ).size.width
        }
        (max(fixedTextSize, cancelSize).toDp() + 24.dp).coerceAtLeast(56.dp)
    }
    // Height grows 32dp per unit of font scale above 1, so at fontScale 1.5 it is 72 + 16 = 88dp.
    // Scales below 1 are clamped, so it never drops under 72dp.
    val handleAreaHeight = 72.dp + 32.dp * (density.fontScale.coerceAtLeast(1f) - 1f)

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(handleAreaHeight)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 6.dp)
                .width(38.dp)
                .height(5.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(palette.muted.copy(alpha = 0.65f))
        )
        // Blank titles draw nothing, leaving only the handle and buttons.
        if (title.isNotBlank()) {
            // The title is inset by sideWidth on both sides, so it stays centred and clear of the
            // buttons even when only the right one exists.
            FittedSingleLineText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sideWidth),
                textAlign = TextAlign.Center,
                color = palette.text
            )
        }
        if (onAction != null) {
            TextButton(
                onClick = onAction,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .width(sideWidth)
            ) {
                Text(
                    text = "取消",
                    color = palette.muted,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // The right button is always present. When disabled, its text also switches to the muted
        // colour.
        TextButton(
            onClick = dismiss,
            enabled = actionEnabled,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(sideWidth)
        ) {
            // Kept to one unwrapped line to fit the fixed width.
            Text(
                text = actionText,
                color = if (actionEnabled) palette.accent else palette.muted,
                fontWeight = FontWeight.Bold,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}

@Composable
internal fun SheetSection(
    title: String,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 20.dp),
            color = LocalSheetPalette.current.text,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 25.sp
        )
        content()
    }
}
