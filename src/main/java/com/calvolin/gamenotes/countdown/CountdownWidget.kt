/*
 * Draws the release-countdown home-screen widgets as one bitmap each and makes a tap open the
 * countdown sheet in MainActivity. The companion holds the drawing path: updateAsync moves the
 * work onto an IO scope, updateAll walks the ids of this provider and of SmallCountdownWidget, and
 * update picks the games, size and theme for one id, renders them, and installs the views with a
 * tap intent. The provider callbacks only start that redraw, and a deleted widget's id goes to
 * CountdownStore.removeWidget.
 */
package com.calvolin.gamenotes.countdown

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.calvolin.gamenotes.MainActivity
import com.calvolin.gamenotes.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class CountdownWidget : AppWidgetProvider() {
    companion object {
        /**
         * Lives as long as the process; the SupervisorJob keeps one failed redraw from cancelling
         * the scope, so later updateAsync calls still run.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        fun updateAsync(context: Context) {
            // The application context is handed on, so the launched job does not keep the caller's
            // context.
            scope.launch { updateAll(context.applicationContext) }
        }

        fun updateAll(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            // Each id is drawn under runCatching, so one widget that fails to render leaves the
            // others updated.
            widgetIds(context).forEach { widgetId ->
                runCatching { update(context, manager, widgetId) }
            }
        }

        fun widgetIds(context: Context): IntArray {
            val manager = AppWidgetManager.getInstance(context)
            // Ids from both providers are combined: medium widget ids first, then small ones.
            return manager.getAppWidgetIds(ComponentName(context, CountdownWidget::class.java)) +
                manager.getAppWidgetIds(ComponentName(context, SmallCountdownWidget::class.java))
        }

        private fun update(context: Context, manager: AppWidgetManager, widgetId: Int) {
            // A widget counts as small only when its provider class is SmallCountdownWidget;
            // missing widget info makes it a medium one.
            val small = manager.getAppWidgetInfo(widgetId)?.provider?.className == SmallCountdownWidget::class.java.name
            val store = CountdownStore(context)
            val games = store.selectedGames().let { previews ->
                if (small) {
                    // A small widget shows its chosen game, or the first preview when that game
                    // is no longer previewed. An empty list stays empty.
                    val preferredId = store.selection(widgetId)
                    listOfNotNull(previews.firstOrNull { it.id == preferredId } ?: previews.firstOrNull())
                } else {
                    previews
                }
            }
            val options = manager.getAppWidgetOptions(widgetId)
            // Missing or non-positive sizes fall back to 164×164 (small) or 338×158, then the
            // reported size is clamped to 120–600 × 100–500.
            val width = dimension(options, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, if (small) 164 else 338).coerceIn(120, 600)
            val height = dimension(options, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, if (small) 164 else 158).coerceIn(100, 500)
            // Example: a medium widget that reports no height gets 158, which is below 240, so
            // MEDIUM; a reported height of 300 gives LARGE.
            val size = when {
                small -> CountdownSize.SMALL
                height >= 240 -> CountdownSize.LARGE
                else -> CountdownSize.MEDIUM
            }
            // Any stored theme other than NEON, and no stored theme at all, gives the non-neon
            // look.
            val neon = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
                .getString("theme", "FROSTED") == "NEON"
            val bitmap = CountdownFace.render(games, width, height, size, neon, fontScale = context.resources.configuration.fontScale)
            val views = RemoteViews(context.packageName, R.layout.widget_text_root).apply {
                setImageViewBitmap(R.id.widget_countdown_image, bitmap)
                // A tap focuses the first game shown, or no game when the list is empty.
                setOnClickPendingIntent(R.id.widget_countdown_image, openIntent(context, widgetId, games.firstOrNull()?.id))
            }
            manager.updateAppWidget(widgetId, views)
        }

        private fun dimension(options: Bundle, key: String, fallback: Int): Int =
            options.getInt(key).takeIf { it > 0 } ?: fallback

        private fun openIntent(context: Context, widgetId: Int, gameId: String?): PendingIntent {
            val intent = Intent(context, MainActivity::class.java)
                .putExtra("open_release_countdowns", true)
                .putExtra("release_countdown_id", gameId)
                // The widget id and game id go into the data URI because PendingIntent matching
                // ignores extras; FLAG_UPDATE_CURRENT would otherwise overwrite the other widgets'
                // extras.
                .setData(Uri.parse("gamenotes://countdown/$widgetId/${gameId.orEmpty()}"))
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Request code 0 is shared by every widget, so the per-widget data URI is what keeps
            // their PendingIntents apart.
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    /**
     * The ids are ignored. Every countdown widget is redrawn, and the midnight refresh is
     * scheduled.
     */
    override fun onUpdate(context: Context, manager: AppWidgetManager, ids: IntArray) {
        updateAsync(context)
        CountdownMidnightWorker.schedule(context)
    }

    override fun onAppWidgetOptionsChanged(context: Context, manager: AppWidgetManager, appWidgetId: Int, options: Bundle) {
        // A resize can change the size class; every countdown widget is redrawn, not only this
        // one.
        updateAsync(context)
    }

    override fun onDeleted(context: Context, ids: IntArray) {
        // Each deleted id is passed to CountdownStore.removeWidget; nothing is redrawn here.
        ids.forEach { CountdownStore(context).removeWidget(it) }
    }
}
