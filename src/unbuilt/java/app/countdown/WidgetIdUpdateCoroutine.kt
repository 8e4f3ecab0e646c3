/*
 * Handles a broadcast tying a widget id to a key: binds them only if the stored document contains
 * the key, then redraws that widget.
 */
package app.countdown

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import com.calvolin.gamenotes.countdown.CountdownWidget

internal suspend fun updateWidgetId(
    context: Context,
    widgetKey: String,
    appWidgetId: Int,
    pendingResult: BroadcastReceiver.PendingResult
) {
    try {
        val document = CountdownRepository(context).loadDocument()
        // An unknown key leaves the binding untouched, but the widget is still redrawn.
        if (document.contains(widgetKey)) {
            CountdownRepository(context).bindWidget(appWidgetId, widgetKey)
        }
        CountdownWidget.helper.updateWidget(
            context = context,
            appWidgetManager = AppWidgetManager.getInstance(context),
            appWidgetId = appWidgetId
        )
    } finally {
        // In finally, so the broadcast's pending result is released even when loading or redrawing
        // throws.
        pendingResult.finish()
    }
}
