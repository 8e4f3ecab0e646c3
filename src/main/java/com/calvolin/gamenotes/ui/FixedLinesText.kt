/*
 * Draws text in a platform TextView with a fixed line count and a fixed line pitch, so the block
 * keeps the same height whatever the text. The factory sets properties that never change. The
 * update lambda applies the text, colour, size, weight and spacing on each recomposition that
 * changes an input.
 */
package com.calvolin.gamenotes.ui

import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun FixedLinesText(
    text: String,
    color: Color,
    fontSize: Float,
    lineSpacing: Float,
    maxLines: Int,
    bold: Boolean,
    modifier: Modifier
) {
    // Keyed on every input, so a new lambda is built only when one of them changes.
    val update = remember(text, color, fontSize, lineSpacing, maxLines, bold) {
        { textView: TextView ->
            textView.text = text
            textView.setTextColor(color.toArgb())
            textView.textSize = fontSize
            textView.typeface = Typeface.create(
                "sans-serif",
                if (bold) Typeface.BOLD else Typeface.NORMAL
            )
            if (bold && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // On API 28 and later, bold text is set to weight 900 instead of the plain bold
                // face.
                textView.typeface = Typeface.create(textView.typeface, 900, false)
            }
            // Setting min and max lines to the same value reserves exactly maxLines lines, even
            // for short text.
            textView.minLines = maxLines
            textView.maxLines = maxLines
            // 以固定行高排版：行距补足到 lineSpacing（dp）减去字体本身的高度
            val metrics = textView.paint.fontMetricsInt
            // For example, 20 dp at density 3 is 60 px, and a 45 px font height leaves 15 px of
            // extra spacing.
            val fixed = (lineSpacing * textView.resources.displayMetrics.density) - (metrics.descent - metrics.ascent)
            textView.setLineSpacing(fixed, 1f)
        }
    }
    AndroidView(
        factory = { context ->
            TextView(context).apply {
                // Font padding and fallback spacing are turned off so line height comes only from
                // the metrics used above.
                includeFontPadding = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) setFallbackLineSpacing(false)
                gravity = Gravity.START or Gravity.TOP
                // Text beyond maxLines is cut off with an ellipsis at the end of the last line.
                ellipsize = TextUtils.TruncateAt.END
                isClickable = false
                isFocusable = false
            }
        },
        update = update,
        modifier = modifier
    )
}
