/*
 * Lays out the cover editor: a 112dp preview box placed beside or above three crop sliders. Each
 * slider reports an edit by passing a modified copy of the game record to the caller's callback.
 * CoverEditingPanel measures the available width with BoxWithConstraints and hands that scope to
 * the layout class, whose Content chooses a stacked or side-by-side arrangement. A button below
 * invokes the pick callback. The record is never mutated here, so the sliders move only once the
 * caller feeds the updated copy back.
 */
package com.calvolin.gamenotes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.calvolin.gamenotes.data.GameRecord

/**
 * Holds the inputs once, so Content, which must run as an extension on the
 * BoxWithConstraintsScope, can reach them without further parameters.
 */
private class CoverEditingLayout(
    private val neon: Boolean,
    private val game: GameRecord,
    private val change: (GameRecord) -> Unit,
) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Stacks vertically when the width is under 320dp or the font scale exceeds 1.3. For
        // example, at 300dp wide or at a font scale of 1.5, the sliders get the full width instead
        // of sharing a row with the 112dp cover.
        if (maxWidth < 320.dp || LocalDensity.current.fontScale > 1.3f) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Cover(neon, game)
                Sliders(game, change, Modifier.fillMaxWidth())
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Cover(neon, game)
                // weight(1f) gives the sliders all the width left after the cover and the 14dp
                // gap.
                Sliders(game, change, Modifier.weight(1f))
            }
        }
    }

    @Composable
    private fun Cover(
        neon: Boolean,
        game: GameRecord,
    ) {
        Box(
            Modifier
                .size(112.dp)
                .clip(if (neon) RoundedCornerShape(4.dp) else RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            // The text is drawn first, so GameCover, which fills the same box, is layered over it.
            Text("封面", color = MaterialTheme.colorScheme.onSurfaceVariant)
            GameCover(game, "封面裁切预览", Modifier.fillMaxSize())
        }
    }

    @Composable
    private fun Sliders(
        game: GameRecord,
        change: (GameRecord) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Slider positions are floats, and toInt truncates them, so 42.7 is stored as 42.
            CoverCropSlider("左右位置", "${game.coverX}%", game.coverX.toFloat(), 0f..100f, { change(game.copy(coverX = it.toInt())) })
            CoverCropSlider("上下位置", "${game.coverY}%", game.coverY.toFloat(), 0f..100f, { change(game.copy(coverY = it.toInt())) })
            // 缩放上限随当前值扩展，写回时仍限制在 200 以内。
            val scaleMax = maxOf(200f, game.coverScale.toFloat())
            // Clamping keeps a stored value below 100 inside the range, so 80 shows at 100. With a
            // stored 250, the range runs to 250, and a drag to 240 writes back 200.
            CoverCropSlider(
                "缩放",
                "${game.coverScale}%",
                game.coverScale.toFloat().coerceIn(100f, scaleMax),
                100f..scaleMax,
            ) { change(game.copy(coverScale = it.toInt().coerceAtMost(200))) }
        }
    }
}

/** The editor's cover: the crop preview with its sliders, and the button that picks a local image. */
@Composable
fun CoverEditingPanel(game: GameRecord, neon: Boolean, change: (GameRecord) -> Unit, pick: () -> Unit) {
    // with(...) puts the layout in scope so its extension Content runs on this BoxWithConstraints
    // receiver.
    BoxWithConstraints(Modifier.fillMaxWidth()) { with(CoverEditingLayout(neon, game, change)) { Content() } }
    OutlinedButton(pick, Modifier.fillMaxWidth()) { Text("选择封面") }
}
