/*
 * Picks the largest font size, from a preferred value down to a minimum, at which a string fits on
 * one line, and draws it at that size. FittedSingleLineText reads the width from
 * BoxWithConstraints, wraps a TextMeasurer in a width function and hands it to singleLineFontSize,
 * which only calls and compares. If scrolling is enabled and the text still overflows, it scrolls
 * rather than ending in an ellipsis. overviewColumns separately picks one or two columns.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

// Shrinks the size in half-point steps until the measured width fits or the minimum is reached.
fun singleLineFontSize(
    maxWidth: Float,
    preferred: Float,
    minimum: Float,
    measure: (Float) -> Float
): Float {
    // A preferred size below the minimum is raised, so preferred 12 with minimum 14 starts and
    // ends at 14 without checking the fit.
    var fontSize = preferred.coerceAtLeast(minimum)
    while (fontSize > minimum && measure(fontSize) > maxWidth) {
        // The clamp keeps odd gaps from overshooting: 14.3 to 14 stops at 14; preferred 20 to
        // minimum 14 takes at most 12 steps.
        fontSize = (fontSize - 0.5f).coerceAtLeast(minimum)
    }
    return fontSize
}

@Composable
fun FittedSingleLineText(
    text: String,
    modifier: Modifier = Modifier,
    preferredSize: Float = 20f,
    minimumSize: Float = 14f,
    weight: FontWeight = FontWeight.Bold,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Start,
    scrollWhenTooWide: Boolean = false
) {
    // Both the trial measurements and the drawn text come from this style, so the chosen size
    // matches what is rendered.
    val baseStyle = LocalTextStyle.current.copy(
        fontWeight = weight,
        letterSpacing = 0.sp,
        textAlign = textAlign
    )
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    BoxWithConstraints(modifier = modifier) {
        val maxWidthPx = with(density) { maxWidth.toPx() }
        // The measuring lambda is rebuilt only when the measurer, text or base style changes.
        val measure = remember(textMeasurer, text, baseStyle) {
            { size: Float ->
                textMeasurer
                    .measure(text, baseStyle.copy(fontSize = size.sp), softWrap = false, maxLines = 1)
                    .size.width
                    .toFloat()
            }
        }
        val fontSize = singleLineFontSize(
            maxWidth = maxWidthPx,
            preferred = preferredSize,
            minimum = minimumSize,
            measure = measure
        )
        val style = baseStyle.copy(
            fontSize = fontSize.sp,
            lineHeight = (fontSize * 1.25f).sp
        )
        // Measured again at the final size, which is never below the minimum.
        val fullWidth = textMeasurer.measure(text, style, softWrap = false, maxLines = 1).size.width
        // Scroll horizontally only when even the minimum size is still too wide.
        val scrollModifier = if (scrollWhenTooWide && fullWidth > maxWidthPx) {
            Modifier.horizontalScroll(rememberScrollState())
        } else {
            Modifier.fillMaxWidth()
        }

        // Without scrolling, text still too wide at the minimum size is cut with an ellipsis.
        Text(
            text = text,
            color = color,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            style = style,
            modifier = scrollModifier
        )
    }
}

/**
 * Width 300, scale 1.0 and fitting values give 2; width 239, scale 1.4 or non-fitting values give
 * 1.
 */
fun overviewColumns(
    widthDp: Float,
    fontScale: Float,
    valuesFitTwoColumns: Boolean
): Int = if (widthDp < 240f || fontScale > 1.35f || !valuesFitTwoColumns) 1 else 2
