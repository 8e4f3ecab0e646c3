package com.calvolin.gamenotes.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.AppTheme

/**
 * Full-screen dialog that shows content in a rounded card at the bottom, styled by theme. Taps
 * outside the card call dismiss.
 */
@Composable
fun IOSFullScreenDialog(
    theme: AppTheme,
    dismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    val neon = theme == AppTheme.NEON
    // Both sources are remembered so they survive recomposition. With indication = null, neither
    // tap layer shows a ripple.
    val outsideInteraction = remember { MutableInteractionSource() }
    val cardInteraction = remember { MutableInteractionSource() }
    // Any theme other than NEON gets the light palette.
    val palette = if (neon) {
        SheetPalette(Color(0xFF04050B), Color(0xEB05060A), Color(0xFF10151D), Color.White, Color.White.copy(alpha = .58f), Color(0xFF2EDCFF), Color(0x472EDCFF), Color(0xFF222832), Color(0xFF3C4655))
    } else {
        SheetPalette(Color.White, Color.White, Color(0xFFF3F4F7), Color(0xFF0B1321), Color(0xFF47576E), Color(0xFF0873FA), Color(0x260873FA), Color(0xFFE6E8EC), Color.White)
    }
    PhoneDialog(dismiss) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Tapping outside the card dismisses the dialog.
            Box(
                Modifier
                    .matchParentSize()
                    .clickable(
                        interactionSource = outsideInteraction,
                        indication = null,
                        onClick = dismiss
                    )
            )
            // Insets and IME padding come before the fixed margins, so the card stays above the
            // keyboard. The bottom margin totals 12 + 32 = 44dp.
            Box(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(phoneDialogSafeInsets())
                    .imePadding()
                    .padding(horizontal = 12.dp, vertical = 12.dp)
                    .padding(bottom = 32.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // The card takes 90% of the padded height and sits at the bottom. Its empty
                // clickable stops taps from reaching the dismiss layer behind it.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(.9f)
                        .clip(RoundedCornerShape(28.dp))
                        .background(palette.background)
                        // Consumes taps on the card so they don't reach the dismiss layer.
                        .clickable(
                            interactionSource = cardInteraction,
                            indication = null
                        ) {},
                    contentAlignment = Alignment.TopStart
                ) {
                    if (neon) {
                        // The gradient and grid come before the Column in this Box, so they draw
                        // underneath the content.
                        Box(
                            Modifier
                                .fillMaxSize()
                                .background(
                                    Brush.linearGradient(
                                        listOf(Color.Transparent, Color(0x1600E5FF), Color.Transparent)
                                    )
                                )
                        )
                        // Faint grid overlay for the neon theme.
                        Canvas(Modifier.fillMaxSize()) {
                            // With spacing 30dp converted to pixels, a line is drawn at each
                            // multiple that fits. The check uses <=, so a width that is an exact
                            // multiple also gets a line on its far edge.
                            val spacing = 30.dp.toPx()
                            var x = 0f
                            while (x <= size.width) {
                                drawLine(Color(0x24FF2E93), Offset(x, 0f), Offset(x, size.height), 1f)
                                x += spacing
                            }
                            var y = 0f
                            while (y <= size.height) {
                                drawLine(Color(0x24FF2E93), Offset(0f, y), Offset(size.width, y), 1f)
                                y += spacing
                            }
                        }
                    }
                    // Content can read the theme colors from LocalSheetPalette. Text defaults to
                    // palette.text.
                    CompositionLocalProvider(
                        LocalSheetPalette provides palette,
                        LocalContentColor provides palette.text
                    ) {
                        Column(content = content)
                    }
                }
            }
        }
    }
}
