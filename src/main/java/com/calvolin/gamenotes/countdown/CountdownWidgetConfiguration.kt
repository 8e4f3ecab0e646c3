/*
 * Lets the user bind one previewed countdown game to a small widget. onCreate reads the widget id
 * from the launching intent, loads the previewed games off the main thread into Compose state and
 * lists them. Tapping a row calls choose, which stores the selection, asks every countdown widget
 * to redraw and returns RESULT_OK with the widget id before closing. A failed save only shows a
 * toast and keeps the screen open.
 */
package com.calvolin.gamenotes.countdown

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import com.calvolin.gamenotes.data.AppTheme
import com.calvolin.gamenotes.ui.IOSFullScreenDialog
import com.calvolin.gamenotes.ui.LocalSheetPalette
import com.calvolin.gamenotes.ui.SheetTopBar
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The small countdown widget's configuration (on placement and when edited): the previewed games,
 * one of which is chosen for this widget id.
 */
class CountdownWidgetConfiguration : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields INVALID_APPWIDGET_ID, which is still passed on to the store and
        // to the result.
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val store = CountdownStore(applicationContext)
        // Only a stored value of exactly NEON picks the neon look; a missing or any other value
        // gives FROSTED.
        val theme = if (getSharedPreferences("settings", MODE_PRIVATE).getString("theme", null) == "NEON") AppTheme.NEON else AppTheme.FROSTED
        setContent {
            var games by remember { mutableStateOf(emptyList<CountdownGame>()) }
            // The store instance is the effect key and does not change, so the load runs when the
            // content first composes rather than on every recomposition.
            LaunchedEffect(store) { games = withContext(Dispatchers.IO) { store.selectedGames() } }
            IOSFullScreenDialog(theme, ::finish) {
                val palette = LocalSheetPalette.current
                SheetTopBar("小组件显示的游戏", ::finish, false)
                // The hint shows whenever the list is empty, including before the first load
                // returns.
                if (games.isEmpty()) {
                    Text("先在发售倒计时中长按游戏加入预览", Modifier.padding(20.dp), color = palette.muted)
                }
                LazyColumn(contentPadding = PaddingValues(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(games, key = { it.id }) { game ->
                        val label = countdownLabel(game, LocalDate.now())
                        Column(Modifier.fillMaxWidth().clickable { choose(store, widgetId, game.id) }.padding(vertical = 8.dp)) {
                            Text(game.name, fontSize = 16.sp)
                            Text("${game.platform} · ${label.value} ${label.caption}", color = palette.muted, fontSize = 13.sp)
                        }
                    }
                }
            }
        }
    }

    private fun choose(store: CountdownStore, widgetId: Int, id: String) {
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { store.select(widgetId, id) }
                // The redraw is launched on the widget's own scope and not awaited, so closing is
                // not held up by rendering.
                CountdownWidget.updateAsync(this@CountdownWidgetConfiguration)
                // The result carries the same widget id, so the host knows which placement was
                // confirmed.
                setResult(RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
                finish()
            } catch (exception: Exception) {
                Toast.makeText(this@CountdownWidgetConfiguration, "配置未保存，请重试", Toast.LENGTH_LONG).show()
            }
        }
    }
}
