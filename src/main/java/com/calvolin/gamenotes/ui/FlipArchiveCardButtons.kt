/*
 * Renders the back face of a flip card as a centered column of two text buttons. One runs the edit
 * callback, and the other hides or restores the game depending on whether hiddenAt is set. Both
 * buttons share one enabled flag built from the caller's enabled, showBack and busy inputs. As a
 * result, they respond only while the back is showing and no operation is in progress.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvolin.gamenotes.data.GameRecord

@Composable
fun FlipArchiveCardButtons(
    enabled: Boolean,
    showBack: Boolean,
    busy: Boolean,
    accent: Color,
    edit: () -> Unit,
    game: GameRecord,
    hide: () -> Unit,
    restore: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both buttons are disabled unless all three conditions hold; for example, enabled true,
        // showBack true and busy true gives false, so a running operation locks both actions.
        val backEnabled = enabled && showBack && !busy
        TextButton(
            onClick = edit,
            modifier = Modifier
                .widthIn(min = 72.dp)
                .heightIn(min = 48.dp),
            enabled = backEnabled,
            colors = ButtonDefaults.textButtonColors(contentColor = accent),
        ) {
            Text("编辑", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.height(14.dp))
        // A null hiddenAt means the game is not hidden, so this button calls hide and uses the
        // error color. Otherwise it calls restore and uses the accent color, and the label below
        // switches the same way.
        TextButton(
            onClick = if (game.hiddenAt == null) hide else restore,
            modifier = Modifier
                .widthIn(min = 72.dp)
                .heightIn(min = 48.dp),
            enabled = backEnabled,
            colors = ButtonDefaults.textButtonColors(
                contentColor = if (game.hiddenAt == null) MaterialTheme.colorScheme.error else accent,
            ),
        ) {
            Text(if (game.hiddenAt == null) "隐藏" else "恢复", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
