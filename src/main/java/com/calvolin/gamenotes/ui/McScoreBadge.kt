/*
 * Keeps a settings flag for the score badge and draws the badge. rememberMcScoreEnabled exposes
 * the flag as Compose state that follows later preference writes, such as setMcScoreEnabled, while
 * its listener is registered; McScoreBadge renders a score as a tinted square with one decimal.
 */
package com.calvolin.gamenotes.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

internal const val MC_SCORE_PREFERENCE = "mcScoreBadgeEnabled"

internal fun mcScoreEnabled(context: Context): Boolean =
    context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        .getBoolean(MC_SCORE_PREFERENCE, false)

internal fun setMcScoreEnabled(context: Context, enabled: Boolean) {
    context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        .edit()
        .putBoolean(MC_SCORE_PREFERENCE, enabled)
        .apply()
}

@Composable
internal fun rememberMcScoreEnabled(): State<Boolean> {
    val context = LocalContext.current
    val preferences = remember(context) {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }
    val enabled = remember(preferences) {
        mutableStateOf(preferences.getBoolean(MC_SCORE_PREFERENCE, false))
    }
    // Registers the listener for the composable's lifetime and removes it on dispose; writes to
    // other keys leave the state untouched.
    DisposableEffect(preferences) {
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
                if (key == MC_SCORE_PREFERENCE) {
                    enabled.value = preferences.getBoolean(MC_SCORE_PREFERENCE, false)
                }
            }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        onDispose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return enabled
}

/**
 * Thresholds are inclusive: 8.5 takes the first color, 7.0 the second, and 4.9, a negative score
 * or NaN the third.
 */
internal fun mcScoreColor(score: Double): Color = when {
    score >= 8.5 -> Color(0xFF00CE7A)
    score >= 5.0 -> Color(0xFFFFBD3F)
    else -> Color(0xFFFF6B73)
}

@Composable
internal fun McScoreBadge(
    score: Double,
    compact: Boolean,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 17.sp
) {
    // Side is 2.05 times the font size in dp, never below 28dp: 17sp at font scale 1 gives
    // 34.85dp, while 10sp would give 20.5dp and be raised to 28dp.
    val size = maxOf(28.dp, with(LocalDensity.current) { fontSize.toDp() } * 2.05f)
    // Corner radius scales with the side: at 34.85dp a compact badge gets about 2.5dp and a full
    // one about 10dp.
    Box(
        modifier
            .size(size)
            .background(
                mcScoreColor(score),
                RoundedCornerShape(size * if (compact) 0.071428575f else 0.2857143f)
            )
            .semantics {
                // Locale.US fixes the decimal point, so a score of 7.0 reads "7.0" rather than
                // "7,0" in locales that use a comma.
                contentDescription = "个人评分 ${"%.1f".format(Locale.US, score)}"
            },
        contentAlignment = Alignment.Center
    ) {
        // A score of 10.0 or more needs four characters, so the text shrinks to 0.8 of fontSize
        // instead of 0.9: 13.6sp versus 15.3sp at the default 17sp.
        Text(
            "%.1f".format(Locale.US, score),
            color = Color.Black,
            fontSize = fontSize * if (score >= 10.0) 0.8f else 0.9f,
            fontFamily = FontFamily.Monospace,
            fontWeight = FontWeight.Black,
            maxLines = 1
        )
    }
}
