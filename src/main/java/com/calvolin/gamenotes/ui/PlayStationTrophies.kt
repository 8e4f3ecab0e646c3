package com.calvolin.gamenotes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvolin.gamenotes.data.GameRecord

/** The trophy card of a PlayStation game: progress, earned of total, and the four tiers. */
@Composable
fun PlayStationTrophies(game: GameRecord, neon: Boolean) {
    DetailSection(neon, "PlayStation 奖杯") {
        LinearProgressIndicator(
            progress = { game.trophyProgress.coerceIn(0, 100) / 100f },
            modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
        )
        Text("已获得 ${game.trophiesEarned} / ${game.trophiesTotal}", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            listOf("白金" to game.platinumTrophies, "金" to game.goldTrophies, "银" to game.silverTrophies, "铜" to game.bronzeTrophies)
                .forEach { (label, count) ->
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(count.toString(), fontSize = 17.sp)
                        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                    }
                }
        }
    }
}
