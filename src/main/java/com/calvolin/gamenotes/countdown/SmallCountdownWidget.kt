package com.calvolin.gamenotes.countdown

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * One game a widget: the game chosen for this widget id, else the first preview.
 */
class SmallCountdownWidget : CountdownWidget() {
    companion object {
        const val PINNED = "com.calvolin.gamenotes.COUNTDOWN_PINNED"

        /**
         * The launcher adds the new widget id to this broadcast, so it must stay mutable. The id's
         * hash and the per-id data keep each countdown's PendingIntent distinct.
         */
        fun pinCallback(context: Context, countdownId: String): PendingIntent = PendingIntent.getBroadcast(
            context,
            countdownId.hashCode(),
            Intent(context, SmallCountdownWidget::class.java)
                .setAction(PINNED)
                .setData(Uri.parse("gamenotes://pin-countdown/$countdownId"))
                .putExtra("release_countdown_id", countdownId),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE,
        )
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action != PINNED) return
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val countdownId = intent.getStringExtra("release_countdown_id")
        if (widgetId != AppWidgetManager.INVALID_APPWIDGET_ID && countdownId != null) {
            // Only a countdown still in the previews is bound; the widget is redrawn either way.
            runCatching { CountdownStore(context).select(widgetId, countdownId) }
            updateAsync(context)
        }
    }
}
